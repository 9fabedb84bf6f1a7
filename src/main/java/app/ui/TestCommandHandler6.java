/*
 * Implements CommandHandler by forwarding a Context and a String, together with the stored
 * dispatcher, to TestCommandDispatcher.dispatchEntry. dispatch picks its branch by the remainder
 * of its code.
 */
package app.ui;

import android.content.Context;

import com.pririrex.m2490monitor.testservice.TestCommandDispatcher;

/**
 * Callback that forwards test commands to a {@link TestCommandDispatcher}.
 */
public class TestCommandHandler6 implements CommandHandler {
    public final TestCommandDispatcher dispatcher;

    public TestCommandHandler6(TestCommandDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    private Object dispatchCommand(int methodCode, Object... param) {
        // Only one remainder acts; any other returns null and forwards nothing.
        switch (methodCode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 604:
                Context context = (Context) param[0];
                String data = (String) param[1];
                TestCommandDispatcher.dispatchEntry(129494, dispatcher, context, data);
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int methodCode, Object... param) {
        return dispatchCommand(methodCode, param);
    }
}
