/*
 * Runnable that hands a logger and JobParameters to a MeasurementServiceDelegate when run. run()
 * and dispatch() share one switch whose single active case calls the delegate's dispatch with both
 * stored values. Every other case returns null, and nothing here catches exceptions thrown by the
 * delegate.
 */
package app.ui;

import android.app.job.JobParameters;

public final class JobRunnable implements Runnable {
    public final MeasurementServiceDelegate dispatcher;
    public final AppLogger task;
    public final JobParameters parameters;

    public JobRunnable(MeasurementServiceDelegate measurementServiceDelegate, AppLogger appLogger, JobParameters jobParameters) {
        this.dispatcher = measurementServiceDelegate;
        this.task = appLogger;
        this.parameters = jobParameters;
    }

    private Object runTask(int dispatchId, Object... args) {
        switch (dispatchId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626:
                this.dispatcher.dispatch(281071, this.task, this.parameters);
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
