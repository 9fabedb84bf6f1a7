package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One saved entry of a SavedState2: the state it wrote into a bundle.
 */
public final class SavedEntry implements Parcelable {
    public final Bundle state;

    public SavedEntry(Bundle state) {
        this.state = state;
    }

    public SavedEntry(Parcel in) {
        this.state = in.readBundle(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(state);
    }

    public static final Parcelable.Creator<SavedEntry> CREATOR = new Parcelable.Creator<SavedEntry>() {
        @Override
        public SavedEntry createFromParcel(Parcel in) {
            return new SavedEntry(in);
        }

        @Override
        public SavedEntry[] newArray(int size) {
            return new SavedEntry[size];
        }
    };
}
