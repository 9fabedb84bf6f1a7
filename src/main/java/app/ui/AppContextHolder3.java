package app.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

/**
 * The shared availability checker of the API manager and the service clients: one instance for
 * the process, and the step that starts a connection error's resolution.
 */
public class AppContextHolder3 extends ApiAvailability implements AvailabilityChecker {

    private static final AppContextHolder3 INSTANCE = new AppContextHolder3();

    private static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 36:
                return INSTANCE;
            default:
                return null;
        }
    }

    public static Object obtain(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object create(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    private Object dispatchInstance(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 29: {
                // Starts the result's own resolution, else the one the error code has; false when
                // there is none or it can no longer be sent.
                Context context = (Context) args[0];
                ConnectionResult result = (ConnectionResult) args[1];
                int requestCode = (Integer) args[2];
                PendingIntent resolution = result.getResolution();
                try {
                    if ((Boolean) result.dispatch(4) && resolution != null) {
                        resolution.send(context, requestCode, null);
                        return true;
                    }
                    Intent intent = errorCodeHasResolution((Integer) result.dispatch(1));
                    if (intent == null) {
                        return false;
                    }
                    PendingIntent.getActivity(context, requestCode, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE).send();
                    return true;
                } catch (PendingIntent.CanceledException e) {
                    return false;
                }
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInstance(code, args);
    }

    @Override
    public int getPlayServicesCode(Context context) {
        return isGooglePlayServicesAvailable(context, GMS_VERSION);
    }

    /** Whether the error may only mean that the services are being updated right now. */
    public boolean isRecoverable(Context context, Integer errorCode) {
        return GooglePlayServicesUtilLight.isPlayServicesPossiblyUpdating(context, errorCode);
    }

    /** Registers a receiver that tells the callback when the services package is (re)installed. */
    public GmsPackageReceiver createReceiver(Context context, Dispatcher24 callback) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        GmsPackageReceiver receiver = new GmsPackageReceiver(callback);
        context.registerReceiver(receiver, filter);
        receiver.dispatch(2, context);
        return receiver;
    }
}
