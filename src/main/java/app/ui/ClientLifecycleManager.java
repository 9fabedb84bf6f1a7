package app.ui;

import android.util.SparseArray;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The API clients that one activity manages automatically, by their auto-manage id; one manager
 * per activity (static case 20). Stopping the management of an id (case 1) drops its client and
 * disconnects it; a managed client's connection failure (case 3) ends its management and goes to
 * the failure listener it was managed with.
 */
public final class ClientLifecycleManager {
    private static final Map<FragmentOwner, ClientLifecycleManager> managers = new WeakHashMap<>();

    public final SparseArray<ResolutionHandler2> clients = new SparseArray<>();

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 20: {
                FragmentOwner activity = ((LifecycleCallback2) args[0]).activity;
                synchronized (managers) {
                    ClientLifecycleManager manager = managers.get(activity);
                    if (manager == null) {
                        manager = new ClientLifecycleManager();
                        managers.put(activity, manager);
                    }
                    return manager;
                }
            }
            default:
                return null;
        }
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: {
                int id = (Integer) args[0];
                ResolutionHandler2 managed = clients.get(id);
                clients.remove(id);
                if (managed != null) {
                    // Cases 28 and 6 of the client: drop its failure listener, disconnect it.
                    managed.registry.dispatch(28, managed);
                    managed.registry.dispatch(6);
                }
                return null;
            }
            case 3: {
                ConnectionResult result = (ConnectionResult) args[0];
                int id = (Integer) args[1];
                ResolutionHandler2 managed = clients.get(id);
                if (managed != null) {
                    handle(1, id);
                    if (managed.delegate != null) {
                        managed.delegate.onConnectionFailed(result);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
