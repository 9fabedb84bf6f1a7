package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcelable form of a ResponseField's converter. Only a converter that is itself
 * Parcelable can be wrapped; it is written with its class name, so the reader rebuilds the same
 * class.
 */
public final class CompoundRecord implements Parcelable {
    public final Converter<?, ?> converter;

    public CompoundRecord(Converter<?, ?> converter) {
        this.converter = converter;
    }

    public static CompoundRecord fromConverter(Converter<?, ?> converter) {
        if (!(converter instanceof Parcelable)) {
            throw new IllegalArgumentException("Unsupported field converter: "
                    + converter.getClass().getName());
        }
        return new CompoundRecord(converter);
    }

    public Converter<?, ?> unwrap() {
        return converter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable((Parcelable) converter, flags);
    }

    public static final Parcelable.Creator<CompoundRecord> CREATOR = new Parcelable.Creator<CompoundRecord>() {
        @Override
        public CompoundRecord createFromParcel(Parcel in) {
            return new CompoundRecord((Converter<?, ?>) in.readParcelable(CompoundRecord.class.getClassLoader()));
        }

        @Override
        public CompoundRecord[] newArray(int size) {
            return new CompoundRecord[size];
        }
    };
}
