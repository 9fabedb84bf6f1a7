package app.ui;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.locks.Lock;

/**
 * Stand-in for the connection that keeps the sign-in APIs apart from the others, so that a failed
 * optional sign-in doesn't fail the rest; sign-in is not rebuilt here. It connects all of the
 * client's APIs as one plain connection, reporting to the same API client.
 */
public final class OptionalSignInConnection {
    private OptionalSignInConnection() {
    }

    public static ApiClient create(Context context, ApiClientImpl2 owner, Lock lock, Looper looper,
            AppContextHolder3 availability, Map<ClientKey<?>, Client> clients, ClientSettings2 clientSettings,
            Map<ApiKey<?>, Boolean> apiOptions, AbstractClientBuilder<? extends Connector, SettingsSnapshot> signInFactory,
            ArrayList<ClientConnectionCallbacks> callbacks) {
        return new ClientState(context, owner, lock, looper, availability, clients, clientSettings, apiOptions,
                signInFactory, callbacks, owner);
    }
}
