/*
 * Begins and ends android.os.Trace sections through code dispatch, doing nothing below API level
 * 18.
 */
package app.ui;

import android.os.Build;
import android.os.Trace;

public final class Tracer {
    // Runs the member picked by the key (reduced by a runtime modulus).
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ DispatchKey.seed())) {
            case 2:
                {
                    String str = (String) args[0];
                    // Sections must be begun and ended in pairs on the same thread. Both cases
                    // repeat the same level check, so on older devices both halves are skipped
                    // together.
                    if (Build.VERSION.SDK_INT >= 18) {
                        Trace.beginSection(str);
                    }
                    break;
                }
            case 3:
                if (Build.VERSION.SDK_INT >= 18) {
                    Trace.endSection();
                }
                break;
            default:
                return null;
        }
        return null;
    }
}
