package app.ui;

import android.os.Parcel;

/**
 * A saved view state that holds its parent's state, read back from a parcel by
 * ScreenParcelCreator.
 */
public class ScreenParcel extends SavedStateBase {
    public ScreenParcel(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
