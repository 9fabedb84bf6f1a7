package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a SavedState2 in the order it writes itself.
 */
public final class SavedState2Creator implements Parcelable.Creator<SavedState2> {
    @Override
    public SavedState2 createFromParcel(Parcel in) {
        return new SavedState2(in);
    }

    @Override
    public SavedState2[] newArray(int size) {
        return new SavedState2[size];
    }
}
