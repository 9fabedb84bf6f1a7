package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState2 implements Parcelable {

    public SavedItem[] items;
    public int[] indices;
    public SavedEntry[] entries;
    public int index = -1;
    public int mode;

    public SavedState2() {}

    public SavedState2(Parcel in) {
        items = in.createTypedArray(SavedItem.CREATOR);
        indices = in.createIntArray();
        entries = in.createTypedArray(SavedEntry.CREATOR);
        index = in.readInt();
        mode = in.readInt();
    }

    @Override
    public int describeContents() {
        return (int) dispatch(301183);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatch(22028, dest, flags);
    }

    public Object invoke(int cmd, Object... params) {
        return dispatch(cmd, params);
    }

    // Command ids are reduced by a runtime key to select the operation.
    private Object dispatch(int cmd, Object... params) {
        switch (cmd % (0xb0918c43 ^ DispatchKey.value())) {
        case 1173: {//describeContents
            return 0;
        }
        case 3080: {//writeToParcel
            Parcel dest = (Parcel) params[0];
            int flags = (int) params[1];
            dest.writeTypedArray(items, flags);
            dest.writeIntArray(indices);
            dest.writeTypedArray(entries, flags);
            dest.writeInt(index);
            dest.writeInt(mode);
            return null;
        }
        }
        return null;
    }

    public static final Parcelable.Creator<SavedState2> CREATOR =
            new SavedState2Creator();
}
