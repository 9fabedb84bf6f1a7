package app.ui;

import android.support.annotation.NonNull;

/**
 * A continuation that is handed the completed task itself and answers the next task's value.
 */
public interface ResultContinuation<TResult, TContinuationResult> extends TaskListener<TResult, TContinuationResult> {
    Object then(@NonNull Task task) throws Exception;
}
