package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;

/**
 * A connected browser client, reached over its binder: it is sent its root on connecting and the
 * children of each node it subscribes to.
 */
public interface ResultCallback7 {
    IBinder asBinder();

    void sendResult(String rootId, BrowseResult session, Bundle extras) throws RemoteException;

    void onLoadChildren(String parentId, List<Event3> children, Bundle options) throws RemoteException;
}
