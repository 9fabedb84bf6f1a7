/*
 * Rebuilds a ResultItem from a Parcel written as tagged fields. It reads an end position, then
 * reads one header per field until the parcel position reaches that end. Field 1 becomes the
 * number, 2 the text and 3 a list of ResultItemEntry, and any other field is skipped. The dispatch
 * cases repeat createFromParcel and newArray.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ResultItemCreator implements Parcelable.Creator {
//<editor-fold desc="Public Methods">
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The end position of this object's data as ParcelReader reports it; the loop below stops
        // once dataPosition reaches it.
        int end = (int) ParcelReader.dispatch(107433, parcel);
        String text = null;
        int number = 0;
        ArrayList entries = null;
        while (parcel.dataPosition() < end) {
            // Each header is decoded to a field number, and the header itself is passed on so that
            // the reader for that field can use it.
            int header = (int) ParcelReader.dispatch(25315, parcel);
            int field = (int) ParcelReader.dispatch(195838, header);
            switch (field) {
                case 1:
                    number = (int) ParcelReader.dispatch(183217, parcel, header);
                    break;
                case 2:
                    text = (String) ParcelReader.dispatch(78984, parcel, header);
                    break;
                case 3:
                    entries = ParcelReader.readList(parcel, header, ResultItemEntry.CREATOR);
                    break;
                default:
                    // Unknown fields are skipped by their header, so a parcel with extra fields
                    // still parses.
                    ParcelReader.dispatch(180066, parcel, header);
            }
        }
        // After the loop, the expected end is handed to ParcelReader as a final step.
        ParcelReader.dispatch(296893, parcel, end);
        // Fields missing from the parcel keep their defaults, number 0 and text and entries null.
        // A field seen twice keeps its last value.
        return new ResultItem(number, text, entries);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a ResultItem array of the given size with every element null.
        return new ResultItem[size];
    }
//</editor-fold>

//<editor-fold desc="Dispatch">
    public Object dispatch(int procedure, Object... arguments) {
        switch (procedure % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1112: {
                Parcel parcel = (Parcel) arguments[0];
                int end = (int) ParcelReader.dispatch(107433, parcel);
                String text = null;
                int number = 0;
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int header = (int) ParcelReader.dispatch(25315, parcel);
                    int field = (int) ParcelReader.dispatch(195838, header);
                    switch (field) {
                        case 1:
                            number = (int) ParcelReader.dispatch(183217, parcel, header);
                            break;
                        case 2:
                            text = (String) ParcelReader.dispatch(78984, parcel, header);
                            break;
                        case 3:
                            entries = ParcelReader.readList(parcel, header, ResultItemEntry.CREATOR);
                            break;
                        default:
                            ParcelReader.dispatch(180066, parcel, header);
                    }
                }
                ParcelReader.dispatch(296893, parcel, end);
                return new ResultItem(number, text, entries);
            }
            case 2089:
                return new ResultItem[(int) arguments[0]];
            default:
                return null;
        }
    }
//</editor-fold>
	
}
