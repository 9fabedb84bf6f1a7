package app.ui;

/**
 * Runs on the web view's thread: reports that the interrogation timed out, with its error code.
 */
public class AsyncTask2 implements Runnable {

    public final InterrogationTask task;
    public final String errorCode;

    public AsyncTask2(InterrogationTask task, String errorCode) {
        this.task = task;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        // Case 6: the timed-out status with the error code.
        InterrogationTask.dispatchStatic(3164, task, errorCode);
    }
}
