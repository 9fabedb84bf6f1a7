/*
 * Carries a single int through an Android Parcel. Case 3080 writes value as one int, and the
 * Parcel constructor reads one int back in the same order. CREATOR holds an IntParcelableCreator
 * for the framework to use.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Basic parcelable for int.
 */
public class IntParcelable2 implements Parcelable {
    public int value;

    private Object dispatchInternal(int item, Object... ua) {
        switch (item % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1173:
                // Case 1173 reports no special contents by returning 0.
                return 0;
            case 3080:
                ((Parcel)ua[0]).writeInt(value);
                return null;
        }
        return null;
    }

    public IntParcelable2(Parcel parcel) {
        value = parcel.readInt();
    }

    public IntParcelable2() {
    }

    public Object dispatch(int item, Object... ua) {
        return dispatchInternal(item, ua);
    }

    @Override
    public int describeContents() {
        return (int) dispatchInternal(215917);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchInternal(290458, dest, flags);
    }

    public static final Parcelable.Creator<IntParcelable2> CREATOR
            = new IntParcelableCreator();

}
