package app.ui;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Reads the app instance id from the measurement service into the result, and wakes the waiter.
 */
public final class InstanceIdFetcher implements Runnable {
    public final MeasurementServiceClient client;
    public final AtomicReference<String> result;
    public final AppMetadata metadata;

    public InstanceIdFetcher(MeasurementServiceClient client, AtomicReference<String> result, AppMetadata metadata) {
        this.client = client;
        this.result = result;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        dispatch(277372);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626: {
                // The waiter is woken while the lock is held, on every path.
                synchronized (result) {
                    try {
                        RemoteCacheService service = (RemoteCacheService) MeasurementServiceClient.dispatchStatic(56893, client);
                        if (service == null) {
                            ((ReportRequest) client.getLogger().dispatch(3162)).dispatch(3159, "Failed to get app instance id, not connected");
                            return null;
                        }
                        result.set(service.getServiceName(metadata));
                        MeasurementServiceClient.dispatchStatic(148476, client);
                    } catch (RemoteException e) {
                        ((ReportRequest) client.getLogger().dispatch(3162)).dispatch(3162, "Failed to get app instance id", e);
                    } finally {
                        result.notify();
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }
}
