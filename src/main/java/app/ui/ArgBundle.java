package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The look of a sign-in button: its size, its colour scheme and the scopes that it asks for.
 * Written as a safe parcel: 1 version, 2 size, 3 colour scheme, 4 scopes.
 */
public final class ArgBundle extends SafeParcelBase {
    public static final Parcelable.Creator<ArgBundle> CREATOR = new Parcelable.Creator<ArgBundle>() {
        @Override
        public ArgBundle createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int size = 0;
            int colorScheme = 0;
            AccountInfo[] scopes = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2:
                        size = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 3:
                        colorScheme = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 4:
                        scopes = SafeParcelReader.createTypedArray(parcel, header, AccountInfo.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ArgBundle(size, colorScheme, scopes);
        }

        @Override
        public ArgBundle[] newArray(int size) {
            return new ArgBundle[size];
        }
    };

    private final int buttonSize;
    private final int colorScheme;
    private final AccountInfo[] scopes;

    public ArgBundle(int buttonSize, int colorScheme, AccountInfo[] scopes) {
        this.buttonSize = buttonSize;
        this.colorScheme = colorScheme;
        this.scopes = scopes;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                return buttonSize;
            case 2:
                return colorScheme;
            case 3:
                return scopes;
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 1);
        SafeParcelWriter.writeInt(parcel, 2, buttonSize);
        SafeParcelWriter.writeInt(parcel, 3, colorScheme);
        SafeParcelWriter.writeTypedArray(parcel, 4, scopes, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
