/*
 * Specializes ArrayPool for short arrays. newArray allocates a short[] of the requested length,
 * and put forwards the array with its length under another opcode. Other reduced opcodes fall back
 * to ArrayPool.
 */
package app.ui;

public final class ShortArrayPool extends ArrayPool {

    @Override
    public Object newArray(int size) {
        return dispatchShortArray(60004, size);
    }

    @Override
    public void put(Object array) {
        dispatchShortArray(60005, array);
    }

    @Override
    public Object dispatch(int opcode, Object... data) {
        return dispatchShortArray(opcode, data);
    }

    // Opcodes are reduced by the runtime key before a case is chosen.
    private Object dispatchShortArray(int opcode, Object... data) {
        int key = opcode % (0xb0918c43 ^ DispatcherDef.key());
        switch(key) {
            case 2:
                // The boxed size is unboxed here, and a negative size throws
                // NegativeArraySizeException.
                return new short[((Integer)data[0]).intValue()];
            case 3:
                // The array and its boxed length go to another dispatched operation, while put
                // itself returns null.
                dispatch(312646, data[0], Integer.valueOf((( short[])data[0]).length));
                break;
            default:
                return super.dispatch(key, data);
        }
        return null;
    }
}
