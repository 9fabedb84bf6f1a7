package app.ui;

import android.os.Bundle;
import android.os.IBinder;

/**
 * The broker's answer to one remote service request of a client: the service binder (with or
 * without connection info) is handed to the client once, tagged with the request's generation.
 */
public final class ServiceCallbackStub extends GmsCallbacksStub {
    private ServiceClientBase<?> client;
    private final int generation;

    public ServiceCallbackStub(ServiceClientBase<?> client, int generation) {
        this.client = client;
        this.generation = generation;
    }

    @Override
    public final void iDn(int statusCode, IBinder binder, Bundle data) {
        ServiceClientBase<?> target = client;
        if (target == null) {
            throw new IllegalStateException("onPostInitComplete can be called only once per call to getRemoteService");
        }
        target.notifyServiceConnection(statusCode, binder, data, generation);
        client = null;
    }

    @Override
    public final void XAn(int statusCode, Bundle data) {
        // The broker sends no account validation for this request; the answer is ignored.
    }

    @Override
    public final void wAn(int statusCode, IBinder binder, ConnectionInfo2 info) {
        ServiceClientBase<?> target = client;
        if (target == null) {
            throw new IllegalStateException("onPostInitComplete can be called only once per call to getRemoteService");
        }
        ServiceClientBase.loadStatic(41, target, info);
        iDn(statusCode, binder, info == null ? null : info.bundle);
    }
}
