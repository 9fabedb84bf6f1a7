package app.ui;

/**
 * The area in which long-lived objects are made: work handed to it runs at once on the calling
 * thread.
 */
public final class Logger3 {
    public static final Logger3 DEFAULT = new Logger3();

    /**
     * Code 5 gives the area named by args[0]; every name gives the one default area.
     */
    public static Object accessor(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 5:
                return DEFAULT;
            default:
                return null;
        }
    }

    /**
     * Code 1 runs the Runnable in args[0] in this area.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                ((Runnable) args[0]).run();
                return null;
            default:
                return null;
        }
    }
}
