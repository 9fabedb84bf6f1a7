package app.ui;

import android.os.RemoteException;

/**
 * Asks the measurement service to reset the data it holds for this app.
 */
public final class UploadTask implements Runnable {
    public final MeasurementServiceClient client;
    public final AppMetadata metadata;

    public UploadTask(MeasurementServiceClient client, AppMetadata metadata) {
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
                    ((ReportRequest) client.getLogger().dispatch(3162)).dispatch(3159, "Failed to reset data on the service, not connected");
                    return null;
                }
                try {
                    service.flush(metadata);
                    // The service answered: the idle disconnect timer starts again.
                    MeasurementServiceClient.dispatchStatic(148476, client);
                } catch (RemoteException e) {
                    ((ReportRequest) client.getLogger().dispatch(3162)).dispatch(3162, "Failed to reset data on the service", e);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
