package app.ui;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads and writes the plain binder-call values: booleans as ints, interfaces as their binders,
 * and parcelables behind a 1/0 flag that tells whether one follows.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    private static Object handle(int code, Object... args) {
        Parcel parcel = (Parcel) args[0];
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3:
                parcel.writeInt((Boolean) args[1] ? 1 : 0);
                return null;
            case 5: {
                IInterface value = (IInterface) args[1];
                parcel.writeStrongBinder(value == null ? null : value.asBinder());
                return null;
            }
            case 6: {
                Parcelable value = (Parcelable) args[1];
                if (value == null) {
                    parcel.writeInt(0);
                } else {
                    parcel.writeInt(1);
                    value.writeToParcel(parcel, 0);
                }
                return null;
            }
            case 7:
                return parcel.readInt() != 0;
            default:
                return null;
        }
    }

    public static Object call(int code, Object... args) {
        return handle(code, args);
    }

    public static Object staticDispatch(int code, Object... args) {
        return handle(code, args);
    }

    public static Object dispatchStatic(int code, Object... args) {
        return handle(code, args);
    }

    /** Reads a parcelable written behind a presence flag; a 0 flag gives null. */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
