package app.ui;

/**
 * Runs on the web view's thread when the simulated interrogation ends: unless a timeout was
 * already reported, it tells the page that the device application shut down.
 */
public class CompletionRunnable3 implements Runnable {

    public final InterrogationTask task;

    public CompletionRunnable3(InterrogationTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // A timeout leaves its error code on the task and has been reported already.
        if (task.errorCode == null) {
            // Case 9: the shutdown status at 100 percent.
            InterrogationTask.dispatchStatic(3167, task);
        }
    }
}
