package app.ui;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

/**
 * Stand-in for the connection that signs in automatically before it connects the APIs that need
 * an account; sign-in is not rebuilt here, and nothing builds this connection (ApiClientImpl2
 * leaves autoSignIn off). connect checks that every client's API is available; MapResultCallback
 * takes the outcome and reads and writes the state below through dispatchStatic. No one can be
 * signed in, so when a client needs an account the sign-in step fails with code 4 (sign-in
 * required), as SignInHelper does; the listener is told of every failure.
 */
public final class AutoSignInClient {
    private final Lock lock;
    private final Condition stateChanged;
    private final Map<ClientKey<?>, ConnectedClient<?>> clients;
    /** Results already known for some APIs, which override those of the check. */
    private final Map<ApiKey2<?>, ConnectionStatus> knownResults;
    private final ServiceCallback listener;
    private final boolean signInRequired;
    private boolean connecting;
    private Map<ApiKey2<?>, ConnectionStatus> results = new HashMap<>();
    private ConnectionStatus failure;

    /** The clients must not be empty; knownResults may be null. */
    public AutoSignInClient(Lock lock, Map<ClientKey<?>, ConnectedClient<?>> clients,
            Map<ApiKey2<?>, ConnectionStatus> knownResults, ServiceCallback listener) {
        this.lock = lock;
        this.stateChanged = lock.newCondition();
        this.clients = clients;
        this.knownResults = knownResults;
        this.listener = listener;
        boolean needsAccount = false;
        for (ConnectedClient<?> client : clients.values()) {
            needsAccount |= client.settings.requiresSignIn();
        }
        this.signInRequired = needsAccount;
    }

    /** Starts the availability check of every client's API, unless one is running. */
    public void connect() {
        lock.lock();
        try {
            if (connecting) {
                return;
            }
            connecting = true;
            failure = null;
            ApiManager manager = clients.values().iterator().next().apiManager;
            manager.getKeyStatuses(clients.values()).addOnCompleteListener(new MapResultCallback(this));
        } finally {
            lock.unlock();
        }
    }

    /** The first failed result, or null when every API succeeded. */
    private ConnectionStatus firstFailure() {
        for (ConnectionStatus result : results.values()) {
            if (!(Boolean) result.dispatch(5)) {
                return result;
            }
        }
        return null;
    }

    public static Object dispatchStatic(int code, Object... args) {
        AutoSignInClient self = (AutoSignInClient) args[0];
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3:
                self.failure = (ConnectionStatus) args[1];
                return null;
            case 4:
                // Kept as a copy that the connection can add to.
                self.results = new HashMap<>((Map<ApiKey2<?>, ConnectionStatus>) args[1]);
                return null;
            case 5:
                return self.lock;
            case 7: {
                // An API that needs an account and failed its check can't be reached by signing
                // in, so it counts as unavailable (16).
                ConnectedClient<?> client = (ConnectedClient<?>) args[1];
                ConnectionStatus result = (ConnectionStatus) args[2];
                return client.settings.requiresSignIn() && !(Boolean) result.dispatch(5);
            }
            case 8:
                self.connecting = (Boolean) args[1];
                return null;
            case 15:
                return self.connecting;
            case 16:
                return self.clients;
            case 17:
                return self.results;
            case 18:
                return self.signInRequired;
            case 19:
                return self.firstFailure();
            case 20:
                return self.knownResults;
            case 21:
                return self.failure;
            case 22:
                // The sign-in: no account can be had, so each API that needs one fails with 4.
                if (self.signInRequired) {
                    for (ConnectedClient<?> client : self.clients.values()) {
                        if (client.settings.requiresSignIn()) {
                            self.results.put(client.getApiKey(), new ConnectionResult(4));
                        }
                    }
                    self.failure = self.firstFailure();
                }
                return null;
            case 23:
                // The connection attempt ends; a failure goes to the listener.
                self.connecting = false;
                if (self.failure != null) {
                    self.listener.onConnectionFailed(self.failure);
                }
                return null;
            case 24:
                return self.listener;
            case 25:
                return self.stateChanged;
            default:
                return null;
        }
    }
}
