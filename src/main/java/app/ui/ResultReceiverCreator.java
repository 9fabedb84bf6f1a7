package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ParcelableReceiver back from a parcel. */
public class ResultReceiverCreator implements Parcelable.Creator<ParcelableReceiver> {

    @Override
    public ParcelableReceiver createFromParcel(Parcel in) {
        return new ParcelableReceiver(in);
    }

    @Override
    public ParcelableReceiver[] newArray(int size) {
        return new ParcelableReceiver[size];
    }
}
