package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

/**
 * Stand-in for the services' common API, the sign-in service that clears an API client's default
 * account; sign-in is not rebuilt here. Its client binds no service: it counts as bound at once
 * and as connected once it is asked for its remote service. Since no account is stored on this
 * side, clearing the default account succeeds at once.
 */
public final class ApiRegistry {
    public static final ClientKey<Client> clientKey = new ClientKey<>();

    public static final ApiKey<Object> api = new ApiKey<>("Common.API", new AbstractClientBuilder<Client, Object>() {
        @Override
        public Client buildClient(Context context, Looper looper, ClientSettings2 settings, Object options,
                StateListener connectedListener, ConnectionFailedListener connectionFailedListener) {
            return new CommonClient(looper, connectedListener);
        }
    }, clientKey);

    public static final ApiRegistry service = new ApiRegistry();

    /** Clears the client's default account; the result is the status of the clearing. */
    public final Cleared clearDefaultAccount(GoogleApiClient client) {
        Cleared result = new Cleared(client);
        result.publishResult(Status.SUCCESS);
        return result;
    }

    /** The pending status of one clearing. */
    public static final class Cleared extends MessageHandler2 {
        Cleared(GoogleApiClient client) {
            super(client);
        }

        public final void setCallback(PendingResult<? super Status> callback) {
            setResultCallback(callback);
        }
    }

    /** The common API's client: connected from connect until disconnect, with no service behind it. */
    static class CommonClient implements Client {
        private final Handler handler;
        private final StateListener connectedListener;
        volatile boolean connected;

        CommonClient(Looper looper, StateListener connectedListener) {
            this.handler = new Handler(looper);
            this.connectedListener = connectedListener;
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return null;
        }

        @Override
        public void connect2(ConnectionProgressCallbacks callbacks) {
            connected = true;
            callbacks.onConnectionResult(ConnectionResult.RESULT_SUCCESS);
        }

        /** Asked for its remote service: as with a bound service, it reports itself connected later, on its looper. */
        @Override
        public void onAccountAccessor(IAccountAccessor accessor, Set<AccountInfo> scopes) {
            postConnected();
        }

        /** Tells the listener, later on the looper, that the client is connected, if it still is. */
        final void postConnected() {
            handler.post(() -> {
                if (connected) {
                    connectedListener.restoreState(null);
                }
            });
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public void disconnect() {
            connected = false;
        }

        @Override
        public boolean requiresSecureConnection() {
            return false;
        }

        @Override
        public Feature[] getApiFeatures() {
            return new Feature[0];
        }

        @Override
        public String getEndpointPackageName() {
            return "com.google.android.gms";
        }
    }
}
