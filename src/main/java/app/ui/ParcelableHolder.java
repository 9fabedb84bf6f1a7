package app.ui;

import android.os.Parcel;

/**
 * A saved view state that holds its parent's state, read back from a parcel by ParcelCreator10.
 */
public class ParcelableHolder extends SavedStateBase {
    public ParcelableHolder(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
