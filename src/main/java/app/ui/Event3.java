package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaDescriptionCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A browsable or playable media item: its flags and its description. The parcel form is the
 * platform media item's (flags, then the description), so platform items convert through a parcel.
 */
public class Event3 implements Parcelable {
    public static final Parcelable.Creator<Event3> CREATOR = new Parcelable.Creator<Event3>() {
        @Override
        public Event3 createFromParcel(Parcel in) {
            return new Event3(in);
        }

        @Override
        public Event3[] newArray(int size) {
            return new Event3[size];
        }
    };

    public final int flags;
    public final MediaDescriptionCompat description;

    public Event3(MediaDescriptionCompat description, int flags) {
        this.description = description;
        this.flags = flags;
    }

    public Event3(Parcel in) {
        this.flags = in.readInt();
        this.description = MediaDescriptionCompat.CREATOR.createFromParcel(in);
    }

    /** Converts platform media items, given as parcelables, to items of this class. */
    public static List<Event3> wrap(List<?> items) {
        if (items == null) {
            return null;
        }
        List<Event3> result = new ArrayList<>(items.size());
        for (Object item : items) {
            Parcel parcel = Parcel.obtain();
            try {
                ((Parcelable) item).writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                result.add(CREATOR.createFromParcel(parcel));
            } finally {
                parcel.recycle();
            }
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.flags);
        description.writeToParcel(out, flags);
    }

    @Override
    public String toString() {
        return "MediaItem{mFlags=" + flags + ", mDescription=" + description + '}';
    }
}
