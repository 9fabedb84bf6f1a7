/*
 * A parcelable request that carries an account, a set of scope entries, the caller's uid and pid,
 * a version number and a deprecated accessor binder. The constructors fill the fields directly.
 * The getters and writeToParcel each pass an integer code to dispatch, which switches on a reduced
 * index: it reads or sets fields, resolves the account, or writes every field to a Parcel.
 * Unmatched indices go on to the base class.
 */
package app.ui;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

@SafeParcelable.Class(creator="AuthAccountRequestCreator")
public class AuthAccountRequest
extends SafeParcelBase {
    /**
     * Android uses this creator to rebuild an instance from a Parcel produced by the write case in
     * dispatch.
     */
    public static final Parcelable.Creator<AuthAccountRequest> CREATOR = new AccountCreator();
    /**
     * Field ids 1 to 6 match the constructor's Param ids and the order in which the write case
     * emits the fields.
     */
    @SafeParcelable.Field(id=6, type="android.accounts.Account")
    public Account account;
    @SafeParcelable.Field(id=5)
    public Integer callingPid;
    @SafeParcelable.Field(id=4)
    public Integer callingUid;
    @SafeParcelable.Field(id=3)
    public final AccountInfo[] scopes;
    @Deprecated
    @SafeParcelable.Field(id=2)
    public final IBinder accessorBinder;
    @SafeParcelable.VersionField(id=1)
    public final int version;

    @Deprecated
    public AuthAccountRequest(IAccountAccessor iAccountAccessor, Set<AccountInfo> set) {
        // Builds a version 3 request with no account and null uid and pid, keeping only the
        // accessor's binder. The array is sized to the set, so its order follows the set's
        // iteration order.
        this(3, iAccountAccessor.asBinder(), set.toArray(new AccountInfo[set.size()]), null, null, null);
    }

    @Nullable
    public Integer getCallingPid() {
        return (Integer)this.dispatch(75795, new Object[0]);
    }

    @Nullable
    public Integer getCallingUid() {
        return (Integer)this.dispatch(69478, new Object[0]);
    }

    /**
     * Reduces n modulo a value mixed from XorShiftRandom.nextInt() and switches on the remainder.
     * The default branch passes that reduced index, not the original n, to super.invoke.
     */
    public Object dispatch(int n, Object ... objectArray) {
        Object object = null;
        int index = n % (-1332638653 ^ XorShiftRandom.nextInt());
        switch (index) {
            default: {
                return super.invoke(index, objectArray);
            }
            case 1: {
                // Prefers the stored account, else resolves it through the accessor binder
                object = this.account;
                if (object != null) {
                    break;
                }
                // Returns null only when there is neither an account nor a binder.
                IBinder iBinder = this.accessorBinder;
                if (iBinder != null) {
                    // The resolved account is not stored back into the account field, so each call
                    // resolves it again through the binder.
                    object = AccountAccessors.getAccount((IAccountAccessor)AccessorStubs.dispatch(303171, iBinder));
                    break;
                }
                object = null;
                break;
            }
            case 2: {
                object = this.callingUid;
                break;
            }
            case 3: {
                object = this.callingPid;
                break;
            }
            case 4: {
                // Returns a new set on each call, so duplicate scope entries collapse and changes
                // to the set leave the array untouched. A null scopes array would make
                // Arrays.asList throw.
                object = new HashSet<>(Arrays.asList(this.scopes));
                break;
            }
            case 5: {
                // Cases 5 and 6 return this, so setter calls can be chained.
                Integer n2 = (Integer)objectArray[0];
                object = this;
                this.callingUid = n2;
                break;
            }
            case 6: {
                Integer n2 = (Integer)objectArray[0];
                object = this;
                this.callingPid = n2;
                break;
            }
            case 3080: {
                Parcel parcel = (Parcel)objectArray[0];
                int flags = (Integer)objectArray[1];
                // The value returned by this first writer call is handed to the closing writer
                // call after all six fields, tying them into one block.
                int header = (Integer)ParcelWriter.dispatch(214746, parcel);
                int n3 = this.version;
                ParcelWriter.dispatch(88457, parcel, 1, n3);
                IBinder iBinder = this.accessorBinder;
                ParcelWriter.dispatch(29, parcel, 2, iBinder, false);
                // The caller's flags are passed through only for the scope array and the account,
                // the two parcelable-typed fields.
                ParcelWriter.writeParcelableArray(parcel, 3, this.scopes, flags, false);
                Integer n4 = this.callingUid;
                ParcelWriter.dispatch(12668, parcel, 4, n4, false);
                Integer n5 = this.callingPid;
                ParcelWriter.dispatch(12668, parcel, 5, n5, false);
                Account account = this.account;
                ParcelWriter.dispatch(281108, parcel, 6, account, flags, false);
                ParcelWriter.dispatch(3, parcel, header);
                break;
            }
        }
        return object;
    }

    @Override
    public Object invoke(int n, Object ... objectArray) {
        return this.dispatch(n, objectArray);
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        // Sends the parcel and the flags through dispatch as a two-element argument array.
        this.dispatch(78872, parcel, n);
    }

    /**
     * Stores each argument as given without copying, so the caller's scope array is shared.
     */
    @SafeParcelable.Constructor
    public AuthAccountRequest(@SafeParcelable.Param(id=1) int n, @SafeParcelable.Param(id=2) IBinder iBinder, @SafeParcelable.Param(id=3) AccountInfo[] oAuthScopeArray, @SafeParcelable.Param(id=4) Integer n2, @SafeParcelable.Param(id=5) Integer n3, @SafeParcelable.Param(id=6) Account account) {
        this.version = n;
        this.accessorBinder = iBinder;
        this.scopes = oAuthScopeArray;
        this.callingUid = n2;
        this.callingPid = n3;
        this.account = account;
    }

    public AuthAccountRequest(Account account, Set<AccountInfo> set) {
        // The account goes through Checks.check before it is stored. Version is 3 and there is no
        // binder, so the account case returns this account directly.
        this(3, null, set.toArray(new AccountInfo[set.size()]), null, null, Checks.check(account));
    }

    public Set<AccountInfo> getScopes() {
        // The dispatch result is cast unchecked to a Set of scope entries.
        return (Set)this.dispatch(113692, new Object[0]);
    }
}
