/*
 * Implements a settable asynchronous result: one producer completes it with a value, an exception
 * or a cancellation, and consumers attach listeners or continuations to it. Every public method
 * passes a fixed message code and its arguments to the private dispatch switch. That switch
 * reduces the code by a runtime key and selects a case, and codes that match no case go to the
 * superclass. complete, exception and result are read and written under lock, while canceled is
 * volatile and is also read without it. Callbacks wait in a CompletionQueue, and each completing
 * case calls notifyCompletion only after it releases the lock.
 */
package app.ui;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class CompletionTask<TResult> extends Task<TResult> {
    /**
     * Monitor for complete, exception and result; the completing cases change those fields inside
     * it and notify listeners after leaving it, so a callback that calls back into this task does
     * not run while the lock is held.
     */
    public final Object lock = new Object();
    /**
     * Pending callbacks and continuation entries; the completing cases and case 35 pass this task
     * to its notifyCompletion.
     */
    public final CompletionQueue<TResult> listeners = new CompletionQueue<>();
    /**
     * Flips to true at most once: cases 25 and 26 call assertNotComplete before setting it, and
     * cases 27 to 29 check it and report false instead.
     */
    @GuardedBy("mLock")
    public boolean complete;
    /**
     * Non-null only for a failed task; case 22 counts the task as successful only while this is
     * null.
     */
    @GuardedBy("mLock")
    public Exception exception;
    /**
     * Set by case 26 or 28 and may legitimately be null, so success is judged from complete,
     * canceled and exception rather than from this field.
     */
    @GuardedBy("mLock")
    public TResult result;
    /**
     * Volatile so that cases 20 and 34 can read it without taking lock; case 29 writes it together
     * with complete inside the lock.
     */
    public volatile boolean canceled;

    /**
     * Unpacks params by position with unchecked casts and returns the case's value through out; a
     * Throwable from any case, checked or not, is rethrown unchanged through sneakyThrow.
     */
    private Object dispatch(int messageId, Object... params) {
        try {
            Object out = null;
            // Message codes are reduced by a runtime key before dispatch.
            int code = messageId % (XorShiftRandom.nextInt() ^ 0xB0918C43);
            CompletionTask continuationTask;
            switch (code) {
                // Cases 1, 4, 7 and 10 share one shape: wrap the listener in its entry type on
                // ListenerExecutors.DEFAULT, queue the entry, and also register that same entry
                // with the LifecycleListeners object obtained for the activity; the caller gets
                // this task back for chaining.
                case 1: {
                    Activity activity = (Activity) params[0];
                    Dispatchable22 listener = (Dispatchable22) params[1];
                    out = this;
                    CanceledListenerTask<TResult> entry = new CanceledListenerTask<>(ListenerExecutors.DEFAULT, listener);
                    listeners.addListener(entry);
                    ((LifecycleListeners) LifecycleListeners.dispatchStatic(186325, activity)).register(entry);
                    // Every queuing case ends by dispatching this same argument-free follow-up
                    // code once the entry is in the queue.
                    dispatch(287413, new Object[0]);
                    break;
                }
                // Cases 2, 5, 8 and 11 only supply ListenerExecutors.DEFAULT and re-enter through
                // the public executor overload, so each listener kind has one queuing path.
                case 2: {
                    Dispatchable22 listener = (Dispatchable22) params[0];
                    out = addOnCanceledListener(ListenerExecutors.DEFAULT, listener);
                    break;
                }
                // Cases 3, 6, 9 and 12 queue with the caller's executor and return this; unlike
                // the activity cases, nothing is registered for lifecycle.
                case 3: {
                    Executor executor = (Executor) params[0];
                    Dispatchable22 listener = (Dispatchable22) params[1];
                    out = this;
                    listeners.addListener(new CanceledListenerTask<>(executor, listener));
                    dispatch(287413, new Object[0]);
                    break;
                }
                case 4: {
                    Activity activity = (Activity) params[0];
                    ResultListener listener = (ResultListener) params[1];
                    out = this;
                    CompleteListenerTask entry = new CompleteListenerTask<>(ListenerExecutors.DEFAULT, listener);
                    listeners.addListener(entry);
                    ((LifecycleListeners) LifecycleListeners.dispatchStatic(186325, activity)).register(entry);
                    dispatch(287413, new Object[0]);
                    break;
                }
                case 5: {
                    ResultListener listener = (ResultListener) params[0];
                    out = addOnCompleteListener(ListenerExecutors.DEFAULT, listener);
                    break;
                }
                case 6: {
                    Executor executor = (Executor) params[0];
                    ResultListener listener = (ResultListener) params[1];
                    out = this;
                    listeners.addListener(new CompleteListenerTask<>(executor, listener));
                    dispatch(287413, new Object[0]);
                    break;
                }
                case 7: {
                    Activity activity = (Activity) params[0];
                    DispatchHandler listener = (DispatchHandler) params[1];
                    out = this;
                    ExecutorTask<TResult> entry = new ExecutorTask<>(ListenerExecutors.DEFAULT, listener);
                    listeners.addListener(entry);
                    ((LifecycleListeners) LifecycleListeners.dispatchStatic(186325, activity)).register(entry);
                    dispatch(287413, new Object[0]);
                    break;
                }
                case 8: {
                    DispatchHandler listener = (DispatchHandler) params[0];
                    out = addOnFailureListener(ListenerExecutors.DEFAULT, listener);
                    break;
                }
                case 9: {
                    Executor executor = (Executor) params[0];
                    DispatchHandler listener = (DispatchHandler) params[1];
                    out = this;
                    listeners.addListener(new ExecutorTask<>(executor, listener));
                    dispatch(287413, new Object[0]);
                    break;
                }
                case 10: {
                    Activity activity = (Activity) params[0];
                    EventSink2 listener = (EventSink2) params[1];
                    out = this;
                    CompletionListenerTask entry = new CompletionListenerTask<>(ListenerExecutors.DEFAULT, listener);
                    listeners.addListener(entry);
                    ((LifecycleListeners) LifecycleListeners.dispatchStatic(186325, activity)).register(entry);
                    dispatch(287413, new Object[0]);
                    break;
                }
                case 11: {
                    EventSink2 listener = (EventSink2) params[0];
                    out = addOnSuccessListener(ListenerExecutors.DEFAULT, listener);
                    break;
                }
                case 12: {
                    Executor executor = (Executor) params[0];
                    EventSink2 listener = (EventSink2) params[1];
                    out = this;
                    listeners.addListener(new CompletionListenerTask<>(executor, listener));
                    dispatch(287413, new Object[0]);
                    break;
                }
                case 13: {
                    TaskListener continuation = (TaskListener) params[0];
                    out = continueWith(ListenerExecutors.DEFAULT, continuation);
                    break;
                }
                case 14: {
                    Executor executor = (Executor) params[0];
                    TaskListener continuation = (TaskListener) params[1];
                    // Cases 14, 16 and 24 return a new CompletionTask instead of this and hand it
                    // to the queued entry, so a caller who chains on the returned value is
                    // chaining on the new task.
                    continuationTask = new CompletionTask<>();
                    out = continuationTask;
                    listeners.addListener(new ContinuationTask<>(executor, continuation, continuationTask));
                    dispatch(287413, new Object[0]);
                    break;
                }
                case 15: {
                    TaskListener continuation = (TaskListener) params[0];
                    out = continueWithTask(ListenerExecutors.DEFAULT, continuation);
                    break;
                }
                case 16: {
                    Executor executor = (Executor) params[0];
                    TaskListener continuation = (TaskListener) params[1];
                    continuationTask = new CompletionTask<>();
                    out = continuationTask;
                    listeners.addListener(new TaskContinuationTask<>(executor, continuation, continuationTask));
                    dispatch(287413, new Object[0]);
                    break;
                }
                case 17: {
                    synchronized (lock) {
                        // Reads without waiting or checking completion, so both a pending task and
                        // a successful one give null.
                        out = exception;
                    }
                    break;
                }
                case 18: {
                    synchronized (lock) {
                        // Both helper calls run while lock is held, and a stored exception is
                        // wrapped in TaskExecutionException rather than thrown as is.
                        awaitResult();
                        assertComplete();
                        if (exception != null) {
                            throw new TaskExecutionException(exception);
                        }
                        out = result;
                    }
                    break;
                }
                case 19: {
                    Class type = (Class) params[0];
                    synchronized (lock) {
                        awaitResult();
                        assertComplete();
                        // A stored exception of the requested class is thrown as itself: with type
                        // IOException, a stored IOException escapes unchanged, while a stored
                        // IllegalStateException is wrapped by the next check.
                        if (type.isInstance(exception)) {
                            throw (Throwable) type.cast(exception);
                        }
                        if (exception != null) {
                            throw new TaskExecutionException(exception);
                        }
                        out = result;
                    }
                    break;
                }
                case 20:
                    // Volatile read with no lock, unlike the neighbouring status cases.
                    out = canceled;
                    break;
                case 21: {
                    boolean isComplete;
                    synchronized (lock) {
                        isComplete = complete;
                    }
                    out = isComplete;
                    break;
                }
                case 22: {
                    boolean isSuccessful;
                    synchronized (lock) {
                        // All three conditions are needed: a canceled task is complete but not
                        // successful, and so is a failed one.
                        isSuccessful = complete && !canceled && exception == null;
                    }
                    out = isSuccessful;
                    break;
                }
                case 23: {
                    Continuation continuation = (Continuation) params[0];
                    out = onSuccessTask(ListenerExecutors.DEFAULT, continuation);
                    break;
                }
                case 24: {
                    Executor executor = (Executor) params[0];
                    Continuation continuation = (Continuation) params[1];
                    continuationTask = new CompletionTask<>();
                    out = continuationTask;
                    listeners.addListener(new SuccessContinuationTask<>(executor, continuation, continuationTask));
                    dispatch(287413, new Object[0]);
                    break;
                }
                case 25: {
                    Exception e = (Exception) params[0];
                    // The null check comes before the lock, so a rejected argument leaves the task
                    // state unchanged.
                    Checks.checkNotNull(e, "Exception must not be null");
                    synchronized (lock) {
                        assertNotComplete();
                        complete = true;
                        exception = e;
                    }
                    listeners.notifyCompletion(this);
                    break;
                }
                case 26: {
                    Object value = params[0];
                    synchronized (lock) {
                        assertNotComplete();
                        complete = true;
                        // Unchecked cast; a null value is accepted and stored as a successful
                        // result.
                        result = (TResult) value;
                    }
                    listeners.notifyCompletion(this);
                    break;
                }
                case 27: {
                    Exception e = (Exception) params[0];
                    Checks.checkNotNull(e, "Exception must not be null");
                    boolean set;
                    synchronized (lock) {
                        // First completion wins: after trySetResult returns true, a later
                        // trySetException returns false, notifies nobody and leaves exception
                        // null.
                        if (complete) {
                            set = false;
                        } else {
                            set = true;
                            complete = true;
                            exception = e;
                        }
                    }
                    if (set) {
                        listeners.notifyCompletion(this);
                    }
                    out = set;
                    break;
                }
                case 28: {
                    Object value = params[0];
                    boolean set;
                    synchronized (lock) {
                        if (complete) {
                            set = false;
                        } else {
                            set = true;
                            complete = true;
                            result = (TResult) value;
                        }
                    }
                    if (set) {
                        listeners.notifyCompletion(this);
                    }
                    out = set;
                    break;
                }
                case 29: {
                    boolean set;
                    synchronized (lock) {
                        if (complete) {
                            set = false;
                        } else {
                            set = true;
                            complete = true;
                            // Cancellation also sets complete, so later set and try calls see the
                            // task as finished while result and exception stay null.
                            canceled = true;
                        }
                    }
                    if (set) {
                        listeners.notifyCompletion(this);
                    }
                    out = set;
                    break;
                }
                case 32:
                    // Reads complete without taking lock itself, so callers that need a consistent
                    // view must already hold it.
                    Checks.checkState(complete, "Task is not yet complete");
                    break;
                case 33:
                    Checks.checkState(!complete, "Task is already complete");
                    break;
                case 34:
                    // Throws only when canceled is set and otherwise returns null without effect.
                    if (canceled) {
                        throw new CancellationException("Task is already canceled.");
                    }
                    break;
                case 35: {
                    // Delivers to the registered listeners only once the task has completed.
                    synchronized (lock) {
                        if (!complete) {
                            // This break leaves both the synchronized block and the switch, so a
                            // pending task returns null and nothing is delivered.
                            break;
                        }
                    }
                    listeners.notifyCompletion(this);
                    break;
                }
                default:
                    // Passes the already reduced code, not the original messageId, to Task's
                    // invoke.
                    return super.invoke(code, params);
            }
            return out;
        } catch (Throwable thrown) {
            // Lets the Throwable from case 19, which may be a checked exception, leave methods
            // that do not declare it.
            throw sneakyThrow(thrown);
        }
    }

    @GuardedBy("mLock")
    private final void awaitResult() {
        dispatch(306358, new Object[0]);
    }

    @GuardedBy("mLock")
    private final void assertComplete() {
        dispatch(60036, new Object[0]);
    }

    @GuardedBy("mLock")
    private final void assertNotComplete() {
        dispatch(135827, new Object[0]);
    }

    /**
     * The public methods below add no logic of their own: each sends one fixed code plus its
     * arguments to dispatch and casts the returned Object to its declared type.
     */
    @Override
    @NonNull
    public final Task<TResult> addOnCompleteListener(@NonNull Executor executor, @NonNull ResultListener<TResult> listener) {
        return (Task) dispatch(22112, executor, listener);
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCompleteListener(@NonNull ResultListener<TResult> listener) {
        return (Task) dispatch(18953, listener);
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCompleteListener(@NonNull Activity activity, @NonNull ResultListener<TResult> listener) {
        return (Task) dispatch(148430, activity, listener);
    }

    @Override
    @NonNull
    public final Task<TResult> addOnFailureListener(@NonNull Executor executor, @NonNull DispatchHandler listener) {
        return (Task) dispatch(236859, executor, listener);
    }

    @Override
    @NonNull
    public final Task<TResult> addOnFailureListener(@NonNull DispatchHandler listener) {
        return (Task) dispatch(56852, listener);
    }

    @Override
    @NonNull
    public final Task<TResult> addOnFailureListener(@NonNull Activity activity, @NonNull DispatchHandler listener) {
        return (Task) dispatch(287385, activity, listener);
    }

    @Override
    @NonNull
    public final Task<TResult> addOnSuccessListener(@NonNull Executor executor, @NonNull EventSink2<? super TResult> listener) {
        return (Task) dispatch(85278, executor, listener);
    }

    @Override
    @NonNull
    public final Task<TResult> addOnSuccessListener(@NonNull EventSink2<? super TResult> listener) {
        return (Task) dispatch(88435, listener);
    }

    @Override
    @NonNull
    public final Task<TResult> addOnSuccessListener(@NonNull Activity activity, @NonNull EventSink2<? super TResult> listener) {
        return (Task) dispatch(170542, activity, listener);
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCanceledListener(@NonNull Executor executor, @NonNull Dispatchable22 listener) {
        return (Task) dispatch(176851, executor, listener);
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCanceledListener(@NonNull Dispatchable22 listener) {
        return (Task) dispatch(164218, listener);
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCanceledListener(@NonNull Activity activity, @NonNull Dispatchable22 listener) {
        return (Task) dispatch(255799, activity, listener);
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Executor executor, @NonNull TaskListener<TResult, TContinuationResult> continuation) {
        return (Task) dispatch(116860, executor, continuation);
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull TaskListener<TResult, TContinuationResult> continuation) {
        return (Task) dispatch(271601, continuation);
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull Executor executor, @NonNull TaskListener<TResult, Task<TContinuationResult>> continuation) {
        return (Task) dispatch(50544, executor, continuation);
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull TaskListener<TResult, Task<TContinuationResult>> continuation) {
        return (Task) dispatch(290551, continuation);
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(@NonNull Continuation<TResult, TContinuationResult> successContinuation) {
        return (Task) dispatch(129501, successContinuation);
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, Continuation<TResult, TContinuationResult> successContinuation) {
        return (Task) dispatch(110554, executor, successContinuation);
    }

    @Override
    @Nullable
    public final Exception getException() {
        return (Exception) dispatch(56861, new Object[0]);
    }

    @Override
    public final TResult getResult() {
        return (TResult) dispatch(281080, new Object[0]);
    }

    @Override
    public final <X extends Throwable> TResult getResultOrThrow(@NonNull Class<X> cls) throws X {
        return (TResult) dispatch(56863, cls);
    }

    public final void setResult(TResult tResult) {
        dispatch(293720, tResult);
    }

    /**
     * Unboxes the Boolean produced by the dispatched case.
     */
    public final boolean trySetResult(TResult tResult) {
        return ((Boolean) dispatch(293722, tResult)).booleanValue();
    }

    /**
     * Gives other code the same switch by message code, bypassing the typed methods.
     */
    @Override
    public Object invoke(int messageId, Object... params) {
        return dispatch(messageId, params);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Works through erasure: the cast to T is not checked at run time, so the original
        // Throwable is thrown unchanged, and the RuntimeException return type only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
