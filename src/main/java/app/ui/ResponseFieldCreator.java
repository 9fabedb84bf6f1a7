/*
 * Rebuilds ResponseField objects from a Parcel. It reads an end position, then loops over tagged
 * fields. Each header is mapped to a field id, which selects a typed read through ParcelReader.
 * Finally it builds a ResponseField from the values it collected. Both Parcelable.Creator methods
 * route through dispatchImpl's modulo-reduced switch. newArray only allocates an empty typed
 * array.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseFieldCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return dispatchImpl(35850, in);
    }

    private Object dispatchImpl(int fn, Object... args) {
        fn = fn % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (fn) {
            case 1112:
                Parcel parcel = (Parcel) args[0];
                // The int returned here is the position the field loop must not pass.
                int end = ((Integer) ParcelReader.staticDispatch(107433, parcel)).intValue();
                // Fields absent from the parcel keep these zero, false or null defaults.
                int i = 0;
                String fieldName = null;
                boolean enumConvertible = false;
                String enumConvertibleFqcn = null;
                int enumConvertibleTypeInId = 0;
                int hashedForm = 0;
                CompoundRecord customFormat = null;
                boolean required = false;
                int position = 0;
                while (parcel.dataPosition() < end) {
                    // Each header is passed back to ParcelReader to obtain the field id from 1 to
                    // 9 that selects a slot below.
                    int header = ((Integer) ParcelReader.staticDispatch(25315, parcel)).intValue();
                    switch (((Integer) ParcelReader.staticDispatch(195838, Integer.valueOf(header))).intValue()) {
                        case 1:
                            // Fields may arrive in any order. A repeated id overwrites the earlier
                            // value.
                            i = ((Integer) ParcelReader.staticDispatch(183217, parcel, header)).intValue();
                            continue;
                        case 2:
                            hashedForm = ((Integer) ParcelReader.staticDispatch(183217, parcel, header)).intValue();
                            continue;
                        case 3:
                            required = ((Boolean) ParcelReader.staticDispatch(277947, parcel, header)).booleanValue();
                            continue;
                        case 4:
                            enumConvertibleTypeInId = ((Integer) ParcelReader.staticDispatch(183217, parcel, header)).intValue();
                            continue;
                        case 5:
                            enumConvertible = ((Boolean) ParcelReader.staticDispatch(277947, parcel, header)).booleanValue();
                            continue;
                        case 6:
                            fieldName = (String) ParcelReader.staticDispatch(78984, parcel, header);
                            continue;
                        case 7:
                            position = ((Integer) ParcelReader.staticDispatch(183217, parcel, header)).intValue();
                            continue;
                        case 8:
                            enumConvertibleFqcn = (String) ParcelReader.staticDispatch(78984, parcel, header);
                            continue;
                        case 9:
                            customFormat = ParcelReader.createParcelable(parcel, header, CompoundRecord.CREATOR);
                            continue;
                        default:
                            // Unknown field: skip it
                            ParcelReader.staticDispatch(180066, parcel, header);
                            continue;
                    }
                }
                // Runs only after every field before end has been consumed. end is handed back to
                // the reader for the final step.
                ParcelReader.staticDispatch(296893, parcel, end);
                // The constructor arguments follow field id order, from 1 (i) through 9
                // (customFormat).
                return new ResponseField<>(i, hashedForm, required, enumConvertibleTypeInId, enumConvertible, fieldName, position, enumConvertibleFqcn, customFormat);
            case 2089:
                // The array has the requested length, and its elements are all null.
                return new ResponseField[((Integer) args[0]).intValue()];
            default:
                // Unmatched keys return null. There is no superclass fallback here.
                return null;
        }
    }

    public Object dispatch(int fn, Object... args) {
        return dispatchImpl(fn, args);
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[]) dispatchImpl(229465, size);
    }
}
