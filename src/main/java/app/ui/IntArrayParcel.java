/*
 * Carries two int arrays with their lengths, a pair of bounds, three flags and an item list across
 * an Android Parcel. The source constructor reads fields in exactly the order the write case of
 * dispatchImpl emits them, so the two must change together. describeContents and writeToParcel
 * forward to dispatchImpl, whose other cases reset the arrays, bounds, counts or items in place.
 * The copy constructor shares the arrays and list rather than duplicating them.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.RestrictTo;

import java.util.List;

/**
 * Parcelable holder of two int arrays, three flags and a list of items.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class IntArrayParcel implements Parcelable {
    /**
     * Length of ids as serialized; when it is 0 no array is written, and ids stays null after
     * reading.
     */
    public int idCount;
    /**
     * Set to -1 together with maxCount by the first reset case of dispatchImpl.
     */
    public int minCount;
    public int maxCount;
    public int[] ids;
    public int valueCount;
    public int[] values;
    public boolean frozen;
    public boolean locked;
    public boolean dirty;
    public List<ParcelItem> items;

    /** Creator. */
    public static final Parcelable.Creator<IntArrayParcel> CREATOR = new ParcelCreator9();

    public IntArrayParcel() {
    }

    /**
     * Reads the state from a parcel.
     * @param source parcel to read from
     */
    public IntArrayParcel(Parcel source) {
        this.minCount = source.readInt();
        this.maxCount = source.readInt();
        this.idCount = source.readInt();
        // readIntArray fills an array whose length must equal the one written, so idCount has to
        // match ids.length when the parcel is written.
        if (this.idCount > 0) {
            this.ids = new int[this.idCount];
            source.readIntArray(this.ids);
        }
        this.valueCount =
                source.readInt();
        if (this.valueCount > 0) {
            this.values = new int[this.valueCount];
            source.readIntArray(this.values);
        }
        // Flags travel as ints, and any value other than 1 reads back as false.
        this.frozen = source.readInt() == 1;
        this.locked = source.readInt() == 1;
        this.dirty = source.readInt() == 1;
        // Items are unmarshalled with ParcelItem's class loader so that their classes resolve.
        this.items = source.readArrayList(ParcelItem.class.getClassLoader());
    }

    /**
     * Copies the state of another instance; the arrays and the list are shared.
     * @param array instance to copy from
     */
    public IntArrayParcel(IntArrayParcel array) {
        this.idCount = array.idCount;
        this.minCount = array.minCount;
        this.maxCount = array.maxCount;
        this.ids = array.ids;
        this.valueCount = array.valueCount;
        this.values = array.values;
        this.frozen = array.frozen;
        this.locked = array.locked;
        this.dirty = array.dirty;
        this.items = array.items;
    }

    private Object dispatchImpl(int key, Object... args) {
        switch (key % (0xb0918c43 ^ Internal.dispatch())) {
            // Drops the ids and marks both bounds unset with -1, leaving values, flags and items
            // alone.
            case 1: {
                this.ids = null;
                this.idCount = 0;
                this.minCount = -1;
                this.maxCount = -1;
                return null;
            }
            // Drops both arrays and the item list and zeroes their counts; bounds and flags are
            // kept.
            case 2: {
                this.ids = null;
                this.idCount = 0;
                this.valueCount = 0;
                this.values = null;
                this.items = null;
                return null;
            }
            // Returns 0, the Parcelable value for contents with no special objects.
            case 1173: {
                return 0;
            }
            // The flags argument is unboxed and ignored, and fields go out in the same order the
            // parcel constructor reads them.
            case 3080: {
                Parcel parcel = (Parcel) args[0];
                ((Integer) args[1]).intValue();
                parcel.writeInt(this.minCount);
                parcel.writeInt(this.maxCount);
                parcel.writeInt(this.idCount);
                if (this.idCount > 0) {
                    parcel.writeIntArray(this.ids);
                }
                parcel.writeInt(this.valueCount);
                if (this.valueCount > 0) {
                    parcel.writeIntArray(this.values);
                }
                parcel.writeInt(this.frozen ? 1 : 0);
                parcel.writeInt(this.locked ? 1 : 0);
                parcel.writeInt(this.dirty ? 1 : 0);
                parcel.writeList(this.items);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int key, Object... args) {
        return dispatchImpl(key, args);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return ((Integer) dispatchImpl(279077)).intValue();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        dispatchImpl(119926, parcel, Integer.valueOf(flags));
    }

}
