package app.ui;

public class StreamState {
    public int position;
    public int count;
    public int mark;
    public StateTable table;
    public int lastValue;
    /**
     * The buffer is fixed at 512 bytes, so valid indexes run from 0 to 511.
     */
    public final byte[] buffer = new byte[512];

    // Selects the operation from the id reduced modulo the runtime key.
    private Object dispatch2(int id, Object... args) {
        int key = XorShiftRandom.nextInt() ^ 0xb0918c43;
        switch(id % key) {
            case 1:
                int index = ((Integer)args[0]).intValue();
                // Bytes are signed, so 0xFF is returned as -1. An index outside 0..511 throws
                // ArrayIndexOutOfBoundsException.
                return Integer.valueOf(this.buffer[index]);
            case 2:
                return Integer.valueOf(this.position);
            case 3:
                return Integer.valueOf(this.count);
            case 4:
                return Integer.valueOf(this.mark);
            case 5:
                return this.table;
            case 6:
                return Integer.valueOf(this.lastValue);
            case 7:
                int newMark = ((Integer)args[0]).intValue();
                this.mark = newMark;
                return null;
            default:
                return null;
        }
    }

    // Static field accessors on a given state, selected the same way as dispatch2.
    public static Object accessField(int id, Object... args) {
        int keyBase = XorShiftRandom.nextInt();
        int value;
        // The case is chosen the same way as in dispatch2. Setters return the value they stored.
        switch(id % (keyBase ^ 0xb0918c43)) {
            case 9:
                StreamState tableTarget = (StreamState)args[0];
                StateTable newTable = (StateTable)args[1];
                tableTarget.table = newTable;
                return newTable;
            case 10:
                StreamState lastValueTarget = (StreamState)args[0];
                value = ((Integer)args[1]).intValue();
                lastValueTarget.lastValue = value;
                return Integer.valueOf(value);
            case 11:
                StreamState markTarget = (StreamState)args[0];
                value = ((Integer)args[1]).intValue();
                markTarget.mark = value;
                return Integer.valueOf(value);
            case 12:
                StreamState positionSource = (StreamState)args[0];
                return Integer.valueOf(positionSource.position);
            case 13:
                StreamState positionTarget = (StreamState)args[0];
                value = ((Integer)args[1]).intValue();
                positionTarget.position = value;
                return Integer.valueOf(value);
            case 14:
                StreamState countTarget = (StreamState)args[0];
                value = ((Integer)args[1]).intValue();
                countTarget.count = value;
                return Integer.valueOf(value);
            case 15:
                StreamState counter = (StreamState)args[0];
                int previousCount = counter.count;
                // This is a post-increment: a count of 4 becomes 5 and 4 is returned.
                // Integer.MAX_VALUE wraps to MIN_VALUE.
                counter.count = previousCount + 1;
                return Integer.valueOf(previousCount);
            case 16:
                StreamState bufferSource = (StreamState)args[0];
                // Returns the live array, not a copy, so writes by the caller change this state.
                return bufferSource.buffer;
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return this.dispatch2(id, args);
    }
}
