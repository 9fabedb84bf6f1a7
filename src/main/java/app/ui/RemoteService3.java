/*
 * Binder interface that pairs a Bundle-to-Bundle remote call, which may throw RemoteException,
 * with a generic coded dispatch.
 */
package app.ui;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteService3 extends IInterface {
    Bundle invokeWithBundle(Bundle input) throws RemoteException;

    Object dispatch(int request, Object... args);
}
