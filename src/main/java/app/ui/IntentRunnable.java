package app.ui;

import android.content.Intent;

/**
 * Runnable that hands a processed start request back to the service delegate: its start id, the
 * logger and the intent, for the delegate to finish it.
 */
public final class IntentRunnable implements Runnable {
    public final MeasurementServiceDelegate delegate;
    public final int startId;
    public final AppLogger logger;
    public final Intent intent;

    public IntentRunnable(MeasurementServiceDelegate delegate, int startId, AppLogger logger, Intent intent) {
        this.delegate = delegate;
        this.startId = startId;
        this.logger = logger;
        this.intent = intent;
    }

    private Object runTask(int dispatchId, Object... args) {
        switch (dispatchId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626:
                // The delegate's case 8: finish the start request.
                this.delegate.dispatch(3166, Integer.valueOf(this.startId), this.logger, this.intent);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int dispatchId, Object... args) {
        return runTask(dispatchId, args);
    }

    @Override
    public final void run() {
        runTask(248950);
    }
}
