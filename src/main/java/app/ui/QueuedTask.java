/*
 * A Runnable that runs the wrapped task through AppServices, between calls to beginBatch and
 * endBatch. run sends a fixed code to dispatch. Dispatch runs that batch branch only for one
 * remainder of the runtime-key reduction, and otherwise does nothing.
 */
package app.ui;

public final class QueuedTask implements Runnable {
    public final Runnable runOrigin;
    public final AppServices servicesOrigin;

    public QueuedTask(MeasurementServiceDelegate uadDelegate, AppServices uiManager, Runnable runOrigin) {
        this.servicesOrigin = uiManager;
        this.runOrigin = runOrigin;
    }

    private Object dispatch(int op, Object... args) {
        switch (op % (0xb0918c43 ^ DispatchKey.get())) {
            case 2626 /*2626*/:
                this.servicesOrigin.beginBatch();
                // The task runs inside the batch, so beginBatch must come first and endBatch after
                // it.
                this.servicesOrigin.runTask(this.runOrigin);
                this.servicesOrigin.endBatch();
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    @Override
    public final void run() {
        invoke(299478, new Object[0]);
    }
}
