package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads {@link ParcelableSparseArrayHolder}, with the given class loader for its parcelables.
 */
public final class SparseArrayHolderCreator implements Parcelable.ClassLoaderCreator<ParcelableSparseArrayHolder> {
    @Override
    public ParcelableSparseArrayHolder createFromParcel(Parcel in, ClassLoader loader) {
        return new ParcelableSparseArrayHolder(in, loader);
    }

    @Override
    public ParcelableSparseArrayHolder createFromParcel(Parcel in) {
        return new ParcelableSparseArrayHolder(in, null);
    }

    @Override
    public ParcelableSparseArrayHolder[] newArray(int size) {
        return new ParcelableSparseArrayHolder[size];
    }
}
