package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ResultReceiver2 back from a parcel. */
public class ResultCreator3 implements Parcelable.Creator<ResultReceiver2> {

    @Override
    public ResultReceiver2 createFromParcel(Parcel in) {
        return new ResultReceiver2(in);
    }

    @Override
    public ResultReceiver2[] newArray(int size) {
        return new ResultReceiver2[size];
    }
}
