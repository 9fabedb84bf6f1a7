package app.ui;

/**
 * Scrolls a list smoothly toward one adapter position. invoke sets that position; -1 means none
 * is set.
 */
public class TargetScroller {

    public int targetPosition = -1;

    private Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 25:
                targetPosition = (Integer) args[0];
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
