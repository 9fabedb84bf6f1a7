package app.ui;

/**
 * Four parallel arrays of text slices with a count of the slots in use; the arrays grow together.
 */
public final class TaskHolder {
    public int count;
    public CharSlice[] first = new CharSlice[16];
    public CharSlice[] second = new CharSlice[16];
    public CharSlice[] third = new CharSlice[16];
    public CharSlice[] fourth = new CharSlice[16];

    /**
     * Codes on the holder in args[0]: 5 the count; 6, 8, 10 and 12 the first to fourth array; 7, 9,
     * 11 and 13 replace them with args[1] and return it.
     */
    public static Object staticDispatch(int code, Object... args) {
        TaskHolder h = (TaskHolder) args[0];
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 5:
                return h.count;
            case 6:
                return h.first;
            case 7:
                return h.first = (CharSlice[]) args[1];
            case 8:
                return h.second;
            case 9:
                return h.second = (CharSlice[]) args[1];
            case 10:
                return h.third;
            case 11:
                return h.third = (CharSlice[]) args[1];
            case 12:
                return h.fourth;
            case 13:
                return h.fourth = (CharSlice[]) args[1];
            default:
                return null;
        }
    }
}
