/*
 * Parcelable creator for AccountInfo: createFromParcel reads the fields through ParcelReader
 * dispatch calls, and newArray allocates an AccountInfo array of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class EntryCreator implements Parcelable.Creator {
  private Object create(int id, Object... args) {
    switch (id % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 1112: {
        final Parcel parcel = (Parcel) args[0];
        int version = 0;
        String scope = null;

        // The reader gives the position where this object's data ends, and the loop reads field
        // headers until the parcel position reaches it.
        final int end = (Integer) ParcelReader.dispatch(107433, parcel);
        while (parcel.dataPosition() < end) {
          final int index = (Integer) ParcelReader.dispatch(25315, parcel);
          // Field 1 sets version and field 2 sets scope; any other field goes back to ParcelReader
          // with its header, and fields that never appear keep 0 and null.
          switch ((Integer) ParcelReader.dispatch(195838, index)) {
            case 1: {
              version = (Integer) ParcelReader.dispatch(183217, parcel, index);
              break;
            }
            case 2: {
              scope = (String) ParcelReader.dispatch(78984, parcel, index);
              break;
            }
            default:
              ParcelReader.dispatch(180066, parcel, index);
          }
        }
        ParcelReader.dispatch(296893, parcel, end);
        return new AccountInfo(version, scope);
      }
      case 2089:
        return new AccountInfo[((Integer) args[0])];
      default:
        return null;
    }
  }

  public Object dispatch(int id, Object... args) {
    return create(id, args);
  }

  @Override
  public final Object createFromParcel(Parcel source) {
    return create(32692, source);
  }

  @Override
  public final Object[] newArray(int size) {
    return (Object[]) create(207359, size);
  }
}
