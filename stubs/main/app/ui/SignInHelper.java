package app.ui;

import android.content.Context;
import android.os.Handler;

/**
 * Stand-in for the helper that signs the user in before a client that needs an account is
 * connected; the sign-in service is not rebuilt here. No one can be signed in, so every sign-in
 * it is asked for fails with code 4 (sign-in required), and it holds no sign-in client (case 2);
 * stopping it (case 3) drops the connection it reports to.
 */
public final class SignInHelper {
    private final Handler handler;
    private ServiceBindingCallbacks connection;

    public SignInHelper(Context context, Handler handler, ClientSettings2 settings,
            AbstractClientBuilder<? extends Connector, SettingsSnapshot> signInFactory) {
        this.handler = handler;
    }

    public final void setConnection(final ServiceBindingCallbacks connection) {
        this.connection = connection;
        handler.post(() -> {
            if (this.connection == connection) {
                connection.onSignInFailed(new ConnectionResult(4));
            }
        });
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                return null;
            case 3:
                connection = null;
                return null;
            default:
                return null;
        }
    }
}
