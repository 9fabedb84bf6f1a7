package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the service broker: a client asks it for a service, and the answer comes
 * back through the callbacks.
 */
public interface IGmsServiceBroker extends IInterface {
    void Izn(IGmsCallbacks callback, AccountRequest accountRequest) throws RemoteException;

    Object Qqj(int code, Object... args);
}
