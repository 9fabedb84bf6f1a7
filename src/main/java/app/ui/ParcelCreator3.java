/*
 * Parcelable creator that rebuilds ParcelableSparseArrayHolder objects from a Parcel, with or
 * without a class loader, and allocates typed arrays of them. The three framework callbacks enter
 * createParcelObject with fixed codes. Some cases forward again through dispatch with a different
 * code rather than building the object themselves.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator3 implements Parcelable.ClassLoaderCreator {

    private Object createParcelObject(final int n, final Object... array) {
        switch (n % (0xb0918c43 ^ DispatchKey.mask())) {
            default: {
                return null;
            }
            case 3: {

                final int intValue = (int) array[0];
                // The array's runtime type is ParcelableSparseArrayHolder[] rather than Object[],
                // so a reader that casts to the typed array succeeds.
                return new ParcelableSparseArrayHolder[intValue];

            }
            case 2: {

                final Parcel parcel = (Parcel) array[0];
                final ClassLoader classLoader = (ClassLoader) array[1];
                return new ParcelableSparseArrayHolder(parcel, classLoader);

            }
            case 1: {

                final Parcel parcel2 = (Parcel) array[0];
                // The one-argument callback has no loader to give, so null is passed on to the
                // constructor.
                return new ParcelableSparseArrayHolder(parcel2, null);

            }
            case 1113: {

                final Parcel parcel3 = (Parcel) array[0];
                final ClassLoader classLoader2 = (ClassLoader) array[1];
                // The casts fix the result type, and forwarding through dispatch keeps every
                // construction inside this switch.
                return (ParcelableSparseArrayHolder) this.dispatch(44214, parcel3, classLoader2);

            }
            case 1112: {

                final Parcel parcel4 = (Parcel) array[0];
                return (ParcelableSparseArrayHolder) this.dispatch(142111, parcel4);

            }
            case 2089: {

                final int intValue2 = (int) array[0];
                return (ParcelableSparseArrayHolder[]) this.dispatch(287381, intValue2);

            }
        }
    }

    public Object dispatch(final int n, final Object... array) {
        return this.createParcelObject(n, array);
    }

    @Override public Object createFromParcel(final Parcel parcel) {
        return this.createParcelObject(39008, parcel);
    }

    @Override public Object createFromParcel(final Parcel parcel, final ClassLoader classLoader) {
        return this.createParcelObject(222173, parcel, classLoader);
    }

    @Override public Object[] newArray(final int n) {
        return (Object[]) this.createParcelObject(254729, n);
    }
}
