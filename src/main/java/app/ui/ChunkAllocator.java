/*
 * Grows a chunked char buffer owned by a Frame2, which it reaches only through Frame2.invoke
 * operation codes. A buffer under 1024 gets a fresh first chunk with the old contents copied in. A
 * larger one gets a new 1024-char chunk at the slot its size selects, and the chunk table doubles
 * when it is full.
 */
package app.ui;

public class ChunkAllocator implements Runnable {
    public final Frame2 buffer;

    public ChunkAllocator(Frame2 buffer) {
        this.buffer = buffer;
    }

    private Object growBuffer(int operation, Object... args) {
        switch (operation % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626:
                // Small buffers live in the first chunk; larger ones get a new 1024-char chunk.
                if (((Integer) Frame2.invoke(82146, buffer)).intValue() < 1024) {
                    ((Integer) Frame2.invoke(173730, buffer, 1)).intValue();
                    // The size is read again after the preceding invoke, so the new array reflects
                    // whatever that call changed.
                    char[] newChunk = new char[((Integer) Frame2.invoke(82146, buffer)).intValue()];
                    // The count copied comes from a separate invoke, and arraycopy throws if that
                    // count exceeds the new array's length.
                    System.arraycopy(
                        (char[]) Frame2.invoke(56885, buffer), 0,
                        newChunk, 0,
                        ((Integer) Frame2.invoke(31623, buffer)).intValue()
                    );
                    char[] merged = (char[]) Frame2.invoke(12674, buffer, newChunk);
                    ((char[][]) Frame2.invoke(53730, buffer))[0] = newChunk;
                } else {
                    // Shifting right by 10 divides by 1024, so a size of 3072 selects chunk 3.
                    int chunkIndex = ((Integer) Frame2.invoke(82146, buffer)).intValue() >> 10;
                    if (chunkIndex >= ((char[][]) Frame2.invoke(53730, buffer)).length) {
                        // The table doubles in length, so with 3 slots and index 3 it grows to 6
                        // and the old entries are copied to the front.
                        char[][] newChunks = new char[((char[][]) Frame2.invoke(53730, buffer)).length * 2][];
                        System.arraycopy(
                            (char[][]) Frame2.invoke(53730, buffer), 0,
                            newChunks, 0,
                            ((char[][]) Frame2.invoke(53730, buffer)).length
                        );
                        char[][] grown = (char[][]) Frame2.invoke(312687, buffer, newChunks);
                    }
                    ((char[][]) Frame2.invoke(53730, buffer))[chunkIndex] = new char[1024];
                    ((Integer) Frame2.invoke(72673, buffer, 1024)).intValue();
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int operation, Object... args) {
        return growBuffer(operation, args);
    }

    @Override
    public void run() {
        growBuffer(245792);
    }
}
