package app.ui;

import android.content.Context;

/**
 * Collects what a connection to the client library needs for one context and builds its client
 * settings: no account, no scopes, the context's package as the calling package and the
 * context's class as the client.
 */
public final class ApiClientBuilder {
    private final Context context;

    public ApiClientBuilder(Context context) {
        this.context = context;
    }

    public ClientSettings2 build() {
        return new ClientSettings2(null, null, null, 0, null, context.getPackageName(),
                context.getClass().getName(), SettingsSnapshot.EMPTY);
    }
}
