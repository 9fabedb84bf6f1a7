package app.ui;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A client's request for a service: version, service id, client library version, calling
 * package, account accessor binder, scopes, extras, account, default and required features, and
 * whether the client is connectionless. Written as a safe parcel with ids 1 to 8, 10, 11 and 12;
 * AccountParcelCreator reads it back.
 */
public final class AccountRequest extends SafeParcelBase {
    public static final Parcelable.Creator CREATOR = new AccountParcelCreator();

    public final int version;
    public final int serviceId;
    public int clientLibraryVersion;
    public String callingPackage;
    public IBinder accountAccessorBinder;
    public AccountInfo[] scopes;
    public Bundle extras;
    public Account account;
    public Feature[] defaultFeatures;
    public Feature[] requiredFeatures;
    public boolean connectionless;

    public AccountRequest(int serviceId) {
        this.version = 1;
        this.clientLibraryVersion = ApiAvailability.GMS_VERSION;
        this.serviceId = serviceId;
    }

    public AccountRequest(int version, int serviceId, int clientLibraryVersion, String callingPackage,
            IBinder accountAccessorBinder, AccountInfo[] scopes, Bundle extras, Account account,
            Feature[] defaultFeatures, Feature[] requiredFeatures, boolean connectionless) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientLibraryVersion = clientLibraryVersion;
        this.callingPackage = callingPackage;
        this.accountAccessorBinder = accountAccessorBinder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.defaultFeatures = defaultFeatures;
        this.requiredFeatures = requiredFeatures;
        this.connectionless = connectionless;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeInt(parcel, 2, serviceId);
        SafeParcelWriter.writeInt(parcel, 3, clientLibraryVersion);
        SafeParcelWriter.writeString(parcel, 4, callingPackage, false);
        SafeParcelWriter.writeIBinder(parcel, 5, accountAccessorBinder, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, scopes, flags, false);
        SafeParcelWriter.writeBundle(parcel, 7, extras, false);
        SafeParcelWriter.writeParcelable(parcel, 8, account, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 10, defaultFeatures, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 11, requiredFeatures, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 12, connectionless);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
