/*
 * Creates IntArrayParcel objects read from a Parcel, and IntArrayParcel arrays of a given size,
 * either through the Parcelable.Creator methods or through invoke.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator9 implements Parcelable.Creator {

    // Numeric entry point: the code, reduced by the dispatch key, selects the operation.
    public Object invoke(int code, Object... args) {
        // Remainders 1 and 1112 both read from the parcel, and 2 and 2089 both allocate an array;
        // any other remainder returns null.
        switch (code % (0xb0918c43 ^ DispatchKey.value())) {
            case 1:
                return new IntArrayParcel((Parcel) args[0]);
            case 2:
                return new IntArrayParcel[(Integer) args[0]];
            case 1112:
                return createFromParcel((Parcel) args[0]);
            case 2089:
                return newArray((Integer) args[0]);
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new IntArrayParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new IntArrayParcel[size];
    }
}
