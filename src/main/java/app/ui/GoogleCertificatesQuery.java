/*
 * Parcelable query carrying a calling package, an optional certificate and a test-key flag. The
 * certificate is held as a HashedByteArray. When the object is built from parcel fields, the
 * incoming IBinder is turned into bytes through certificateFromBinder, and writeToParcel turns the
 * stored certificate back into an IBinder with asBinder. Both dispatch methods reduce tokens
 * modulo 0xb0918c43 XOR KeyProvider.nextInt() before switching.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.dynamic.IObjectWrapper;

import javax.annotation.Nullable;

@SafeParcelable.Class(creator = "GoogleCertificatesQueryCreator")
public final class GoogleCertificatesQuery extends ParcelableBase {
    public static final Parcelable.Creator<GoogleCertificatesQuery> CREATOR = new EntryParcelCreator();

    @Nullable
    public static HashedByteArray certificateFromBinder(@Nullable IBinder binder) {
        // Returns whatever the static dispatch produces, cast to HashedByteArray.
        return (HashedByteArray)dispatchStatic(9478, binder);
    }

    @SafeParcelable.Field(getter = "getCallingPackage", id = 1)
    public final String callingPackage;

    @Nullable
    @SafeParcelable.Field(getter = "getCallingCertificateBinder", id = 2, type = "android.os.IBinder")
    public final HashedByteArray callingCertificateBinder;

    @SafeParcelable.Field(getter = "getAllowTestKeys", id = 3)
    public final boolean allowTestKeys;

    /**
     * Takes an already built certificate, skipping the binder conversion; null is accepted.
     */
    public GoogleCertificatesQuery(String callingPackage, @Nullable HashedByteArray certificateBinder, boolean allowTestKeys) {
        this.callingPackage = callingPackage;
        callingCertificateBinder = certificateBinder;
        this.allowTestKeys = allowTestKeys;
    }

    @SafeParcelable.Constructor
    public GoogleCertificatesQuery(
            @SafeParcelable.Param(id = 1) String callingPackage,
            @Nullable @SafeParcelable.Param(id = 2) IBinder certificateBinderWrapper,
            @SafeParcelable.Param(id = 3) boolean allowTestKeys) {
        this.callingPackage = callingPackage;
        // A null or unreadable binder leaves the certificate null.
        this.callingCertificateBinder = certificateFromBinder(certificateBinderWrapper);
        this.allowTestKeys = allowTestKeys;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dispatch(28344, dest, flags);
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
                String packageName = callingPackage;
                ParcelWriter.dispatch(116897, parcel, 1, packageName, false);
                // The field is read through the BinderStub3 type to get its binder, and a null
                // certificate writes a null binder under id 2.
                BinderStub3 stub = callingCertificateBinder;
                IBinder binder = stub == null ? null : stub.asBinder();
                ParcelWriter.dispatch(29, parcel, 2, binder, false);
                boolean testKeys = allowTestKeys;
                // The flag is written as field 3, and the header from the opening call then closes
                // the block.
                ParcelWriter.dispatch(25272, parcel, 3, testKeys);
                ParcelWriter.dispatch(3, parcel, header);
                return null;
        }
        return super.invoke(key, d1);
    }

    public static Object dispatchStatic(int token, Object... d1) {
        switch (token % (0xb0918c43 ^ KeyProvider.nextInt())) {
            case 4:
                IBinder binder = (IBinder)d1[0];
                FixedByteBlock block = null;
                // The result stays null when the binder is null, when fetching the wrapper throws
                // RemoteException, when the wrapper is null, or when it unwraps to null bytes.
                // Only non-null bytes produce a FixedByteBlock.
                if (binder != null) {
                    IObjectWrapper wrapper;
                    try {
                        wrapper = ((RemoteService)BinderResolver.asInterface(183170, binder)).getWrapper();
                    } catch (RemoteException e) {
                        return block;
                    }
                    byte[] bytes = wrapper == null ? null : (byte[])ObjectUnwrapper.unwrap(wrapper);
                    if (bytes != null) {
                        block = new FixedByteBlock(bytes);
                    }
                }
                return block;
        }
        // Remainders other than 4 yield null.
        return null;
    }
}
