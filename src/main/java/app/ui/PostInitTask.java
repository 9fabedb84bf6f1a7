package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Delivers the remote service's binder: it is accepted when it answers for the client's service
 * descriptor, and the client then moves to connected and tells its listener.
 */
public final class PostInitTask extends ServiceStartAction {
    public final IBinder binder;

    public PostInitTask(ServiceClientBase<?> client, int statusCode, IBinder binder, Bundle resolution) {
        super(client, statusCode, resolution);
        this.binder = binder;
    }

    private Object handle(int code, Object... args) {
        int op = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (op) {
            case 1: {
                ConnectionResult result = (ConnectionResult) args[0];
                ServiceCallback failedListener = (ServiceCallback) ServiceClientBase.loadStatic(51, client);
                if (failedListener != null) {
                    failedListener.onConnectionFailed(result);
                }
                client.setConnectionResult(result);
                return null;
            }
            case 2: {
                String descriptor;
                try {
                    descriptor = binder.getInterfaceDescriptor();
                } catch (RemoteException e) {
                    return false;
                }
                if (!client.getServiceDescriptor().equals(descriptor)) {
                    return false;
                }
                IInterface service = client.createServiceInterface(binder);
                if (service == null
                        || !((Boolean) ServiceClientBase.loadStatic(44, client, 2, 4, service)
                        || (Boolean) ServiceClientBase.loadStatic(44, client, 3, 4, service))) {
                    return false;
                }
                ServiceClientBase.loadStatic(35, client, null);
                Bundle hints = client.getConnectionHints();
                ConnectionCallbacks2 connectedListener = (ConnectionCallbacks2) ServiceClientBase.loadStatic(49, client);
                if (connectedListener != null) {
                    connectedListener.onConnected(hints);
                }
                return true;
            }
            default:
                return super.dispatch(op, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
