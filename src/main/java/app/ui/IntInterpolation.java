package app.ui;

/** Linear interpolation between two ints. */
public final class IntInterpolation {

    private IntInterpolation() {
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 4: { // lerp(start, end, fraction)
                int start = ((Integer) args[0]).intValue();
                int end = ((Integer) args[1]).intValue();
                float fraction = ((Float) args[2]).floatValue();
                return start + Math.round(fraction * (end - start));
            }
            default:
                return null;
        }
    }
}
