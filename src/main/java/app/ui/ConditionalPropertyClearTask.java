package app.ui;

import android.os.RemoteException;
import android.text.TextUtils;

/**
 * Sends a conditional user property to the measurement service. One set for this app goes
 * with any stored batch; one with an origin of its own is registered by itself.
 */
public final class ConditionalPropertyClearTask implements Runnable {
    public final MeasurementServiceClient client;
    public final boolean batchingEnabled;
    public final boolean stored;
    public final ConditionalUserProperty property;
    public final AppMetadata metadata;
    public final ConditionalUserProperty source;

    public ConditionalPropertyClearTask(MeasurementServiceClient client, boolean batchingEnabled, boolean stored, ConditionalUserProperty property, AppMetadata metadata, ConditionalUserProperty source) {
        this.client = client;
        this.batchingEnabled = batchingEnabled;
        this.stored = stored;
        this.property = property;
        this.metadata = metadata;
        this.source = source;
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
                    ((ReportRequest) client.getLogger().dispatch(3162)).dispatch(3159, "Failed to send conditional property to the service, not connected");
                    return null;
                }
                try {
                    if (TextUtils.isEmpty(source.origin)) {
                        client.sendEvents(service, batchingEnabled && stored ? null : property, metadata);
                    } else {
                        service.registerItem(property);
                    }
                    // The service answered: the idle disconnect timer starts again.
                    MeasurementServiceClient.dispatchStatic(148476, client);
                } catch (RemoteException e) {
                    ((ReportRequest) client.getLogger().dispatch(3162)).dispatch(3162, "Failed to send conditional property to the service", e);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
