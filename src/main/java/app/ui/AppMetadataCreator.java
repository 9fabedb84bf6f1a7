package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads {@link AppMetadata} from a safe parcel, fields 2 to 19 in the order of its constructor.
 */
public final class AppMetadataCreator implements Parcelable.Creator<AppMetadata> {
    @Override
    public AppMetadata createFromParcel(Parcel parcel) {
        int end = (Integer) ParcelReader.dispatch(107433, parcel);
        String[] text = new String[20];
        long[] number = new long[20];
        boolean[] flag = new boolean[20];
        // Absent fields take the defaults that AppMetadata's field annotations give.
        flag[9] = true;
        flag[16] = true;
        flag[17] = true;
        number[11] = Integer.MIN_VALUE;
        while (parcel.dataPosition() < end) {
            int header = (Integer) ParcelReader.dispatch(25315, parcel);
            int field = (Integer) ParcelReader.dispatch(195838, header);
            switch (field) {
                case 2:
                case 3:
                case 4:
                case 5:
                case 8:
                case 12:
                case 19:
                    text[field] = (String) ParcelReader.dispatch(78984, parcel, header);
                    break;
                case 6:
                case 7:
                case 11:
                case 13:
                case 14:
                    number[field] = (Long) ParcelReader.dispatch(243222, parcel, header);
                    break;
                case 15:
                    number[field] = (Integer) ParcelReader.dispatch(183217, parcel, header);
                    break;
                case 9:
                case 10:
                case 16:
                case 17:
                case 18:
                    flag[field] = (Boolean) ParcelReader.dispatch(277947, parcel, header);
                    break;
                default:
                    ParcelReader.dispatch(180066, parcel, header);
            }
        }
        ParcelReader.dispatch(296893, parcel, end);
        return new AppMetadata(text[2], text[3], text[4], text[5], number[6], number[7], text[8],
                flag[9], flag[10], number[11], text[12], number[13], number[14], (int) number[15],
                flag[16], flag[17], flag[18], text[19]);
    }

    @Override
    public AppMetadata[] newArray(int size) {
        return new AppMetadata[size];
    }
}
