package app.ui;

import android.os.DeadObjectException;
import android.os.RemoteException;

/**
 * One call that the API manager hands to a client's connection manager: it is sent once the
 * client is connected (sendRequest), or failed with a status (case 1) or an exception (case 4).
 * Case 3 lets it track its result with the connection's pending results.
 */
public abstract class RemoteCallHandler {
    public final int type;

    public RemoteCallHandler(int type) {
        this.type = type;
    }

    public abstract void sendRequest(ClientConnectionManager<?> manager) throws DeadObjectException;

    public abstract Object dispatch(int code, Object... args);

    /** Static case 10: the status that a failed remote call reports, naming the exception. */
    public static Object wrapRemoteError(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 10: {
                RemoteException error = (RemoteException) args[0];
                return new Status(19, error.getClass().getSimpleName() + ": " + error.getLocalizedMessage());
            }
            default:
                return null;
        }
    }
}
