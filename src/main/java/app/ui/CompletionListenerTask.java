/*
 * Connects a task to a listener through an executor. When a completed task's invoke(85288) check
 * returns true and cancel has not cleared the listener, it posts a CompletionRunnable holding this
 * object and the task. If the check is false, or the listener is already null, it does nothing.
 * The listener field is read and written only under mLock.
 */
package app.ui;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class CompletionListenerTask<TResult> implements CancellableTask<TResult> {
    /**
     * Lock shared by cancel, completion and the static accessor, so threads see a consistent
     * listener value.
     */
    public final Object mLock = new Object();
    public final Executor executor;
    @GuardedBy("mLock")
    public EventSink2<? super TResult> listener;

    public CompletionListenerTask(@NonNull Executor executor, @NonNull EventSink2<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void cancel() {
        invoke(218920);
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        invoke(283267, task);
    }

    @Override
    public Object invoke(int className, Object... d) {
        switch (className % (0xb0918c43 ^ DispatchSeed.value())) {
            case 1018: {
                synchronized (this.mLock) {
                    // After this, later completions post nothing; a runnable already handed to the
                    // executor is not recalled.
                    this.listener = null;
                }
                return null;
            }
            case 2205: {
                Task task = (Task) d[0];
                if ((boolean) task.invoke(85288)) {
                    synchronized (this.mLock) {
                        // The lock is released before execute, so this check only reflects the
                        // moment it runs.
                        if (this.listener == null) {
                            return null;
                        }
                    }
                    this.executor.execute(new CompletionRunnable(this, task));
                }
                return null;
            }
        }
        return null;
    }

    // Field access: 2 reads the lock, 3 reads the listener.
    public static Object staticInvoke(int id, Object... args) {
        Object value;
        // Any other id returns null.
        switch (id % (0xb0918c43 ^ DispatchSeed.value())) {
            case 2:
                value = ((CompletionListenerTask) args[0]).mLock;
                break;
            case 3:
                value = ((CompletionListenerTask) args[0]).listener;
                break;
            default:
                return null;
        }
        return value;
    }

}
