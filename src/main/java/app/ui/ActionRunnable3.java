package app.ui;

/**
 * Runs on the web view's thread: hands a built interrogation status message to the page.
 */
public class ActionRunnable3 implements Runnable {

    public final InterrogationTask task;
    public final String message;

    public ActionRunnable3(InterrogationTask task, String message) {
        this.task = task;
        this.message = message;
    }

    @Override
    public void run() {
        // Case 8: the message as it is.
        InterrogationTask.dispatchStatic(3166, task, message);
    }
}
