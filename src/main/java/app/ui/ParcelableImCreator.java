/*
 * Builds IntParcelable objects and arrays for Android's Parcelable machinery. createFromParcel and
 * newArray pass their argument into handle, whose cases either construct the result directly or
 * re-dispatch with another opcode to reach a constructing case.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableImCreator implements Parcelable.Creator {
   private Object handle(int opcode, Object... args) {
      Object result;
      switch(opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 1: {
         Parcel parcel = (Parcel)args[0];
         result = new IntParcelable(parcel);
         break;
      }
      case 2:
         // Array elements start as null; only the length comes from the argument.
         result = new IntParcelable[((Integer)args[0]).intValue()];
         break;
      case 1112:
         result = (IntParcelable)dispatch(97899, (Parcel)args[0]);
         break;
      case 2089:
         result = (IntParcelable[])dispatch(145270, ((Integer)args[0]).intValue());
         break;
      default:
         return null;
      }
      return result;
   }

   public Object dispatch(int opcode, Object... args) {
      return this.handle(opcode, args);
   }

   @Override
   public Object createFromParcel(Parcel parcel) {
      return this.handle(92694, parcel);
   }

   @Override
   public Object[] newArray(int size) {
      return (Object[])this.handle(254729, size);
   }
}
