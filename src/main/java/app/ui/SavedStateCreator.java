/*
 * Implements Parcelable.Creator by forwarding createFromParcel and newArray to dispatchCreator
 * with fixed codes. Its cases build a SavedState from a parcel, allocate a SavedState array, or
 * dispatch again with another code.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for SavedState
 */
public final class SavedStateCreator implements Parcelable.Creator {
    public SavedStateCreator() {

    }

    @Override
    public Object createFromParcel(Parcel in) {
        return dispatchCreator(162170, in);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatchCreator(226307, size);
    }


    public Object dispatch(int receiver, Object... parameters) {
        return dispatchCreator(receiver, parameters);
    }

    private Object dispatchCreator(int receiver, Object... parameters) {
        Object returnValue = null;
        // A remainder that matches no case returns null.
        switch (receiver % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                returnValue = new SavedState((Parcel) parameters[0]);
                break;
            case 2:
                // A SavedState array is returned where newArray declares Object[]; array
                // covariance makes the caller's cast valid.
                returnValue = new SavedState[(int) parameters[0]];
                break;
            case 1112:
                returnValue = (SavedState) dispatch(274747, (Parcel) parameters[0]);
                break;
            case 2089:
                returnValue = (SavedState[]) dispatch(195798, (int) parameters[0]);
                break;
        }
        return returnValue;
    }
}
