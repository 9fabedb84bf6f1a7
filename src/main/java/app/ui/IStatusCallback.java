package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface that receives the status of a remote call.
 */
public interface IStatusCallback extends IInterface {
    void onResult(Status status) throws RemoteException;
}
