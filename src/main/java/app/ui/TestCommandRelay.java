/*
 * Adapts a TestCommandDispatcher to the CommandHandler interface. The relay branch takes a Context
 * and a String entry from its arguments. It hands both, with the stored dispatcher, to
 * TestCommandDispatcher.dispatchEntry and returns null.
 */
package app.ui;

import android.content.Context;

import com.pririrex.m2490monitor.testservice.TestCommandDispatcher;

public class TestCommandRelay implements CommandHandler
{
    public final TestCommandDispatcher dispatcher;

    private Object sendAction(int i, Object...args)
    {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt()))
        {
          case 604:
             {
                Context context = (Context) args[0];
                String entry = (String) args[1];
                // dispatchEntry is static, so the stored dispatcher is passed as the first array
                // element.
                TestCommandDispatcher.dispatchEntry(293705, new Object[]{dispatcher, context, entry});
                return null;
            }
          default:
             {
                return null;
            }
        }
    }

    public TestCommandRelay(TestCommandDispatcher dispatcher)
    {
        this.dispatcher = dispatcher;
    }

    @Override
    public Object dispatch(int __barcode, Object...args)
    {
        return sendAction(__barcode, args);
    }
}
