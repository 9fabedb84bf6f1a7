package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A session's volume state as it crosses the binder: volume type, audio stream, control type,
 * maximum and current volume; the parcel form is read in the order it is written.
 */
public class ParcelableItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator2();

    public int volumeType;
    public int audioStream;
    public int controlType;
    public int maxVolume;
    public int currentVolume;

    public ParcelableItem(int volumeType, int audioStream, int controlType, int maxVolume, int currentVolume) {
        this.volumeType = volumeType;
        this.audioStream = audioStream;
        this.controlType = controlType;
        this.maxVolume = maxVolume;
        this.currentVolume = currentVolume;
    }

    public ParcelableItem(Parcel in) {
        this.volumeType = in.readInt();
        this.controlType = in.readInt();
        this.maxVolume = in.readInt();
        this.currentVolume = in.readInt();
        this.audioStream = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(volumeType);
        dest.writeInt(controlType);
        dest.writeInt(maxVolume);
        dest.writeInt(currentVolume);
        dest.writeInt(audioStream);
    }
}
