/*
 * Serializes values into an Android Parcel as id-tagged fields, each an int header holding a field
 * id and a byte length, followed by the payload. All work goes through dispatch, which takes a
 * selector and an argument array and runs one case chosen by the selector's remainder against a
 * value computed afresh on every call. The public write methods only forward a fixed selector with
 * their arguments. Variable-length payloads are bracketed: an opening call writes a header with a
 * length placeholder and returns the data start, and a closing call seeks back, fills in the
 * length and restores the position. Every step shares the Parcel's data position, so the steps for
 * one field must run in order on one Parcel with nothing else written in between.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

/**
 * Has only static methods and no fields, so it keeps no state of its own; everything written lives
 * in the Parcel the caller passes in, and the caller owns it.
 */
public class ParcelWriter {
    
     /**
      * Forwards the Parcel, field id, list and parcelNulls flag in the order every id-tagged case
      * reads them: Parcel at args[0], id at args[1], value at args[2], flag at args[3]. The result
      * of dispatch is dropped.
      */
     public static void writeBooleanList(Parcel out, int id, List<Boolean> val, boolean parcelNulls) {
        dispatch(240018, out, id, val, parcelNulls);
    }
    
     /**
      * Uses the same four-argument layout. T is erased at runtime, so dispatch sees a plain
      * SparseArray and casts it back when it reads args[2].
      */
     public static <T extends Parcelable> void writeParcelableSparseArray(Parcel out, int id, SparseArray<T> val, boolean parcelNulls) {
        dispatch(205327, out, id, val, parcelNulls);
    }
    
     /**
      * Passes three arguments with no field id (Parcel, value, flags), the layout read by the step
      * that writes a presence marker and then patches in the size. The Parcelable array, list and
      * sparse-array cases call this method for every non-null element.
      */
     public static <T extends Parcelable> void writeParcelable(Parcel out, T val, int parcelFlags) {
        dispatch(107431, out, val, parcelFlags);
    }
    
     /**
      * Forwards a list of Parcels. The cases that take Parcel collections write each element's
      * byte size before its bytes, and a 0 for a null element.
      */
     public static void writeParcelList(Parcel out, int id, List<Parcel> val, boolean parcelNulls) {
        dispatch(28466, out, id, val, parcelNulls);
    }
    
     /**
      * Forwards a Float sparse array. The sparse-array cases write the entry count, then each key
      * followed by its value.
      */
     public static void writeFloatSparseArray(Parcel out, int id, SparseArray<Float> val, boolean parcelNulls) {
        dispatch(205298, out, id, val, parcelNulls);
    }
    
     /**
      * Same layout as the Float variant. Each Double value takes 8 bytes after its 4-byte key.
      */
     public static void writeDoubleSparseArray(Parcel out, int id, SparseArray<Double> val, boolean parcelNulls) {
        dispatch(151607, out, id, val, parcelNulls);
    }
    
