package app.ui;

import android.app.PendingIntent;
import android.os.Bundle;

/**
 * The outcome of starting a client's service: a status code, with the resolution of a failure in
 * the bundle. Subclasses handle success (code 2, answering whether the service could be used)
 * and failure (code 1, with the ConnectionResult) in their dispatch.
 */
public abstract class ServiceStartAction extends BaseServiceTask<Boolean> {
    public final int statusCode;
    public final Bundle resolution;

    public ServiceStartAction(ServiceClientBase<?> client, int statusCode, Bundle resolution) {
        super(client, Boolean.TRUE);
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    @Override
    public void deliverCallback(Boolean listener) {
        if (listener == null) {
            ServiceClientBase.loadStatic(40, client, 1);
            return;
        }
        switch (statusCode) {
            case 0:
                if (!(Boolean) dispatch(2)) {
                    ServiceClientBase.loadStatic(40, client, 1);
                    dispatch(1, new ConnectionResult(8, null));
                }
                return;
            case 10:
                ServiceClientBase.loadStatic(40, client, 1);
                throw new IllegalStateException("A fatal developer error has occurred. Class name: "
                        + getClass().getSimpleName() + ". Service descriptor: " + client.getServiceDescriptor() + ".");
            default: {
                ServiceClientBase.loadStatic(40, client, 1);
                PendingIntent intent = resolution != null
                        ? (PendingIntent) resolution.getParcelable(ServiceClientBase.KEY_PENDING_INTENT) : null;
                dispatch(1, new ConnectionResult(statusCode, intent));
            }
        }
    }

    @Override
    public void onDeliverCallbackFailed() {
    }
}
