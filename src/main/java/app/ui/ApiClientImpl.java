/*
 * Implements ClientConnection by sending every overridden call, with its arguments packed into an
 * array, to the private dispatchImpl, which reads and changes the shared ClientState. The case
 * that runs is the selector's remainder over a constant XORed with XorShiftRandom.nextInt(), so
 * the branch a public method reaches depends on that generator's output. The cases disconnect all
 * clients, forward a selector to ClientState.dispatch, queue a call, return true or null, or
 * throw.
 */
package app.ui;

import android.os.Bundle;

import java.util.Collections;
import java.util.Queue;

public final class ApiClientImpl implements ClientConnection {

    public final ClientState state;

    public ApiClientImpl(ClientState clientState) {
        state = clientState;
    }

    private Object dispatchImpl(int selector, Object... args) {
        // In Java a negative remainder matches no case and falls to the default, which returns
        // null; a divisor of zero throws ArithmeticException before the switch runs.
        int i = selector % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (i) {
            case 1333:
                for(Client client : state.clients.values()) {
                    client.disconnect();
                }
                // Collections.emptySet() is immutable, so any later add to pendingListeners throws
                // UnsupportedOperationException until the field is given a new set.
                state.internalState.pendingListeners = Collections.emptySet();
                return null;
            case 864:
                ((Integer) args[0]).intValue();
                return null;
            case 1094:
                state.dispatch(37898);
                return null;
            case 3102 : 
                return true;
            case 2944:
                ConnectionResult connectionResult        = (ConnectionResult) args[0];
                ApiKey<?>        key                     = (ApiKey) args[1];
                boolean          context                 = (boolean) args[2];
                return null;
            case 1782:
                BaseApiCall<? extends Result, KeepMarker> fakeCall = (BaseApiCall) args[0];
                // This case never returns, so every call that reaches it fails with
                // IllegalStateException.
                throw new IllegalStateException("GoogleApiClient is not connected yet.");
            case 1176:
                BaseApiCall apiCall       = (BaseApiCall) args[0];
                ((Queue<BaseApiCall<?, ?>>)state.internalState.workQueue).add(apiCall);
                return apiCall;
            case 749:
                Bundle bundle = (Bundle) args[0];
                return null;

            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int stage, Object... data) {
        return dispatchImpl(stage,data);
    }

    @Override
    public final void connect() {
        dispatchImpl(133730);
    }

    @Override
    public final <A extends KeepMarker, T extends BaseApiCall<? extends Result, A>> T execute(T call) {
        return (T) dispatchImpl(58626,call);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <A extends KeepMarker, R extends Result, T extends BaseApiCall<R, A>> T enqueue(T call) {
        return (T) dispatchImpl(196972,call);
    }

    
    @Override
    public final void restoreState(Bundle bundle) {
        dispatchImpl(29171,bundle);
    }

    @Override
    public final void requestConnection(ConnectionResult connectionResult, ApiKey<?> key, boolean d) {
        dispatchImpl(296638,connectionResult,key,d);
    }

    @Override
    public final void setStatus(int i) {
        dispatchImpl(48234,i);
    }
}
