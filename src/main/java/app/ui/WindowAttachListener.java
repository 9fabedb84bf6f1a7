package app.ui;

import android.support.annotation.RestrictTo;
import android.view.View;

/**
 * Callbacks for a view's attachment to and detachment from a window.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface WindowAttachListener {
    /**
     * Generic entry point taking an operation code and its arguments.
     */
    Object invoke(int op, Object... args);
    void onViewAttachedToWindow(View v);
    void onViewDetachedFromWindow(View v);
}
