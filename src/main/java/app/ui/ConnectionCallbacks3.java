/*
 * Passes connection events to static helpers of the ApiClientImpl3 it was built with. On a
 * connection result it takes the client's lock and asks a helper to judge the result; it then
 * either runs two follow-up helpers or hands the result to a third. On a bundle event it gives a
 * Connector from the client a WeakEventListener wrapping the client. An int cause is accepted and
 * dropped.
 */
package app.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;

import java.util.concurrent.locks.Lock;

import app.ui.ConnectionResult;

/**
 * Callbacks to handle connection-related events.
 */
public final class ConnectionCallbacks3 implements StateListener, ConnectionFailedListener {

    public final ApiClientImpl3 client;

    public ConnectionCallbacks3(ApiClientImpl3 context) { this.client = context; }

    /**
     * The token is discarded; this behaves as the one-argument constructor.
     */
    public ConnectionCallbacks3(ApiClientImpl3 context, Token token) { this(context); }

    @Override
    public final void restoreState(Bundle bundle) {
        handle(262863, bundle);
    }

    @Override
    public final void setMode(int cause) {
        handle(70340, cause);
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        handle(242990, connectionResult);
    }

    private Object handle(int messageType, Object... args) {
        switch (messageType % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2982: {
                ConnectionResult connectionResult = (ConnectionResult) args[0];
                ApiClientImpl3 ctx = client;
                ((Lock) ApiClientImpl3.dispatchStatic(0xc68, ctx)).lock();
                try {
                    Boolean isSuccess = (Boolean) ApiClientImpl3.dispatchStatic(0x4a15, ctx, connectionResult);
                    if (isSuccess) {
                        // These two calls run in this order, only after a successful check and
                        // still under the lock.
                        ApiClientImpl3.dispatchStatic(170560, ctx);
                        ApiClientImpl3.dispatchStatic(0x1d, ctx);
                    } else {
                        ApiClientImpl3.dispatchStatic(271591, ctx, connectionResult);
                    }
                    return null;
                } finally {
                    ((Lock) ApiClientImpl3.dispatchStatic(0xc68, ctx)).unlock();
                }
            }
            case 864: {
                int cause = (int) args[0];
                return null;
            }
            case 749: {
                Bundle connectionHint = (Bundle) args[0];
                ApiClientImpl3 ctx = client;
                (((Connector) ApiClientImpl3.dispatchStatic(113713, ctx))).dispatch(205231, new WeakEventListener(ctx));
                return null;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int messageType, Object... args) {
        return handle(messageType, args);
    }
}
