/*
 * Supplies describeContents for SafeParcelable subclasses, reporting 0 through a shared handle
 * method. dispatch and invoke both forward to that same handle, which returns 0 for one case and
 * null for every other key, so subclass keys that reach it come back as null.
 */
package app.ui;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Base class for implementations of {@link SafeParcelable}.
 */
public abstract class SafeParcelBase implements SafeParcelable {
    private Object handle(int i, Object... varArgs) {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1173:
                // 0 tells the platform that the parcel holds no special objects such as file
                // descriptors.
                return 0;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... varArgs) {
        return handle(i, varArgs);
    }

    public Object invoke(int i, Object... varArgs) {
        return handle(i, varArgs);
    }

    @Override
    public final int describeContents() {
        return (Integer) handle(133809, new Object[0]);
    }
}
