package app.ui;

import android.content.Context;

import com.pririrex.m2490monitor.testservice.TestCommandDispatcher;

/**
 * Runs a test mode command on the device in the background (TestMode).
 */
public class TestCommandRelay2 implements CommandHandler {
    public final TestCommandDispatcher dispatcher;

    public TestCommandRelay2(TestCommandDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    private Object handleCommand(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 604: {
                Context context = (Context) args[0];
                String parameters = (String) args[1];
                TestCommandDispatcher.dispatchEntry(50550, dispatcher, context, parameters);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleCommand(code, args);
    }
}
