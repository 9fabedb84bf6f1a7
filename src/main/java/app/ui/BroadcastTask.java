/*
 * Runnable that delivers one action and its extras to subscribers of every connection in a
 * ServiceRegistry's holder. run hands control to dispatch, which walks the connection map, takes
 * each client's subscriber list for the action, and calls back into the holder for each subscriber
 * whose bundle passes a BundleUtil check against the extras.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;

import java.util.Iterator;
import java.util.List;

public class BroadcastTask implements Runnable {
    public final ServiceRegistry broadcaster;
    public final String action;
    public final Bundle extras;

    public BroadcastTask(ServiceRegistry broadcaster, String action, Bundle extras) {
        this.broadcaster = broadcaster;
        this.action = action;
        this.extras = extras;
    }

    @Override
    public void run() {
        dispatch(188948);
    }

    /**
     * The branch is picked by reducing methodId modulo a value computed from
     * XorShiftRandom.nextInt(); an id that lands on no case does nothing, and result is null on
     * every path.
     */
    private Object dispatch(int methodId, Object... args) {
        Object result = null;
        switch (methodId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626:
                Iterator iterator = broadcaster.holder.connections.keySet().iterator();
                while (iterator.hasNext()) {
                    IBinder key = (IBinder) iterator.next();
                    DeathNotifier client = broadcaster.holder.connections.get(key);
                    List<SimplePair<IBinder, Bundle>> remotes = client.subscribers.get(action);
                    // A client with no list for this action is skipped.
                    if (remotes != null) {
                        Iterator miterator = remotes.iterator();
                        while (miterator.hasNext()) {
                            SimplePair mim = (SimplePair) miterator.next();
                            // The check's result is unboxed, so it must return a non-null Boolean;
                            // only when it is true does the holder get the action, the client and
                            // that subscriber's bundle.
                            if (((Boolean) BundleUtil.dispatchStatic(9477, extras, (Bundle) mim.second)).booleanValue()) {
                                broadcaster.holder.invoke(12647, action, client, (Bundle) mim.second);
                            }
                        }
                    }
                }
                break;
        }
        return result;
    }

    public Object invoke(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
