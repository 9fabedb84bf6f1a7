package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A model object rebuilt from a parcel: its fields stay in the parcel they came in, and the
 * dictionary gives their mappings under the class name (the dictionary's root class when it came
 * from a parcel).
 */
public final class ModelResponse extends Entity implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator7();

    public final int version;
    public final Parcel parcel;
    public final FieldMapDictionary fieldMap;
    public final String className;

    public ModelResponse(int version, Parcel parcel, FieldMapDictionary fieldMap) {
        this.version = version;
        this.parcel = parcel;
        this.fieldMap = fieldMap;
        this.className = fieldMap == null ? null : fieldMap.rootClassName;
    }

    public ModelResponse(FieldMapDictionary fieldMap, String className) {
        this.version = 1;
        this.parcel = Parcel.obtain();
        this.fieldMap = fieldMap;
        this.className = Preconditions2.checkNotNull(className);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ParcelWriter cases: 2 opens the header, 33 an int, 42 a parcel, 46 a parcelable, 3
        // closes the header.
        int start = (Integer) ParcelWriter.dispatch(2, dest);
        ParcelWriter.dispatch(33, dest, 1, version);
        ParcelWriter.dispatch(42, dest, 2, parcel, false);
        ParcelWriter.dispatch(46, dest, 3, fieldMap, flags, false);
        ParcelWriter.dispatch(3, dest, start);
    }
}
