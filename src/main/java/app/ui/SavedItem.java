package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One saved item of a SavedState2: the state it wrote into a bundle.
 */
public final class SavedItem implements Parcelable {
    public final Bundle state;

    public SavedItem(Bundle state) {
        this.state = state;
    }

    public SavedItem(Parcel in) {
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

    public static final Parcelable.Creator<SavedItem> CREATOR = new Parcelable.Creator<SavedItem>() {
        @Override
        public SavedItem createFromParcel(Parcel in) {
            return new SavedItem(in);
        }

        @Override
        public SavedItem[] newArray(int size) {
            return new SavedItem[size];
        }
    };
}
