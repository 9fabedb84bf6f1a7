/*
 * Parcelable holding a single version number, written to a parcel as field id 1. writeToParcel
 * sends a fixed action into a private switch. Any selector other than the write case goes to the
 * superclass dispatch.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "ValidateAccountRequestCreator")
@Deprecated
public final class ValidateAccountRequest extends SafeParcelBase {
    public static final Parcelable.Creator<ValidateAccountRequest> CREATOR = new ValidateAccountCreator();
    @SafeParcelable.VersionField(id = 1)
    public final int version;

    @SafeParcelable.Constructor
    public ValidateAccountRequest(@SafeParcelable.Param(id = 1) int i) {
        this.version = i;
    }

    private Object dispatch51(int action, Object... paramVarArgs) {
        int selector = action % (0xb0918c43 ^ XorShiftRandom.nextInt());
        if (selector != 3080) {
            // The already reduced selector, not the original action, is what the superclass
            // receives.
            return super.dispatch(selector, paramVarArgs);
        }
        Parcel parcel = (Parcel) paramVarArgs[0];
        ((Integer) paramVarArgs[1]).intValue();
        // Opens the object header; the returned start position is needed to close it after the
        // fields are written.
        int headerStart = (Integer) ParcelWriter.dispatch(214746, parcel);
        ParcelWriter.dispatch(88457, parcel, 1, this.version);
        // Closes the header using the start position, after version has been written as field 1.
        ParcelWriter.dispatch(3, parcel, headerStart);
        return null;
    }

    @Override
    public Object dispatch(int action, Object... paramVarArgs) {
        return dispatch51(action, paramVarArgs);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        dispatch51(202034, parcel, Integer.valueOf(i));
    }
}
