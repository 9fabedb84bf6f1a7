package app.ui;

import android.content.Intent;

/**
 * A client of one remote service API, as the API manager drives it: connection state,
 * disconnection, the features it offers and whether it needs a signed-in account.
 */
public interface Client {
    Object dispatch(int code, Object... args);

    boolean isConnected();

    void disconnect();

    boolean requiresSecureConnection();

    Feature[] getApiFeatures();

    String getEndpointPackageName();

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
