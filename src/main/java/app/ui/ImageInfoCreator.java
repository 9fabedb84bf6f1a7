/*
 * Parcelable.Creator for ImageInfo. newArray allocates a typed array, and createFromParcel reads a
 * sized block of tagged fields through ParcelReader, keeping defaults for any field that is
 * absent. Both entry points route through execute.
 */
package app.ui;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class ImageInfoCreator implements Parcelable.Creator {
    private Object execute(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2089:
                return new ImageInfo[((Integer)args[0]).intValue()];
            case 1112:
                Parcel parcel = (Parcel)args[0];
                // This value bounds the read loop: fields are read until the parcel position
                // reaches it.
                int size = (int)(Integer) ParcelReader.dispatch(107433, parcel);

                int pos = 0;
                Uri uri = null;
                int height = 0;
                int width = 0;

                // Each header carries a field id. Ids 1 to 4 fill pos, uri, height and width in
                // any order, and a repeated id overwrites the earlier value.
                while(parcel.dataPosition() < size) {
                    int header = (Integer) ParcelReader.dispatch(25315, parcel);
                    int field = (Integer) ParcelReader.dispatch(195838, header);
                    switch(field) {
                        case 1:
                            pos = (Integer) ParcelReader.dispatch(183217, parcel, header);
                            break;
                        case 2:
                            uri = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 3:
                            height = (Integer) ParcelReader.dispatch(183217, parcel, header);
                            break;
                        case 4:
                            width = (Integer) ParcelReader.dispatch(183217, parcel, header);
                            break;
                        default:
                            // Unknown ids are handed to ParcelReader with their header instead of
                            // failing the read.
                            ParcelReader.dispatch(180066, parcel, header);
                    }
                }

                // Given the end position after the loop and before the result is built.
                ParcelReader.dispatch(296893, parcel, size);
                // Missing fields keep 0 or null; for example, a parcel holding only field 3 gives
                // pos 0, uri null, the read height and width 0.
                return new ImageInfo(pos, uri, height, width);
            default:
                return null;
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return this.execute(241120, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[])this.execute(254729, Integer.valueOf(size));
    }

    public Object invoke(int code, Object... args) {
        return this.execute(code, args);
    }
}
