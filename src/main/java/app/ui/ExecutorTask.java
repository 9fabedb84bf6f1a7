/*
 * Forwards a finished task to a listener by running a CompletionRunnable2 on a supplied executor,
 * and stops forwarding when cancellation clears the listener under a lock. On completion it first
 * skips the task when either of two boolean queries on the task is true. It then checks under the
 * lock that the listener is still set before scheduling. A static accessor returns the lock and
 * the listener of a given instance, so other code can synchronize on the same lock.
 */
package app.ui;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class ExecutorTask<TResult> implements CancellableTask<TResult> {
    public final Executor executor;
    /**
     * Null means forwarding has been switched off, and the code reads and writes it inside the
     * lock.
     */
    @GuardedBy("mLock")
    public DispatchHandler listener;
    public final Object lock = new Object();

    public ExecutorTask(@NonNull Executor executor, @NonNull DispatchHandler listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void cancel() {
        runTask(86284);
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        runTask(286425, task);
    }

    public static Object readField(int _fn, Object... _fp) {
        switch (_fn % (0xb0918c43 ^ DispatchKey.get())) {
            case 2: {
                return ((ExecutorTask) _fp[0]).lock;
            }
            case 3: {
                return ((ExecutorTask) _fp[0]).listener;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public Object dispatch(int _fn, Object... _fp) {
        return runTask(_fn, _fp);
    }

    private Object runTask(int _fn, Object... _fp) {
        switch (_fn % (0xb0918c43 ^ DispatchKey.get())) {
            case 1018: {
                synchronized (this.lock) {
                    // A completion that checks after this sees null and schedules nothing, but a
                    // runnable that is already queued is not withdrawn.
                    this.listener = null;
                }
                break;
            }
            case 2205: {
                Task task = (Task) _fp[0];
                if ((Boolean) task.invoke(170554) || (Boolean) task.invoke(309504)) {
                    return null;
                }
                synchronized (this.lock) {
                    if (this.listener == null) {
                        return null;
                    }
                }
                // The lock is released before scheduling, so the listener can be cleared between
                // this check and the moment the runnable executes.
                this.executor.execute(new CompletionRunnable2(this, task));
                break;
            }
        }
        return null;
    }
}
