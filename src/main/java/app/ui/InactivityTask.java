package app.ui;

import android.support.annotation.WorkerThread;

/**
 * Fires when tasks have waited a minute for the measurement service to connect: the client lets
 * the connection go, so that the next task starts a new one.
 */
public final class InactivityTask extends DelayedTask {

    public final MeasurementServiceClient client;

    public InactivityTask(MeasurementServiceClient client, TaskOwner owner) {
        super(owner);
        this.client = client;
    }

    @Override
    @WorkerThread
    public final void execute() {
        ((ReportRequest) client.getLogger().dispatch(3162)).dispatch(3159, "Tasks have been queued for a long time");
        client.disconnect();
    }
}
