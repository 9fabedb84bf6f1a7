package app.ui;

import android.content.Context;

import com.pririrex.m2490monitor.testservice.TestCommandDispatcher;

/**
 * Copies a shared preference file to public storage (CopyPreferenceFileFromDevice).
 */
public class CopyPreferenceFileFromDeviceHandler implements CommandHandler {
    public final TestCommandDispatcher dispatcher;

    public CopyPreferenceFileFromDeviceHandler(TestCommandDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    private Object handleCommand(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 604: {
                Context context = (Context) args[0];
                String fileName = (String) args[1];
                TestCommandDispatcher.dispatchEntry(189494, dispatcher, context, fileName);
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
