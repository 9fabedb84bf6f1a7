package app.ui;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The calls of an API client that were handed on but whose result nobody has taken yet. When the
 * connection is lost, the ones still waiting fail with status 8 (case 3); on disconnect the ones
 * that are settled are dropped (case 1).
 */
public final class UnconsumedCallQueue {
    public final Set<BasePendingResult<?>> calls =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    private final Map<ClientKey<?>, Client> clients;

    public UnconsumedCallQueue(Map<ClientKey<?>, Client> clients) {
        this.clients = clients;
    }

    public final void track(BasePendingResult<?> call) {
        calls.add(call);
    }

    private Object handle(int code, Object... args) {
        BasePendingResult<?>[] tracked = calls.toArray(new BasePendingResult<?>[0]);
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                for (BasePendingResult<?> call : tracked) {
                    synchronized (call.lock) {
                        if (call.ready || call.canceled) {
                            calls.remove(call);
                        }
                    }
                }
                return null;
            case 3:
                for (BasePendingResult<?> call : tracked) {
                    call.failUnlessReady(ApiManager.connectionLostStatus);
                    calls.remove(call);
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
