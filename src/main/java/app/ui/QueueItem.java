package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/** One entry of a media session's play queue: a description and the id the session gave it. */
public final class QueueItem implements Parcelable {

    public static final int UNKNOWN_ID = -1;

    public static final Parcelable.Creator<QueueItem> CREATOR = new Parcelable.Creator<QueueItem>() {
        @Override
        public QueueItem createFromParcel(Parcel in) {
            return new QueueItem(in);
        }

        @Override
        public QueueItem[] newArray(int size) {
            return new QueueItem[size];
        }
    };

    public final MediaDescription2 description;
    public final long id;

    public QueueItem(MediaDescription2 description, long id) {
        if (description == null) {
            throw new IllegalArgumentException("Description cannot be null.");
        }
        if (id == UNKNOWN_ID) {
            throw new IllegalArgumentException("Id cannot be QueueItem.UNKNOWN_ID");
        }
        this.description = description;
        this.id = id;
    }

    public QueueItem(Parcel in) {
        this.description = MediaDescription2.CREATOR.createFromParcel(in);
        this.id = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        this.description.writeToParcel(dest, flags);
        dest.writeLong(this.id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "MediaSession.QueueItem {Description=" + this.description + ", Id=" + this.id + " }";
    }
}
