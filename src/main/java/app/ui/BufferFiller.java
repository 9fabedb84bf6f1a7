/*
 * Runs as a task that, when its switch picks the filling case, puts a new CharSlice into the
 * owner's buffer array at index. Every other case does nothing and returns null.
 */
package app.ui;

public class BufferFiller implements Runnable {
    public final int length;
    public final ResizableMap owner;
    public final int index;

    public BufferFiller(ResizableMap owner, int index, int length) {
        this.owner = owner;
        this.index = index;
        this.length = length;
    }

    private Object fillBuffer(int operation, Object... args) {
        switch (operation % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            // The slot at index is overwritten rather than added to. Its backing array is 32 chars
            // longer than length, so a length of 100 gives 132 chars.
            case 2626:
                ((CharSlice[]) ResizableMap.getBuffers(233702, owner))[index] = (CharSlice) new CharSlice().dispatch(104222, new char[this.length + 32], 0, 0);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int operation, Object... args) {
        return fillBuffer(operation, args);
    }

    @Override // java.lang.Runnable
    public void run() {
        fillBuffer(113156);
    }
}
