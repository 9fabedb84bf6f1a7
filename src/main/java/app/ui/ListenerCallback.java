/*
 * Receives a loader's result, where the data may be null, alongside the shared dispatch entry
 * point.
 */
package app.ui;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface ListenerCallback<D> {

    void onResult(@NonNull ContentLoader<D> loader, @Nullable D data);

    Object dispatch(int action, Object... args);
}
