/*
 * Saved view state that adds a count and an enabled flag to SavedStateBase's data. The Parcel
 * constructor reads these values, and writeToParcel writes them through the dispatch method. Both
 * sides must keep the same order: the superclass data first, then count, then the flag as an int.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableState2 extends SavedStateBase {

    public int count;
    public boolean enabled;

    public ParcelableState2(Parcelable superState) {
        super(superState);
    }

    public ParcelableState2(Parcel in) {
        this(in, null);
    }

    public ParcelableState2(Parcel in, ClassLoader loader) {
        super(in, loader);

        count = in.readInt();
        // Any nonzero int is read as true.
        enabled = in.readInt() != 0;
    }

    private Object dispatchParcel(int n, Object... args) {
		int key = n % (0xb0918c43 ^ DispatchKey.value());
		switch(key) {
			case 3080: {
				Parcel out = (Parcel) args[0];
				super.writeToParcel(out, (Integer) args[1]);
				out.writeInt(count);
				out.writeInt(enabled ? 1 : 0);
			} return null;
			// Codes not handled here go to the superclass dispatch with the key already reduced.
			default: return super.invoke(key, args);
		}
    }
    
    @Override
    public Object invoke(int n, Object... args) {
		return dispatchParcel(n, args);
    }
    
    public static final Parcelable.Creator<ParcelableState2> CREATOR = new ParcelableCreator();

    @Override
    public void writeToParcel(Parcel out, int flags) {
    	dispatchParcel(148348, out, flags);
    }
}
