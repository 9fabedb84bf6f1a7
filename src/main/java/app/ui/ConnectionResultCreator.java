/*
 * Builds BundleSavedState objects and arrays for the Parcelable creator contract. Each public
 * entry point passes a fixed code to one private switch. The switch divides that code by a value
 * mixed from XorShiftRandom.nextInt() and a constant, then picks its branch from the remainder.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionResultCreator implements Parcelable.ClassLoaderCreator {
    public ConnectionResultCreator() {
    }

    /**
     * Remainders 1 to 3 build the result directly. Remainders 1112, 1113 and 2089 re-enter through
     * invoke with a new code, so their result depends on where that code lands. Any other
     * remainder returns null.
     */
    private Object dispatch(int i, Object... os) {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: {
                Parcel parcel = (Parcel) os[0];
                // The one-argument form passes a null class loader.
                return new BundleSavedState(parcel, (ClassLoader) null);
            }
            case 2: {
                Parcel parcel = (Parcel) os[0];
                ClassLoader loader = (ClassLoader) os[1];
                return new BundleSavedState(parcel, loader);
            }
            case 3: {
                int size = ((Integer) os[0]).intValue();
                // Every slot of the new array starts as null, as for any new object array.
                return new BundleSavedState[size];
            }
            case 1112: {
                Parcel parcel = (Parcel) os[0];
                return (BundleSavedState) this.invoke(183165, parcel);
            }
            case 1113: {
                Parcel parcel = (Parcel) os[0];
                ClassLoader loader = (ClassLoader) os[1];
                return (BundleSavedState) this.invoke(255800, parcel, loader);
            }
            case 2089: {
                int size = ((Integer) os[0]).intValue();
                return (BundleSavedState[]) this.invoke(300013, size);
            }
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... os) {
        return this.dispatch(i, os);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return this.dispatch(10586, parcel);
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return this.dispatch(263227, parcel, loader);
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[]) this.dispatch(122093, size);
    }
}
