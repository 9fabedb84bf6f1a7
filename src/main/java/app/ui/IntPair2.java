/*
 * Holds two immutable ints and exposes them through dispatch, which returns either second or first
 * as an Integer, or null. Which one depends on the code and on XorShiftRandom.
 */
package app.ui;

public class IntPair2 implements Marker4 {
    public final int first;
    public final int second;

    public IntPair2(int first, int second) {
        this.first = first;
        this.second = second;
    }

    private Object valueAt(int code, Object... args) {
        Integer result;
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                result = second;
                break;
            case 2:
                result = first;
                break;
            default:
                // Callers that unbox the result must handle this null.
                return null;
        }
        return result;
    }

    public Object dispatch(int code, Object... args) {
        return valueAt(code, args);
    }
}
