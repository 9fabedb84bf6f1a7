/*
 * Listener handed a non-null ContentLoader of type D via onResult.
 */
package app.ui;

import android.support.annotation.NonNull;

public interface ResultListener2<D> {
    Object dispatch(int i, Object... objArr);

    void onResult(@NonNull ContentLoader<D> loader);

}
