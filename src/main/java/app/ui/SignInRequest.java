/*
 * Parcelable sign-in request holding a format version and an AccountRequest. writeToParcel routes
 * through dispatch, which reduces the token modulo 0xb0918c43 XOR KeyProvider.nextInt(). It then
 * writes the version as field 1 and the request as field 2 inside a block bracketed by a header.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * 登录请求，携带用于解析帐户的请求。
 */
@SafeParcelable.Class(creator = "SignInRequestCreator")
public final class SignInRequest extends ParcelableBase {

    public static final Parcelable.Creator<SignInRequest> CREATOR = new SignInRequestCreator();

    @SafeParcelable.VersionField(id = 1)
    public final int version;

    @SafeParcelable.Field(getter = "getResolveAccountRequest", id = 2)
    public final AccountRequest resolveAccountRequest;

    public SignInRequest(AccountRequest request) {
        // A request built from just an AccountRequest gets version 1.
        this(1, request);
    }

    @SafeParcelable.Constructor
    public SignInRequest(
            @SafeParcelable.Param(id = 1) int version,
            @SafeParcelable.Param(id = 2) AccountRequest request) {
        this.version = version;
        this.resolveAccountRequest = request;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dispatch(170454, dest, flags);
    }

    @Override
    public Object invoke(int token, Object... d1) {
        return dispatch(token, d1);
    }

    private Object dispatch(int token, Object... d1) {
        int key = token % (0xb0918c43 ^ KeyProvider.nextInt());
        switch (key) {
            case 3080:
                Parcel parcel = (Parcel)d1[0];
                int flags = (int)d1[1];
                int header = (int)ParcelWriter.dispatch(214746, parcel);
                int currentVersion = version;
                ParcelWriter.dispatch(88457, parcel, 1, currentVersion);
                AccountRequest request = resolveAccountRequest;
                // The caller's parcel flags are passed on for writing the nested AccountRequest.
                ParcelWriter.dispatch(281108, parcel, 2, request, flags, false);
                // Closes the block with the header returned by the opening call, so this must come
                // after every field write.
                ParcelWriter.dispatch(3, parcel, header);
                return null;
        }
        return super.invoke(key, d1);
    }
}
