package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The answer to a sign-in request: the connection result and, on success, the resolved account.
 * Written as a safe parcel: 1 version, 2 connection result, 3 resolved account; OaCreator reads it.
 */
public final class oa extends SafeParcelBase {
    public static final Parcelable.Creator CREATOR = new OaCreator();

    private final int versionCode;
    private final ConnectionResult connectionResult;
    private final Ur resolveAccountResponse;

    public oa(int versionCode, ConnectionResult connectionResult, Ur resolveAccountResponse) {
        this.versionCode = versionCode;
        this.connectionResult = connectionResult;
        this.resolveAccountResponse = resolveAccountResponse;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                return connectionResult;
            case 2:
                return resolveAccountResponse;
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, connectionResult, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, resolveAccountResponse, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
