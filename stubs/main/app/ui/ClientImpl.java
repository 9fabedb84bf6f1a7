package app.ui;

import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;

/**
 * Stand-in for the client of the sign-in service; sign-in is not rebuilt here. It connects at
 * once without binding a service, and answers every sign-in request (case 3119, with the
 * callbacks) with a failed response, code 4 (sign-in required), since no one can sign in.
 * Saving (case 738) or clearing (case 386) the default account has nothing to act on.
 */
public final class ClientImpl extends ApiRegistry.CommonClient implements Connector {

    public ClientImpl(Context context, Looper looper, boolean secure, ClientSettings2 settings,
            SettingsSnapshot snapshot, StateListener connectedListener,
            ConnectionFailedListener connectionFailedListener) {
        super(looper, connectedListener);
    }

    @Override
    public void connect() {
        connected = true;
        // As with a bound service, the client reports itself connected later, on its looper.
        postConnected();
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3119: {
                ServiceCallbacks callbacks = (ServiceCallbacks) args[0];
                try {
                    callbacks.onSignInResponse(new oa(1, new ConnectionResult(4), null));
                } catch (RemoteException e) {
                    // The callbacks live in this process; nothing to report across a binder.
                }
                return null;
            }
            case 386:
            case 738:
                return null;
            default:
                return null;
        }
    }
}
