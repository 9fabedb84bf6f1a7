/*
 * Connection client that keeps its superclass's connection handling and mirrors each lifecycle
 * event into a CallbackDispatcher, which holds the connected and connection-failed listeners. The
 * overridden callbacks pass fixed tokens to dispatch, which reduces them modulo 0xb0918c43 XOR
 * KeyProvider.nextInt() and switches on the remainder. Remainders that match no case go to the
 * superclass's invoke. Both the superclass and the dispatcher are built on the context's main
 * looper.
 */
package app.ui;

import android.content.Context;
import android.os.IInterface;
import android.support.annotation.NonNull;

/**
 * 将连接事件转发给{@link CallbackDispatcher}的{@link ConnectionClient2}。
 */
@Deprecated
@SuppressWarnings({"unused", "unchecked"})
public abstract class ConnectionClient<T extends IInterface> extends ConnectionClient2<T> {

    public final CallbackDispatcher delegate;

    public ConnectionClient(Context context, int clientVersion, ClientSettings2 clientSettings, StateListener connectedListener, ConnectionFailedListener connectionFailedListener) {
        super(context, context.getMainLooper(), clientVersion, clientSettings);
        // The dispatcher must exist before the two listener registrations below, since both are
        // routed through it.
        delegate = new CallbackDispatcher(context.getMainLooper(), this);
        delegate.dispatch(176858, connectedListener);
        delegate.dispatch(129489, connectionFailedListener);
    }

    @Override
    public void unbind() {
        dispatch(312644);
    }

    @Override
    public void setConnectionResult(ConnectionStatus connectionResult) {
        dispatch(3175, connectionResult);
    }

    @Override
    public int getMinApkVersion() {
        return (int)dispatch(191270);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        dispatch(227394, cause);
    }

    @Override
    public void disconnect2() {
        dispatch(257024);
    }

    @Override
    public void onServiceConnected(@NonNull T service) {
        dispatch(198970, service);
    }

    @Override
    public Object invoke(int token, Object ... d1) {
        return dispatch(token, d1);
    }

    public Object dispatch(int token, Object ... d1) {
        int key = token % (0xb0918c43 ^ KeyProvider.nextInt());
        switch (key) {
            case 18:
                // The superclass handles the suspension first, then the dispatcher notifies its
                // listeners with the same cause.
                int cause = (int)d1[0];
                super.onConnectionSuspended(cause);
                this.delegate.notifyConnectionSuspended(cause);
                break;
            case 27:
                StateListener removedListener = (StateListener)d1[0];
                this.delegate.dispatch(243178, removedListener);
                break;
            case 28:
                ConnectionFailedListener removedFailedListener = (ConnectionFailedListener)d1[0];
                this.delegate.dispatch(120017, removedFailedListener);
                break;
            case 1:
                StateListener checkedListener = (StateListener)d1[0];
                return ((Boolean) this.delegate.dispatch(303172, checkedListener)).booleanValue();
            case 24:
                ConnectionFailedListener checkedFailedListener = (ConnectionFailedListener)d1[0];
                return ((Boolean) this.delegate.dispatch(287383, checkedFailedListener)).booleanValue();
            case 25:
                StateListener addedListener = (StateListener)d1[0];
                 this.delegate.dispatch(217912, addedListener);
                break;
            case 26:
                ConnectionFailedListener addedFailedListener = (ConnectionFailedListener)d1[0];
                this.delegate.dispatch(3169, addedFailedListener);
                break;
            case 16:
                // The service goes to the superclass before listeners are notified, so
                // getConnectionHints is read after the superclass has processed the connection.
                T service = (T)d1[0];
                 super.onServiceConnected((T)service);
                 this.delegate.notifyConnected(getConnectionHints());
                 break;
            case 1226:
                // The dispatcher step runs before the superclass's disconnect step.
                this.delegate.dispatch(167376);
                super.disconnect2();
                break;
            case 17:
                ConnectionResult connectionResult = (ConnectionResult)d1[0];
                // The failure is recorded in the superclass before the dispatcher passes it to
                // listeners.
                super.setConnectionResult(connectionResult);
                this.delegate.notifyConnectionFailed(connectionResult);
                break;
            case 1790:
                return super.getMinApkVersion();
            case 2:
                // As with disconnecting, the dispatcher step comes before the superclass unbinds.
                this.delegate.dispatch(34741);
                super.unbind();
                break;
            default:
                // The reduced remainder, not the original token, is passed up, so the superclass's
                // invoke receives an already reduced key.
                return super.invoke(key, d1);
        }
        return  null;
    }
}
