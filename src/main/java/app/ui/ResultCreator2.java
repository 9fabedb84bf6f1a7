/*
 * Rebuilds Status objects from a Parcel and allocates Status arrays as a Parcelable.Creator. Both
 * creator methods and invoke pass through one dispatch method that picks a branch from an int
 * code.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator2 implements Parcelable.Creator {

    private Object dispatch(int n, Object... args) {
        // The branch comes from n modulo a value mixed with XorShiftRandom.nextInt(), so the case
        // reached depends on that generator's output.
        switch (n % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
        case 1112:
            Parcel parcel = (Parcel) args[0];
            // The returned bound ends the loop below; each pass reads a header whose derived id
            // chooses which field to fill.
            int end = (int) (Integer) ParcelReader.invokeStatic(107433, parcel);
            int j = 0;
            int num = 0;
            String str = null;
            PendingIntent pendingIntent = null;
            while (parcel.dataPosition() < end) {
                int readInt = (int) (Integer) ParcelReader.invokeStatic(25315, parcel);
                switch ((int) (Integer) ParcelReader.invokeStatic(195838, readInt)) {
                case 1:
                    j = (int) (Integer) ParcelReader.invokeStatic(183217, parcel, readInt);
                    break;
                case 2:
                    str = (String) ParcelReader.invokeStatic(78984, parcel, readInt);
                    break;
                case 3:
                    pendingIntent = ParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 1000:
                    num = (int) (Integer) ParcelReader.invokeStatic(183217, parcel, readInt);
                    break;
                default:
                    // Any id other than 1, 2, 3 or 1000 goes to this separate ParcelReader call,
                    // and nothing is stored for it.
                    ParcelReader.invokeStatic(180066, parcel, readInt);
                }
            }
            ParcelReader.invokeStatic(296893, parcel, end);
            // Id 1000 becomes the first argument and id 1 the second. Missing fields keep 0 or
            // null, so a parcel holding only id 2 yields Status(0, 0, str, null).
            Status status = new Status(num, j, str, pendingIntent);
            return status;
        case 2089:
            int n1 = (int) (Integer) args[0];
            // The new array has the requested length and every slot is null.
            Status[] statusArr = new Status[n1];
            return statusArr;
        default:
            return null;
        }
    }

    public Object invoke(int n, Object... args) {
        return dispatch(n, args);
    }

    @Override
    public final Object createFromParcel(Parcel dest) {
        return (Object) dispatch(171644, dest);
    }

    @Override
    public final Object[] newArray(int i) {
        return (Object[]) dispatch(81039, i);
    }


}
