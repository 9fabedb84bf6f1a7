package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads {@link IntParcelable2} back from the int that it wrote.
 */
public final class IntParcelableCreator implements Parcelable.Creator<IntParcelable2> {
    @Override
    public IntParcelable2 createFromParcel(Parcel in) {
        return new IntParcelable2(in);
    }

    @Override
    public IntParcelable2[] newArray(int size) {
        return new IntParcelable2[size];
    }
}
