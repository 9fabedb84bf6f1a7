package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Keeps a client's connection listeners and failure listeners and tells them of its connection
 * events, while callbacks are enabled (from connect until disconnect). A listener registered
 * while the client is connected is told at once, on the looper.
 */
public final class CallbackDispatcher {
    private final ConnectionStatus status;
    private final Handler handler;
    private final ArrayList<StateListener> connectionListeners = new ArrayList<>();
    private final ArrayList<ConnectionFailedListener> failedListeners = new ArrayList<>();
    private final Object lock = new Object();
    private volatile boolean enabled = false;

    public CallbackDispatcher(Looper looper, ConnectionStatus status) {
        this.status = status;
        this.handler = new Handler(looper);
    }

    private boolean isConnected() {
        return Boolean.TRUE.equals(status.dispatch(286083));
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                enabled = false;
                return null;
            case 3:
                enabled = true;
                return null;
            case 4:
                synchronized (lock) {
                    return connectionListeners.contains((StateListener) args[0]);
                }
            case 5:
                synchronized (lock) {
                    return failedListeners.contains((ConnectionFailedListener) args[0]);
                }
            case 10: {
                final StateListener listener = Checks.checkNotNull((StateListener) args[0]);
                synchronized (lock) {
                    if (connectionListeners.contains(listener)) {
                        return null;
                    }
                    connectionListeners.add(listener);
                }
                if (isConnected()) {
                    handler.post(() -> {
                        synchronized (lock) {
                            if (!enabled || !isConnected() || !connectionListeners.contains(listener)) {
                                return;
                            }
                        }
                        listener.restoreState((Bundle) status.dispatch(236632));
                    });
                }
                return null;
            }
            case 11: {
                ConnectionFailedListener listener = Checks.checkNotNull((ConnectionFailedListener) args[0]);
                synchronized (lock) {
                    if (!failedListeners.contains(listener)) {
                        failedListeners.add(listener);
                    }
                }
                return null;
            }
            case 12:
                synchronized (lock) {
                    connectionListeners.remove(Checks.checkNotNull((StateListener) args[0]));
                }
                return null;
            case 13:
                synchronized (lock) {
                    failedListeners.remove(Checks.checkNotNull((ConnectionFailedListener) args[0]));
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    /** Tells each connection listener that the client connected, while it stays connected. */
    public final void notifyConnected(Bundle hints) {
        ArrayList<StateListener> listeners;
        synchronized (lock) {
            listeners = new ArrayList<>(connectionListeners);
        }
        for (StateListener listener : listeners) {
            if (!enabled || !isConnected()) {
                break;
            }
            listener.restoreState(hints);
        }
    }

    public final void notifyConnectionSuspended(int cause) {
        ArrayList<StateListener> listeners;
        synchronized (lock) {
            listeners = new ArrayList<>(connectionListeners);
        }
        for (StateListener listener : listeners) {
            if (!enabled) {
                break;
            }
            listener.setMode(cause);
        }
    }

    public final void notifyConnectionFailed(ConnectionResult result) {
        ArrayList<ConnectionFailedListener> listeners;
        synchronized (lock) {
            listeners = new ArrayList<>(failedListeners);
        }
        for (ConnectionFailedListener listener : listeners) {
            if (!enabled) {
                return;
            }
            listener.onConnectionFailed(result);
        }
    }
}
