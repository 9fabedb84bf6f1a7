package app.ui;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.concurrent.Executor;

/**
 * A piece of work that completes later with a result, an exception or cancellation. Listeners and
 * continuations are attached through the methods below; state queries go through invoke.
 */
public abstract class Task<TResult> {

    @NonNull
    public abstract Task<TResult> addOnCompleteListener(@NonNull Executor executor, @NonNull ResultListener<TResult> listener);

    @NonNull
    public abstract Task<TResult> addOnCompleteListener(@NonNull ResultListener<TResult> listener);

    @NonNull
    public abstract Task<TResult> addOnCompleteListener(@NonNull Activity activity, @NonNull ResultListener<TResult> listener);

    @NonNull
    public abstract Task<TResult> addOnFailureListener(@NonNull Executor executor, @NonNull DispatchHandler listener);

    @NonNull
    public abstract Task<TResult> addOnFailureListener(@NonNull DispatchHandler listener);

    @NonNull
    public abstract Task<TResult> addOnFailureListener(@NonNull Activity activity, @NonNull DispatchHandler listener);

    @NonNull
    public abstract Task<TResult> addOnSuccessListener(@NonNull Executor executor, @NonNull EventSink2<? super TResult> listener);

    @NonNull
    public abstract Task<TResult> addOnSuccessListener(@NonNull EventSink2<? super TResult> listener);

    @NonNull
    public abstract Task<TResult> addOnSuccessListener(@NonNull Activity activity, @NonNull EventSink2<? super TResult> listener);

    @NonNull
    public abstract Task<TResult> addOnCanceledListener(@NonNull Executor executor, @NonNull Dispatchable22 listener);

    @NonNull
    public abstract Task<TResult> addOnCanceledListener(@NonNull Dispatchable22 listener);

    @NonNull
    public abstract Task<TResult> addOnCanceledListener(@NonNull Activity activity, @NonNull Dispatchable22 listener);

    @NonNull
    public abstract <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Executor executor, @NonNull TaskListener<TResult, TContinuationResult> continuation);

    @NonNull
    public abstract <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull TaskListener<TResult, TContinuationResult> continuation);

    @NonNull
    public abstract <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull Executor executor, @NonNull TaskListener<TResult, Task<TContinuationResult>> continuation);

    @NonNull
    public abstract <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull TaskListener<TResult, Task<TContinuationResult>> continuation);

    @NonNull
    public abstract <TContinuationResult> Task<TContinuationResult> onSuccessTask(@NonNull Continuation<TResult, TContinuationResult> successContinuation);

    @NonNull
    public abstract <TContinuationResult> Task<TContinuationResult> onSuccessTask(@NonNull Executor executor, @NonNull Continuation<TResult, TContinuationResult> successContinuation);

    @Nullable
    public abstract Exception getException();

    public abstract TResult getResult();

    public abstract <X extends Throwable> TResult getResultOrThrow(@NonNull Class<X> cls) throws X;

    /**
     * Entry point for the codes a subclass does not handle itself: this base handles none.
     */
    public Object invoke(int code, Object... args) {
        return null;
    }
}
