/*
 * Runs in the background and asks the dispatcher to start serial output in the given mode. It
 * returns "Success" or "Failure".
 */
package app.ui;

import android.os.AsyncTask;

import com.pririrex.m2490monitor.testservice.TestCommandDispatcher;
import com.pririrex.softwareupdate.SoftwareUpdateLogUtils;

public class SerialOutputTask2 extends AsyncTask {
    public final TestCommandDispatcher dispatcher;
    public final String mode;

    public SerialOutputTask2(TestCommandDispatcher dispatcher, String mode) {
        this.dispatcher = dispatcher;
        this.mode = mode;
    }

    private Object runSerialOutput(int operation, Object... args) {
        String status;
        switch (operation % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                // Nothing is registered when start-up fails.
                if (!this.dispatcher.startSerialOutputMode(this.mode)) {
                    status = "Failure";
                    break;
                } else {
                    // On success, writers wrapping this task are registered with GlobalLogger,
                    // HttpTrace and SoftwareUpdateLogUtils.
                    GlobalLogger.handle(265276, new SerialOutputWriter(this));
                    HttpTrace.enable(281067, new TraceHandler(this));
                    SoftwareUpdateLogUtils.setSerialOutputWriter(new SerialOutputWriter2(this));
                    status = "Success";
                    break;
                }
            case 3:
                // Wraps the Void[] in a new array so it reaches the worker case as a single
                // argument.
                status = (String) dispatch(258957, new Object[]{(Void[]) args[0]});
                break;
            default:
                return null;
        }
        return status;
    }

    public Object dispatch(int operation, Object... args) {
        return runSerialOutput(operation, args);
    }

    @Override // android.os.AsyncTask
    public Object doInBackground(Object[] input) {
        return runSerialOutput(189483, new Object[]{input});
    }
}
