package app.ui;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Base of the safe-parcel classes that route their calls through invoke: unmatched codes end
 * here and give null.
 */
public abstract class ParcelableBase implements SafeParcelable {
    public Object invoke(int code, Object... args) {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
