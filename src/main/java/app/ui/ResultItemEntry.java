package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One field of a model class in a FieldMapDictionary: the field's name (field 2) and its
 * ResponseField (field 3), after the version (field 1).
 */
public final class ResultItemEntry implements Parcelable {
    public final int version;
    public final String key;
    public final ResponseField<?, ?> field;

    public ResultItemEntry(int version, String key, ResponseField<?, ?> field) {
        this.version = version;
        this.key = key;
        this.field = field;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ParcelWriter cases: 2 opens the header, 33 an int, 51 a string, 46 a parcelable, 3
        // closes the header.
        int start = (Integer) ParcelWriter.dispatch(2, dest);
        ParcelWriter.dispatch(33, dest, 1, version);
        ParcelWriter.dispatch(51, dest, 2, key, false);
        ParcelWriter.dispatch(46, dest, 3, field, flags, false);
        ParcelWriter.dispatch(3, dest, start);
    }

    public static final Parcelable.Creator<ResultItemEntry> CREATOR = new Parcelable.Creator<ResultItemEntry>() {
        @Override
        public ResultItemEntry createFromParcel(Parcel parcel) {
            // ParcelReader cases: 61 reads the header, 51 a field header, 42 its id, 53 an int, 34
            // a string, 60 skips a field, 41 checks the end.
            int end = (Integer) ParcelReader.dispatch(61, parcel);
            int version = 0;
            String key = null;
            ResponseField<?, ?> field = null;
            while (parcel.dataPosition() < end) {
                int header = (Integer) ParcelReader.dispatch(51, parcel);
                switch ((Integer) ParcelReader.dispatch(42, header)) {
                    case 1:
                        version = (Integer) ParcelReader.dispatch(53, parcel, header);
                        break;
                    case 2:
                        key = (String) ParcelReader.dispatch(34, parcel, header);
                        break;
                    case 3:
                        field = (ResponseField<?, ?>) ParcelReader.createParcelable(parcel, header, ResponseField.CREATOR);
                        break;
                    default:
                        ParcelReader.dispatch(60, parcel, header);
                }
            }
            ParcelReader.dispatch(41, parcel, end);
            return new ResultItemEntry(version, key, field);
        }

        @Override
        public ResultItemEntry[] newArray(int size) {
            return new ResultItemEntry[size];
        }
    };
}
