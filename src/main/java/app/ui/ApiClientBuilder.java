package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Collects what a connection to the client library needs for one context and builds its client
 * settings: no account, no scopes, the context's package as the calling package and the
 * context's class as the client. It also builds an API client for the added APIs (case 9), with
 * the connection listeners (case 5), failure listeners (case 6) and handler (case 15) given.
 */
public final class ApiClientBuilder {
    private final Context context;
    private final Set<ApiKey<?>> apis = new LinkedHashSet<>();
    private final ArrayList<StateListener> connectionListeners = new ArrayList<>();
    private final ArrayList<ConnectionFailedListener> failedListeners = new ArrayList<>();
    private Looper looper;

    public ApiClientBuilder(Context context) {
        this.context = context;
        this.looper = context.getMainLooper();
    }

    public ApiClientBuilder addApi(ApiKey<?> api) {
        apis.add(Checks.checkNotNull(api, "Api must not be null"));
        return this;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 5:
                connectionListeners.add(Checks.checkNotNull((StateListener) args[0], "Listener must not be null"));
                return this;
            case 6:
                failedListeners.add(Checks.checkNotNull((ConnectionFailedListener) args[0], "Listener must not be null"));
                return this;
            case 9:
                return buildClient();
            case 15:
                looper = Checks.checkNotNull((Handler) args[0], "Handler must not be null").getLooper();
                return this;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    /** Builds each API's client and the API client that connects them, and registers it. */
    private GoogleApiClient buildClient() {
        Checks.checkArgument(!apis.isEmpty(), "must call addApi() to add at least one API");
        ClientSettings2 settings = build();
        Map<ApiKey<?>, Boolean> options = new LinkedHashMap<>();
        Map<ClientKey<?>, Client> clients = new LinkedHashMap<>();
        ArrayList<ClientConnectionCallbacks> callbacks = new ArrayList<>();
        for (ApiKey<?> api : apis) {
            options.put(api, false);
            ClientConnectionCallbacks callback = new ClientConnectionCallbacks(api, false);
            callbacks.add(callback);
            Client client = (Client) ((AbstractClientBuilder) api.getApiOptions())
                    .buildClient(context, looper, settings, null, callback, callback);
            clients.put(api.getClientKey(), client);
        }
        int signInMode = ApiClientImpl2.determineSignInMode(clients.values(), true);
        ApiClientImpl2 client = new ApiClientImpl2(context, new ReentrantLock(), looper, settings,
                (AppContextHolder3) AppContextHolder3.obtain(36), new ConnectionFactory(), options, connectionListeners,
                failedListeners, clients, -1, signInMode, callbacks, false);
        synchronized (GoogleApiClient.allClients) {
            GoogleApiClient.allClients.add(client);
        }
        return client;
    }

    public ClientSettings2 build() {
        return new ClientSettings2(null, null, null, 0, null, context.getPackageName(),
                context.getClass().getName(), SettingsSnapshot.EMPTY);
    }
}
