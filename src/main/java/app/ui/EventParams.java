/*
 * Wraps an Android Bundle of event parameters and writes it to a Parcel as field 2. Reads go
 * through dispatch, which picks a case from the method id's remainder. The cases return a value by
 * name, the size, a copy of the bundle, a key iterator or the bundle's text. iterator, toString
 * and writeToParcel each call dispatch with a fixed method id, and remainders without a case fall
 * to the superclass.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Iterator;

/**
 * Wrapper class for Event parameters.
 */
@SafeParcelable.Class(creator = "EventParamsCreator")
@SafeParcelable.Reserved(1)
public final class EventParams extends SafeParcelBase implements Iterable<String> {
    public static final Parcelable.Creator<EventParams> CREATOR = new EventParamsCreator();
    /**
     * The bundle is kept as given, without a copy; case 6 hands out a copy instead.
     */
    @SafeParcelable.Field(getter = "z", id = 2)
    public final Bundle bundle;

    @com.google.android.gms.common.internal.safeparcel.SafeParcelable.Constructor
    public EventParams(@com.google.android.gms.common.internal.safeparcel.SafeParcelable.Param(id = 2) Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Static accessor that returns the bundle field of args[0] when the remainder is 9 and null
     * for any other remainder.
     */
    public static Object getBundle(int methodId, Object... args) {
        switch (methodId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 9:
                return ((EventParams) args[0]).bundle;
            default:
                return null;
        }
    }

    /**
     * Gives the same result as getBundle for the same arguments.
     */
    public static Object extractBundle(int methodId, Object... args) {
        return getBundle(methodId, args);
    }

    public final Iterator<String> iterator() {
        return (Iterator<String>) dispatch(
                /* methodId= */ 147189);
    }


    public final String toString() {
        return (String) dispatch(
                /* methodId= */ 91333);
    }


    public final void writeToParcel(Parcel dest, int flags) {
        dispatch(
                /* methodId= */ 164138,
                /* p0= */ dest,
                /* p1= */ flags);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        Object object = null;
        int index = methodId % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (index) {
            case 1:
                String name = (String) args[0];
                // Cases 1 to 5 read from the shared bundle. Per Bundle, a missing key gives 0 from
                // getLong and getDouble and null from get and getString.
                object = bundle.get(name);
                return object;
            case 2:
                name = (String) args[0];
                object = bundle.getLong(name);
                return object;
            case 3:
                name = (String) args[0];
                object = bundle.getString(name);
                return object;
            case 4:
                object = bundle.size();
                return object;
            case 5:
                name = (String) args[0];
                object = bundle.getDouble(name);
                return object;
            case 6:
                // Returns a copy, so a caller's changes do not reach this object's bundle.
                object = new Bundle(bundle);
                return object;
            case 1921:
                // The iterator is built on this wrapper, not on a copy of the bundle.
                object = new BundleKeyIterator(this);
                return object;
            case 2909:
                object = bundle.toString();
                return object;
            case 3080:
                Parcel dest = (Parcel) args[0];
                int flags = (int) args[1];
                int headerStart = (int) ParcelWriter.dispatch(
                        /* methodId= */ 214746,
                        /* this= */ dest);
                // The bundle to write is fetched through dispatch again rather than read from the
                // field, so what gets written depends on which case 75798 reaches; the result is
                // cast to Bundle.
                Bundle eventBundle = (Bundle) dispatch(
                        /* methodId= */ 75798);
                ParcelWriter.dispatch(
                        /* methodId= */ 145280,
                        /* this= */ dest,
                        /* p0= */ 2,
                        /* p1= */ eventBundle,
                        /* p2= */ false);
                // Closes the object started at headerStart, after the single field write.
                ParcelWriter.dispatch(
                        /* methodId= */ 3,
                        /* this= */ dest,
                        /* p0= */ headerStart);
                return null;
        }
        return super.dispatch(index, args);
    }
}
