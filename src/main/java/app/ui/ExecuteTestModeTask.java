package app.ui;

import android.os.AsyncTask;

import com.pririrex.m2490monitor.testservice.TestCommandDispatcher;

/**
 * Background task that runs one test mode command and returns "Success" or "Failure" as its result.
 */
public class ExecuteTestModeTask extends AsyncTask {
    public final TestCommandDispatcher dispatcher;
    public final String parameters;

    public ExecuteTestModeTask(TestCommandDispatcher dispatcher, String parameters) {
        this.dispatcher = dispatcher;
        this.parameters = parameters;
    }

    private Object runTestMode(int operation, Object... args) {
        switch (operation % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                return this.dispatcher.executeTestModeCommand(this.parameters) ? "Success" : "Failure";
            default:
                return null;
        }
    }

    public Object dispatch(int operation, Object... args) {
        return runTestMode(operation, args);
    }

    @Override // android.os.AsyncTask
    public Object doInBackground(Object[] input) {
        return runTestMode(88425, new Object[] {input});
    }
}
