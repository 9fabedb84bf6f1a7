/*
 * Parcelable.Creator that rebuilds ConditionalUserProperty objects from a Parcel holding tagged
 * fields. createFromParcel and newArray forward to dispatchCreator. The parcel case gets the end
 * position of the object's data from ParcelReader, reads a header per field until that position,
 * lets a ParcelReader result from the header choose the field, and reads the value through
 * ParcelReader too. Fields never seen keep their defaults, and ParcelReader is called with the end
 * position before the object is built.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

// Used to create copies of a {@link ConditionalUserProperty} from a {@link Parcel}.
public final class PayloadCreator2 implements Parcelable.Creator {

    public Object dispatch(int method, Object... args) {
        return dispatchCreator(method, args);
    }

    private Object dispatchCreator(int method, Object... args) {
        switch (method % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            // Every element of the new array is null.
            case 2089: return new ConditionalUserProperty[((Integer) args[0])];
            case 1112: {
                final Parcel parcel = (Parcel) args[0];
                // The end position bounds the loop below to this object's data in the parcel.
                int end = (int) ParcelReader.invoke(107433, parcel);

                // Defaults for fields absent from the parcel: null for references, 0 for times,
                // false for active.
                String name = null;
                String id = null;
                ChunkInfo value = null;
                long eventTime = 0;
                boolean active = false;
                String expiredEventName = null;
                BlobRef expiredEventParams = null;
                long triggerTimeout = 0;
                BlobRef triggeredEventName = null;
                long timeToLive = 0;
                BlobRef timedOutEventName = null;

                // Fields may come in any order; if an id appears twice, the later value overwrites
                // the earlier one.
                while (parcel.dataPosition() < end)
                {
                    final int header = (int) ParcelReader.invoke(25315, parcel);

                    // The id taken from the header picks the field; ids 2 to 12 are assigned, any
                    // other id goes to the default branch.
                    switch ((int) ParcelReader.invoke(195838, header)) {
                        case 2:
                            name = (String) ParcelReader.invoke(78984, parcel, header);
                            break;
                        case 3:
                            id = (String) ParcelReader.invoke(78984, parcel, header);
                            break;
                        case 4:
                            // Nested objects are read with their own CREATOR through
                            // ParcelReader.readParcelable.
                            value = (ChunkInfo) ParcelReader.readParcelable(parcel, header,
                                    ChunkInfo.CREATOR);
                            break;
                        case 5:
                            eventTime = (long) ParcelReader.invoke(243222, parcel, header);
                            break;
                        case 6:
                            active = (boolean) ParcelReader.invoke(277947, parcel, header);
                            break;
                        case 7:
                            expiredEventName = (String) ParcelReader.invoke(78984, parcel, header);
                            break;
                        case 8:
                            expiredEventParams = (BlobRef) ParcelReader.readParcelable(parcel, header, BlobRef.CREATOR);
                            break;
                        case 9:
                            triggerTimeout = (long) ParcelReader.invoke(243222, parcel, header);
                            break;
                        case 10:
                            triggeredEventName = (BlobRef) ParcelReader.readParcelable(parcel, header, BlobRef.CREATOR);
                            break;
                        case 11:
                            timeToLive = (long) ParcelReader.invoke(243222, parcel, header);
                            break;
                        case 12:
                            timedOutEventName = (BlobRef) ParcelReader.readParcelable(parcel, header, BlobRef.CREATOR);
                            break;
                        default:
                            // Unknown ids are handed with their header to ParcelReader and not
                            // stored in any field.
                            ParcelReader.invoke(180066, parcel, header);
                            break;
                    }
                }

                // Runs after the loop, once the position has reached or passed end, with the end
                // position as argument.
                ParcelReader.invoke(296893, parcel, end);

                // Arguments follow the constructor's order; for example a parcel with only ids 2
                // and 6 yields a property with name and active set and every other field at its
                // default.
                return new ConditionalUserProperty(name, id, value, eventTime, active, expiredEventName,
                        expiredEventParams,
                        triggerTimeout, triggeredEventName, timeToLive, timedOutEventName);
            }
        }

        // A remainder with no case returns null from createFromParcel or newArray.
        return null;
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[]) dispatchCreator(115777, size);
    }


    @Override
    public final Object createFromParcel(Parcel parcel) {
        return (Object) dispatchCreator(200066, parcel);
    }
}
