package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Metadata of a media session, kept as one Bundle of keyed values. It travels as that Bundle.
 */
public final class MediaSessionToken implements Parcelable {

    public static final Parcelable.Creator<MediaSessionToken> CREATOR = new Parcelable.Creator<MediaSessionToken>() {
        @Override
        public MediaSessionToken createFromParcel(Parcel in) {
            return new MediaSessionToken(in.readBundle(MediaSessionToken.class.getClassLoader()));
        }

        @Override
        public MediaSessionToken[] newArray(int size) {
            return new MediaSessionToken[size];
        }
    };

    public final Bundle bundle;

    public MediaSessionToken(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(bundle);
    }
}
