package app.ui;

import android.content.Context;

/**
 * Context access for drawables built from a caller's context.
 */
public final class ContextUtil {

    private ContextUtil() {
    }

    /** Returns the given context; a null context fails here rather than at its first use. */
    public static Context forContext(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        return context;
    }
}
