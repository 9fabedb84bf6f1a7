package app.ui;

import android.os.DeadObjectException;
import android.os.RemoteException;

/**
 * Runs a task-based call against the connected client. A failed status becomes the task's
 * exception through the mapper (case 1); a runtime failure fails the task (case 4); case 3 tracks
 * the task with the connection's pending results.
 */
public final class ApiTaskWrapper<ResultT> extends FeatureAwareCall {
    private final TaskExecutor<KeepMarker, ResultT> executor;
    private final PendingTask<ResultT> task;
    private final ApiClientKey exceptionMapper;

    public ApiTaskWrapper(int type, TaskExecutor<KeepMarker, ResultT> executor, PendingTask<ResultT> task,
            ApiClientKey exceptionMapper) {
        super(type);
        this.executor = executor;
        this.task = task;
        this.exceptionMapper = exceptionMapper;
    }

    @Override
    public final void sendRequest(ClientConnectionManager<?> manager) throws DeadObjectException {
        try {
            executor.executeCall(manager.innerClient, task);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e) {
            dispatch(1, RemoteCallHandler.wrapRemoteError(10, e));
        } catch (RuntimeException e) {
            dispatch(4, e);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                task.invoke(4, exceptionMapper.getException((Status) args[0]));
                return null;
            case 3:
                ((ClientSettings3) args[0]).trackTask(task, (Boolean) args[1]);
                return null;
            case 4:
                task.invoke(4, (RuntimeException) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Feature[] getFeatures(ClientConnectionManager<?> manager) {
        return executor.getFeatures();
    }

    @Override
    public final boolean isRegistered(ClientConnectionManager<?> manager) {
        return executor.shouldAutoResolve();
    }
}
