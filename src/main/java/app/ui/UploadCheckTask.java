package app.ui;

import android.os.RemoteException;

/**
 * Tells the measurement service that this app started, so that it sets the app up and uploads
 * what is due.
 */
public final class UploadCheckTask implements Runnable {
    public final MeasurementServiceClient client;
    public final AppMetadata metadata;

    public UploadCheckTask(MeasurementServiceClient client, AppMetadata metadata) {
        this.client = client;
        this.metadata = metadata;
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
                    ((ReportRequest) client.getLogger().dispatch(3162)).dispatch(3159, "Failed to send app launch to the service, not connected");
                    return null;
                }
                try {
                    service.unregisterCallback(metadata);
                    // The service answered: the idle disconnect timer starts again.
                    MeasurementServiceClient.dispatchStatic(148476, client);
                } catch (RemoteException e) {
                    ((ReportRequest) client.getLogger().dispatch(3162)).dispatch(3162, "Failed to send app launch to the service", e);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
