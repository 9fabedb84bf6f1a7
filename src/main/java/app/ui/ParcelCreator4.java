package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads {@link Feature} from a safe parcel: 1 name, 2 old version, 3 version (-1 when absent).
 */
public final class ParcelCreator4 implements Parcelable.Creator<Feature> {
    @Override
    public Feature createFromParcel(Parcel parcel) {
        int end = (Integer) ParcelReader.dispatch(107433, parcel);
        String name = null;
        int oldVersion = 0;
        long version = -1L;
        while (parcel.dataPosition() < end) {
            int header = (Integer) ParcelReader.dispatch(25315, parcel);
            switch ((Integer) ParcelReader.dispatch(195838, header)) {
                case 1:
                    name = (String) ParcelReader.dispatch(78984, parcel, header);
                    break;
                case 2:
                    oldVersion = (Integer) ParcelReader.dispatch(183217, parcel, header);
                    break;
                case 3:
                    version = (Long) ParcelReader.dispatch(243222, parcel, header);
                    break;
                default:
                    ParcelReader.dispatch(180066, parcel, header);
            }
        }
        ParcelReader.dispatch(296893, parcel, end);
        return new Feature(name, oldVersion, version);
    }

    @Override
    public Feature[] newArray(int size) {
        return new Feature[size];
    }
}
