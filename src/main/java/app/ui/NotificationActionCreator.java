package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a NotificationAction back from a parcel. */
public class NotificationActionCreator implements Parcelable.Creator<NotificationAction> {

    @Override
    public NotificationAction createFromParcel(Parcel in) {
        return new NotificationAction(in);
    }

    @Override
    public NotificationAction[] newArray(int size) {
        return new NotificationAction[size];
    }
}
