/*
 * Result holder that delivers a loaded list of child items for one parent id back to a client
 * connection. When a list arrives, handleLoadChildren first checks that this connection is still
 * the one registered in the service's map under its listener's binder. If it is, it may filter the
 * list with the stored options and then calls the listener's onLoadChildren. A stale connection or
 * a RemoteException ends delivery quietly with null.
 */
package app.ui;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public class ChildrenResultHolder extends ResultHolder2 {
    public final ServiceBase browserService;
    public final DeathNotifier connection;
    public final String parentId;
    public final Bundle options;

    public ChildrenResultHolder(ServiceBase browserRoot, Object obj, DeathNotifier connection, String str, Bundle bundle) {
        super(obj);
        this.browserService = browserRoot;
        this.connection = connection;
        this.parentId = str;
        this.options = bundle;
    }

    private Object handleLoadChildren(int i, Object... objArr) {
        int caseId = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (caseId) {
            case 1:
                List<Event3> list = (List) objArr[0];
                // The comparison is by identity. If the client has reconnected, the map holds a
                // newer connection object, and this older result is dropped rather than sent to
                // it.
                if (this.browserService.connections.get(this.connection.listener.asBinder()) != this.connection) {
                    if (ServiceBase.DEBUG) {
                        String compatWarning = "Not sending onLoadChildren result for connection that has been disconnected. pkg=" + this.connection.action + " id=" + this.parentId;
                    }
                    return null;
                }
                // The lowest bit of the integer returned by dispatch(44215) decides filtering. For
                // example, 3 makes the service's applyOptions trim the list with the stored
                // Bundle, while 2 sends the list unchanged.
                List<Event3> list2 = (((Integer) dispatch(44215, new Object[0])).intValue() & 1) != 0 ? (List) this.browserService.applyOptions(list, this.options) : list;
                try {
                    this.connection.listener.onLoadChildren(this.parentId, list2, this.options);
                    return null;
                } catch (RemoteException e) {
                    // The RemoteException is caught here and does not propagate out of the
                    // delivery call.
                    String compatWarning2 = "Calling onLoadChildren() failed for id=" + this.parentId + " package=" + this.connection.action;
                    return null;
                }
            case 7:
                sendLoadedChildren((List) objArr[0]);
                return null;
            default:
                return super.dispatch(caseId, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleLoadChildren(i, objArr);
    }

    @Override
    public void sendResult2(Object obj) {
        handleLoadChildren(18955, obj);
    }

    public void sendLoadedChildren(List<Event3> list) {
        handleLoadChildren(252641, list);
    }
}
