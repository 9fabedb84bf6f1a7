package app.ui;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Reads {@link GoogleSignInAccount} from a safe parcel: 1 version, 2 id, 3 id token, 4 email,
 * 5 display name, 6 photo URL, 7 server auth code, 8 expiry (seconds), 9 obfuscated id,
 * 10 granted scopes, 11 given name, 12 family name.
 */
public final class GoogleSignInAccountCreator implements Parcelable.Creator<GoogleSignInAccount> {
    @Override
    public GoogleSignInAccount createFromParcel(Parcel parcel) {
        int end = (Integer) ParcelReader.dispatch(107433, parcel);
        int version = 0;
        String[] text = new String[13];
        Uri photoUrl = null;
        long expirationTimeSecs = 0L;
        List<AccountInfo> grantedScopes = null;
        while (parcel.dataPosition() < end) {
            int header = (Integer) ParcelReader.dispatch(25315, parcel);
            int field = (Integer) ParcelReader.dispatch(195838, header);
            switch (field) {
                case 1:
                    version = (Integer) ParcelReader.dispatch(183217, parcel, header);
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 7:
                case 9:
                case 11:
                case 12:
                    text[field] = (String) ParcelReader.dispatch(78984, parcel, header);
                    break;
                case 6:
                    photoUrl = ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 8:
                    expirationTimeSecs = (Long) ParcelReader.dispatch(243222, parcel, header);
                    break;
                case 10:
                    grantedScopes = ParcelReader.readList(parcel, header, AccountInfo.CREATOR);
                    break;
                default:
                    ParcelReader.dispatch(180066, parcel, header);
            }
        }
        ParcelReader.dispatch(296893, parcel, end);
        return new GoogleSignInAccount(version, text[2], text[3], text[4], text[5], photoUrl, text[7],
                expirationTimeSecs, text[9], grantedScopes, text[11], text[12]);
    }

    @Override
    public GoogleSignInAccount[] newArray(int size) {
        return new GoogleSignInAccount[size];
    }
}
