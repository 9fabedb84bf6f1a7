package app.ui;

import java.util.ArrayList;

/**
 * Builds a primitive array of unknown length in chunks: start a chunk, hand back each full chunk
 * for a larger one, then join the chunks into the result. T is the array type, such as long[].
 */
public abstract class ArrayBufferBuilder<T> {
    private static final int INITIAL_CHUNK_SIZE = 12;
    private static final int SMALL_CHUNK_SIZE = 16384;
    private static final int MAX_CHUNK_SIZE = 262144;

    private final ArrayList<T> chunks = new ArrayList<>();
    private int filled;

    /** A new array of the given length. */
    public abstract T newArray(int length);

    private static int length(Object array) {
        return java.lang.reflect.Array.getLength(array);
    }

    /** Clears the buffer and gives the first, empty chunk. */
    public T startBuffer() {
        chunks.clear();
        filled = 0;
        return newArray(INITIAL_CHUNK_SIZE);
    }

    /** Keeps the full chunk and gives the next one: twice as large while small, then a quarter larger. */
    public T appendChunk(T fullChunk, int fullLength) {
        chunks.add(fullChunk);
        filled += fullLength;
        int next = fullLength < SMALL_CHUNK_SIZE ? fullLength * 2 : fullLength + (fullLength >> 2);
        return newArray(Math.min(Math.max(next, INITIAL_CHUNK_SIZE), MAX_CHUNK_SIZE));
    }

    /** Joins the kept chunks and the first lastLength elements of the last chunk. */
    public T finishBuffer(T lastChunk, int lastLength) {
        T result = newArray(filled + lastLength);
        int offset = 0;
        for (T chunk : chunks) {
            int len = length(chunk);
            System.arraycopy(chunk, 0, result, offset, len);
            offset += len;
        }
        System.arraycopy(lastChunk, 0, result, offset, lastLength);
        chunks.clear();
        filled = 0;
        return result;
    }
}
