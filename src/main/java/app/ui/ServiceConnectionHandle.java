package app.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * The service connection of one connection attempt of a client; events of an attempt that a
 * newer one replaced carry the old generation and are dropped by the client's handler.
 */
public final class ServiceConnectionHandle implements ServiceConnection {
    public final ServiceClientBase<?> client;
    public final int generation;

    public ServiceConnectionHandle(ServiceClientBase<?> client, int generation) {
        this.client = client;
        this.generation = generation;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        if (binder == null) {
            // A null binder counts as a failed bind.
            ServiceClientBase.loadStatic(39, client);
            return;
        }
        synchronized (ServiceClientBase.loadStatic(37, client)) {
            ServiceClientBase.loadStatic(36, client, new GmsServiceBrokerProxy(binder));
        }
        client.invoke(3181, 0, null, generation);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (ServiceClientBase.loadStatic(37, client)) {
            ServiceClientBase.loadStatic(36, client, null);
        }
        client.handler.sendMessage(client.handler.obtainMessage(6, generation, 1));
    }
}
