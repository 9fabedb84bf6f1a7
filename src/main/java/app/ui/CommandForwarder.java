package app.ui;

import android.content.Context;

import com.pririrex.m2490monitor.testservice.TestCommandDispatcher;

/**
 * Turns Bluetooth on or off as the parameter says (EnableBluetooth).
 */
public class CommandForwarder implements CommandHandler {
    public final TestCommandDispatcher dispatcher;

    public CommandForwarder(TestCommandDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    private Object handleCommand(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 604: {
                Context context = (Context) args[0];
                String status = (String) args[1];
                TestCommandDispatcher.dispatchEntry(293714, dispatcher, context, status);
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
