/*
 * Measures a child's start and end positions as floats within its ViewGroup, and also exposes
 * code-based dispatch.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

public interface ViewMeasurer {
    Object dispatch(int code, Object... args);

    float measureEnd(ViewGroup viewGroup, View view);

    float measureStart(ViewGroup viewGroup, View view);
}
