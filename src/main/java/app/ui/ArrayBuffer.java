package app.ui;

import java.lang.reflect.Array;
import java.util.ArrayList;

/**
 * Collects objects of unknown count in chunks and joins them into one array at the end.
 */
public final class ArrayBuffer {
    private static final int INITIAL_CHUNK_SIZE = 12;
    private static final int SMALL_CHUNK_SIZE = 16384;
    private static final int MAX_CHUNK_SIZE = 262144;

    private final ArrayList<Object[]> chunks = new ArrayList<>();
    private int filled;

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3: {
                // Keeps the full chunk and gives the next, larger one.
                Object[] full = (Object[]) args[0];
                chunks.add(full);
                filled += full.length;
                int next = full.length < SMALL_CHUNK_SIZE ? full.length * 2 : full.length + (full.length >> 2);
                return new Object[Math.min(Math.max(next, INITIAL_CHUNK_SIZE), MAX_CHUNK_SIZE)];
            }
            case 6: {
                Object[] last = (Object[]) args[0];
                int lastLength = (Integer) args[1];
                Object[] result = new Object[filled + lastLength];
                copyInto(result, last, lastLength);
                return result;
            }
            case 9:
                // Clears the buffer and gives the first, empty chunk.
                chunks.clear();
                filled = 0;
                return new Object[INITIAL_CHUNK_SIZE];
            default:
                return null;
        }
    }

    /** Joins the chunks into an array of the given element class. */
    public <T> T[] completeTyped(Object[] last, int lastLength, Class<T> componentType) {
        T[] result = (T[]) Array.newInstance(componentType, filled + lastLength);
        copyInto(result, last, lastLength);
        return result;
    }

    private void copyInto(Object[] result, Object[] last, int lastLength) {
        int offset = 0;
        for (Object[] chunk : chunks) {
            System.arraycopy(chunk, 0, result, offset, chunk.length);
            offset += chunk.length;
        }
        System.arraycopy(last, 0, result, offset, lastLength);
        chunks.clear();
        filled = 0;
    }
}
