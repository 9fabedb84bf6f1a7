/*
 * Stores SafeParcelable objects as marshalled bytes in a single data column and rebuilds them
 * through the supplied Parcelable.Creator. The static store method writes one object as a row of a
 * RowTable, and getTable requests a table with that column. getItem and get read a row's bytes
 * back from the parent's delegate and rebuild the item.
 */
package app.ui;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@KeepForSdk
public class ParcelableStore<T extends SafeParcelable> extends AbstractDataBuffer {
    public static final String[] COLUMNS;

    static {
        COLUMNS = new String[]{"data"};
    }

    /**
     * Rebuilds each item from its bytes, so it must match the class whose writeToParcel produced
     * them.
     */
    public final Parcelable.Creator<T> creator;

    @KeepForSdk
    public ParcelableStore(DataHolder dataHolder, Parcelable.Creator<T> creator) {
        super(dataHolder);
        this.creator = creator;
    }

    @KeepForSdk
    public static RowTable getTable() {
        return (RowTable)dispatchStatic(34743,new Object[]{});
    }

    public static Object dispatchStatic(final int n, final Object... array) {
        switch (n % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 4: {
                final RowTable rowTable = (RowTable)array[0];
                final SafeParcelable safeParcelable = (SafeParcelable)array[1];
                final Parcel parcel = Parcel.obtain();
                safeParcelable.writeToParcel(parcel, 0);
                final ContentValues contentValues = new ContentValues();
                // marshall returns the parcel's bytes as a new array, so the parcel can be
                // recycled once the row is added.
                contentValues.put("data", parcel.marshall());
                rowTable.addValues(contentValues);
                parcel.recycle();
                return null;
            }
            case 5: {
                return DataHolder.createTable(COLUMNS);
            }
            default: {
                return null;
            }
        }
    }

    @KeepForSdk
    public static <T extends SafeParcelable> void store(final RowTable rowTable, final T t) {
        dispatchStatic(309488,new Object[]{rowTable,
                t});
    }

    private Object dispatchPrivate(final int n, final Object... array) {
        final int key = n % (0xb0918c43 ^ XorShiftRandom.nextInt());
        Object o;
        switch (key) {
            case 1: {
                final int row = (Integer) array[0];
                // The row's window index is looked up first, then the data column's bytes are read
                // at that row.
                final byte[] bytes = super.delegate.readBytes("data", row, super.delegate.indexForRow(row));
                final Parcel parcel = Parcel.obtain();
                parcel.unmarshall(bytes, 0, bytes.length);
                // unmarshall leaves the read position at the end, so it is reset to 0 before
                // createFromParcel reads.
                parcel.setDataPosition(0);
                o = this.creator.createFromParcel(parcel);
                // The parcel is recycled only after the creator has finished reading from it.
                parcel.recycle();
                break;
            }
            case 1348: {
                o = getItem((Integer) array[0]);
                break;
            }
            default: {
                // Keys not handled here go to the parent's invoke.
                return super.invoke(key, array);
            }
        }
        return o;
    }

    @KeepForSdk
    public T getItem(final int n) {
        return (T) dispatchPrivate(186323,n);
    }

    public Object dispatch(final int n, final Object... array) {
        return dispatchPrivate(n, array);
    }

    @Override
    @KeepForSdk
    public Object get(final int n) {
        // Boxes the index into an array and reaches the same cases as getItem, using a different
        // code.
        return dispatchPrivate(231882,new Object[]{n});
    }
}
