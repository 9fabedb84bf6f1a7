package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A user attribute as it crosses the service boundary: name, time set, origin and a value that is
 * a Long, a String or a Double. Written as a safe parcel: 2 name, 3 timestamp, 4 long value,
 * 5 string value, 6 origin, 7 double value.
 */
public final class ChunkInfo extends SafeParcelBase {
    public static final Parcelable.Creator<ChunkInfo> CREATOR = new Parcelable.Creator<ChunkInfo>() {
        @Override
        public ChunkInfo createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String name = null;
            long timestamp = 0L;
            Object value = null;
            String origin = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2:
                        name = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        timestamp = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 4:
                        value = SafeParcelReader.readLongObject(parcel, header);
                        break;
                    case 5:
                        value = SafeParcelReader.createString(parcel, header);
                        break;
                    case 6:
                        origin = SafeParcelReader.createString(parcel, header);
                        break;
                    case 7:
                        value = SafeParcelReader.readDoubleObject(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ChunkInfo(name, timestamp, value, origin);
        }

        @Override
        public ChunkInfo[] newArray(int size) {
            return new ChunkInfo[size];
        }
    };

    public final String name;
    public final long timestamp;
    public final Object value;
    public final String origin;

    private ChunkInfo(String name, long timestamp, Object value, String origin) {
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
        this.origin = origin;
    }

    /** Takes the attribute's name, origin, time and value from a stored entry. */
    public ChunkInfo(TaggedPayload entry) {
        this(entry.source, entry.timestamp, entry.payload, entry.label);
    }

    /** Case 1 gives the value, which is null for an attribute that is being removed. */
    @Override
    public Object dispatch(int code, Object... args) {
        if (code % (0xb0918c43 ^ XorShiftRandom.nextInt()) == 1) {
            return value;
        }
        return super.dispatch(code, args);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, name, false);
        SafeParcelWriter.writeLong(parcel, 3, timestamp);
        if (value instanceof Long) {
            SafeParcelWriter.writeLongObject(parcel, 4, (Long) value, false);
        } else if (value instanceof Double) {
            SafeParcelWriter.writeDoubleObject(parcel, 7, (Double) value, false);
        } else if (value != null) {
            SafeParcelWriter.writeString(parcel, 5, value.toString(), false);
        }
        SafeParcelWriter.writeString(parcel, 6, origin, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
