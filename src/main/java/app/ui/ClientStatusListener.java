package app.ui;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Clears the default account through the helper client once that client has connected; the
 * helper is then disconnected when the clearing completes.
 */
public final class ClientStatusListener implements StateListener {
    private final ApiClientImpl2 owner;
    private final AtomicReference<GoogleApiClient> client;
    private final MessageHandler2 result;

    public ClientStatusListener(ApiClientImpl2 owner, AtomicReference<GoogleApiClient> client,
            MessageHandler2 result) {
        this.owner = owner;
        this.client = client;
        this.result = result;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }

    @Override
    public void restoreState(Bundle bundle) {
        ApiClientImpl2.dispatchStatic2(44, owner, Checks.checkNotNull(client.get()), result, true);
    }

    @Override
    public void setMode(int cause) {
    }
}
