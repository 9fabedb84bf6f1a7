/*
 * Adapts connection state and failure callbacks for one API client key into calls on a
 * ListenerSink. Case 1 attaches the sink, and it must run before the forwarding cases 864, 2982
 * and 749. Each of those makes a nested dispatch call first and then calls the sink. Failures
 * reach the sink together with the client key and the allowResolution flag fixed at construction.
 */
package app.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class ClientConnectionCallbacks implements StateListener, ConnectionFailedListener {
    /**
     * Passed through unchanged with every delivered connection failure.
     */
    public final boolean allowResolution;
    /**
     * Null until case 1 stores a sink; cases 864, 2982 and 749 all dereference it.
     */
    public ListenerSink listenerSink;
    public final ApiKey<?> clientKey;


    public ClientConnectionCallbacks(ApiKey<?> clientKey, boolean allowResolution) {
        this.clientKey = clientKey;
        this.allowResolution = allowResolution;
    }

    private Object dispatchCallback(int $action, Object... $args) {
        switch ($action % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
            case 864: {
                int number  = (int)$args[0];
                dispatchCallback(50531);
                listenerSink.setMode(number);


                return null;
            }
            case 3:

                // Rejects use before a sink is attached; the message states the required call
                // order.
                Preconditions2.checkNotNull(listenerSink, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");


                return null;
            case 1:
                listenerSink = (ListenerSink) $args[0];


                return null;
            // Forwards the failed result with the client key and resolution flag so the sink can
            // tell which client failed.
            case 2982: {
                ConnectionResult subConnectionResult    = (ConnectionResult) $args[0];
                dispatchCallback(50531);
                listenerSink.deliver(subConnectionResult, clientKey, allowResolution);


                return null;}
            case 749: {
                Bundle bundle   = (Bundle)$args[0];
                dispatchCallback(50531);
                listenerSink.restoreState(bundle);


                return null;}
            default:
        }
        return null;
    }

    @Override
    public Object dispatch(int $action, Object... $args) {
        return dispatchCallback($action, $args);
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult subConnectionResult) {
        dispatchCallback(192462, subConnectionResult);
    }

    @Override
    public final void restoreState(@Nullable Bundle bundle) {
        dispatchCallback(101805, bundle);
    }

    @Override
    public final void setMode(int number) {
        dispatchCallback(174554, number);
    }
}
