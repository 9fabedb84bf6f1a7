/*
 * Declares a single dispatch method taking a code and varargs; RestrictTo limits its use to the
 * same library group.
 */
package app.ui;

import android.support.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface RestrictedCallback {
    Object dispatch(int code, Object... args);
}
