/*
 * Sends a request to a ClientConnectionManager through the subclass's deliver and turns the
 * failures it catches into results on the PendingTask callback. On each error path the exception
 * is handed back through dispatch; RemoteExceptions are first converted to a Status by
 * RemoteCallHandler. Only DeadObjectException is then rethrown, while other RemoteExceptions and
 * RuntimeExceptions stop here. sendRequest and dispatch enter one private switch whose branch
 * depends on the code and XorShiftRandom.
 */
package app.ui;

import android.os.DeadObjectException;
import android.os.RemoteException;

public abstract class RemoteCallAdapter<T> extends FeatureAwareCall {

    public final PendingTask<T> callback;

    /**
     * apiKey goes to FeatureAwareCall; callback is the PendingTask that receives reported
     * failures.
     */
    public RemoteCallAdapter(int apiKey, PendingTask<T> callback) {
        super(apiKey);
        this.callback = callback;
    }

    @Override
    public final void sendRequest(ClientConnectionManager<?> client) throws DeadObjectException {
        invoke(63162, client);
    }

    /**
     * Subclasses perform the remote call here, and the exceptions they throw select the error
     * handling in the private switch.
     */
    public abstract void deliver(ClientConnectionManager<?> client) throws RemoteException;

    private Object invoke(int code, Object... args) {
        try {
            Object result = null;
            int op = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (op) {
                case 1:
                    Status status = (Status) args[0];
                    ((Boolean) callback.invoke(214748, new CodedException(status))).booleanValue();
                    break;
                case 2:
                    ClientConnectionManager<?> client = (ClientConnectionManager<?>) args[0];
                    try {
                        deliver(client);
                    } catch (DeadObjectException ex) {
                        dispatch(135795, (Status) RemoteCallHandler.wrapRemoteError(41064, ex));
                        // Rethrown after reporting, so the caller of sendRequest also sees that
                        // the remote side is gone.
                        throw ex;
                    } catch (RemoteException ex) {
                        // Other remote errors are reported but not propagated.
                        dispatch(189481, (Status) RemoteCallHandler.wrapRemoteError(41064, ex));
                    } catch (RuntimeException ex) {
                        dispatch(258960, ex);
                    }
                    break;
                case 3:
                    ClientSettings3 settings = (ClientSettings3) args[0];
                    ((Boolean) args[1]).booleanValue();
                    break;
                case 4:
                    RuntimeException ex = (RuntimeException) args[0];
                    ((Boolean) callback.invoke(9478, ex)).booleanValue();
                    break;
            }
            return result;
        } catch (Throwable undeclared) {
            // Checked exceptions such as DeadObjectException leave unwrapped through rethrow.
            throw rethrow(undeclared);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    // Passes checked exceptions through without declaring them
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
