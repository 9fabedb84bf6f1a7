/*
 * Runs the stop-serial-output command of a TestCommandDispatcher on AsyncTask's worker thread and
 * reports the outcome as the text Success or Failure.
 */
package app.ui;

import android.os.AsyncTask;

import com.pririrex.m2490monitor.testservice.TestCommandDispatcher;

public class SerialOutputTask extends AsyncTask {
    public final TestCommandDispatcher dispatcher;

    public SerialOutputTask(TestCommandDispatcher testCommandDispatcher) {
        this.dispatcher = testCommandDispatcher;
    }

    private Object runSerialOutputTask(int i, Object... objArray) {
        String str;
        // The operation is selected by the call code modulo a runtime key.
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                str = this.dispatcher.stopSerialOutputMode() ? "Success" : "Failure";
                break;
            case 3:
                // Unwraps the parameter array that doInBackground packed into a single slot and
                // dispatches again with a second fixed code; its String result is returned as is.
                str = (String) dispatch(236851, new Object[]{(Void[]) (Object[]) objArray[0]});
                break;
            default:
                return null;
        }
        return str;
    }

    public Object dispatch(int i, Object... objArray) {
        return runSerialOutputTask(i, objArray);
    }

    @Override
    public Object doInBackground(Object[] objArray) {
        // Wrapping keeps the whole params array as one argument instead of letting varargs spread
        // its elements.
        return runSerialOutputTask(274749, new Object[]{objArray});
    }
}
