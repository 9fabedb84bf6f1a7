/*
 * Handles messages for a service client on the given Looper, moving the host through connection
 * outcomes. Messages are checked in a fixed order. First come stale ones, whose arg1 does not
 * match the host's generation. Next are kinds that need no secure connection. After that come the
 * failure, suspension and not-connected kinds. Anything left goes to the task stored in msg.obj.
 * routeMessage supplies the kind test and the task steps that the handler uses.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.Looper;
import android.os.Message;

public final class ServiceMessageHandler2 extends UiHandler2 {
    public final ServiceClientBase host;

    private Object dispatchMessage(int operation, Object... args) {
        switch (operation % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 4:
                Message msg = (Message) args[0];
                // A message from an older generation is not treated as a state change. It only
                // goes through the routing test and, if that passes, the task steps.
                if (host.generation.get() != msg.arg1) {
                    if (((Boolean) routeMessage(6319, msg)).booleanValue()) {
                        routeMessage(293696, msg);
                    }
                } else if ((msg.what == 1 || msg.what == 7 || msg.what == 4 || msg.what == 5) && !host.requiresSecureConnection()) {
                    routeMessage(293696, msg);
                } else if (msg.what == 4) {
                    // Stores a ConnectionResult built from arg2 on the host before choosing which
                    // path to take.
                    ConnectionResult resultError = (ConnectionResult) ServiceClientBase.loadStatic(66353, host, new ConnectionResult(msg.arg2));
                    if (((Boolean) ServiceClientBase.loadStatic(262160, host)).booleanValue() && !((Boolean) ServiceClientBase.loadStatic(312689, host)).booleanValue()) {
                        ServiceClientBase.loadStatic(138992, host, 3, null);
                    } else {
                        ConnectionResult storedResult;
                        // Falls back to a ConnectionResult with code 8 when the host has no stored
                        // result. The chosen result goes both to progressCallbacks and to the
                        // host.
                        if ((ConnectionResult) ServiceClientBase.loadStatic(205318, host) != null) {
                            storedResult = (ConnectionResult) ServiceClientBase.loadStatic(205318, host);
                        } else {
                            storedResult = new ConnectionResult(8);
                        }
                        host.progressCallbacks.onConnectionResult(storedResult);
                        host.setConnectionResult(storedResult);
                    }
                } else if (msg.what == 5) {
                    ConnectionResult storedResult;
                    if ((ConnectionResult) ServiceClientBase.loadStatic(205318, host) != null) {
                        storedResult = (ConnectionResult) ServiceClientBase.loadStatic(205318, host);
                    } else {
                        storedResult = new ConnectionResult(8);
                    }
                    host.progressCallbacks.onConnectionResult(storedResult);
                    host.setConnectionResult(storedResult);
                } else if (msg.what == 3) {
                    // Attaches msg.obj as the resolution only if it is a PendingIntent. Any other
                    // object is ignored and null is used instead.
                    ConnectionResult failure = new ConnectionResult(msg.arg2, msg.obj instanceof PendingIntent ? (PendingIntent) msg.obj : null);
                    host.progressCallbacks.onConnectionResult(failure);
                    host.setConnectionResult(failure);
                } else if (msg.what == 6) {
                    // The optional callbacks are told about the suspension before the host, and
                    // only when they are set.
                    ServiceClientBase.loadStatic(138992, host, 5, null);
                    if ((ConnectionCallbacks2) ServiceClientBase.loadStatic(72683, host) != null) {
                        ((ConnectionCallbacks2) ServiceClientBase.loadStatic(72683, host)).onConnectionSuspended(msg.arg2);
                    }
                    host.onConnectionSuspended(msg.arg2);
                    ((Boolean) ServiceClientBase.loadStatic(12676, host, 5, 1, null)).booleanValue();
                } else if (msg.what == 2 && !host.isConnected()) {
                    routeMessage(293696, msg);
                } else if (((Boolean) routeMessage(6319, msg)).booleanValue()) {
                    ((BaseServiceTask) msg.obj).dispatch(189487);
                } else {
                    int what = msg.what;
                    new StringBuilder(45).append("Don't know how to handle message: ").append(what).toString();
                    new Exception();
                }
                return null;
            default:
                return null;
        }
    }

    public static Object routeMessage(int operation, Object... args) {
        Object result = null;
        switch (operation % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                // msg.obj must be a BaseServiceTask, or the cast throws ClassCastException. The
                // two task steps run in this fixed order.
                BaseServiceTask taskObj = (BaseServiceTask) ((Message) args[0]).obj;
                taskObj.dispatch(60008);
                taskObj.dispatch(94744);
                break;
            case 3:
                Message msg = (Message) args[0];
                // True only for kinds 1, 2 and 7. Any other case in this switch returns null.
                if (msg.what == 2 || msg.what == 1 || msg.what == 7) {
                    result = Boolean.TRUE;
                    break;
                } else {
                    result = Boolean.FALSE;
                    break;
                }
        }
        return result;
    }

    /**
     * Messages are handled on the thread of the Looper passed in.
     */
    public ServiceMessageHandler2(ServiceClientBase host, Looper looper) {
        super(looper);
        this.host = host;
    }

    public Object dispatch(int operation, Object... args) {
        return dispatchMessage(operation, args);
    }

    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        dispatchMessage(180010, msg);
    }
}
