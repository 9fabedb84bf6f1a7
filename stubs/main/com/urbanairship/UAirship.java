/*
 * Stand-in for the push SDK's UAirship, the SDK's single instance: the push service can't be
 * reached here, so the instance keeps its push and location settings in memory.
 */
package com.urbanairship;

import android.content.Context;

import com.urbanairship.location.UALocationManager;
import com.urbanairship.push.PushManager;

public class UAirship {

    private static final String VERSION = "stand-in";

    private static volatile UAirship sharedAirship;
    private static Context applicationContext;

    private final AirshipConfigOptions configOptions;
    private final PushManager pushManager = new PushManager();
    private final UALocationManager locationManager = new UALocationManager();

    private UAirship(AirshipConfigOptions configOptions) {
        this.configOptions = configOptions;
    }

    /**
     * Creates the single instance once for the application; later calls keep it.
     */
    static synchronized UAirship takeOff(Context context, AirshipConfigOptions options) {
        if (sharedAirship == null || applicationContext != context.getApplicationContext()) {
            applicationContext = context.getApplicationContext();
            sharedAirship = new UAirship(options);
        }
        return sharedAirship;
    }

    /**
     * The instance made by take-off.
     *
     * @throws IllegalStateException before take-off.
     */
    public static UAirship shared() {
        UAirship airship = sharedAirship;
        if (airship == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return airship;
    }

    public static Context getApplicationContext() {
        if (applicationContext == null) {
            throw new IllegalStateException("Take off must be called first");
        }
        return applicationContext;
    }

    public static String getVersion() {
        return VERSION;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public UALocationManager getLocationManager() {
        return locationManager;
    }
}