     /**
      * Returns a boxed int only from the branches that hand back a data position, and null from
      * every other branch. A caller that casts the result to int must therefore use a selector
      * that reaches one of those branches, or the unboxing throws NullPointerException.
      */
     public static Object dispatch(int selector, Object... args) {
        // the operation is chosen by the selector modulo a runtime-derived value
        int m = 0xb0918c43 ^ XorShiftRandom.nextInt();
        switch (selector % m) {
             case 2:
                {
                    // opens the object header
                    final int val = (int) dispatch(110588, (Parcel) args[0], 20293);
                    return val;
                }
                
             case 3:
                {
                    // closes the object header
                    dispatch(72694, (Parcel) args[0], (int) args[1]);
                    break;
                }
             case 4:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final BigDecimal val = (BigDecimal) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    // A null value produces output only when parcelNulls is set: the 50589 call
                    // then gets the id with a length of 0. Otherwise the break leaves the Parcel
                    // untouched and the field is absent altogether.
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    // The returned offset marks where the payload starts. It is kept so the
                    // closing 72694 call can measure the payload and patch the header.
                    final int offset = (int) dispatch(110588, out, id);
                    // Stores the unscaled value as big-endian two's-complement bytes, then the
                    // scale. For 12.34 the unscaled value is 1234, written as the two bytes 0x04
                    // 0xD2, and the int 2 follows.
                    out.writeByteArray(val.unscaledValue().toByteArray());
                    out.writeInt(val.scale());
                    // Must come after every payload write, because it measures from offset to the
                    // current position; anything written afterwards falls outside the recorded
                    // length.
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 5:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final BigDecimal[] val = (BigDecimal[]) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    final int firstIndex = 0;
                    final int lastIndex = val.length;
                    // The element count goes first so a reader knows how many byte-array and scale
                    // pairs follow. An empty array writes only the count 0.
                    out.writeInt(lastIndex);
                    for (int i = firstIndex; i < lastIndex; i++) {
                        // Each element is dereferenced, so a null entry throws
                        // NullPointerException partway through, after the header and count are
                        // already in the Parcel.
                        out.writeByteArray(val[i].unscaledValue().toByteArray());
                        out.writeInt(val[i].scale());
                    }
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 6:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final BigInteger val = (BigInteger) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    // Only the value's bytes are written, with no separate count; the header
                    // length tells a reader where they end. For 255, toByteArray yields 0x00 0xFF,
                    // and the leading zero keeps the sign positive.
                    out.writeByteArray(val.toByteArray());
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 7:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final BigInteger[] val = (BigInteger[]) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    final int firstIndex = 0;
                    final int lastIndex = val.length;
                    // Count first, then one byte array per element; Parcel.writeByteArray prefixes
                    // each array with its own length.
                    out.writeInt(lastIndex);
                    for (int i = firstIndex; i < lastIndex; i++) {
                        // Elements are dereferenced here, so a null entry throws after the count
                        // has been written.
                        out.writeByteArray(val[i].toByteArray());
                    }
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 8:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final boolean val = (boolean) args[2];
                    // Fixed-size values skip the open and close steps because the length is known
                    // in advance: the 50589 call gets 4, the bytes writeInt adds.
                    dispatch(50589, out, id, 4);
                    // true is stored as 1 and false as 0, taking a full int rather than a byte.
                    out.writeInt(val ? 1 : 0);
                    break;
                }
                
             case 9:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final boolean[] val = (boolean[]) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    // writeBooleanArray writes its own element count before the values, so no
                    // separate count is written here.
                    out.writeBooleanArray(val);
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 10:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final List<Boolean> val = (List<Boolean>) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    final int firstIndex = 0;
                    final int lastIndex = val.size();
                    // Unlike the primitive boolean array, the list gets an explicit count followed
                    // by one int per element.
                    out.writeInt(lastIndex);
                    for (int i = firstIndex; i < lastIndex; i++) {
                        // Each Boolean is unboxed, so a null element throws NullPointerException.
                        out.writeInt(val.get(i) ? 1 : 0);
                    }
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 11:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final Boolean val = (Boolean) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    // Null follows the same parcelNulls rule as the variable-length cases.
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    // A present value is written with a known length of 4 instead of a
                    // placeholder, exactly like the primitive boolean case.
                    dispatch(50589, out, id, 4);
                    out.writeInt(val ? 1 : 0);
                    break;
                }
                
