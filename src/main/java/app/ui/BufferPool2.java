/*
 * Pools at most one spare byte array per ByteBufferType and one char array per CharBufferType,
 * held in slots indexed by enum ordinal. Leasing takes a slot's array and nulls the slot, and
 * releasing stores an array there, replacing any array already held. An empty slot, or for chars
 * one that is too short, yields a newly allocated array instead.
 */
package app.ui;

public class BufferPool2 {

    public static final int LIMIT = 2000;
    public final byte[][] byteBuffers;
    public final char[][] charBuffers;

    public BufferPool2() {
        // Both arrays are sized by values().length so each ordinal has a slot, and null means
        // nothing is pooled for that type.
        this.byteBuffers = new byte[ByteBufferType.values().length][];
        this.charBuffers = new char[CharBufferType.values().length][];
    }

    // Pooled buffer lease/release for bytes and chars
    private Object pooledBuffer(final int n, final Object... array) {
        switch (n % (0xb0918c43 ^ DispatchKey.mask())) {
            default: {
                return null;
            }
            case 1: {
                final ByteBufferType type = (ByteBufferType) array[0];
                final int ordinal = type.ordinal();
                final byte[] array2 = this.byteBuffers[ordinal];
                // When the slot is empty, a new array sized by ByteBufferType.fetch for this type
                // is returned and the slot stays empty.
                if (array2 == null) {
                    return (byte[]) this.pooledBuffer(227383, (int) ByteBufferType.fetch(6319, type));
                }
                this.byteBuffers[ordinal] = null;
                return array2;
            }
            case 2: {
                final CharBufferType arrayType = (CharBufferType) array[0];
                return (char[]) this.dispatch(123165, (CharBufferType) arrayType, 0);
            }
            case 5: {
                final CharBufferType arrayType = (CharBufferType) array[0];
                final char[] sourceChars = (char[]) array[1];
                this.charBuffers[arrayType.ordinal()] = sourceChars;
                return null;
            }
            case 4: {
                final ByteBufferType type = (ByteBufferType) array[0];
                final byte[] sourceBytes = (byte[]) array[1];
                this.byteBuffers[type.ordinal()] = sourceBytes;
                return null;
            }
            case 3: {
                final CharBufferType arrayType = (CharBufferType) array[0];
                final int minSegmentCount = (int) array[1];
                // The size is the larger of the type's resolved size and the caller's minimum: a
                // resolved 256 with a minimum of 100 gives 256, and a minimum of 1000 gives 1000.
                final int n2 = (int) CharBufferType.resolve(173693, arrayType) > minSegmentCount ? ((int) CharBufferType.resolve(173693, arrayType)) : minSegmentCount;
                final int ordinal = arrayType.ordinal();
                final char[] array2 = this.charBuffers[ordinal];
                // A pooled array that is too short stays in its slot while a new one is allocated.
                if (array2 == null || array2.length < n2) {
                    return (char[]) this.pooledBuffer(192646, n2);
                }
                this.charBuffers[ordinal] = null;
                return array2;
            }
            case 7: {
                final int n3 = (int) array[0];
                return new byte[n3];
            }
            case 8: {
                final int n4 = (int) array[0];
                return new char[n4];
            }
        }
    }

    public Object dispatch(final int n, final Object... array) {
        return this.pooledBuffer(n, array);
    }
}
