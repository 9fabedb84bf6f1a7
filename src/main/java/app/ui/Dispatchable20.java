/*
 * Declares a single opcode-and-arguments invoke entry point, marked as needing API 14.
 */
package app.ui;

import android.support.annotation.RequiresApi;

@RequiresApi(14)
public interface Dispatchable20 {
    Object invoke(int opcode, Object... args);
}
