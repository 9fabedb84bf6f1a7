package app.ui;

/**
 * Text helpers for notifications.
 */
public final class CharSequenceUtil {
    /** Longest text a notification keeps; longer text is cut to this length. */
    public static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private CharSequenceUtil() {
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 64: { // limit length
                CharSequence text = (CharSequence) args[0];
                if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
                    return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
                }
                return text;
            }
            default:
                return null;
        }
    }
}
