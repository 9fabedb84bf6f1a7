package app.ui;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * Checks whether the services APK is present and recent enough, and describes its error codes;
 * the work is handed on to the services library's availability checker.
 */
public class ApiAvailability {
    public static final int GMS_VERSION = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private static final ApiAvailability INSTANCE = new ApiAvailability();

    private final GoogleApiAvailabilityLight delegate = GoogleApiAvailabilityLight.getInstance();

    public static ApiAvailability getInstance() {
        return INSTANCE;
    }

    /** Returns 0 when the services are usable at minVersion or later, else an error code. */
    public int isGooglePlayServicesAvailable(Context context, int minVersion) {
        return delegate.isGooglePlayServicesAvailable(context, minVersion);
    }

    public int getAvailabilityStatus(Context context, int minVersion) {
        return isGooglePlayServicesAvailable(context, minVersion);
    }

    public String getErrorString(int errorCode) {
        return delegate.getErrorString(errorCode);
    }

    /** The intent that resolves the error, or null when the user can't resolve it. */
    public Intent errorCodeHasResolution(int errorCode) {
        return delegate.getErrorResolutionIntent(errorCode);
    }
}
