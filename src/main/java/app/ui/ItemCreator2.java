/*
 * Supplies the Parcelable creator that builds ParcelableState3 objects, and arrays of them, from a
 * Parcel, with or without a class loader. Each public entry point passes a fixed opcode to
 * createInternal, whose switch picks a case from the remainder of that opcode modulo a value mixed
 * with XorShiftRandom.nextInt(). Some cases re-enter through dispatch with a further opcode.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable class-loader creator binding. */
public final class ItemCreator2 implements Parcelable.ClassLoaderCreator {
    private Object createInternal(int opcode, Object... args) {
        // The divisor changes with each XorShiftRandom.nextInt() call, so the case that runs
        // depends on earlier calls to that generator. Any remainder without a case returns null.
        switch (opcode % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
            case 1:
                return new ParcelableState3((Parcel) args[0], null);
            case 2:
                return new ParcelableState3((Parcel) args[0], (ClassLoader) args[1]);
            case 3:
                // The size arrives as a boxed Integer, so a null argument fails when it is
                // unboxed.
                return new ParcelableState3[(Integer) args[0]];
            case 1112:
                return (ParcelableState3) dispatch(293695, (Parcel) args[0]);
            case 1113:
                return (ParcelableState3) dispatch(15792, (Parcel) args[0], (ClassLoader) args[1]);
            case 2089:
                return (ParcelableState3[]) dispatch(78953, (Integer) args[0]);
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return createInternal(opcode, args);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createInternal(301122, source);
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return createInternal(288491, source, loader);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) createInternal(11563, size);
    }
}
