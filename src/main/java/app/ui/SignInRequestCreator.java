package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads {@link SignInRequest} from a safe parcel: 1 version, 2 the nested request.
 */
public final class SignInRequestCreator implements Parcelable.Creator<SignInRequest> {
    @Override
    public SignInRequest createFromParcel(Parcel parcel) {
        int end = (Integer) ParcelReader.dispatch(107433, parcel);
        int version = 0;
        AccountRequest request = null;
        while (parcel.dataPosition() < end) {
            int header = (Integer) ParcelReader.dispatch(25315, parcel);
            switch ((Integer) ParcelReader.dispatch(195838, header)) {
                case 1:
                    version = (Integer) ParcelReader.dispatch(183217, parcel, header);
                    break;
                case 2:
                    request = (AccountRequest) ParcelReader.createParcelable(parcel, header, AccountRequest.CREATOR);
                    break;
                default:
                    ParcelReader.dispatch(180066, parcel, header);
            }
        }
        ParcelReader.dispatch(296893, parcel, end);
        return new SignInRequest(version, request);
    }

    @Override
    public SignInRequest[] newArray(int size) {
        return new SignInRequest[size];
    }
}
