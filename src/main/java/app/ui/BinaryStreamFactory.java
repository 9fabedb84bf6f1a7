package app.ui;

import android.util.Base64;

/**
 * The shared base64 variants.
 */
public final class BinaryStreamFactory {
    /** Standard alphabet with padding and no line breaks. */
    public static final BinaryStream2 DEFAULT = new BinaryStream2("MIME-NO-LINEFEEDS", Base64.NO_WRAP);

    private BinaryStreamFactory() {
    }

    public static Object create(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3:
                return DEFAULT;
            default:
                return null;
        }
    }
}
