package app.ui;

import android.os.Parcel;

/**
 * A saved view state that holds its parent's state, read back from a parcel by ParcelCreator8.
 */
public class ParcelData extends SavedStateBase {
    public ParcelData(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
