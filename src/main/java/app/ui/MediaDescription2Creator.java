package app.ui;

import android.media.MediaDescription;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a MediaDescription2 from a parcel: from API 21 the parcel holds the framework
 * description, before that the description's own fields.
 */
public class MediaDescription2Creator implements Parcelable.Creator<MediaDescription2> {

    @Override
    public MediaDescription2 createFromParcel(Parcel in) {
        if (Build.VERSION.SDK_INT < 21) {
            return new MediaDescription2(in);
        }
        return (MediaDescription2) MediaDescription2.invokeStatic(13,
                MediaDescriptionCompat.invokeMediaDescription(4, in));
    }

    @Override
    public MediaDescription2[] newArray(int size) {
        return new MediaDescription2[size];
    }
}
