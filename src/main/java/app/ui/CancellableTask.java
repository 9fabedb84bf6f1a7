package app.ui;

import android.support.annotation.NonNull;

/**
 * A listener entry queued on a task: it is told once when the task completes, unless it was
 * canceled first. Implementations override one of the two entry points; each forwards to the other.
 */
public interface CancellableTask<TResult> {
    void onComplete(@NonNull Task<TResult> task);

    void cancel();

    default Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    default Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
