package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Client of the measurement service that Google Play services runs: it binds to the service,
 * reports the connection, its loss and its failure to the callbacks on the given looper, and
 * hands out the service interface while connected.
 */
public final class ConnectionHelper implements ServiceConnection {
    private static final String DESCRIPTOR = "com.google.android.gms.measurement.internal.IMeasurementService";
    private static final int DISCONNECTED = 0;
    private static final int CONNECTING = 1;
    private static final int CONNECTED = 2;

    public final Context context;
    public final Handler handler;
    public final ConnectionCallbacks2 callbacks;
    public final ServiceCallback failureListener;
    private int state = DISCONNECTED;
    private IBinder binder;
    private RemoteCacheService service;

    public ConnectionHelper(Context context, Looper looper, ConnectionCallbacks2 callbacks,
            ServiceCallback failureListener) {
        this.context = Preconditions2.checkNotNull(context);
        this.handler = new Handler(Preconditions2.checkNotNull(looper));
        this.callbacks = Preconditions2.checkNotNull(callbacks);
        this.failureListener = Preconditions2.checkNotNull(failureListener);
    }

    public synchronized void connect() {
        if (state != DISCONNECTED) {
            return;
        }
        state = CONNECTING;
        Intent intent = new Intent("com.google.android.gms.measurement.START").setPackage("com.google.android.gms");
        boolean bound;
        try {
            bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            bound = false;
        }
        if (!bound) {
            state = DISCONNECTED;
            // 1 is ConnectionResult's service-missing code.
            handler.post(() -> failureListener.onConnectionFailed(new ConnectionResult(1)));
        }
    }

    public synchronized void disconnect() {
        if (state != DISCONNECTED) {
            state = DISCONNECTED;
            binder = null;
            service = null;
            try {
                context.unbindService(this);
            } catch (IllegalArgumentException e) {
                // not bound
            }
        }
    }

    public synchronized boolean isConnected() {
        return state == CONNECTED;
    }

    public synchronized boolean isConnecting() {
        return state == CONNECTING;
    }

    /** The service while connected; throws DeadObjectException when its process died. */
    public synchronized IInterface getService() throws DeadObjectException {
        if (state != CONNECTED) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        if (!binder.isBinderAlive()) {
            throw new DeadObjectException();
        }
        return service;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder boundBinder) {
        synchronized (this) {
            if (state != CONNECTING || boundBinder == null) {
                return;
            }
            IInterface local = boundBinder.queryLocalInterface(DESCRIPTOR);
            service = local instanceof RemoteCacheService ? (RemoteCacheService) local : new MeasurementServiceProxy(boundBinder);
            binder = boundBinder;
            state = CONNECTED;
        }
        handler.post(() -> callbacks.onConnected(null));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (this) {
            if (state != CONNECTED) {
                return;
            }
            state = CONNECTING;
            binder = null;
            service = null;
        }
        // 1 is the cause for a service that died; the binding stays and may reconnect.
        handler.post(() -> callbacks.onConnectionSuspended(1));
    }
}
