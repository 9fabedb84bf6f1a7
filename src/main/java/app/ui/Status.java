package app.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The outcome of an API call: a status code (0 and below are success), an optional message and an
 * optional resolution intent. Written as a safe parcel: 1 code, 2 message, 3 resolution,
 * 1000 version; ResultCreator2 reads it back.
 */
public class Status implements Result, Parcelable {
    public static final Parcelable.Creator<Status> CREATOR = new ResultCreator2();
    public static final Status SUCCESS = new Status(0);

    private final int versionCode;
    private final int statusCode;
    private final String statusMessage;
    private final PendingIntent resolution;

    public Status(int versionCode, int statusCode, String statusMessage, PendingIntent resolution) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.resolution = resolution;
    }

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this(1, statusCode, statusMessage, null);
    }

    public Status(int statusCode, String statusMessage, PendingIntent resolution) {
        this(1, statusCode, statusMessage, resolution);
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public boolean hasResolution() {
        return resolution != null;
    }

    public void startResolution(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (hasResolution()) {
            activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
        }
    }

    @Override
    public Status getSource() {
        return this;
    }

    private Object dispatch0(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                return statusCode;
            case 5:
                return statusCode == StatusCodes.CANCELED;
            case 7:
                return statusCode <= 0;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatch0(code, args);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch0(code, args);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {versionCode, statusCode, statusMessage, resolution});
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Status)) {
            return false;
        }
        Status that = (Status) other;
        return versionCode == that.versionCode && statusCode == that.statusCode
                && android.text.TextUtils.equals(statusMessage, that.statusMessage)
                && (resolution == null ? that.resolution == null : resolution.equals(that.resolution));
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", resolution=" + resolution + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, statusCode);
        SafeParcelWriter.writeString(parcel, 2, statusMessage, false);
        SafeParcelWriter.writeParcelable(parcel, 3, resolution, flags, false);
        SafeParcelWriter.writeInt(parcel, 1000, versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
