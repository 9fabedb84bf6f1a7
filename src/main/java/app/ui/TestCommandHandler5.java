package app.ui;

import android.content.Context;

import com.pririrex.m2490monitor.testservice.TestCommandDispatcher;

/**
 * Starts the serial output mode in the background (StartSerialOutput).
 */
public class TestCommandHandler5 implements CommandHandler {
    public final TestCommandDispatcher dispatcher;

    public TestCommandHandler5(TestCommandDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    private Object handleCommand(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 604: {
                Context context = (Context) args[0];
                String parameters = (String) args[1];
                TestCommandDispatcher.dispatchEntry(60025, dispatcher, context, parameters);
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
