/*
 * Holds completion listeners in a FIFO queue and runs each one once against a finished task.
 * Adding and notifying both go through dispatchImpl. Queue changes happen under lock, while the
 * listeners themselves run outside it. The dispatching flag stops a second notify from starting
 * while one is already draining the queue, so listeners added during a drain are run by that same
 * drain.
 */
package app.ui;

import android.support.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

/**
 * Wrapper class for managing listeners against a {@link Task}.
 */
public final class CompletionQueue<TResult> {
    /**
     * Guards listeners and dispatching. It is held only around queue access and never around a
     * listener call.
     */
    public final Object lock = new Object();
    @GuardedBy("mLock")
    public Queue<CancellableTask<TResult>> listeners;
    /** Whether listeners are currently being notified. */
    @GuardedBy("mLock")
    public boolean dispatching;


    /**
     * Adds a {@link CancellableTask listener}
     */
    public final void addListener(@NonNull CancellableTask<TResult> listener) {
        dispatchImpl(296854, listener);
    }

    /**
     * Call all the listeners registered for the result.
     */
    public final void notifyCompletion(@NonNull Task<TResult> result) {
        dispatchImpl(78951, result);
    }

    private Object dispatchImpl(int key, Object... args) {
        switch (key % (0xb0918c43 ^ KeyProvider.key())) {
            case 2:
                CancellableTask listener = (CancellableTask) args[0];
                synchronized (lock) {
                    // The queue is created on the first add, so a notify that comes before any add
                    // returns at once.
                    if (listeners == null) {
                        listeners = new ArrayDeque<>();
                    }
                    listeners.add(listener);
                }
                return null;

            case 1:
                Task result = (Task) args[0];
                synchronized (lock) {
                    // A nested or concurrent notify returns here. The drain already running will
                    // reach any listeners added in the meantime.
                    if (listeners == null || dispatching) {
                        return null;
                    }
                    dispatching = true;
                }
                while (true) {
                    CancellableTask<TResult> next;
                    synchronized (lock) {
                        // poll removes each listener as it is taken, so a later notify won't call
                        // it again.
                        next = listeners.poll();
                        if (next == null) {
                            dispatching = false;
                            return null;
                        }
                    }
                    next.onComplete((Task) result);
                }
        }
        return null;
    }

    public Object dispatch(int key, Object... args) {
        return dispatchImpl(key, args);
    }
}
