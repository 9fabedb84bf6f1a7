package app.ui;

/**
 * Shared state of font requests: code 5 gives the lock that guards the pending replies, code 6
 * the listeners waiting for each pending request.
 */
public final class FontProviderUtil {
    public static final Object lock = new Object();
    public static final ListenerMap pendingReplies = new ListenerMap();

    private FontProviderUtil() {
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 5:
                return lock;
            case 6:
                return pendingReplies;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        return dispatch(code, args);
    }
}
