/*
 * Receives notification side-channel calls and hands each one to a NotificationBackend through its
 * dispatch method. The three public overrides pack their arguments and route by method id into
 * handleEvent. Each operation uses one backend id for the uid check and another for forwarding the
 * call. Unmatched remainders go to the stub's own dispatch.
 */
package app.ui;

import android.app.Notification;
import android.os.RemoteException;

public class NotificationServiceImpl extends NotificationSideChannelStub {

    public final NotificationBackend notifier;

    public NotificationServiceImpl(NotificationBackend notifier) {
        this.notifier = notifier;
    }

    @Override
    public void cancel(String pkg, int id, String tag)
            throws RemoteException {
        handleEvent(158339, pkg, id, tag);
    }

    @Override
    public void notify(String pkg, int id, String tag,
                                    Notification notification) throws RemoteException {
        handleEvent(294914, pkg, id, tag, notification);
    }

    @Override
    public void cancelAll(String pkg) {
        handleEvent(219716, pkg);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handleEvent(methodId, args);
    }

    /**
     * Checks the calling uid, then forwards the call to the backend with the caller's
     * identity cleared.
     */
    private Object handleEvent(int methodId, Object... args) {
        int index = methodId % (0xb0918c43 ^ DispatchKey.value());

        switch (index) {
            case 439: {
                String pkg = (String) args[0];
                int id = (Integer) args[1];
                String tag = (String) args[2];
                // The uid is read before clearCallingIdentity, since afterwards getCallingUid
                // would report this process instead of the caller.
                this.notifier.dispatch(113691, getCallingUid(), pkg);
                long callingId = clearCallingIdentity();
                try {
                    this.notifier.dispatch(274747, pkg, id, tag);
                } finally {
                    // The finally block restores the identity even when the backend throws, so
                    // later code on this binder thread again runs as the caller.
                    restoreCallingIdentity(callingId);
                }
            }
            break;
            case 1220: {
                String pkg = (String) args[0];
                int id = (Integer) args[1];
                String tag = (String) args[2];
                Notification notification = (Notification) args[3];
                // If this check throws, nothing is forwarded and the identity is never cleared.
                this.notifier.dispatch(303171, getCallingUid(), pkg);
                long callingId = clearCallingIdentity();
                try {
                    this.notifier.dispatch(151588, pkg, id, tag,
                            notification);
                } finally {
                    restoreCallingIdentity(callingId);
                }
            }
            break;
            case 1814: {
                String pkg = (String) args[0];
                // Cancel-all takes only the package; the same check comes before the identity is
                // cleared.
                this.notifier.dispatch(22109, getCallingUid(), pkg);
                long callingId = clearCallingIdentity();
                try {
                    this.notifier.dispatch(240010, pkg);
                } finally {
                    restoreCallingIdentity(callingId);
                }
            }
            break;
            default:
                return super.dispatch(index, args);
        }
        // Matched cases return null, because none of these calls has a result.
        return null;
    }
}
