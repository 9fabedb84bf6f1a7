package app.ui;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Reads conditional user properties from the measurement service into the result, and wakes
 * the waiter: those of this app without an app id, else those of the given app.
 */
public final class ConditionalPropertiesQuery implements Runnable {
    public final MeasurementServiceClient client;
    public final AtomicReference<List<ConditionalUserProperty>> result;
    public final String appId;
    public final String origin;
    public final String namespace;
    public final AppMetadata metadata;

    public ConditionalPropertiesQuery(MeasurementServiceClient client, AtomicReference<List<ConditionalUserProperty>> result, String appId, String origin, String namespace, AppMetadata metadata) {
        this.client = client;
        this.result = result;
        this.appId = appId;
        this.origin = origin;
        this.namespace = namespace;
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
                            ((ReportRequest) client.getLogger().dispatch(3162)).dispatch(3159, "Failed to get conditional properties, not connected");
                            result.set(Collections.<ConditionalUserProperty>emptyList());
                            return null;
                        }
                        if (TextUtils.isEmpty(appId)) {
                            result.set(service.listByKey(origin, namespace, metadata));
                        } else {
                            result.set(service.listItems(appId, origin, namespace));
                        }
                        MeasurementServiceClient.dispatchStatic(148476, client);
                    } catch (RemoteException e) {
                        ((ReportRequest) client.getLogger().dispatch(3162)).dispatch(3162, "Failed to get conditional properties", e);
                        result.set(Collections.<ConditionalUserProperty>emptyList());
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
