package app.ui;

import android.content.Context;

import com.pririrex.m2490monitor.testservice.TestCommandDispatcher;

public class TestCommandForwarder2 implements CommandHandler {
    public final TestCommandDispatcher dispatcher;


    public TestCommandForwarder2(TestCommandDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    private Object dispatchInternal(int code, Object... objects) {

        Object result = null;
        // Only one case is handled. Any other code does nothing.
        switch(code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {

            // The first argument must be a Context and the second a String, or the casts throw
            // ClassCastException.
            case 604: {
                Context context = (Context) objects[0];
                String string1 = (String) objects[1];
                FileUtils.dispatch(198958, context, string1);
                break;
            }

        }
        // The result is never assigned, so dispatch always returns null.
        return result;
    }

    @Override
    public Object dispatch(int code, Object... objects) {
        return this.dispatchInternal(code, objects);
    }
}
