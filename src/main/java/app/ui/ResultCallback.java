/*
 * Callback that receives a non-null string, a list of items and a non-null Bundle, and is also
 * reachable through Dispatcher8's code-based dispatch.
 */
package app.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;

import java.util.List;

public interface ResultCallback extends Dispatcher8 {
    void onResult(@NonNull String str, List<?> items, @NonNull Bundle bundle);

    @Override
    Object dispatch(int code, Object... args);
}
