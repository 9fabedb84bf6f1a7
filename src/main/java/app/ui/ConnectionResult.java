package app.ui;

import android.app.PendingIntent;

/**
 * The outcome of connecting to a service: an error code (0 is success), an optional resolution
 * intent that can fix the error, and an optional message.
 */
public final class ConnectionResult implements ConnectionStatus {
    public static final ConnectionResult RESULT_SUCCESS = new ConnectionResult(0);
    public static final ConnectionResult SUCCESS = RESULT_SUCCESS;

    private final int errorCode;
    private final PendingIntent resolution;
    private final String errorMessage;

    public ConnectionResult(int errorCode) {
        this(errorCode, null, null);
    }

    public ConnectionResult(int errorCode, PendingIntent resolution) {
        this(errorCode, resolution, null);
    }

    public ConnectionResult(int errorCode, PendingIntent resolution, String errorMessage) {
        this.errorCode = errorCode;
        this.resolution = resolution;
        this.errorMessage = errorMessage;
    }

    public String getErrorDetail() {
        return errorMessage;
    }

    public PendingIntent getResolution() {
        return resolution;
    }

    private Object dispatch0(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                return errorCode;
            case 4:
                return errorCode != 0 && resolution != null;
            case 5:
                return errorCode == 0;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatch0(code, args);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionResult)) {
            return false;
        }
        ConnectionResult that = (ConnectionResult) other;
        return errorCode == that.errorCode
                && (resolution == null ? that.resolution == null : resolution.equals(that.resolution))
                && android.text.TextUtils.equals(errorMessage, that.errorMessage);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {errorCode, resolution, errorMessage});
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + errorCode + ", resolution=" + resolution
                + ", message=" + errorMessage + "}";
    }
}
