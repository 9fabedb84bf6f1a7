/*
 * Runnable that fetches user properties from a remote service and hands them to a waiting thread
 * through a shared AtomicReference, using that reference's monitor to signal completion. The
 * constructor only stores its arguments; run performs the query.
 */
package app.ui;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Get user properties from the remote data store.
 */
public final class UserPropertiesQuery implements Runnable {
    /**
     * Receives the result list and doubles as the lock and notification object for whoever waits
     * on it.
     */
    public final AtomicReference resultHolder;
    public final String appId;
    public final String name;
    public final String origin;
    public final boolean includeInternal;
    public final AppMetadata callback;
    public final MeasurementServiceClient service;

    public UserPropertiesQuery(MeasurementServiceClient service, AtomicReference resultHolder, String appId, String name, String origin, boolean includeInternal, AppMetadata callback) {
        this.service = service;
        this.resultHolder = resultHolder;
        this.appId = appId;
        this.name = name;
        this.origin = origin;
        this.includeInternal = includeInternal;
        this.callback = callback;
    }

    /**
     * Get user properties from the remote data store.
     */
    private Object fetchUserProperties(int goto_number, Object... args) {
        // Only the command reducing to case 2626 does any work; other numbers return null without
        // touching the holder.
        switch (goto_number % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626:
                // notify requires holding resultHolder's monitor, so the whole fetch runs inside
                // this block, and the finally wakes a waiter on success, on RemoteException and on
                // the early return.
                synchronized (resultHolder) {
                    try {
                        RemoteCacheService service1 = (RemoteCacheService) MeasurementServiceClient
                                .dispatchStatic(56893, service);
                        // With no service available, the holder gets an empty list instead of
                        // staying unset.
                        if (service1 == null) {
                            ((ReportRequest) service.getLogger().dispatch(31584)).dispatch(
                                    78952, "Failed to get user properties",
                                    (Object) AppLogger.dispatchFormat(50549, appId), name,
                                    origin);
                            resultHolder.set(Collections.emptyList());
                            return null;
                        }

                        // An empty app ID queries by name and origin with the callback; otherwise
                        // the query is scoped to the app ID.
                        if (TextUtils.isEmpty(appId)) {
                            resultHolder.set(service1.findEntries(name, origin, includeInternal,
                                    callback));
                        } else {
                            resultHolder.set(service1.queryItems(appId, name, origin,
                                    includeInternal));
                        }

                        // Runs only after a result was stored, not on the failure paths.
                        MeasurementServiceClient
                                .dispatchStatic(148476, service);
                    } catch (RemoteException e) {
                        ((ReportRequest) service.getLogger().dispatch(176852))
                                .dispatch(195798, "Failed to get user properties",
                                        (Object) AppLogger.dispatchFormat(50549, appId),
                                        name, e);
                        resultHolder.set(Collections.emptyList());
                    } finally {
                        resultHolder.notify();
                    }
                }
                break;
        }
        return null;
    }

    /**
     * Runs the command selected by the given number.
     */
    public Object dispatch(int goto_number, Object... args) {
        return fetchUserProperties(goto_number, args);
    }

    @Override
    public final void run() {
        fetchUserProperties(84734);
    }
}
