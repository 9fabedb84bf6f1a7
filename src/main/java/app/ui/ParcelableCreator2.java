/*
 * Parcelable.Creator for ParcelableItem: both callbacks go through dispatch, which builds one item
 * from a Parcel or an empty array.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator2 implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel in) {
    return dispatch(105326,in);
  }

  @Override
  public Object[] newArray(int size) {
    return (Object[]) dispatch(147357,size);
  }

  private Object dispatchCreate(int arg, Object... obj) {
    switch (arg % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 1:
        Parcel in = (Parcel) obj[0];
          ParcelableItem pi = new ParcelableItem(in);
          return pi;
      case 2:
        int size = (int) obj[0];
          // The array is filled with nulls.
          ParcelableItem[] array = new ParcelableItem[size];
          return array;
      case 1112:
        in = (Parcel) obj[0];
          // Cases 1112 and 2089 re-dispatch with other codes instead of building directly.
          return (ParcelableItem) dispatch(287379,in);
      case 2089:
        size = (int) obj[0];
          return (ParcelableItem[])dispatch(293696,size);
    }
    // Unmatched keys yield null, which newArray passes on through its cast.
    return null;
  }

  public Object dispatch(int arg, Object... obj) {
    return dispatchCreate(arg, obj);
  }
}
