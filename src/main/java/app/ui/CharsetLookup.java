package app.ui;

import java.nio.charset.Charset;

/**
 * Finds a charset by name; no name means the platform default.
 */
public final class CharsetLookup {
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2: {
                String name = (String) args[0];
                return name == null ? Charset.defaultCharset() : Charset.forName(name);
            }
            default:
                return null;
        }
    }
}
