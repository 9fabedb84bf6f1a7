package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface through which the service broker answers a connection request: with a
 * binder and its extras, with extras alone, or with a binder and the connection info.
 */
public interface IGmsCallbacks extends IInterface {
    void XAn(int step, Bundle data) throws RemoteException;

    void iDn(int step, IBinder binder, Bundle data) throws RemoteException;

    void wAn(int step, IBinder binder, ConnectionInfo2 info) throws RemoteException;
}
