/*
 * Wraps a ResultReceiver so it can be written to and read from a Parcel. The Parcel constructor
 * rebuilds the receiver through ResultReceiver.CREATOR. describeContents and writeToParcel send
 * fixed codes to dispatchParcel, whose cases return 0 or write the wrapped receiver into the
 * parcel with the given flags. getReceiver returns the receiver held by the wrapper in request[0]
 * when its code matches.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

public final class ParcelableReceiver implements Parcelable {
    public static final Parcelable.Creator<ParcelableReceiver> CREATOR = new ResultReceiverCreator();
    public ResultReceiver receiver;

    private Object dispatchParcel(int i, Object... request) {
        int m = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (m) {
            case 1173 : {
                return Integer.valueOf(0);
            }
            case 3080 : {
                Parcel parcel = (Parcel) request[0];int val = (Integer) request[1];
                receiver.writeToParcel(parcel,val);
                return null;
            }
            default : {
                return null;
            }
        }
    }

    public ParcelableReceiver(ResultReceiver resultReceiver) {
        receiver = resultReceiver;
    }

    public ParcelableReceiver(Parcel parcel) {
        // Reads a ResultReceiver at the parcel's current position, the format that the writing
        // case produces with receiver.writeToParcel.
        receiver = (ResultReceiver) ResultReceiver.CREATOR.createFromParcel(parcel);
    }

    public static Object getReceiver(int i, Object... request) {
        int m = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (m) {
            case 4 : {
                return ((ParcelableReceiver) request[0]).receiver;
            }
            default : {
                return null;
            }
        }
    }

    public Object dispatch(int i, Object... request) {
        return dispatchParcel(i, request);
    }

    @Override
    public int describeContents() {
        // dispatchParcel returns an Integer only from its first case; the default returns null,
        // and unboxing null would throw NullPointerException.
        return ((Integer)dispatchParcel(234865)).intValue();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        dispatchParcel(78872, parcel, i);
    }
}
