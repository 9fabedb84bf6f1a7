package app.ui;

import android.content.Intent;

import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

/**
 * A client of one remote service API, as the API manager drives it: connection state,
 * disconnection, the features it offers and whether it needs a signed-in account.
 */
public interface Client extends KeepMarker {
    Object dispatch(int code, Object... args);

    /**
     * Starts connecting to the remote service; the callbacks hear the outcome.
     */
    void connect2(ConnectionProgressCallbacks callbacks);

    /**
     * Hands the client the signed-in account's accessor and the scopes granted to it.
     */
    void onAccountAccessor(IAccountAccessor accessor, Set<AccountInfo> scopes);

    boolean isConnected();

    void disconnect();

    boolean requiresSecureConnection();

    Feature[] getApiFeatures();

    String getEndpointPackageName();

    /**
     * Signs the client's user out and tells the callback when that is done (its case 1); a client
     * with nothing to sign out is done at once.
     */
    default void dispatchCallback(DispatchCallback callback) {
        callback.dispatch(1);
    }

    default void disconnect2() {
        disconnect();
    }

    /**
     * The package that serves the connected endpoint.
     */
    default String getEndpoint() {
        return getEndpointPackageName();
    }

    default String getSessionKey() {
        return getEndpointPackageName();
    }

    /**
     * Whether the client's API works on behalf of a signed-in account.
     */
    default boolean requiresSignIn() {
        return false;
    }

    /**
     * Whether the client's API itself offers the sign-in that other APIs require.
     */
    default boolean providesSignIn() {
        return false;
    }

    /**
     * Whether the client must be authenticated before it connects.
     */
    default boolean isAuthenticationRequired() {
        return requiresSignIn();
    }

    default boolean isAccountDeclared() {
        return requiresSignIn();
    }

    /**
     * The intent that starts the API's sign-in; only sign-in APIs have one.
     */
    default Intent getIntent() {
        throw new UnsupportedOperationException("Not a sign in API");
    }
}
