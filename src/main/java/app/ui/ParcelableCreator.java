/*
 * Builds ParcelableState2 objects and arrays for Android's parcel system. The three
 * Parcelable.ClassLoaderCreator callbacks pass a key and their arguments to createParcelable. It
 * reduces the key modulo 0xb0918c43 XORed with XorShiftRandom.nextInt() and switches on the
 * result. Some cases build the object directly; others call dispatch again with a new key.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
    private Object createParcelable(int key, Object... args) {
        switch (key % (0xb0918c43 ^ XorShiftRandom.nextInt())){
            case 1112:
                return (ParcelableState2) dispatch(217903, (Parcel) args[0]);
            case 1113:
                return (ParcelableState2) dispatch(3160, (Parcel) args[0], (ClassLoader) args[1]);
            case 2089:
                return (ParcelableState2[]) dispatch(198957, ((Integer) args[0]).intValue());
            // Allocates an array of the requested length with every slot null; a negative size
            // throws NegativeArraySizeException.
            case 3:
                return new ParcelableState2[((Integer) args[0]).intValue()];
            case 2:
                {
                    Parcel parcel = (Parcel) args[0];
                    ClassLoader classLoader = (ClassLoader) args[1];
                    return new ParcelableState2(parcel, classLoader);
                }
            case 1:
                // Same constructor as case 2, but with a null class loader.
                return new ParcelableState2((Parcel) args[0], null);
        }
        return null;
    }

    public Object dispatch(int key, Object... args) {
        return createParcelable(key, args);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createParcelable(310596, source);
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return createParcelable(228489, source, loader);
    }


    @Override
    public Object[] newArray(int size) {
        return (Object[]) createParcelable(87355, size);
    }

}
