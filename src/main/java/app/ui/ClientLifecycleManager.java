package app.ui;

import android.util.SparseArray;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The API clients that one activity manages automatically, by their auto-manage id; one manager
 * per activity (static case 20). Stopping the management of an id (case 1) drops its client and
 * disconnects it.
 */
public final class ClientLifecycleManager {
    private static final Map<FragmentOwner, ClientLifecycleManager> managers = new WeakHashMap<>();

    public final SparseArray<GoogleApiClient> clients = new SparseArray<>();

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
                GoogleApiClient client = clients.get(id);
                clients.remove(id);
                if (client != null) {
                    // Case 6 of the client disconnects it.
                    client.dispatch(6);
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
