/*
 * Static helpers for Android Parcel I/O. They write booleans as ints, write nullable Parcelables
 * behind a presence flag, write binders from IInterface values, and read these back along with
 * hash maps. route picks a case from the code's remainder, and readParcelable is the only typed
 * entry point.
 */
package app.ui;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelHelper2 {

    /**
     * Passed to readHashMap so that map values are resolved with this class's loader.
     */
    public static final ClassLoader classLoader = ParcelHelper2.class.getClassLoader();

    public static Object route(int opaque, Object... arguments) {
        switch (opaque % (0xb0918c43^XorShiftRandom.nextInt())) {
            case 3:
                ((Parcel)arguments[0]).writeInt(((Boolean)arguments[1]) ? 1 : 0);
                return null;
            case 4:
                Parcel in = (Parcel)arguments[0];
                Parcelable.Creator c = (Parcelable.Creator)arguments[1];
                // A leading 0 means null was written. This matches the writer case, which emits 0
                // for null and otherwise 1 followed by the object.
                return in.readInt() == 0 ? null : (Parcelable)c.createFromParcel(in);
            case 5:
                Parcel out = (Parcel)arguments[0];
                IInterface val = (IInterface)arguments[1];
                // A null interface still writes a null binder, so the reader always finds one
                // binder slot.
                if (null == val) {
                    out.writeStrongBinder(null);
                    return null;
                } else {
                    out.writeStrongBinder(val.asBinder());
                    return null;
                }
            case 6:
                Parcel out2 = (Parcel)arguments[0];
                Parcelable val1 = (Parcelable)arguments[1];

                if (val1 == null) {
                    out2.writeInt(0);
                    return null;
                }
                out2.writeInt(1);
                val1.writeToParcel(out2, 0);
                return null;
            case 7:
                return ((Parcel)arguments[0]).readInt() != 0;
            case 8:
                return ((Parcel)arguments[0]).readHashMap(classLoader);
            default:
                break;
        }
        return null;
    }

    public static <T extends Parcelable> T readParcelable(Parcel in, Parcelable.Creator<T> c) {
        return (T) route(18952, in, c);
    }

}
