/*
 * Parcelable creator that builds ParcelableState objects and arrays. The framework callbacks pass
 * a code and their arguments to dispatchCreate, whose cases either call ParcelableState.fromParcel
 * directly or re-enter dispatch with another code. When no class loader is given, null is passed
 * to fromParcel in its place.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ClassLoaderPayloadCreator implements Parcelable.ClassLoaderCreator {

    public Object dispatch(int method, Object... args) {
        return dispatchCreate(method, args);
    }

    private Object dispatchCreate(int method, Object... args) {
        // The case is chosen by the remainder of the code; a remainder with no case returns null,
        // which the callback then hands back as its result.
        switch (method % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: return (ParcelableState) ParcelableState.fromParcel(274749, (Parcel) args[0], null);
            case 2: return (ParcelableState) ParcelableState.fromParcel(274749, (Parcel) args[0], (ClassLoader) args[1]);
            case 2089: return (ParcelableState[]) dispatch(208431, (int) args[0]);
            // Every element of the new array is null; a negative size throws
            // NegativeArraySizeException.
            case 3: return new ParcelableState[((Integer) args[0])];
            case 1112: return (ParcelableState) dispatch(138953, (Parcel) args[0]);
            case 1113: return (ParcelableState) dispatch(154744, (Parcel) args[0], (ClassLoader) args[1]);
        }

        return null;
    }


    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return (Object) dispatchCreate(159013, parcel, loader);
    }


    @Override
    public Object createFromParcel(Parcel parcel) {
        return (Object) dispatchCreate(184276, parcel);
    }


    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatchCreate(128409, size);
    }
}
