package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The fields of one model class in a FieldMapDictionary: the class name (field 2) and its
 * entries (field 3), after the version (field 1).
 */
public final class ResultItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ResultItemCreator();

    public final int number;
    public final String text;
    public final ArrayList<ResultItemEntry> entries;

    public ResultItem(int number, String text, ArrayList<ResultItemEntry> entries) {
        this.number = number;
        this.text = text;
        this.entries = entries;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ParcelWriter cases: 2 opens the header, 33 an int, 51 a string, 3 closes the header.
        int start = (Integer) ParcelWriter.dispatch(2, dest);
        ParcelWriter.dispatch(33, dest, 1, number);
        ParcelWriter.dispatch(51, dest, 2, text, false);
        ParcelWriter.writeParcelableList(dest, 3, entries, false);
        ParcelWriter.dispatch(3, dest, start);
    }
}
