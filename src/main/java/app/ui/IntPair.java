/*
 * Holds a named pair of ints and answers match queries about it through dispatch, passing keys it
 * does not handle on to NamedValue.
 */
package app.ui;

/**
 * A Named Int/Int pair
 */
public final class IntPair extends NamedValue {
    public final int first;
    public final int second;

    public IntPair(String name, int key, int first, int second) {
        super(name, key);
        this.first = first;
        this.second = second;
    }

    /**
     * Case 3 checks the count in args[1] first, so for the pair (3,7) the arguments {3,7} and 2
     * match, while a count of 3 fails before the array is read.
     */
    private final Object handleMatch(int i, Object... args) {
        int i2 = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
        Boolean valueOf;
        switch (i2) {
            case 1:
                ((Integer) args[0]).intValue();
                // Case 1 unboxes its argument, which throws on null, and always reports no match.
                return false;
            case 2:
                int arg1 = (int) args[0];
                int arg2 = (int) args[1];
                valueOf = (arg1 == first && arg2 == second);
                break;
            case 3:
                int[] is = (int[]) args[0];
                valueOf = ((Integer) args[1]).intValue() == 2 && is[0] == first && is[1] == second;
                break;
            default:
                // Passes on the already reduced key, not the original i.
                return super.dispatch(i2, args);
        }
        return valueOf;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleMatch(i, args);
    }
}
