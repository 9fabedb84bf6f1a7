package app.ui;

import android.support.annotation.NonNull;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * Runs a success continuation on the executor with the result of the task it waits for, and
 * completes the continuation task with the outcome of the task the continuation returns. A failed
 * or canceled task passes its outcome on without running the continuation.
 */
public final class SuccessContinuationTask<TResult, TContinuationResult>
        implements CancellableTask<TResult>, EventSink2<TContinuationResult>, DispatchHandler, Dispatchable22 {
    public final Executor executor;
    public final Continuation<TResult, TContinuationResult> continuation;
    public final CompletionTask<TContinuationResult> continuationTask;

    public SuccessContinuationTask(@NonNull Executor executor, @NonNull Continuation<TResult, TContinuationResult> continuation,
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
                    next = continuation.then(task.getResult());
                } catch (TaskExecutionException e) {
                    continuationTask.invoke(ContinuationTask.SET_EXCEPTION, e.getCause() instanceof Exception ? e.getCause() : e);
                    return;
                } catch (CancellationException e) {
                    continuationTask.invoke(TaskContinuationTask.TRY_SET_CANCELED);
                    return;
                } catch (Exception e) {
                    continuationTask.invoke(ContinuationTask.SET_EXCEPTION, e);
                    return;
                }
                if (next == null) {
                    continuationTask.invoke(ContinuationTask.SET_EXCEPTION, new NullPointerException("Continuation returned null"));
                    return;
                }
                next.addOnSuccessListener(TaskContinuationTask.DIRECT, SuccessContinuationTask.this);
                next.addOnFailureListener(TaskContinuationTask.DIRECT, SuccessContinuationTask.this);
                next.addOnCanceledListener(TaskContinuationTask.DIRECT, SuccessContinuationTask.this);
            }
        });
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
                continuationTask.invoke(TaskContinuationTask.TRY_SET_CANCELED);
                break;
        }
        return null;
    }
}
