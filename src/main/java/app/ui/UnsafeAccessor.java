/*
 * Reads and writes primitive values at raw offsets through sun.misc.Unsafe. Most branches address
 * memory inside a target object. putByte with only an offset, and copyMemory with a null
 * destination, address absolute native memory instead. The branch is chosen from the code and
 * XorShiftRandom, and any unmatched branch goes to UnsafeBase.dispatch with the reduced value.
 */
package app.ui;

import sun.misc.Unsafe;

public final class UnsafeAccessor extends UnsafeBase {
    public UnsafeAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    private Object accessMemory(int code, Object... args) {
        Object result = null;
        int op = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (op) {
            case 1:
                // Arguments must already be boxed to the exact type; for example, an Integer where
                // a Long is expected throws ClassCastException.
                long offset = (Long) args[0];
                byte value = (Byte) args[1];
                // This overload writes to a native address, so the offset must point at allocated
                // memory or the process can crash.
                unsafe.putByte(offset, value);
                break;
            case 2:
                Object target = (Object) args[0];
                long offset1 = (Long) args[1];
                double value1 = (Double) args[2];
                unsafe.putDouble(target, offset1, value1);
                break;
            case 3:
                Object target1 = (Object) args[0];
                long offset2 = (Long) args[1];
                float value2 = (Float) args[2];
                unsafe.putFloat(target1, offset2, value2);
                break;
            case 5:
                Object target2 = (Object) args[0];
                long offset3 = (Long) args[1];
                boolean value3 = (Boolean) args[2];
                unsafe.putBoolean(target2, offset3, value3);
                break;
            case 6:
                byte[] bytes = (byte[]) args[0];
                long srcOffset = (Long) args[1];
                long destOffset = (Long) args[2];
                long length = (Long) args[3];
                // The source address is UnsafeBridge.baseOffset's value plus srcOffset within
                // bytes; with a null destination object, destOffset is an absolute address.
                unsafe.copyMemory(bytes, (long) UnsafeBridge.baseOffset(303215) + srcOffset, null, destOffset, length);
                break;
            case 8:
                Object target3 = (Object) args[0];
                long offset4 = (Long) args[1];
                byte value4 = (Byte) args[2];
                unsafe.putByte(target3, offset4, value4);
                break;
            case 11:
                Object target4 = (Object) args[0];
                long offset5 = (Long) args[1];
                // Reads return the boxed value; with a null target, offset is taken as an absolute
                // address.
                result = unsafe.getBoolean(target4, offset5);
                break;
            case 12:
                Object target5 = (Object) args[0];
                long offset6 = (Long) args[1];
                result = unsafe.getFloat(target5, offset6);
                break;
            case 13:
                Object target6 = (Object) args[0];
                long offset7 = (Long) args[1];
                result = unsafe.getDouble(target6, offset7);
                break;
            case 14:
                Object target7 = (Object) args[0];
                long offset8 = (Long) args[1];
                result = unsafe.getByte(target7, offset8);
                break;
            default:
                // The reduced op, not the original code, is forwarded along with the same
                // arguments.
                return super.dispatch(op, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return accessMemory(code, args);
    }

}
