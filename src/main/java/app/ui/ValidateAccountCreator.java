package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads {@link ValidateAccountRequest} from a safe parcel: 1 version.
 */
public final class ValidateAccountCreator implements Parcelable.Creator<ValidateAccountRequest> {
    @Override
    public ValidateAccountRequest createFromParcel(Parcel parcel) {
        int end = (Integer) ParcelReader.dispatch(107433, parcel);
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = (Integer) ParcelReader.dispatch(25315, parcel);
            if ((Integer) ParcelReader.dispatch(195838, header) == 1) {
                version = (Integer) ParcelReader.dispatch(183217, parcel, header);
            } else {
                ParcelReader.dispatch(180066, parcel, header);
            }
        }
        ParcelReader.dispatch(296893, parcel, end);
        return new ValidateAccountRequest(version);
    }

    @Override
    public ValidateAccountRequest[] newArray(int size) {
        return new ValidateAccountRequest[size];
    }
}
