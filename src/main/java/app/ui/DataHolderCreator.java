/*
 * Rebuilds a DataHolder from a Parcel and allocates DataHolder arrays for Android's Parcelable
 * machinery. Both interface methods and the public dispatch go through one private handler, where
 * the key's remainder modulo a divisor derived from DispatchSeed picks the case.
 */
package app.ui;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused")
public final class DataHolderCreator implements Parcelable.Creator {

    private Object handle(final int key, final Object... args) {
        Object result;
        // A remainder that matches neither case returns null instead of failing.
        switch (key % (0xb0918c43 ^ DispatchSeed.get())) {
            case 1112: {
                final Parcel parcel = (Parcel) args[0];
                // The value read here is the parcel offset where this object's data ends, and the
                // loop below runs until the read position reaches it.
                final int size = (Integer) ParcelReader.call(107433, parcel);
                int version = 0;
                String[] columns = null;
                int statusCode = 0;
                CursorWindow[] windows = null;
                Bundle bundle = null;

                while (parcel.dataPosition() < size) {
                    final int position = (Integer) ParcelReader.call(25315, parcel);
                    final int fieldId = (Integer) ParcelReader.call(195838, position);
                    // Fields may arrive in any order, and an absent field keeps its default. For
                    // example, a parcel carrying only field 1 yields a holder with its columns
                    // set, version 0, and null windows and bundle.
                    switch (fieldId) {
                        case 1:
                            columns = (String[]) ParcelReader.call(227411, parcel, position);
                            break;
                        case 2:
                            windows = ParcelReader.readTypedArray(parcel, position, CursorWindow.CREATOR);
                            break;
                        case 3:
                            statusCode = (Integer) ParcelReader.call(183217, parcel, position);
                            break;
                        case 4:
                            bundle = (Bundle) ParcelReader.call(63168, parcel, position);
                            break;
                        case 1000:
                            version = (Integer) ParcelReader.call(183217, parcel, position);
                            break;
                        default:
                            // An unknown field identifier is handed to ParcelReader with its
                            // header rather than causing a failure.
                            ParcelReader.call(180066, parcel, position);
                    }
                }

                ParcelReader.call(296893, parcel, size);
                final DataHolder holder = new DataHolder(version, columns, windows, statusCode, bundle);
                result = holder;
                // The holder is dispatched on only after it is fully constructed, before it is
                // returned.
                holder.dispatch(9490);
                break;
            }
            case 2089:
                result = new DataHolder[(Integer) args[0]];
                break;
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(final int key, final Object... args) {
        return handle(key, args);
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return handle(234804, parcel);
    }

    @Override
    public final Object[] newArray(final int size) {
        return (Object[]) handle(163147, size);
    }
}
