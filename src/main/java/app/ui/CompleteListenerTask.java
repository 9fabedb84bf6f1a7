package app.ui;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

/**
 * Hands a completed task, whatever its outcome, to the completion listener on the given executor,
 * unless cancel has already cleared the listener.
 */
public final class CompleteListenerTask<TResult> implements CancellableTask<TResult> {
    public final Executor executor;
    public final Object lock = new Object();
    @GuardedBy("lock")
    public ResultListener<TResult> listener;

    public CompleteListenerTask(@NonNull Executor executor, @NonNull ResultListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void cancel() {
        dispatch(86284);
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        dispatch(286425, task);
    }

    /**
     * Reads the lock (selector 2) or the listener (selector 3) of the entry in args[0].
     */
    public static Object staticDispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                return ((CompleteListenerTask) args[0]).lock;
            case 3:
                return ((CompleteListenerTask) args[0]).listener;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1018:
                synchronized (lock) {
                    listener = null;
                }
                break;
            case 2205: {
                Task task = (Task) args[0];
                synchronized (lock) {
                    if (listener == null) {
                        return null;
                    }
                }
                executor.execute(new CompletionRunnable4(this, task));
                break;
            }
        }
        return null;
    }
}
