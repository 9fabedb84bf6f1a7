/*
 * Saves a SparseArray of Parcelables after the superclass state. writeToParcel emits the size,
 * then the keys as an int array, then the values as a Parcelable array. The Parcel constructor
 * reads them back in that same order, so the two must always change together.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public class ParcelableSparseArrayHolder extends SavedStateBase {

    public static final Parcelable.Creator<ParcelableSparseArrayHolder> CREATOR =
            new SparseArrayHolderCreator();

    private Object dispatchInternal(int cooperation, Object... arguments) {
        int marker = DispatchKey.get();
        Object ret = null;
        marker = cooperation % (0xb0918c43 ^ marker);
        switch (marker) {
            case 3080: {
                Parcel dest = (Parcel)arguments[0];
                int flags = (Integer)arguments[1];
                super.writeToParcel(dest, flags);
                // A null array is written as size 0, so it is read back as an empty SparseArray
                // rather than as null.
                int size = sparseArray != null ? sparseArray.size() : 0;
                dest.writeInt(size);
                int[] sparseIds = new int[size];
                Parcelable[] values = new Parcelable[size];
                for (int index = 0; index < size; index++) {
                    // keyAt walks the keys in ascending order, which is what lets the reader use
                    // append.
                    sparseIds[index] = sparseArray.keyAt(index);
                    values[index] = sparseArray.valueAt(index);
                }
                dest.writeIntArray(sparseIds);
                dest.writeParcelableArray(values, flags);
                break;
            }
            default:
                // Unmatched codes go to SavedStateBase.
                return super.dispatch(marker, arguments);
        }
        return ret;
    }

    @Override
    public Object dispatch(int type, Object... arguments) {
        return dispatchInternal(type, arguments);
    }


    public SparseArray<Parcelable> sparseArray;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchInternal(183086, dest, flags);
    }


    public ParcelableSparseArrayHolder(Parcel in, ClassLoader loader) {
        super(in, loader);
        int size = in.readInt();
        int[] sparseIds = new int[size];
        // The array is sized from the written count, because readIntArray requires the lengths to
        // match.
        in.readIntArray(sparseIds);
        Parcelable[] values = in.readParcelableArray(loader);
        sparseArray = new SparseArray<>(size);
        for (int index = 0; index < size; index++) {
            sparseArray.append(sparseIds[index], values[index]);
        }
    }


    public ParcelableSparseArrayHolder(Parcelable superState) {
        // Leaves sparseArray null until a caller sets it.
        super(superState);
    }
}
