package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * What the service reports once a client has connected: extra values and the features that it
 * offers. Written as a safe parcel: 1 bundle, 2 features.
 */
public final class ConnectionInfo2 extends SafeParcelBase {
    public static final Parcelable.Creator<ConnectionInfo2> CREATOR = new Parcelable.Creator<ConnectionInfo2>() {
        @Override
        public ConnectionInfo2 createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Bundle bundle = null;
            Feature[] features = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        bundle = SafeParcelReader.createBundle(parcel, header);
                        break;
                    case 2:
                        features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ConnectionInfo2(bundle, features);
        }

        @Override
        public ConnectionInfo2[] newArray(int size) {
            return new ConnectionInfo2[size];
        }
    };

    public final Bundle bundle;
    public final Feature[] features;

    public ConnectionInfo2(Bundle bundle, Feature[] features) {
        this.bundle = bundle;
        this.features = features;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, bundle, false);
        SafeParcelWriter.writeTypedArray(parcel, 2, features, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
