package app.ui;

import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One connected browser client: its package, its callback and the root that it was given
 * (invoke 2 gives the root id, invoke 1 its extras), and its subscriptions: for each parent id, the
 * callback token and options of each subscription. When the client's process dies, the
 * connection is dropped from the service's table.
 */
public class DeathNotifier implements IBinder.DeathRecipient {
    public final String action;
    public final ResultCallback7 listener;
    public final Invocable session;
    public final HashMap<String, List<SimplePair<IBinder, Bundle>>> subscribers = new HashMap<>();
    private final Map<IBinder, DeathNotifier> connections;

    public DeathNotifier(String action, ResultCallback7 listener, Invocable session,
            Map<IBinder, DeathNotifier> connections) {
        this.action = action;
        this.listener = listener;
        this.session = session;
        this.connections = connections;
    }

    @Override
    public void binderDied() {
        synchronized (connections) {
            connections.remove(listener.asBinder());
        }
    }
}
