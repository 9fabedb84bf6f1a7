/*
 * Performs raw memory and object-field access for an Unsafe-backed accessor, by selector.
 * Native-address writes go through libcore.io.Memory. Boolean and byte field access go through
 * UnsafeBridge, which picks one of two routines from a flag. Float and double are stored and read
 * as their int and long bit patterns through this object's own dispatch, and other selectors fall
 * to UnsafeBase.
 */
package app.ui;

import libcore.io.Memory;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends UnsafeBase {
//<editor-fold desc="Public Constructors">
    public UnsafeMemoryAccessor2(Unsafe provider) {
        super(provider);
    }
//</editor-fold>
	
//<editor-fold desc="Dispatch">
    @Override
    public Object dispatch(int procedure, Object... arguments) {
        int selector = procedure % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (selector) {
            case 1:
                // ANDing with ~0L leaves the long unchanged, and the int cast keeps only its low
                // 32 bits, so 0x100000010L becomes address 0x10.
                Memory.pokeByte((int) ((long) arguments[0] & ~0L), (byte) arguments[1]);
                return null;
            case 2: {
                Object target = (Object) arguments[0];
                long offset = (long) arguments[1];
                double value = (double) arguments[2];
                // The double is stored as its bit pattern through the long-writing selector, and
                // case 13 reverses this. doubleToLongBits gives every NaN the one canonical
                // pattern.
                dispatch(60006, target, offset, Double.doubleToLongBits(value));
                return null;
            }
            case 3: {
                Object target = (Object) arguments[0];
                long offset = (long) arguments[1];
                float value = (float) arguments[2];
                // Floats go through floatToIntBits the same way, so 1.0f is stored as 0x3F800000,
                // and case 12 converts back with intBitsToFloat.
                dispatch(82115, target, offset, Float.floatToIntBits(value));
                return null;
            }
            case 5: {
                Object target = (Object) arguments[0];
                long offset = (long) arguments[1];
                boolean value = (boolean) arguments[2];
                // UnsafeBridge.dispatch(126358) is read on every call and decides which of two
                // bridge routines stores the boolean. Byte writes (case 8) and the reads in cases
                // 11 and 14 branch on the same flag.
                if ((boolean) UnsafeBridge.dispatch(126358)) UnsafeBridge.dispatch(176869, target, offset, value);
                else UnsafeBridge.dispatch(167396, target, offset, value);
                return null;
            }
            case 6: {
                byte[] bytes = (byte[]) arguments[0];
                long offset = (long) arguments[1];
                long address = (long) arguments[2];
                long count = (long) arguments[3];
                // Copies count bytes from bytes, starting at index offset, to the native address.
                // The long offset and count are cast to int, so values above Integer.MAX_VALUE
                // wrap.
                Memory.pokeByteArray((int) (address & ~0L), bytes, (int) offset, (int) count);
                return null;
            }
            case 8: {
                Object target = (Object) arguments[0];
                long offset = (long) arguments[1];
                byte value = (byte) arguments[2];
                if ((boolean) UnsafeBridge.dispatch(126358)) UnsafeBridge.dispatch(78968, target, offset, value);
                else UnsafeBridge.dispatch(56864, target, offset, value);
                return null;
            }
            case 11: {
                Object target = (Object) arguments[0];
                long offset = (long) arguments[1];
                if ((boolean) UnsafeBridge.dispatch(126358)) return ((boolean) ((boolean) UnsafeBridge.dispatch(154781, target, offset)));
                else return ((boolean) ((boolean) UnsafeBridge.dispatch(183204, target, offset)));
            }
            case 12: {
                Object target = (Object) arguments[0];
                long offset = (long) arguments[1];
                // Reads the int bit pattern through dispatch(60011) and reinterprets it, so that
                // call must return an Integer.
                return ((float) Float.intBitsToFloat((int) dispatch(60011, target, offset)));
            }
            case 13: {
                Object target = (Object) arguments[0];
                long offset = (long) arguments[1];
                return ((double) Double.longBitsToDouble((long) dispatch(91592, target, offset)));
            }
            case 14: {
                Object target = (Object) arguments[0];
                long offset = (long) arguments[1];
                if ((boolean) UnsafeBridge.dispatch(126358)) return ((byte) ((byte) UnsafeBridge.dispatch(167410, target, offset)));
                else return ((byte) ((byte) UnsafeBridge.dispatch(309521, target, offset)));
            }
            default:
                // The superclass receives the already reduced selector, not procedure.
                return super.dispatch(selector, arguments);
        }
    }
//</editor-fold>
	
}
