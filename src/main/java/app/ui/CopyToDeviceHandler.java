package app.ui;

import android.content.Context;

import com.pririrex.m2490monitor.testservice.TestCommandDispatcher;

/**
 * Copies a file from public storage into the app's private storage (CopyToDevice).
 */
public class CopyToDeviceHandler implements CommandHandler {
    public final TestCommandDispatcher dispatcher;

    public CopyToDeviceHandler(TestCommandDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    private Object handleCommand(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 604: {
                Context context = (Context) args[0];
                String fileName = (String) args[1];
                TestCommandDispatcher.dispatchEntry(161068, dispatcher, context, fileName);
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
