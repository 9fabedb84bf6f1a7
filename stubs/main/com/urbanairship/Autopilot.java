/*
 * Stand-in for the push SDK's Autopilot: the app names its subclass in the manifest meta-data
 * "com.urbanairship.autopilot", and automaticTakeOff creates it, takes off with its options and
 * tells it that the instance is ready.
 */
package com.urbanairship;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

public class Autopilot {

    public static final String AUTOPILOT_MANIFEST_KEY = "com.urbanairship.autopilot";

    private static final String TAG = "Autopilot";

    /**
     * Options for take-off; null takes the defaults.
     */
    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        return null;
    }

    /**
     * Called once the instance is ready.
     */
    public void onAirshipReady(UAirship airship) {
    }

    /**
     * Takes off with the autopilot that the manifest names. Without one, or with a class that
     * can't be made, nothing takes off.
     */
    public static synchronized void automaticTakeOff(Context context) {
        String className = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            className = metaData == null ? null : metaData.getString(AUTOPILOT_MANIFEST_KEY);
            if (className == null) {
                return;
            }
            Autopilot autopilot = (Autopilot) Class.forName(className).newInstance();
            AirshipConfigOptions options = autopilot.createAirshipConfigOptions(context);
            UAirship airship = UAirship.takeOff(context, options == null ? new AirshipConfigOptions() : options);
            autopilot.onAirshipReady(airship);
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException | ClassCastException e) {
            Log.e(TAG, "Unable to take off with autopilot " + className, e);
        }
    }
}
