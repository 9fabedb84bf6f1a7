package app.ui;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Wraps an object for passing through a binder and unwraps it again; the services library's
 * ObjectWrapper does the work.
 */
public final class ObjectUnwrapper {
    private ObjectUnwrapper() {
    }

    public static IObjectWrapper wrap(Object value) {
        return ObjectWrapper.wrap(value);
    }

    public static Object unwrap(IObjectWrapper wrapper) {
        return ObjectWrapper.unwrap(wrapper);
    }
}
