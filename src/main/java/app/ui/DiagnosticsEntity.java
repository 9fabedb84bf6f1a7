/*
 * Carries a label string and an int value, with a version number, as a SafeParcelable using field
 * ids 1, 2 and 3 for version, label and value. Writing takes a start position from ParcelWriter,
 * writes the three fields in id order, then hands that position back to ParcelWriter, so the
 * fields sit between the two calls. Reading back goes through the CREATOR instance of
 * DiagnosticsEntityCreator.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable diagnostics entry holding a label and an integer value.
 */
@KeepForSdk
@SafeParcelable.Class(creator = "FavaDiagnosticsEntityCreator")
public class DiagnosticsEntity extends SafeParcelBase implements Dispatcher8 {

    @SafeParcelable.VersionField(id = 0x1) // 1
    public final int version;

    @SafeParcelable.Field(id = 0x2) // 2
    public final String label;

    @SafeParcelable.Field(id = 0x3) // 3
    public final int value;

    @KeepForSdk
    public DiagnosticsEntity(String key, int val) {
        // The convenience constructor always records version 1; the annotated constructor keeps
        // whatever version the parcel supplies.
        version = 1;
        label = key;
        value = val;
    }

    @SafeParcelable.Constructor
    public DiagnosticsEntity(@SafeParcelable.Param(id = 0x1) int versionCode,
                      @SafeParcelable.Param(id = 0x2) String key,
                      @SafeParcelable.Param(id = 0x3) int val) {
        version = versionCode;
        label = key;
        value = val;
    }

    private Object handle(int messageType, Object... args) {
        int type = messageType % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (type) {
            case 3080: {
                Parcel dest = (Parcel) args[0];
                int flags = (int) args[1];
                int outerPos = (int) ParcelWriter.dispatch(214746, dest);
                int v = version;
                ParcelWriter.dispatch(88457, dest, 1, v);
                String keyStr = label;
                ParcelWriter.dispatch(116897, dest, 2, keyStr, false);
                int innerPos = value;
                ParcelWriter.dispatch(88457, dest, 3, innerPos);
                // This closing call must come after every field write, since it takes the position
                // captured before them.
                ParcelWriter.dispatch(0x3, dest, outerPos);
                return null;
            }
        }
        // Remainders without a case are passed to SafeParcelBase's dispatch.
        return super.dispatch(type, args);
    }

    @Override
    public Object dispatch(int messageType, Object... args) { return handle(messageType, args); }

    @Override
    public void writeToParcel(Parcel dest, int flags) { handle(126242, dest, flags); }

    @KeepForSdk
    public static final Parcelable.Creator<DiagnosticsEntity> CREATOR = new DiagnosticsEntityCreator();
}
