package app.ui;

/**
 * Text slices stored as keys and values with a dirty flag each, plus two arrays of range slices
 * and the buffers the slices are cut from. All arrays grow together.
 */
public final class ResizableMap {
    public CharSlice[] keys = new CharSlice[16];
    public CharSlice[] values = new CharSlice[16];
    public boolean[] dirty = new boolean[16];
    public CharSlice[] rangeKeys = new CharSlice[16];
    public CharSlice[] buffers = new CharSlice[16];

    /**
     * Codes on the map in args[0]: 8 the range slices, 9 replaces them with args[1]; 10 the
     * buffers, 11 replaces them. Setters return the new array.
     */
    public static Object dispatchStatic(int code, Object... args) {
        ResizableMap m = (ResizableMap) args[0];
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 8:
                return m.rangeKeys;
            case 9:
                return m.rangeKeys = (CharSlice[]) args[1];
            case 10:
                return m.buffers;
            case 11:
                return m.buffers = (CharSlice[]) args[1];
            default:
                return null;
        }
    }

    public static Object getBuffers(int code, Object... args) {
        return dispatchStatic(code, args);
    }
}
