package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

/**
 * Holds the clients of one API client and the stage their connection is in (disconnected:
 * ApiClientImpl, connecting: ApiClientImpl3, connected: ConnectionCallbacks). Every call and
 * connection event is handed to the current stage under the shared lock.
 */
public class ClientState implements ListenerSink, ApiClient, TaskHandler {
    public final Lock lock;
    public final Condition stageChanged;
    public final Context context;
    public final AppContextHolder3 availability;
    public final MessageHandler3 handler;
    public final Map<ClientKey<?>, Client> clients;
    public final Map<ClientKey<?>, ConnectionResult> connectionResults = new HashMap<>();
    public final ClientSettings2 clientSettings;
    public final Map<ApiKey<?>, Boolean> apiOptions;
    public final AbstractClientBuilder<? extends Connector, SettingsSnapshot> signInFactory;
    public final ApiClientImpl2 internalState;
    public final BundleReceiver callbackDispatcher;
    public volatile ClientConnection current;
    public ConnectionResult failure = null;
    public int lastResultCode;

    public ClientState(Context context, ApiClientImpl2 internalState, Lock lock, Looper looper,
                       AppContextHolder3 availability, Map<ClientKey<?>, Client> clients,
                       ClientSettings2 clientSettings, Map<ApiKey<?>, Boolean> apiOptions,
                       AbstractClientBuilder<? extends Connector, SettingsSnapshot> signInFactory,
                       ArrayList<ClientConnectionCallbacks> callbacks, BundleReceiver callbackDispatcher) {
        this.context = context;
        this.lock = lock;
        this.availability = availability;
        this.clients = clients;
        this.clientSettings = clientSettings;
        this.apiOptions = apiOptions;
        this.signInFactory = signInFactory;
        this.internalState = internalState;
        this.callbackDispatcher = callbackDispatcher;
        // Each client's callbacks report to this state from now on.
        for (ClientConnectionCallbacks callback : callbacks) {
            callback.dispatch(3159, this);
        }
        this.handler = new MessageHandler3(this, looper);
        this.stageChanged = lock.newCondition();
        this.current = new ApiClientImpl(this);
    }

    /** Moves to the given stage and starts it; the caller holds the lock. */
    private void enter(ClientConnection stage) {
        current = stage;
        stage.dispatch(1333);
        stageChanged.signalAll();
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                // A LockedAction runs later on the handler's looper.
                handler.sendMessage(handler.obtainMessage(1, (LockedAction) args[0]));
                return null;
            case 2:
                lock.lock();
                try {
                    enter(new ApiClientImpl3(this, clientSettings, apiOptions, availability, signInFactory, lock, context));
                } finally {
                    lock.unlock();
                }
                return null;
            case 3:
                // The exception is rethrown on the handler's looper.
                handler.sendMessage(handler.obtainMessage(2, (RuntimeException) args[0]));
                return null;
            case 4:
                lock.lock();
                try {
                    enter(new ConnectionCallbacks(this));
                } finally {
                    lock.unlock();
                }
                return null;
            case 5:
                // A failure (or a suspension, with no result) falls back to the disconnected stage.
                lock.lock();
                try {
                    failure = (ConnectionResult) args[0];
                    enter(new ApiClientImpl(this));
                } finally {
                    lock.unlock();
                }
                return null;
            case 410:
                // This state holds no sign-in of its own to start.
                return false;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public static Object dispatchState(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 7:
                return ((ClientState) args[0]).lock;
            case 8:
                return ((ClientState) args[0]).current;
            default:
                return null;
        }
    }

    public final void connect() {
        current.connect();
    }

    /** Disconnects a connected client; the earlier connection results are kept. */
    public final void disconnect() {
        if (isConnected()) {
            current.dispatch(1);
        }
    }

    /** Tears the connection down and forgets the earlier connection results. */
    public final void stopAutoManage() {
        if ((Boolean) current.dispatch(3102)) {
            connectionResults.clear();
        }
    }

    public final boolean isConnected() {
        return current instanceof ConnectionCallbacks;
    }

    public final boolean isConnecting() {
        return current instanceof ApiClientImpl3;
    }

    public final <A extends KeepMarker, R extends Result, T extends BaseApiCall<R, A>> T enqueue(T call) {
        return current.enqueue(call);
    }

    public final <A extends KeepMarker, T extends BaseApiCall<? extends Result, A>> T execute(T call) {
        return current.execute(call);
    }

    /** Connects and waits until the connection is made or has failed. */
    public final ConnectionResult getClientSettings() {
        connect();
        while (isConnecting()) {
            try {
                stageChanged.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return new ConnectionResult(15, null);
            }
        }
        return outcome();
    }

    /** As getClientSettings, giving up with code 14 after the timeout. */
    public final ConnectionResult awaitResult(long timeout, TimeUnit unit) {
        connect();
        long remaining = unit.toNanos(timeout);
        while (isConnecting()) {
            if (remaining <= 0) {
                stopAutoManage();
                return new ConnectionResult(14, null);
            }
            try {
                remaining = stageChanged.awaitNanos(remaining);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return new ConnectionResult(15, null);
            }
        }
        return outcome();
    }

    private ConnectionResult outcome() {
        if (isConnected()) {
            return ConnectionResult.RESULT_SUCCESS;
        }
        return failure != null ? failure : new ConnectionResult(13, null);
    }

    /** The result of one API's client: success while it is connected, else its recorded failure. */
    public final ConnectionResult getResult(ApiKey<?> api) {
        ClientKey<?> key = api.getClientKey();
        if (clients.containsKey(key)) {
            if (clients.get(key).isConnected()) {
                return ConnectionResult.RESULT_SUCCESS;
            }
            if (connectionResults.containsKey(key)) {
                return connectionResults.get(key);
            }
        }
        return null;
    }

    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.append(prefix).append("mState=").println(current);
        for (Map.Entry<ClientKey<?>, Client> entry : clients.entrySet()) {
            writer.append(prefix).append(String.valueOf(entry.getKey())).append(": connected=")
                    .println(entry.getValue().isConnected());
        }
    }

    @Override
    public final void restoreState(Bundle bundle) {
        lock.lock();
        try {
            current.restoreState(bundle);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void setMode(int cause) {
        lock.lock();
        try {
            current.setStatus(cause);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void deliver(ConnectionResult result, ApiKey<?> apiKey, boolean fromService) {
        lock.lock();
        try {
            current.requestConnection(result, apiKey, fromService);
        } finally {
            lock.unlock();
        }
    }
}
