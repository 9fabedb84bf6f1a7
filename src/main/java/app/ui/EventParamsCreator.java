package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads {@link EventParams} from a safe parcel: 2 the parameter bundle.
 */
public final class EventParamsCreator implements Parcelable.Creator<EventParams> {
    @Override
    public EventParams createFromParcel(Parcel parcel) {
        int end = (Integer) ParcelReader.dispatch(107433, parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = (Integer) ParcelReader.dispatch(25315, parcel);
            if ((Integer) ParcelReader.dispatch(195838, header) == 2) {
                bundle = (Bundle) ParcelReader.dispatch(63168, parcel, header);
            } else {
                ParcelReader.dispatch(180066, parcel, header);
            }
        }
        ParcelReader.dispatch(296893, parcel, end);
        return new EventParams(bundle);
    }

    @Override
    public EventParams[] newArray(int size) {
        return new EventParams[size];
    }
}
