package app.ui;

import android.os.RemoteException;
import android.text.TextUtils;

/**
 * Sends an event to the measurement service. An event stored locally for batching goes out with
 * the stored batch; one addressed to another app goes to that app.
 */
public final class EventLogTask implements Runnable {
    public final MeasurementServiceClient client;
    public final boolean batchingEnabled;
    public final boolean stored;
    public final BlobRef event;
    public final AppMetadata metadata;
    public final String targetApp;

    public EventLogTask(MeasurementServiceClient client, boolean batchingEnabled, boolean stored, BlobRef event, AppMetadata metadata, String targetApp) {
        this.client = client;
        this.batchingEnabled = batchingEnabled;
        this.stored = stored;
        this.event = event;
        this.metadata = metadata;
        this.targetApp = targetApp;
    }

    @Override
    public final void run() {
        dispatch(277372);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626: {
                RemoteCacheService service = (RemoteCacheService) MeasurementServiceClient.dispatchStatic(56893, client);
                if (service == null) {
                    ((ReportRequest) client.getLogger().dispatch(3162)).dispatch(3159, "Failed to send event to the service, not connected");
                    return null;
                }
                try {
                    if (TextUtils.isEmpty(targetApp)) {
                        client.sendEvents(service, batchingEnabled && stored ? null : event, metadata);
                    } else {
                        service.writeBlob(event, targetApp, metadata.packageName);
                    }
                    // The service answered: the idle disconnect timer starts again.
                    MeasurementServiceClient.dispatchStatic(148476, client);
                } catch (RemoteException e) {
                    ((ReportRequest) client.getLogger().dispatch(3162)).dispatch(3162, "Failed to send event to the service", e);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
