package app.ui;

import android.os.Handler;

import java.util.Collections;

/**
 * Hears how binding a managed client's service ended, and how its sign-in failed, and passes
 * that on to the client's connection manager on the API manager's thread: a bound client that
 * needs no account asks for its remote service; a failure fails the connection.
 */
public final class ServiceBindingCallbacks implements ConnectionProgressCallbacks {
    private final ApiManager manager;
    private final Client client;
    private final ApiKey2<?> key;

    public ServiceBindingCallbacks(ApiManager manager, Client client, ApiKey2<?> key) {
        this.manager = manager;
        this.client = client;
        this.key = key;
    }

    private Handler handler() {
        return (Handler) ApiManager.staticDispatch(19, manager);
    }

    @Override
    public final void onConnectionResult(final ConnectionResult result) {
        handler().post(() -> {
            ClientConnectionManager<?> connection = manager.apiInstances.get(key);
            if (connection == null) {
                return;
            }
            if (!(Boolean) result.dispatch(5)) {
                connection.onConnectionFailed(result);
                return;
            }
            if (!client.isAccountDeclared()) {
                client.onAccountAccessor(null, Collections.<AccountInfo>emptySet());
            }
        });
    }

    /** The sign-in that the client needs failed: the client is disconnected and its calls fail. */
    public final void onSignInFailed(final ConnectionResult result) {
        handler().post(() -> {
            ClientConnectionManager<?> connection = manager.apiInstances.get(key);
            if (connection != null) {
                connection.setConnectionResult(result);
            }
        });
    }
}
