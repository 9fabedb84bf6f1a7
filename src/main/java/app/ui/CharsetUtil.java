package app.ui;

import java.nio.charset.Charset;

/**
 * Helper class for Charset related functions.
 */
public class CharsetUtil {
    public static Object dispatchStatic(int op, Object... args) {
        Charset charset;
        int schemaVersion = 0xb0918c43 ^ XorShiftRandom.nextInt();
        int effectiveOp = op % schemaVersion;
        switch (effectiveOp) {
            // Charset.forName throws for a name that is illegal or unsupported.
            case 2: {   // named charset, or the platform default when no name is given
                String charsetName = (String) args[0];
                charset = charsetName == null ? Charset.defaultCharset() : Charset.forName(charsetName);
                break;
            }
            case 3: {   // named charset, or the given default name when no name is given
                String charsetName = (String) args[0];
                String defaultCharset = (String) args[1];
                // If both names are null, Charset.forName(null) throws IllegalArgumentException.
                charset = charsetName == null ? Charset.forName(defaultCharset) : Charset.forName(charsetName);
                break;
            }
            default:
                // An unknown operation code returns null.
                return null;
        }
        return charset;
    }
}
