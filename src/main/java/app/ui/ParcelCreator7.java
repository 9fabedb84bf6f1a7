/*
 * Rebuilds ModelResponse objects from a Parcel and allocates ModelResponse arrays for the
 * Parcelable creator contract. Reading walks tagged fields up to the end offset taken from the
 * object header: field 1 is an int version, field 2 a nested Parcel and field 3 a
 * FieldMapDictionary, and unknown fields are skipped. The reader is given the end offset again
 * before the constructor runs.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator7
    implements Parcelable.Creator {
  private Object handle(int varNum, Object... varArgs) {
    switch (varNum % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 1112:
        Parcel parcel = (Parcel) varArgs[0];

        // End offset of this object's data; the loop reads no further than this.
        int end = (Integer) ParcelReader.read(
            107433, parcel);
        Parcel parcel2 = null;
        FieldMapDictionary fieldMapDictionary = null;
        // Fields missing from the parcel stay 0 or null.
        int model_version = 0;
        while (parcel.dataPosition() < end) {
          int i = (Integer) ParcelReader.read(
              25315, parcel);
          // The field id comes from the header just read; if an id repeats, the later value
          // overwrites the earlier one.
          switch ((Integer) ParcelReader.read(195838, i)) {
            case 1:
              model_version = (Integer) ParcelReader.read(
                  183217, parcel, i);
              break;
            case 2:
              parcel2 = (Parcel) ParcelReader.read(
                  25290, parcel, i);
              break;
            case 3:
              fieldMapDictionary = ParcelReader.readParcelable(parcel, i,
                  FieldMapDictionary.CREATOR);
              break;
            default:
              // Skips the body of an unrecognised field so that the next header is read at the
              // right position.
              ParcelReader.read(180066, parcel, i);
          }
        }
        // Finishes the object against the end offset before the result is built.
        ParcelReader.read(296893, parcel, end);
        ModelResponse modelResponse = new ModelResponse(model_version, parcel2, fieldMapDictionary);
        return modelResponse;
      case 2089:
        int translate_size = (Integer) varArgs[0];
        // Returns a new array of the requested size with every slot null.
        return new ModelResponse[translate_size];
    }
    return null;
  }

  public Object dispatch(int varNum, Object... varArgs) {
    return handle(varNum, varArgs);
  }

  @Override
  public final Object createFromParcel(Parcel data) {
    return handle(256910, data);
  }

  @Override
  public final Object[] newArray(int size) {
    return (Object[]) handle(302099, size);
  }
}
