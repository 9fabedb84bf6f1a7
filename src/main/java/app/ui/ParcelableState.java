/*
 * Parcelable carrying a version int and an optional Bundle. Writing emits the version, then a 1 or
 * 0 flag, then the bundle only when the flag is set. The static reader creates a new instance and
 * reads the same fields in the same order, using the given class loader for the bundle. CREATOR is
 * a ClassLoaderPayloadCreator.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holding an int and, when flagged, a {@link Bundle}.
 */
public class ParcelableState implements Parcelable {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new ClassLoaderPayloadCreator();
    public Bundle bundle;
    public boolean hasBundle;
    public int version;

    @Override
    public int describeContents() {
        return (Integer) handle(73807);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        handle(63082, parcel, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    private Object handle(int _fn, Object... _fp) {
        switch (_fn % (0xb0918c43 ^ DispatchKey.get())) {
            case 1173: {
                // Reports no special contents such as file descriptors.
                return (Integer) 0;
            }
            case 3080: {
                Parcel parcel = (Parcel) _fp[0];
                ((Integer) _fp[1]).intValue();
                parcel.writeInt(this.version);
                // The flag is written as 1 or 0 and only 1 reads back as true; for example,
                // version 3 with no bundle writes just the ints 3 and 0.
                parcel.writeInt(this.hasBundle ? 1 : 0);
                if (this.hasBundle) {
                    parcel.writeBundle(this.bundle);
                }
                break;
            }
        }
        return null;
    }

    public static Object fromParcel(int _fn, Object... _fp) {
        switch (_fn % (0xb0918c43 ^ DispatchKey.get())) {
            case 3: {
                Parcel parcel = (Parcel) _fp[0];
                ClassLoader classLoader = (ClassLoader) _fp[1];
                ParcelableState parcelableState = new ParcelableState();
                // Reads must mirror the write order of version, flag, then bundle, or the fields
                // shift.
                parcelableState.version = parcel.readInt();
                parcelableState.hasBundle = parcel.readInt() == 1;
                if (parcelableState.hasBundle) {
                    // The class loader is used to unmarshal the bundle's values; when the flag is
                    // not 1, the bundle stays null.
                    parcelableState.bundle = parcel.readBundle(classLoader);
                }
                return parcelableState;
            }
        }
        return null;
    }
}
