/*
 * Declares one entry point that takes an integer opcode and variable arguments.
 */
package app.ui;

import android.support.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface Dispatchable16 {
    Object dispatch(int opcode, Object... args);
}
