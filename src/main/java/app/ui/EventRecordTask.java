package app.ui;

import android.os.RemoteException;

/**
 * Sends the current screen to the measurement service: its id, name and class; with no screen,
 * the service's current screen is cleared.
 */
public final class EventRecordTask implements Runnable {
    public final MeasurementServiceClient client;
    public final KeyedEntry entry;

    public EventRecordTask(MeasurementServiceClient client, KeyedEntry entry) {
        this.client = client;
        this.entry = entry;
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
                    ((ReportRequest) client.getLogger().dispatch(3162)).dispatch(3159, "Failed to send current screen to the service, not connected");
                    return null;
                }
                try {
                    if (entry == null) {
                        service.saveRecord(0L, null, null, client.getContext().getPackageName());
                    } else {
                        service.saveRecord(entry.timestamp, entry.key, entry.value, client.getContext().getPackageName());
                    }
                    // The service answered: the idle disconnect timer starts again.
                    MeasurementServiceClient.dispatchStatic(148476, client);
                } catch (RemoteException e) {
                    ((ReportRequest) client.getLogger().dispatch(3162)).dispatch(3162, "Failed to send current screen to the service", e);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
