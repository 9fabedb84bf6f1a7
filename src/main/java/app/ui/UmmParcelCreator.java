/*
 * Rebuilds UmmItem objects from a Parcel and creates UmmItem arrays, serving as a
 * Parcelable.Creator. Both interface methods and dispatch go through dispatchCase, which picks a
 * branch by taking the tag modulo a key mixed from a constant and XorShiftRandom.nextInt(). The
 * read branch walks header-tagged fields until the end position returned by ParcelReader, and it
 * takes them in whatever order the parcel holds them.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class UmmParcelCreator implements Parcelable.Creator {
    /**
     * Runs the operation selected by the tag, taken modulo the dispatch key.
     * @param tag operation selector
     * @param values operation arguments
     * @return operation result, or {@code null} for an unknown tag
     */
    private Object dispatchCase(int tag, Object... values) {
        Object result;
        switch (tag % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1112:
                {
                    // reads a UmmItem field by field from the parcel
                    Parcel parcel = (Parcel) values[0];
                    int end = (Integer) ParcelReader.dispatch(107433, parcel);
                    // A field missing from the parcel keeps its default here, so the item gets 0,
                    // null or 0.
                    int firstNumber = 0;
                    String text = null;
                    int secondNumber = 0;
                    while (parcel.dataPosition() < end) {
                        int header = (Integer) ParcelReader.dispatch(25315, parcel);
                        switch ((Integer) ParcelReader.dispatch(195838, header)) {
                            case 1:
                                firstNumber = (Integer) ParcelReader.dispatch(183217, parcel, header);
                                // If a field number appears twice, the later value overwrites the
                                // earlier one.
                                continue;
                            case 2:
                                text = (String) ParcelReader.dispatch(78984, parcel, header);
                                continue;
                            case 3:
                                secondNumber = (Integer) ParcelReader.dispatch(183217, parcel, header);
                                continue;
                            default:
                                {
                                    // A field number other than 1, 2 or 3 goes to ParcelReader
                                    // with its header and is not stored, so an unknown field does
                                    // not stop the loop.
                                    ParcelReader.dispatch(180066, parcel, header);
                                    continue;
                                }
                        }
                    }
                    ParcelReader.dispatch(296893, parcel, end);
                    result = new UmmItem(firstNumber, text, secondNumber);
                    break;
                }
            case 2089:
                // Every element of the new array starts as null.
                result = new UmmItem[((Integer) values[0]).intValue()];
                break;
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int tag, Object... values) {
        return dispatchCase(tag, values);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return dispatchCase(149538, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[]) dispatchCase(172621, size);
    }
}
