/*
 * Rebuilds an oa from a Parcel by walking a sequence of tagged fields, and allocates oa arrays for
 * Parcelable.Creator. createFromParcel forwards the parcel to dispatchImpl, and newArray forwards
 * the size. All header and field parsing is done through ParcelReader.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.ConnectionResult;
import app.ui.Ur;
import app.ui.oa;

public final class OaCreator implements Parcelable.Creator {
    private Object dispatchImpl(int key, Object... args) {
        switch (key % (0xb0918c43 ^ Internal.dispatch())) {
            case 1112: {
                Parcel parcel = (Parcel) args[0];
                int end = (Integer) ParcelReader.invoke(107433, parcel);
                ConnectionResult connectionResult = null;
                int code = 0;
                Ur resolveAccountResponse = null;
                // Reads headers until dataPosition reaches end. A field id of 1, 2 or 3 fills
                // code, connectionResult or resolveAccountResponse, and any other id goes to a
                // ParcelReader call instead of a field.
                while (parcel.dataPosition() < end) {
                    int header = (Integer) ParcelReader.invoke(25315, parcel);
                    switch ((Integer) ParcelReader.invoke(195838, header)) {
                        case 1:
                            code = (Integer) ParcelReader.invoke(183217, parcel, header);
                            break;
                        case 2:
                            connectionResult = ParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                            break;
                        case 3:
                            resolveAccountResponse = ParcelReader.createParcelable(parcel, header, Ur.CREATOR);
                            break;
                        default:
                            ParcelReader.invoke(180066, parcel, header);
                            break;
                    }
                }
                // The bound read at the start is handed back to ParcelReader once the loop ends.
                ParcelReader.invoke(296893, parcel, end);
                // Fields absent from the parcel keep their defaults, so oa may get code 0 and null
                // results.
                return new oa(code, connectionResult, resolveAccountResponse);
            }
            case 2089: {
                return new oa[((Integer) args[0]).intValue()];
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int key, Object... args) {
        return dispatchImpl(key, args);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return dispatchImpl(80062, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return (Object[]) dispatchImpl(150515, size);
    }
}
