package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A full-span item of a staggered grid: its adapter position, the direction of its gap, the gap
 * left in each span and whether an unwanted gap follows it.
 */
public class ParcelItem implements Parcelable {
    public static final Parcelable.Creator<ParcelItem> CREATOR = new Parcelable.Creator<ParcelItem>() {
        @Override
        public ParcelItem createFromParcel(Parcel in) {
            return new ParcelItem(in);
        }

        @Override
        public ParcelItem[] newArray(int size) {
            return new ParcelItem[size];
        }
    };

    public int position;
    public int gapDir;
    public int[] gapPerSpan;
    public boolean hasUnwantedGapAfter;

    public ParcelItem() {
    }

    public ParcelItem(Parcel in) {
        position = in.readInt();
        gapDir = in.readInt();
        hasUnwantedGapAfter = in.readInt() == 1;
        int spanCount = in.readInt();
        if (spanCount > 0) {
            gapPerSpan = new int[spanCount];
            in.readIntArray(gapPerSpan);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeInt(gapDir);
        dest.writeInt(hasUnwantedGapAfter ? 1 : 0);
        if (gapPerSpan != null && gapPerSpan.length > 0) {
            dest.writeInt(gapPerSpan.length);
            dest.writeIntArray(gapPerSpan);
        } else {
            dest.writeInt(0);
        }
    }
}
