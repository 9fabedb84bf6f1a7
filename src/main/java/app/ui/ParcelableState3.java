package app.ui;

import android.os.Parcel;

/**
 * A saved view state that holds its parent's state, read back from a parcel by ItemCreator2.
 */
public class ParcelableState3 extends SavedStateBase {
    public ParcelableState3(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
