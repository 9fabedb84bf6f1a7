package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Reads safe-parcel objects: a header gives each field's id and size, so fields may come in any
 * order and unknown ones are skipped. The reading is handed on to the services library's reader;
 * the coded entry points pick the operation by code modulo the runtime key.
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    private static Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 8:
                return SafeParcelReader.createBundle((Parcel) args[0], (Integer) args[1]);
            case 26:
                return SafeParcelReader.createParcel((Parcel) args[0], (Integer) args[1]);
            case 34:
                return SafeParcelReader.createString((Parcel) args[0], (Integer) args[1]);
            case 35:
                return SafeParcelReader.createStringArray((Parcel) args[0], (Integer) args[1]);
            case 41:
                SafeParcelReader.ensureAtEnd((Parcel) args[0], (Integer) args[1]);
                return null;
            case 42:
                return SafeParcelReader.getFieldId((Integer) args[0]);
            case 43:
                return SafeParcelReader.readBoolean((Parcel) args[0], (Integer) args[1]);
            case 51:
                return SafeParcelReader.readHeader((Parcel) args[0]);
            case 52:
                return SafeParcelReader.readIBinder((Parcel) args[0], (Integer) args[1]);
            case 53:
                return SafeParcelReader.readInt((Parcel) args[0], (Integer) args[1]);
            case 54:
                return SafeParcelReader.readIntegerObject((Parcel) args[0], (Integer) args[1]);
            case 56:
                return SafeParcelReader.readLong((Parcel) args[0], (Integer) args[1]);
            case 60:
                SafeParcelReader.skipUnknownField((Parcel) args[0], (Integer) args[1]);
                return null;
            case 61:
                return SafeParcelReader.validateObjectHeader((Parcel) args[0]);
            default:
                return null;
        }
    }

    public static Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public static Object invoke(int code, Object... args) {
        return handle(code, args);
    }

    public static Object call(int code, Object... args) {
        return handle(code, args);
    }

    public static Object read(int code, Object... args) {
        return handle(code, args);
    }

    public static Object staticDispatch(int code, Object... args) {
        return handle(code, args);
    }

    public static Object invokeStatic(int code, Object... args) {
        return handle(code, args);
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createParcelable(parcel, header, creator);
    }

    public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedArray(parcel, header, creator);
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createTypedArray(parcel, header, creator);
    }

    public static <T> ArrayList<T> readList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }
}
