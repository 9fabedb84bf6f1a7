/*
 * Parcelable creator that rebuilds ParcelData from a Parcel, passing the given ClassLoader or null
 * when none is supplied, and allocates ParcelData arrays of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator8 implements Parcelable.ClassLoaderCreator<ParcelData> {

    @Override
    public ParcelData createFromParcel(Parcel source) {
        return new ParcelData(source, null);
    }

    @Override
    public ParcelData createFromParcel(Parcel source, ClassLoader loader) {
        return new ParcelData(source, loader);
    }

	@Override
	public ParcelData[] newArray(int size) {
		return new ParcelData[size];
	}

}
