package app.ui;

/**
 * Listener of a task's outcome: a continuation run with the completed task (code THEN of
 * ContinuationTask), or a receiver of results, errors and time-outs.
 */
public interface TaskListener<TResult, TContinuationResult> {
    Object dispatch(int code, Object... args);

    default Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * Hands a result to the listener under code 560.
     */
    default void setResult(Object result) {
        dispatch(3718, result);
    }
}
