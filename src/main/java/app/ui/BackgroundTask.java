/*
 * Adapts a Worker to Runnable: run sends a fixed message through runWorker, whose one handled case
 * calls Worker.dispatchStatic with the worker and false.
 */
package app.ui;

public class BackgroundTask implements Runnable {

    public final Worker worker;

    public BackgroundTask(Worker worker) {
        this.worker = worker;
    }

    private Object runWorker(int msg, Object... args) {
        switch (msg % (0xb0918c43 ^ DispatchKey.value())) {
            case 2626: {
                Worker.dispatchStatic(66320, worker, false);
                return null;
            }

            // Unmatched messages do nothing and return null.
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int msg, Object... args) {
        return runWorker(msg, args);
    }

    @Override
    public void run() {
        runWorker(283688);
    }
}
