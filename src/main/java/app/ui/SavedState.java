package app.ui;

import android.os.Parcel;

/**
 * A saved state that holds only its parent's state, read back from a parcel by SavedStateCreator.
 */
public final class SavedState extends SavedStateBase {
    public SavedState(Parcel source) {
        super(source);
    }
}
