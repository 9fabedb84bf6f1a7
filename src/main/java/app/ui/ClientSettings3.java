package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The results and tasks of one client connection that are still waiting, each with whether it
 * may be failed when the user signs out. Case 3 tells whether any still waits; case 4 fails the
 * sign-out ones with the sign-out status; case 5 fails them all because the connection was lost.
 */
public final class ClientSettings3 {
    private final Map<BasePendingResult<?>, Boolean> pendingResults =
            Collections.synchronizedMap(new WeakHashMap<BasePendingResult<?>, Boolean>());
    private final Map<PendingTask<?>, Boolean> pendingTasks =
            Collections.synchronizedMap(new WeakHashMap<PendingTask<?>, Boolean>());

    public final void trackCall(BasePendingResult<?> call, boolean failOnSignOut) {
        pendingResults.put(call, failOnSignOut);
    }

    public final void trackTask(PendingTask<?> task, boolean failOnSignOut) {
        pendingTasks.put(task, failOnSignOut);
    }

    /** Static case 7: the pending results of the given settings. */
    public static Object getPendingResults(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 7:
                return ((ClientSettings3) args[0]).pendingResults;
            default:
                return null;
        }
    }

    /** Drops what has completed, then fails what still waits (all of it, or only the sign-out ones). */
    private void failPending(boolean all, Status status) {
        ArrayList<Map.Entry<BasePendingResult<?>, Boolean>> results;
        synchronized (pendingResults) {
            results = new ArrayList<>(pendingResults.entrySet());
        }
        for (Map.Entry<BasePendingResult<?>, Boolean> entry : results) {
            if (all || entry.getValue()) {
                entry.getKey().failUnlessReady(status);
                pendingResults.remove(entry.getKey());
            }
        }
        ArrayList<Map.Entry<PendingTask<?>, Boolean>> tasks;
        synchronized (pendingTasks) {
            tasks = new ArrayList<>(pendingTasks.entrySet());
        }
        for (Map.Entry<PendingTask<?>, Boolean> entry : tasks) {
            if (all || entry.getValue()) {
                entry.getKey().invoke(4, new CodedException(status));
                pendingTasks.remove(entry.getKey());
            }
        }
    }

    private boolean hasPending() {
        synchronized (pendingResults) {
            pendingResults.keySet().removeIf(call -> call.ready || call.canceled);
        }
        synchronized (pendingTasks) {
            pendingTasks.keySet().removeIf(task -> task.completionSource.complete);
        }
        return !pendingResults.isEmpty() || !pendingTasks.isEmpty();
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3:
                return hasPending();
            case 4:
                failPending(false, ApiManager.signOutStatus);
                return null;
            case 5:
                failPending(true, ApiManager.connectionLostStatus);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