             case 12:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final Bundle val = (Bundle) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    // The Bundle is written inside the bracket, so the patched length covers
                    // exactly the bytes writeBundle emits.
                    out.writeBundle(val);
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 13:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final byte val = (byte) args[2];
                    dispatch(50589, out, id, 4);
                    // The byte is sign-extended to a four-byte int, so (byte) -1 is stored as -1
                    // and (byte) 0x7F as 127.
                    out.writeInt(val);
                    break;
                }
                
             case 14:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final byte[] val = (byte[]) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    // writeByteArray writes the array length before the bytes, so the payload is 4
                    // bytes longer than the array plus any padding Parcel adds.
                    out.writeByteArray(val);
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 15:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final byte[][] val = (byte[][]) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    final int firstIndex = 0;
                    final int lastIndex = val.length;
                    // Count first, then each inner array in order.
                    out.writeInt(lastIndex);
                    for (int i = firstIndex; i < lastIndex; i++) {
                        // Each inner array is handed straight to writeByteArray, so this loop does
                        // not dereference the elements itself.
                        out.writeByteArray(val[i]);
                    }
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 16:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final SparseArray<byte[]> val = (SparseArray<byte[]>) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    final int firstIndex = 0;
                    final int lastIndex = val.size();
                    // Entries are visited by index, which for a SparseArray is ascending key
                    // order.
                    out.writeInt(lastIndex);
                    for (int i = firstIndex; i < lastIndex; i++) {
                        // Each entry is stored as its int key followed by the byte array.
                        out.writeInt(val.keyAt(i));
                        out.writeByteArray(val.valueAt(i));
                    }
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 17:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final char val = (char) args[2];
                    dispatch(50589, out, id, 4);
                    // A char is unsigned, so widening gives a value from 0 to 65535. 'A' is stored
                    // as 65 and the char 0xFFFF as 65535.
                    out.writeInt(val);
                    break;
                }
                
             case 18:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final char[] val = (char[]) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    // writeCharArray writes its own length before the chars.
                    out.writeCharArray(val);
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 19:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final double val = (double) args[2];
                    // A double takes 8 bytes, so the known length passed is 8 rather than 4.
                    dispatch(50589, out, id, 8);
                    out.writeDouble(val);
                    break;
                }
                
             case 20:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final double[] val = (double[]) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    // writeDoubleArray includes its own element count, so no separate count is
                    // written.
                    out.writeDoubleArray(val);
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 21:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final List<Double> val = (List<Double>) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    final int firstIndex = 0;
                    final int lastIndex = val.size();
                    // With three elements, the payload is the 4-byte count plus 3 × 8 bytes, which
                    // is 28 bytes.
                    out.writeInt(lastIndex);
                    for (int i = firstIndex; i < lastIndex; i++) {
                        // Each Double is unboxed, so a null element throws NullPointerException.
                        out.writeDouble(val.get(i));
                    }
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 22:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final Double val = (Double) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    // The known length is 8, matching writeDouble.
                    dispatch(50589, out, id, 8);
                    out.writeDouble(val);
                    break;
                }
                
             case 23:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final SparseArray<Double> val = (SparseArray<Double>) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    final int firstIndex = 0;
                    final int lastIndex = val.size();
                    out.writeInt(lastIndex);
                    for (int i = firstIndex; i < lastIndex; i++) {
                        // Each entry is 12 bytes, a 4-byte key plus an 8-byte double, so two
                        // entries give a payload of 4 + 24 = 28 bytes.
                        out.writeInt(val.keyAt(i));
                        out.writeDouble(val.valueAt(i));
                    }
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 24:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final float val = (float) args[2];
                    // A float fits in 4 bytes, the same length used for ints.
                    dispatch(50589, out, id, 4);
                    out.writeFloat(val);
                    break;
                }
                
             case 25:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final float[] val = (float[]) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    // writeFloatArray writes its own element count first.
                    out.writeFloatArray(val);
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 26:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final List<Float> val = (List<Float>) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    final int firstIndex = 0;
                    final int lastIndex = val.size();
                    out.writeInt(lastIndex);
                    for (int i = firstIndex; i < lastIndex; i++) {
                        // Each Float is unboxed, so a null element throws; each value takes 4
                        // bytes after the count.
                        out.writeFloat(val.get(i));
                    }
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 27:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final Float val = (Float) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    // The known length is 4, matching writeFloat.
                    dispatch(50589, out, id, 4);
                    out.writeFloat(val);
                    break;
                }
                
             case 28:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final SparseArray<Float> val = (SparseArray<Float>) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    final int firstIndex = 0;
                    final int lastIndex = val.size();
                    out.writeInt(lastIndex);
                    for (int i = firstIndex; i < lastIndex; i++) {
                        out.writeInt(val.keyAt(i));
                        // Each entry is 8 bytes, a key and a float, so three entries give 4 + 24 =
                        // 28 bytes of payload.
                        out.writeFloat(val.valueAt(i));
                    }
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 29:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final IBinder val = (IBinder) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    // writeStrongBinder stores a reference to the binder object. The recorded
                    // length counts only the bytes it adds to this Parcel.
                    out.writeStrongBinder(val);
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 30:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final IBinder[] val = (IBinder[]) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    // writeBinderArray writes its own length before the binders.
                    out.writeBinderArray(val);
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 31:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final List<IBinder> val = (List<IBinder>) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    // writeBinderList writes its own size first, so no separate count is needed.
                    out.writeBinderList(val);
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 32:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final SparseArray<IBinder> val = (SparseArray<IBinder>) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    final int firstIndex = 0;
                    final int lastIndex = val.size();
                    out.writeInt(lastIndex);
                    for (int i = firstIndex; i < lastIndex; i++) {
                        out.writeInt(val.keyAt(i));
                        // Key first, then the binder reference, for each entry in index order.
                        out.writeStrongBinder(val.valueAt(i));
                    }
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 33:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final int val = (int) args[2];
                    dispatch(50589, out, id, 4);
                    // A plain int with a known length of 4 needs no placeholder.
                    out.writeInt(val);
                    break;
                }
                
             case 34:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final int[] val = (int[]) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    // writeIntArray writes its own length, then the values.
                    out.writeIntArray(val);
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 35:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final List<Integer> val = (List<Integer>) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    final int firstIndex = 0;
                    final int lastIndex = val.size();
                    out.writeInt(lastIndex);
                    for (int i = firstIndex; i < lastIndex; i++) {
                        // Each Integer is unboxed, so a null element throws; the count written
                        // above lets a reader size the list.
                        out.writeInt(val.get(i));
                    }
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 36:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final Integer val = (Integer) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    // Present values use the known length 4. Null follows the parcelNulls rule.
                    dispatch(50589, out, id, 4);
                    out.writeInt(val);
                    break;
                }
                
             case 37:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final List val = (List) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    // writeList handles each element by its runtime type, so every element must be
                    // a type Parcel.writeValue accepts, or the call throws.
                    out.writeList(val);
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 38:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final long val = (long) args[2];
                    dispatch(50589, out, id, 8);
                    // The known length is 8, the bytes writeLong adds.
                    out.writeLong(val);
                    break;
                }
                
             case 39:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final long[] val = (long[]) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    // writeLongArray writes its own length first.
                    out.writeLongArray(val);
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 40:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final List<Long> val = (List<Long>) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    final int firstIndex = 0;
                    final int lastIndex = val.size();
                    out.writeInt(lastIndex);
                    for (int i = firstIndex; i < lastIndex; i++) {
                        // Each Long is unboxed and takes 8 bytes, so two elements give 4 + 16 = 20
                        // bytes of payload.
                        out.writeLong(val.get(i));
                    }
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 41:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final Long val = (Long) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    dispatch(50589, out, id, 8);
                    // Present values use the known length 8.
                    out.writeLong(val);
                    break;
                }
                
             case 42:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final Parcel val = (Parcel) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    // Copies every byte of val from 0 to dataSize, whatever val's current position
                    // is. No inner length is written because the header records it.
                    out.appendFrom(val, 0, val.dataSize());
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 43:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final Parcel[] val = (Parcel[]) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    final int firstIndex = 0;
                    final int lastIndex = val.length;
                    // Count first, so a reader knows how many size-and-bytes pairs follow.
                    out.writeInt(lastIndex);
                    for (int i = firstIndex; i < lastIndex; i++) {
                        Parcel item = val[i];
                        // Each element is preceded by its own byte size so a reader can split
                        // them. Elements of 8 and 12 bytes give 4 + (4 + 8) + (4 + 12) = 32 bytes
                        // of payload.
                        if (item != null) {
                            out.writeInt(item.dataSize());
                            out.appendFrom(item, 0, item.dataSize());
                        } else {
                            // A null element writes size 0. A reader cannot tell this from an
                            // empty Parcel, whose dataSize is also 0.
                            out.writeInt(0);
                        }
                    }
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 44:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final List<Parcel> val = (List<Parcel>) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    final int firstIndex = 0;
                    final int lastIndex = val.size();
                    out.writeInt(lastIndex);
                    for (int i = firstIndex; i < lastIndex; i++) {
                        Parcel item = val.get(i);
                        if (item != null) {
                            out.writeInt(item.dataSize());
                            // Same size-then-bytes layout as the Parcel array, taken in list
                            // order.
                            out.appendFrom(item, 0, item.dataSize());
                        } else {
                            out.writeInt(0);
                        }
                    }
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 45:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final SparseArray<Parcel> val = (SparseArray<Parcel>) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    final int firstIndex = 0;
                    final int lastIndex = val.size();
                    out.writeInt(lastIndex);
                    for (int i = firstIndex; i < lastIndex; i++) {
                        // The key comes before the size-prefixed bytes for each entry.
                        out.writeInt(val.keyAt(i));
                        Parcel item = val.valueAt(i);
                        if (item != null) {
                            out.writeInt(item.dataSize());
                            out.appendFrom(item, 0, item.dataSize());
                        } else {
                            // A null value still writes its key, followed by size 0.
                            out.writeInt(0);
                        }
                    }
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 46:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final Parcelable val = (Parcelable) args[2];
                    // Unlike the other id-tagged cases, this one reads five arguments: the flags
                    // at args[3] and parcelNulls at args[4].
                    final int parcelFlags = (int) args[3];
                    final boolean parcelNulls = (boolean) args[4];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    // writeToParcel runs inside the bracket, so however many bytes the object
                    // writes, the patched length covers them.
                    val.writeToParcel(out, parcelFlags);
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 47:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final short val = (short) args[2];
                    dispatch(50589, out, id, 4);
                    // The short is sign-extended to an int, so (short) -2 is stored as -2 in 4
                    // bytes.
                    out.writeInt(val);
                    break;
                }
                
             case 48:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final SparseBooleanArray val = (SparseBooleanArray) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    // writeSparseBooleanArray writes its own size and key-value pairs inside the
                    // bracket.
                    out.writeSparseBooleanArray(val);
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 49:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final SparseIntArray val = (SparseIntArray) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    final int firstIndex = 0;
                    final int lastIndex = val.size();
                    out.writeInt(lastIndex);
                    for (int i = firstIndex; i < lastIndex; i++) {
                        // Each entry is 8 bytes, key then value, so two entries give 4 + 16 = 20
                        // bytes.
                        out.writeInt(val.keyAt(i));
                        out.writeInt(val.valueAt(i));
                    }
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 50:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final SparseLongArray val = (SparseLongArray) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    final int firstIndex = 0;
                    final int lastIndex = val.size();
                    out.writeInt(lastIndex);
                    for (int i = firstIndex; i < lastIndex; i++) {
                        out.writeInt(val.keyAt(i));
                        // Each entry is 12 bytes, a 4-byte key and an 8-byte long.
                        out.writeLong(val.valueAt(i));
                    }
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 51:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final String val = (String) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    // writeString writes the string's length and characters; the header length
                    // covers both.
                    out.writeString(val);
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 52:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final String[] val = (String[]) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    // writeStringArray writes its own element count first.
                    out.writeStringArray(val);
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 53:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final List<String> val = (List<String>) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    // writeStringList writes its own size, so no separate count is written here.
                    out.writeStringList(val);
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 54:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final SparseArray<String> val = (SparseArray<String>) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    final int firstIndex = 0;
                    final int lastIndex = val.size();
                    out.writeInt(lastIndex);
                    for (int i = firstIndex; i < lastIndex; i++) {
                        out.writeInt(val.keyAt(i));
                        // Key first, then the string, for each entry in ascending key order.
                        out.writeString(val.valueAt(i));
                    }
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 55:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final Parcelable[] val = (Parcelable[]) args[2];
                    // Reads five arguments like the single Parcelable case, with flags before
                    // parcelNulls.
                    final int parcelFlags = (int) args[3];
                    final boolean parcelNulls = (boolean) args[4];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    final int firstIndex = 0;
                    final int lastIndex = val.length;
                    out.writeInt(lastIndex);
                    for (int i = firstIndex; i < lastIndex; i++) {
                        Parcelable item = val[i];
                        // A null element becomes the int 0, so the array keeps its length and each
                        // element's index.
                        if (item == null) {
                            out.writeInt(0);
                        } else {
                            // Passes the caller's parcelFlags on. The list and sparse-array cases
                            // below pass 0 instead.
                            writeParcelable(out, item, parcelFlags);
                        }
                    }
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 56:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final List<Parcelable> val = (List<Parcelable>) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    final int firstIndex = 0;
                    final int lastIndex = val.size();
                    out.writeInt(lastIndex);
                    for (int i = firstIndex; i < lastIndex; i++) {
                        Parcelable item = val.get(i);
                        if (item == null) {
                            out.writeInt(0);
                        } else {
                            // Flags are fixed at 0 because this case takes no flags argument.
                            writeParcelable(out, item, 0);
                        }
                    }
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 57:
                {
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final SparseArray<Parcelable> val = (SparseArray<Parcelable>) args[2];
                    final boolean parcelNulls = (boolean) args[3];
                    if (val == null) {
                        if (parcelNulls) {
                            dispatch(50589, out, id, 0);
                        }
                        break;
                    }
                    final int offset = (int) dispatch(110588, out, id);
                    final int firstIndex = 0;
                    final int lastIndex = val.size();
                    out.writeInt(lastIndex);
                    for (int i = firstIndex; i < lastIndex; i++) {
                        // The key is written before every element, including null ones, so each
                        // entry keeps its key.
                        out.writeInt(val.keyAt(i));
                        Parcelable item = val.valueAt(i);
                        if (item == null) {
                            out.writeInt(0);
                        } else {
                            // As in the list case, flags are 0.
                            writeParcelable(out, item, 0);
                        }
                    }
                    dispatch(72694, out, offset);
                    break;
                }
                
             case 58:
                {
                    // writes a field header with a length placeholder and returns the data start
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    // The high 16 bits are all ones, marking a header whose length is in the next
                    // int; the low bits carry the id, so id 3 gives 0xFFFF0003.
                    out.writeInt(0xFFFF0000 | id);
                    // Placeholder length, overwritten once the payload is complete.
                    out.writeInt(0);
                    // Starting at position 100, the header sits at 100 and the placeholder at 104,
                    // and 108, the first payload byte, is returned.
                    return out.dataPosition();
                }
                
             case 59:
                {
                    // writes a presence marker, then patches it with the written size
                    final Parcel out = (Parcel) args[0];
                    final Parcelable val = (Parcelable) args[1];
                    final int parcelFlags = (int) args[2];
                    // Remembers where the marker goes so it can be overwritten once the object's
                    // size is known.
                    final int offset = out.dataPosition();
                    // The 1 is temporary. It is replaced below by the byte count, so a present
                    // value ends up with its size here instead.
                    out.writeInt(1);
                    // The size is measured from after the marker, so the marker itself is not
                    // counted.
                    final int before = out.dataPosition();
                    val.writeToParcel(out, parcelFlags);
                    final int after = out.dataPosition();
                    // With offset 200, before is 204. If writeToParcel adds 24 bytes, after is
                    // 228, the int 24 lands at 200, and the position returns to 228.
                    out.setDataPosition(offset);
                    // An object that writes nothing is recorded with size 0, the same int the
                    // array and list cases write for a null element.
                    out.writeInt(after - before);
                    // Restoring the position lets later writes append after the object instead of
                    // overwriting it.
                    out.setDataPosition(after);
                    break;
                }
                
             case 60:
                {
                    // fills in the length placeholder written before the data start
                    final Parcel out = (Parcel) args[0];
                    final int offset = (int) args[1];
                    final int after = out.dataPosition();
                    // offset - 4 is the placeholder written just before the data start. With
                    // offset 108 and 12 payload bytes, after is 120, the int 12 goes to 104, and
                    // the position returns to 120.
                    out.setDataPosition(offset - 4);
                    // Only the payload is counted; the header and placeholder are not included.
                    out.writeInt(after - offset);
                    // Without this, the next field would overwrite the payload just written.
                    out.setDataPosition(after);
                    break;
                }
                
             case 61:
                {
                    // writes a field header with a known length
                    final Parcel out = (Parcel) args[0];
                    final int id = (int) args[1];
                    final int usedLength = (int) args[2];
                    // The test is >=, so 0xffff itself takes the long form, and the packed form
                    // only holds lengths 0 to 0xfffe in its top 16 bits.
                    if (usedLength >= 0xffff) {
                        // Produces the same all-ones marker as the opening header, so a reader
                        // handles both forms of long header alike.
                        out.writeInt(id | 0XFFFF0000);
                        out.writeInt(usedLength);
                    } else {
                        // id 5 with length 8 packs into 0x00080005 in a single int. The id must
                        // fit in the low 16 bits, because the length fills the top half.
                        out.writeInt(id | (usedLength << 16));
                    }
                    break;
                }
            // Remainders with no case return null and leave the Parcel untouched.
            default:
                return null;
        }
        // Cases that break instead of returning end here, so their callers receive null.
        return null;
    }
    
     /**
      * Forwards with the four-argument layout. The Parcelable list case writes every element with
      * flags 0.
      */
     public static <T extends Parcelable> void writeParcelableList(Parcel out, int id, List<T> val, boolean parcelNulls) {
        dispatch(151640, out, id, val, parcelNulls);
    }
    
     /**
      * Forwards a String list in the standard Parcel, id, value, flag order.
      */
     public static void writeStringList(Parcel out, int id, List<String> val, boolean parcelNulls) {
        dispatch(132689, out, id, val, parcelNulls);
    }
    
     /**
      * Forwards a Double list. The list case writes a count and then 8 bytes per element.
      */
     public static void writeDoubleList(Parcel out, int id, List<Double> val, boolean parcelNulls) {
        dispatch(284241, out, id, val, parcelNulls);
    }
    
     /**
      * Forwards a Float list. The list case writes a count and then 4 bytes per element.
      */
     public static void writeFloatList(Parcel out, int id, List<Float> val, boolean parcelNulls) {
        dispatch(233718, out, id, val, parcelNulls);
    }
    
     /**
      * Forwards a Long list in the same four-argument order.
      */
     public static void writeLongList(Parcel out, int id, List<Long> val, boolean parcelNulls) {
        dispatch(31620, out, id, val, parcelNulls);
    }
    
     /**
      * Forwards a binder list. The binder list case relies on Parcel's own size prefix.
      */
     public static void writeBinderList(Parcel out, int id, List<IBinder> val, boolean parcelNulls) {
        dispatch(72665, out, id, val, parcelNulls);
    }
    
     /**
      * Forwards a String sparse array for key-then-string pairs.
      */
     public static void writeStringSparseArray(Parcel out, int id, SparseArray<String> val, boolean parcelNulls) {
        dispatch(126374, out, id, val, parcelNulls);
    }
    
     /**
      * Forwards a byte-array sparse array, keyed by int.
      */
     public static void writeByteArraySparseArray(Parcel out, int id, SparseArray<byte[]> val, boolean parcelNulls) {
        dispatch(126336, out, id, val, parcelNulls);
    }
    
     /**
      * Forwards a binder sparse array, keyed by int.
      */
     public static void writeBinderSparseArray(Parcel out, int id, SparseArray<IBinder> val, boolean parcelNulls) {
        dispatch(249514, out, id, val, parcelNulls);
    }
    
     /**
      * Five arguments: parcelFlags comes before parcelNulls, the order the Parcelable array case
      * reads from args[3] and args[4].
      */
     public static <T extends Parcelable> void writeParcelableArray(Parcel out, int id, T[] val, int parcelFlags, boolean parcelNulls) {
        dispatch(271643, out, id, val, parcelFlags, parcelNulls);
    }
    
     /**
      * Forwards an Integer list. Null elements throw on unboxing in the list case.
      */
     public static void writeIntegerList(Parcel out, int id, List<Integer> val, boolean parcelNulls) {
        dispatch(97933, out, id, val, parcelNulls);
    }
    
     /**
      * Forwards a Parcel sparse array. Each value is written with its key and byte size.
      */
     public static void writeParcelSparseArray(Parcel out, int id, SparseArray<Parcel> val, boolean parcelNulls) {
        dispatch(34783, out, id, val, parcelNulls);
    }
    
     /**
      * Passes the selector and arguments through unchanged and returns whatever dispatch returns,
      * including null.
      */
     public static Object write(int selector, Object... args) {
        return dispatch(selector, args);
    }

     /**
      * Another direct pass-through to dispatch, with the same selector and the same arguments,
      * returning its result.
      */
     public static Object dispatchStatic(int selector, Object... args) {
        return dispatch(selector, args);
    }

}
