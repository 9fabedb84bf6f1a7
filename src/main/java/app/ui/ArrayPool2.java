package app.ui;

import java.util.ArrayList;

/**
 * Builds a primitive array of unknown length chunk by chunk: each full chunk is kept and a larger
 * one handed out, and the chunks are joined into one array at the end. Subclasses make the arrays.
 */
public abstract class ArrayPool2<T> {
    /** A chunk smaller than this doubles; larger ones grow by a quarter. */
    public static final int SMALL_CHUNK = 16384;
    public static final int INITIAL_CHUNK = 12;

    public final ArrayList<T> chunks = new ArrayList<>();
    public final ArrayList<Integer> chunkLengths = new ArrayList<>();
    public int bufferedCount;
    /** The last array handed out by completeBuffer's predecessor, kept for the next build. */
    public T freeBuffer;

    /** A new array of the given length. */
    public abstract Object newArray(int length);

    /** Starts a build and gives its first chunk. */
    public T startBuffer() {
        return (T) dispatch(9477);
    }

    /** Keeps a full chunk of the given length and gives the next, larger, chunk. */
    public T appendChunk(T fullChunk, int length) {
        return (T) dispatch(9478, fullChunk, length);
    }

    /** Joins the kept chunks and the first entries of the last chunk into the result. */
    public T completeBuffer(T lastChunk, int lastLength) {
        return (T) dispatch(9479, lastChunk, lastLength);
    }

    /**
     * Codes: 3 starts a build, 4 keeps a full chunk, 5 completes the build. Other codes return
     * null.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3:
                chunks.clear();
                chunkLengths.clear();
                bufferedCount = 0;
                return freeBuffer != null ? freeBuffer : newArray(INITIAL_CHUNK);
            case 4: {
                T full = (T) args[0];
                int length = (Integer) args[1];
                chunks.add(full);
                chunkLengths.add(length);
                bufferedCount += length;
                return newArray(length < SMALL_CHUNK ? length + length : length + (length >> 2));
            }
            case 5: {
                T last = (T) args[0];
                int lastLength = (Integer) args[1];
                Object result = newArray(bufferedCount + lastLength);
                int offset = 0;
                for (int i = 0; i < chunks.size(); i++) {
                    int length = chunkLengths.get(i);
                    System.arraycopy(chunks.get(i), 0, result, offset, length);
                    offset += length;
                }
                System.arraycopy(last, 0, result, offset, lastLength);
                freeBuffer = last;
                chunks.clear();
                chunkLengths.clear();
                bufferedCount = 0;
                return result;
            }
            default:
                return null;
        }
    }
}
