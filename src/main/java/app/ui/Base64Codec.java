package app.ui;

import android.util.Base64;

/**
 * Base64 of the SASL exchange: code 31 encodes bytes into one line of text, code 21 decodes text.
 */
public final class Base64Codec {
    public static Object dispatchCodec(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 21:
                return Base64.decode((String) args[0], Base64.DEFAULT);
            case 31:
                return Base64.encodeToString((byte[]) args[0], Base64.NO_WRAP);
            default:
                return null;
        }
    }
}
