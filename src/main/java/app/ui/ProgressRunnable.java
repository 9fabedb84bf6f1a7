package app.ui;

/**
 * Runs on the web view's thread: reports an interrogation step as a success status with its
 * percentage.
 */
public class ProgressRunnable implements Runnable {

    public final InterrogationTask task;
    public final String percentage;

    public ProgressRunnable(InterrogationTask task, String percentage) {
        this.task = task;
        this.percentage = percentage;
    }

    @Override
    public void run() {
        // Case 7: the success status with this percentage.
        InterrogationTask.dispatchStatic(3165, task, percentage);
    }
}
