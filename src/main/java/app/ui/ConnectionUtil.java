package app.ui;

/**
 * Classifies the three-digit reply codes of the text protocols: code 4 tells whether a reply is a
 * positive completion (2xx).
 */
public final class ConnectionUtil {
    public static Object check(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 4: {
                int reply = (Integer) args[0];
                return reply >= 200 && reply < 300;
            }
            default:
                return null;
        }
    }
}
