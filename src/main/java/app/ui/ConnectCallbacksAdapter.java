package app.ui;

/**
 * The progress callbacks a client uses for its own connect(): once the service is bound the
 * remote service is requested, and a failure goes to the client's failure listener.
 */
public final class ConnectCallbacksAdapter implements ConnectionProgressCallbacks {
    public final ServiceClientBase<?> client;

    public ConnectCallbacksAdapter(ServiceClientBase<?> client) {
        this.client = client;
    }

    @Override
    public final void onConnectionResult(ConnectionResult result) {
        if ((Boolean) result.dispatch(5)) {
            client.getRemoteService(null, client.getScopes());
            return;
        }
        ServiceCallback failedListener = (ServiceCallback) ServiceClientBase.loadStatic(51, client);
        if (failedListener != null) {
            failedListener.onConnectionFailed(result);
        }
    }
}
