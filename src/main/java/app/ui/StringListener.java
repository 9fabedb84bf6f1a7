/*
 * Callback for a non-null String, with a generic opcode-based invoke entry point beside it.
 */
package app.ui;

import android.support.annotation.NonNull;

public interface StringListener {
   void onString(@NonNull String value);

   Object invoke(int opcode, Object... args);
}
