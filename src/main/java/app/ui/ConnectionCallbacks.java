/*
 * Tracks whether a client session is connected and runs API calls against the client's registered
 * API clients. The connected flag guards each transition, so a repeated connect or disconnect does
 * nothing once the state already matches. Calls are recorded in the unconsumed-call tracker before
 * they run, and a dead remote is reported back to the client. Every interface method routes
 * through dispatchInternal, and unknown remainders return null.
 */
package app.ui;

import android.os.Bundle;
import android.os.DeadObjectException;

public final class ConnectionCallbacks implements ClientConnection {
    public final ClientState client;
    /**
     * Set only when the connect branch finds the internal state ready, and cleared by the
     * disconnect branches.
     */
    public boolean connected = false;

    @Override
    public final <A extends KeepMarker, R extends Result, T extends BaseApiCall<R, A>> T enqueue(T param) {
        return (T)dispatchInternal(1176, param);
    }

    @Override
    public final <A extends KeepMarker, T extends BaseApiCall<? extends Result, A>> T execute(T param) {
        return (T)dispatchInternal(181788, param);
    }

    @Override
    public final void setStatus(int param) {
        dispatchInternal(48234, param);
    }

    @Override
    public final void requestConnection(ConnectionResult outcome, ApiKey<?> api, boolean param3) {
        dispatchInternal(59788, outcome, api, param3);
    }

    @Override
    public final void restoreState(Bundle param) {
        dispatchInternal(171281, param);
    }

    @Override
    public final void connect() {
        dispatchInternal(215838);
    }


    private final Object dispatchInternal(int cooperation, Object... arguments) {
        int marker = DispatchKey.get();
        Object ret = null;
        marker = cooperation % (0xb0918c43 ^ marker);
        switch(marker) {
            case 1176: {
                // This branch runs the call at once through execute rather than queueing it.
                ret = execute((BaseApiCall)arguments[0]);
                break;
            }
            case 1782: {
                BaseApiCall apiCall = (BaseApiCall)arguments[0];
                ret = apiCall;
                try {
                    // The call is tracked before the client lookup, so it is recorded even when
                    // the lookup or the execution fails.
                    this.client.internalState.unconsumedCalls.track(apiCall);
                    ApiClientImpl2 runtime = this.client.internalState;
                    ClientKey key = apiCall.getClient();
                    Client connectedClient = runtime.apiClients.get(key);
                    KeepMarker apiClient = connectedClient;
                    // Fails with this message when no API client is registered under the call's
                    // key.
                    Checks.checkNotNull(apiClient, "Appropriate Api was not requested.");
                    // A disconnected client that already has a recorded connection result gets an
                    // error Status built from code 17 instead of running the call.
                    if (!connectedClient.isConnected() && this.client.connectionResults.containsKey(apiCall.getClient())) {
                        apiCall.setErrorStatus(new Status(17));
                        break;
                    }
                    // ServiceClient2 instances are executed through their factory; any other
                    // client is passed as it is.
                    apiCall.execute(apiClient instanceof ServiceClient2 ? ((ServiceClient2)apiClient).getFactory() : apiClient);
                } catch (DeadObjectException e) {
                    // A dead remote binder is reported to the client by way of a ControllerHolder.
                    this.client.dispatch(34739, new ControllerHolder(this, this));
                }
                break;
            }
            case 1: {
                if (connected) {
                    connected = false;
                    // Only a connected session is torn down: the flag is cleared first, and then
                    // the unconsumed-call tracker is notified.
                    this.client.internalState.unconsumedCalls.dispatch(183165);
                    ((Boolean) this.dispatch(312586)).booleanValue();
                }

                break;
            }
            case 2944: {
                ConnectionResult outcome = (ConnectionResult)arguments[0];
                ApiKey api = (ApiKey)arguments[1];
                boolean flag = (Boolean)arguments[2];
                break;
            }
            case 749: {
                Bundle bundle = (Bundle)arguments[0];
                break;
            }
            case 1333: {
                break;
            }
            case 864: {
                int cause = (Integer)arguments[0];
                this.client.dispatch(101061, new Object[]{null});
                // The cause is forwarded together with the connection flag as it stands after the
                // preceding client dispatch.
                this.client.callbackDispatcher.setFlag(cause, this.connected);
                break;
            }
            case 1094: {
                if (connected) {
                    connected = false;
                    // Disconnection work goes to the client as a SessionStopHandler, and only on
                    // the connected-to-disconnected transition.
                    this.client.dispatch(230535, new SessionStopHandler(this, this));
                }

                break;
            }
            case 3102: {
                boolean finished = false;
                if (!connected) {
                    // Only when the internal state reports ready does the session become connected
                    // and each pending request receive the dispatch. Otherwise the client is
                    // notified and the branch returns true.
                    if ((Boolean) this.client.internalState.Qqj(6348)) {
                        connected = true;
                        for (TransformedResult result : this.client.internalState.pendingRequests) {
                            result.dispatch(53690);
                        }
                    } else {
                        this.client.dispatch(50533, new Object[]{null});
                        finished = true;
                    }
                }

                // True only when the connection attempt could not proceed; an already connected
                // session returns false.
                ret = finished;
                break;
            }
            default:
                return null;
        }
        return ret;
    }

    public static Object dispatchStatic(int type, Object... arguments) {
        switch(type % (0xb0918c43 ^ DispatchKey.get())) {
            case 3:
            {
                // Static access to the client held by the given instance.
                return ((ConnectionCallbacks)arguments[0]).client;
            }
            default:
                return null;
        }
    }

    public ConnectionCallbacks(ClientState client) {
        this.client = client;
    }

    @Override
    public Object dispatch(int type, Object... arguments) {
        return dispatchInternal(type, arguments);
    }
}
