package app.ui;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Runs a continuation on the executor once the task completes, and completes the continuation task
 * with what it returns, or with the exception it throws.
 */
public final class ContinuationTask<TResult, TContinuationResult> implements CancellableTask<TResult> {
    /** The continuation's then runs under this code with the completed task. */
    public static final int THEN = 220767;
    /** Case 25 of CompletionTask: complete with an exception. */
    public static final int SET_EXCEPTION = 31605;

    public final Executor executor;
    public final TaskListener<TResult, TContinuationResult> continuation;
    public final CompletionTask<TContinuationResult> continuationTask;

    public ContinuationTask(@NonNull Executor executor, @NonNull TaskListener<TResult, TContinuationResult> continuation,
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
                Object result;
                try {
                    result = continuation.dispatch(THEN, task);
                } catch (TaskExecutionException e) {
                    // A failure read from the task passes on its own exception.
                    continuationTask.invoke(SET_EXCEPTION, e.getCause() instanceof Exception ? e.getCause() : e);
                    return;
                } catch (Exception e) {
                    continuationTask.invoke(SET_EXCEPTION, e);
                    return;
                }
                continuationTask.setResult((TContinuationResult) result);
            }
        });
    }

    @Override
    public final void cancel() {
        throw new UnsupportedOperationException();
    }
}
