/*
 * Parcelable creator for ParcelableValue. createFromParcel and newArray each pass a fixed code to
 * one private dispatcher. Its branches either build the value or array directly, or forward to
 * dispatch with another code and cast what comes back.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableValueCreator
        implements Parcelable.Creator {

    private Object dispatchParcel(int op, Object... varargs) {
        // The remainder of op against a divisor mixed from XorShiftRandom.nextInt() selects the
        // branch. Any other remainder returns null, which newArray then casts to a null array.
        int n = op % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (n) {
            case 1112: {
                Parcel parcel = (Parcel) varargs[0];
                ParcelableValue value = (ParcelableValue) dispatch(262115, parcel);
                return value;
            }
            case 2089: {
                int size = (Integer) varargs[0];
                ParcelableValue[] values = (ParcelableValue[]) dispatch(157902, size);
                return values;
            }
            case 1: {
                Parcel parcel = (Parcel) varargs[0];
                // The value is built from the parcel, with null as its second constructor
                // argument.
                ParcelableValue value = new ParcelableValue(parcel, null);
                return value;
            }
            case 2: {
                int size = (Integer) varargs[0];
                // Every slot starts as null. The size is used unchecked, so a negative size throws
                // NegativeArraySizeException.
                ParcelableValue[] values = new ParcelableValue[size];
                return values;
            }
            default:
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return dispatchParcel(op, args);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return dispatchParcel(86378, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatchParcel(144199, size);
    }

}
