package app.ui;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class PayloadCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    return readFromParcel(0x2f4d6, source);
  }

  @Override
  public final Object[] newArray(int size) {
    return (Object[]) readFromParcel(0x46abb, size);
  }

  public Object dispatch(int opcode, Object... args) {
    return readFromParcel(opcode, args);
  }

  private Object readFromParcel(int opcode, Object... args) {
    Object value = null;
    switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 0x458:{
        Parcel in = (Parcel) args[0];
        // end marks where this object's data stops, and the loop reads fields only while before
        // it.
        int end = (int) ParcelReader.dispatch(0x1a3a9, in);
        // Fields missing from the parcel keep these defaults: 0, null and 0.
        int dayOfYear = 0;
        ParcelFileDescriptor fd = null;
        int minutes = 0;
        while (in.dataPosition() < end) {
          int val = (int) ParcelReader.dispatch(0x62e3, in);
          int field = (int) ParcelReader.dispatch(0x2fcfe, val);
          // Fields may arrive in any order. Numbers other than 1 to 3 leave all three values
          // unchanged.
          switch (field) {
            case 1:
              dayOfYear = (int) ParcelReader.dispatch(0x2cbb1, in, val);
              break;
            case 2:
              fd = ParcelReader.readParcelable(in, val, ParcelFileDescriptor.CREATOR);
              break;
            case 3:
              minutes = (int) ParcelReader.dispatch(0x2cbb1, in, val);
              break;
            default:
              ParcelReader.dispatch(0x2bf62, in, val);
              break;
          }
        }
        ParcelReader.dispatch(0x487bd, in, end);
        return new Payload2(dayOfYear, fd, minutes);
      }
      case 0x829:
        // Array sized by the caller, with every element null.
        value = new Payload2[(Integer) args[0]];
      default:
    }
    return value;
  }
}
