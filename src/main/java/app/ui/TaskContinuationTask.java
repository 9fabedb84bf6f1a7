package app.ui;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Runs a continuation that returns a task, once the task it waits for completes, and completes the
 * continuation task with the outcome of the returned task.
 */
public final class TaskContinuationTask<TResult, TContinuationResult>
        implements CancellableTask<TResult>, EventSink2<TContinuationResult>, DispatchHandler, Dispatchable22 {
    /** Case 29 of CompletionTask: mark canceled if not yet complete. */
    public static final int TRY_SET_CANCELED = 31609;
    /** Listeners of the returned task run at once on the thread that completes it. */
    public static final Executor DIRECT = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    public final Executor executor;
    public final TaskListener<TResult, Task<TContinuationResult>> continuation;
    public final CompletionTask<TContinuationResult> continuationTask;

    public TaskContinuationTask(@NonNull Executor executor, @NonNull TaskListener<TResult, Task<TContinuationResult>> continuation,
            @NonNull CompletionTask<TContinuationResult> continuationTask) {
        this.executor = executor;
        this.continuation = continuation;
        this.continuationTask = continuationTask;
    }

    @Override
    public final void onComplete(@NonNull final Task<TResult> task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Task<TContinuationResult> next;
                try {
                    next = (Task<TContinuationResult>) continuation.dispatch(ContinuationTask.THEN, task);
                } catch (TaskExecutionException e) {
                    continuationTask.invoke(ContinuationTask.SET_EXCEPTION, e.getCause() instanceof Exception ? e.getCause() : e);
                    return;
                } catch (Exception e) {
                    continuationTask.invoke(ContinuationTask.SET_EXCEPTION, e);
                    return;
                }
                chain(next);
            }
        });
    }

    /** Forwards the outcome of the returned task to the continuation task. */
    public final void chain(Task<TContinuationResult> next) {
        if (next == null) {
            continuationTask.invoke(ContinuationTask.SET_EXCEPTION, new NullPointerException("Continuation returned null"));
            return;
        }
        next.addOnSuccessListener(DIRECT, this);
        next.addOnFailureListener(DIRECT, this);
        next.addOnCanceledListener(DIRECT, this);
    }

    @Override
    public final void sendEvent(TContinuationResult event) {
        dispatch(95300, event);
    }

    @Override
    public final void cancel() {
        throw new UnsupportedOperationException();
    }

    /**
     * Codes: 560 the returned task succeeded, 1738 it failed, 3155 it was canceled.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 560:
                continuationTask.setResult((TContinuationResult) args[0]);
                break;
            case 1738:
                continuationTask.invoke(ContinuationTask.SET_EXCEPTION, args[0]);
                break;
            case 3155:
                continuationTask.invoke(TRY_SET_CANCELED);
                break;
        }
        return null;
    }
}
