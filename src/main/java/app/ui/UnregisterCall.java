package app.ui;

import android.os.RemoteException;

/**
 * Removes a registered listener from the client's service; the task tells whether it was there.
 */
public abstract class UnregisterCall<A extends KeepMarker, L> {
    public abstract void unregister(A client, PendingTask<Boolean> task) throws RemoteException;
}
