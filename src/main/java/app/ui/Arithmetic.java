package app.ui;

/**
 * Integer helpers by code: 30 gives the larger of two ints.
 */
public final class Arithmetic {
    private Arithmetic() {
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 30:
                return Math.max((Integer) args[0], (Integer) args[1]);
            default:
                return null;
        }
    }
}
