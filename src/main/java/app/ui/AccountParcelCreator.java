/*
 * Rebuilds an AccountRequest from a parcel and allocates AccountRequest arrays, as the Parcelable
 * creator for that type. Both creator methods pass a fixed action number to one private switch.
 * That switch picks its branch from the action taken modulo a divisor computed from
 * XorShiftRandom. The read branch loops over tagged fields up to an end position and stores each
 * recognised field id in a local. It then hands the end position back to the reader and passes all
 * the locals to the AccountRequest constructor.
 */
package app.ui;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class AccountParcelCreator implements Parcelable.Creator {
    private Object dispatch69(int action, Object... paramVarArgs) {
        // The divisor is a constant XORed with the next XorShiftRandom value, so which case runs
        // depends on that generator's state at the moment of the call.
        switch (action % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1112:
                Parcel parcel = (Parcel) paramVarArgs[0];
                // The returned int bounds the loop below: fields are read only while the parcel's
                // data position is below it.
                int end = (Integer) ParcelReader.dispatch(107433, parcel);
                // Every local starts at zero, null or false, so a field id that never appears in
                // the parcel reaches the constructor with that default.
                int field1 = 0;
                String text = null;
                int field2 = 0;
                int field3 = 0;
                boolean flag = false;
                IBinder binder = null;
                AccountInfo[] accountInfos = null;
                Bundle bundle = null;
                Account account = null;
                Feature[] features = null;
                Feature[] extraFeatures = null;
                while (parcel.dataPosition() < end) {
                    // Each field starts with a header; the id derived from it chooses the branch,
                    // and the header is passed on to the matching read call.
                    int header = ((Integer) ParcelReader.dispatch(25315, parcel)).intValue();
                    int fieldId = ((Integer) ParcelReader.dispatch(195838, header)).intValue();
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId == 4) {
                                    text = (String) ParcelReader.dispatch(78984, parcel, header);
                                } else if (fieldId == 5) {
                                    binder = (IBinder) ParcelReader.dispatch(37948, parcel, header);
                                } else if (fieldId == 6) {
                                    accountInfos = ParcelReader.createTypedArray(parcel, header, AccountInfo.CREATOR);
                                } else if (fieldId != 7) {
                                    if (fieldId == 8) {
                                        account = ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                                    } else if (fieldId == 10) {
                                        features = ParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                                    } else if (fieldId == 11) {
                                        extraFeatures = ParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                                    } else if (fieldId != 12) {
                                        // Any id not matched above, including 9, goes to this call
                                        // with the parcel and header instead of ending the loop.
                                        ParcelReader.dispatch(180066, parcel, header);
                                    } else {
                                        // Id 12 is the only boolean field and fills flag.
                                        flag = ((Boolean) ParcelReader.dispatch(277947, parcel, header)).booleanValue();
                                    }
                                } else {
                                    bundle = (Bundle) ParcelReader.dispatch(63168, parcel, header);
                                }
                            } else {
                                field3 = ((Integer) ParcelReader.dispatch(183217, parcel, header)).intValue();
                            }
                        } else {
                            field2 = ((Integer) ParcelReader.dispatch(183217, parcel, header)).intValue();
                        }
                    } else {
                        field1 = ((Integer) ParcelReader.dispatch(183217, parcel, header)).intValue();
                    }
                }
                // After the loop the end position is passed back to the reader together with the
                // parcel.
                ParcelReader.dispatch(296893, parcel, end);
                // Constructor order differs from id order: flag, read from id 12, goes last, after
                // the two Feature arrays from ids 10 and 11.
                return new AccountRequest(field1, field2, field3, text, binder, accountInfos, bundle, account, features, extraFeatures, flag);
            case 2089:
                // The requested length arrives boxed as an Integer; for example, a length of 3
                // yields a three-slot array holding only nulls.
                return new AccountRequest[((Integer) paramVarArgs[0]).intValue()];
            default:
                return null;
        }
    }

    /**
     * Forwards the action unchanged, so external callers reach the same switch as the creator
     * methods.
     */
    public Object dispatch(int action, Object... obj) {
        return dispatch69(action, obj);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return (Object) dispatch69(95852, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        // The int is boxed on its way into the varargs and unboxed again in the array branch.
        return (Object[]) dispatch69(71565, i);
    }
}
