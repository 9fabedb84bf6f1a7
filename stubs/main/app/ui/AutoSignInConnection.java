package app.ui;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.locks.Lock;

/**
 * Stand-in for the connection that signs in automatically before it connects the APIs that need
 * an account; sign-in is not rebuilt here. It connects all of the client's APIs as one plain
 * connection, reporting to the same API client.
 */
public final class AutoSignInConnection extends ClientState {
    public AutoSignInConnection(Context context, Lock lock, Looper looper, AppContextHolder3 availability,
            Map<ClientKey<?>, Client> clients, ClientSettings2 clientSettings, Map<ApiKey<?>, Boolean> apiOptions,
            AbstractClientBuilder<? extends Connector, SettingsSnapshot> signInFactory,
            ArrayList<ClientConnectionCallbacks> callbacks, ApiClientImpl2 owner, boolean signInRequired) {
        super(context, owner, lock, looper, availability, clients, clientSettings, apiOptions, signInFactory,
                callbacks, owner);
    }
}
