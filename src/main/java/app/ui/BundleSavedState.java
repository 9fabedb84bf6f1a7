/*
 * Saved view state that carries one Bundle on top of the superclass state. The parcel constructor
 * reads the bundle after the superclass has read its part. The write case writes the superclass
 * part before the bundle, so both sides keep the same order; changing one order without the other
 * misreads the parcel. Unmatched dispatch keys fall through to super.invoke.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

public class BundleSavedState extends SavedStateBase {
    public static final Parcelable.Creator<BundleSavedState> CREATOR;
    public Bundle bundle;

    static {
        CREATOR = new ConnectionResultCreator();
    }

    public BundleSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public BundleSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        dispatchLocal(145273, parcel, classLoader);
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        dispatchLocal(15712, parcel, Integer.valueOf(i));
    }

    private Object dispatchLocal(int i, Object... objArr) {
        int i2 = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (i2) {
            case 5:
                // Uses the class loader passed in, so bundle values of app classes can be
                // unmarshalled.
                this.bundle = ((Parcel) objArr[0]).readBundle((ClassLoader) objArr[1]);
                break;
            case 3080: {
                Parcel parcel = (Parcel) objArr[0];
                super.writeToParcel(parcel, ((Integer) objArr[1]).intValue());
                parcel.writeBundle(this.bundle);
                break;
            }
            default:
                return super.invoke(i2, objArr);
        }
        return null;
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }
}
