package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

/**
 * Stand-in for the client of the sign-in service; sign-in is not rebuilt here. It connects at
 * once without binding a service, and answers every sign-in request (case 3119, with the
 * callbacks) with a failed response, code 4 (sign-in required), since no one can sign in.
 * Saving (case 738) or clearing (case 386) the default account has nothing to act on.
 */
public final class ClientImpl implements Connector {
    private final Handler handler;
    private final StateListener connectedListener;
    private volatile boolean connected;

    public ClientImpl(Context context, Looper looper, boolean secure, ClientSettings2 settings,
            SettingsSnapshot snapshot, StateListener connectedListener,
            ConnectionFailedListener connectionFailedListener) {
        this.handler = new Handler(looper);
        this.connectedListener = connectedListener;
    }

    @Override
    public void connect() {
        connected = true;
        // As with a bound service, the client reports itself connected later, on its looper.
        handler.post(() -> {
            if (connected) {
                connectedListener.restoreState(null);
            }
        });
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

    @Override
    public void connect2(ConnectionProgressCallbacks callbacks) {
        connected = true;
        callbacks.onConnectionResult(ConnectionResult.RESULT_SUCCESS);
    }

    /** Asked for its remote service, it reports itself connected, on its looper. */
    @Override
    public void onAccountAccessor(IAccountAccessor accessor, Set<AccountInfo> scopes) {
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
