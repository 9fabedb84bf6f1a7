/*
 * Converts a millisecond count into whole seconds while keeping -1 as a marker.
 */
package app.ui;

import java.util.regex.Pattern;

public final class SecondsConverter {
    public static Pattern pattern;

    public static Object dispatchSeconds(int n, Object... array) {
        final int n2 = n %= (0xb0918c43 ^ DispatchKey.value());
        if (n2 == 2) {
            final int intValue = (int) array[0];
            // Integer division truncates, so 2500 gives 2 and 999 gives 0, while -1 stays -1
            // instead of becoming 0.
            return (intValue != -1) ? (intValue / 1000) : -1;
        }
        return null;
    }
}
