package app.ui;

import android.os.Parcel;

/**
 * A saved view state that holds its parent's state, read back from a parcel by ParcelableValueCreator.
 */
public class ParcelableValue extends SavedStateBase {
    public ParcelableValue(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
