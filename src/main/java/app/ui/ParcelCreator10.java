/*
 * Recreates ParcelableHolder objects from a Parcel, with or without a ClassLoader, and makes
 * arrays of them for the Parcelable framework. The three interface methods pass an id and
 * arguments to dispatch. Dispatch picks a branch by the remainder of the id against a value
 * derived from XorShiftRandom.nextInt(), and some branches call dispatch again with a new id.
 * Without a loader, the holder gets null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator10 implements Parcelable.ClassLoaderCreator {
    private Object dispatchImpl(int methodId, Object... params) {
        Object result = null;
        switch(methodId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                result = new ParcelableHolder((Parcel)params[0], null);
                break;
            case 2:
                result = new ParcelableHolder((Parcel)params[0], (ClassLoader)params[1]);
                break;
            case 3:
                result = new ParcelableHolder[(Integer)params[0]];
                break;
            case 1112:
                result = (ParcelableHolder)this.dispatch(287379, (Parcel)params[0]);
                break;
            case 1113:
                result = (ParcelableHolder)this.dispatch(189482, (Parcel)params[0], (ClassLoader)params[1]);
                break;
            case 2089:
                result = (ParcelableHolder[])this.dispatch(97901, (Integer)params[0]);
                break;
            default:
                // An unmatched id returns null.
                break;
        }

        return result;
    }

    public Object dispatch(int methodId, Object... params) {
        return this.dispatchImpl(methodId, params);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return (Object)this.dispatch(48482, parcel);
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return (Object)this.dispatch(95853, parcel, loader);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[])this.dispatch(153673, size);
    }
}
