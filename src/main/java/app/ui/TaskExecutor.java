package app.ui;

import android.os.RemoteException;

/**
 * One call of an API that runs against the connected client and completes a task, with the
 * features of the service that it needs.
 */
public abstract class TaskExecutor<A extends KeepMarker, ResultT> {
    private final Feature[] features;
    private final boolean autoResolve;

    /** The third argument is unused; callers pass null. */
    public TaskExecutor(Feature[] features, boolean autoResolve, Object unused) {
        this.features = features;
        this.autoResolve = autoResolve;
    }

    public abstract void executeCall(A client, PendingTask<ResultT> task) throws RemoteException;

    public final Feature[] getFeatures() {
        return features;
    }

    /** Whether the call may wait for a missing feature instead of failing at once. */
    public final boolean shouldAutoResolve() {
        return autoResolve;
    }

    public Object invoke(int code, Object... args) {
        return null;
    }
}
