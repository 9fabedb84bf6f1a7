package app.ui;

import android.support.annotation.NonNull;

/**
 * Callback that receives a completed Task. dispatch is its generic entry point.
 */
public interface ResultListener<TResult> {
    /**
     * Called with the completed task.
     *
     * @param completedTask The completed task.
     */
    void onComplete(@NonNull Task<TResult> completedTask);

    Object dispatch(int type, Object... arguments);
}
