package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads {@link DiagnosticsEntity} from a safe parcel: 1 version, 2 key, 3 value.
 */
public final class DiagnosticsEntityCreator implements Parcelable.Creator<DiagnosticsEntity> {
    @Override
    public DiagnosticsEntity createFromParcel(Parcel parcel) {
        int end = (Integer) ParcelReader.dispatch(107433, parcel);
        int version = 0;
        String key = null;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = (Integer) ParcelReader.dispatch(25315, parcel);
            switch ((Integer) ParcelReader.dispatch(195838, header)) {
                case 1:
                    version = (Integer) ParcelReader.dispatch(183217, parcel, header);
                    break;
                case 2:
                    key = (String) ParcelReader.dispatch(78984, parcel, header);
                    break;
                case 3:
                    value = (Integer) ParcelReader.dispatch(183217, parcel, header);
                    break;
                default:
                    ParcelReader.dispatch(180066, parcel, header);
            }
        }
        ParcelReader.dispatch(296893, parcel, end);
        return new DiagnosticsEntity(version, key, value);
    }

    @Override
    public DiagnosticsEntity[] newArray(int size) {
        return new DiagnosticsEntity[size];
    }
}
