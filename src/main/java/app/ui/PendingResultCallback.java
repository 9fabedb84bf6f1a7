package app.ui;

import android.support.annotation.NonNull;

/**
 * Takes the outcome of a call: its result, or the error status it failed with.
 */
public interface PendingResultCallback<R> {
    void onResultDelivered(R result);

    void setErrorStatus(@NonNull Status status);
}
