/*
 * Rebuilds a BinderQuery from a Parcel written as a run of headed fields, and creates typed arrays
 * for it, as a Parcelable.Creator. createFromParcel and newArray pass fixed op codes to handleOp,
 * whose switch value is reduced by a runtime key.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class EntryParcelCreator implements Parcelable.Creator {

    private Object handleOp(int op,Object... args) {

        // Operation codes are reduced by a runtime key before dispatch.
        switch (op % (0xb0918c43 ^ DispatchKey.seed())) {

            case 1112:
                Parcel parcel = (Parcel) args[0];
                int end = ((Integer) ParcelReader.read(107433, parcel)).intValue();
                String text = null;
                boolean flag = false;
                IBinder binder = null;

                // Fields are read until the parcel position reaches the end offset read first;
                // each header carries the field number that picks the case below.
                while (parcel.dataPosition() < end){

                    int header = ((Integer) ParcelReader.read(25315, parcel)).intValue();

                         // Fields 1, 2 and 3 fill text, binder and flag. A repeated field
                         // overwrites the earlier value, and a missing one leaves null or false.
                         // Any other number is passed to the default read, which moves the
                         // position on so later fields still line up.
                         switch (((Integer) ParcelReader.read(195838, header)).intValue()) {

                        case 1:
                            text = (String) ParcelReader.read(78984, parcel, header);
                            break;

                        case 2:
                            binder = (IBinder) ParcelReader.read(37948, parcel, header);
                            break;

                        case 3:
                            flag = ((Boolean) ParcelReader.read(277947, parcel, header)).booleanValue();
                            break;

                        default:
                            ParcelReader.read(180066, parcel, header);
                             break;
                    }
                }

                ParcelReader.read(296893, parcel, end);
                return new BinderQuery(text, binder, flag);


            case 2089:
                return new BinderQuery[((Integer) args[0]).intValue()];

        }


        return null;
    }


    public Object dispatch(int op,Object... args)
    {

         return handleOp(op,args);
    }


    @Override
    public final Object createFromParcel(Parcel parcel) {
        return handleOp(171644,parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[]) handleOp(68407,size);
    }

}
