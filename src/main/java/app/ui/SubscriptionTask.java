/*
 * Captures an owner, callback, client id, binder and extras, and when run looks up the callback's
 * own binder in owner.hub.connections. A hit passes the client id, the found DeathNotifier, the
 * stored binder and the extras to the hub's dispatch. A miss builds a message string and
 * dispatches nothing.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;

// Adds a subscription for a callback whose binder is registered with the host.
public class SubscriptionTask implements Runnable {

    public final ServiceHost owner;
    public final ResultCallback7 callback;
    public final String clientId;
    public final IBinder binder;
    public final Bundle extras;

    public SubscriptionTask(ServiceHost owner, ResultCallback7 callback, String clientId,
                            IBinder binder, Bundle extras) {
        this.owner = owner;
        this.callback = callback;
        this.clientId = clientId;
        this.binder = binder;
        this.extras = extras;
    }

    private Object handle(int messageType, Object... args) {
        switch (messageType % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626: {
                // Two binders are in play: the callback's binder is only the lookup key, while the
                // binder field is what gets passed on.
                IBinder binder = callback.asBinder();
                DeathNotifier listener = owner.hub.connections.get(binder);
                if (listener != null) {
                    owner.hub.dispatch(75793, clientId, listener, this.binder, extras);
                } else {
                    String msg = "addSubscription for callback that isn't registered id=" + clientId;
                }
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int messageType, Object... args) {
        return handle(messageType, args);
    }

    @Override
    public void run() {
        handle(15258);
    }
}
