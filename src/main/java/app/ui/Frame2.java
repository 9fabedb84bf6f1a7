package app.ui;

import java.util.ArrayDeque;

/**
 * A text buffer that grows without copying once it is large: up to 1024 characters it holds one
 * array, beyond that it adds chunks of 1024 characters. Buffers are reused through obtain.
 */
public class Frame2 implements CharSequence, Appendable {
    public static final ArrayDeque<Frame2> pool = new ArrayDeque<>();

    /** The first chunk, which is the whole text while capacity is below 1024. */
    public char[] low = new char[32];
    public char[][] high = new char[1][];
    public int length;
    public int capacity = 32;

    public Frame2() {
        high[0] = low;
    }

    /**
     * Codes on the buffer in args[0]: 38 capacity, 39 adds args[1] to the capacity, 40 shifts the
     * capacity left by args[1], 41 the first chunk, 42 sets it, 43 the length, 44 the chunk table,
     * 45 sets it. Setters return the new value.
     */
    public static Object invoke(int code, Object... args) {
        Frame2 b = (Frame2) args[0];
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 38:
                return b.capacity;
            case 39:
                return b.capacity += (Integer) args[1];
            case 40:
                return b.capacity <<= (Integer) args[1];
            case 41:
                return b.low;
            case 42:
                return b.low = (char[]) args[1];
            case 43:
                return b.length;
            case 44:
                return b.high;
            case 45:
                return b.high = (char[][]) args[1];
            default:
                return null;
        }
    }

    /**
     * Code 51 takes an empty buffer, from the pool if one is there; code 52 empties the buffer in
     * args[0] and puts it back.
     */
    public static Object obtain(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 51:
                synchronized (pool) {
                    Frame2 b = pool.poll();
                    return b != null ? b : new Frame2();
                }
            case 52: {
                Frame2 b = (Frame2) args[0];
                b.length = 0;
                synchronized (pool) {
                    pool.push(b);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        return obtain(code, args);
    }

    /**
     * Codes: 9 appends a character sequence, 11 any object's text, 12 a string; null appends
     * "null".
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 9:
            case 11:
            case 12:
                return append(String.valueOf(args[0]));
            default:
                return null;
        }
    }

    @Override
    public Frame2 append(char c) {
        if (length >= capacity) {
            new ChunkAllocator(this).run();
        }
        if (length < 1024) {
            low[length] = c;
        } else {
            high[length >> 10][length & 1023] = c;
        }
        length++;
        return this;
    }

    @Override
    public Frame2 append(CharSequence csq) {
        return append(csq == null ? "null" : csq, 0, csq == null ? 4 : csq.length());
    }

    @Override
    public Frame2 append(CharSequence csq, int start, int end) {
        CharSequence text = csq == null ? "null" : csq;
        for (int i = start; i < end; i++) {
            append(text.charAt(i));
        }
        return this;
    }

    @Override
    public int length() {
        return length;
    }

    @Override
    public char charAt(int index) {
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("index: " + index);
        }
        return index < 1024 ? low[index] : high[index >> 10][index & 1023];
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return toString().substring(start, end);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(charAt(i));
        }
        return sb.toString();
    }
}
