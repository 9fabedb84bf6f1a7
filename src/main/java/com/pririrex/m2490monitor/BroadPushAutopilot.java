/*
 * Configures the Urban Airship SDK at startup. The config options come unchanged from the
 * Autopilot base class. Once the airship is ready, a private preferences flag turns on user
 * notifications the first time only.
 */
package com.pririrex.m2490monitor;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;

public class BroadPushAutopilot extends Autopilot {

    public static final String FIRST_RUN_KEY = "first_run";

    @Override
    @Nullable
    public AirshipConfigOptions createAirshipConfigOptions(@NonNull Context context) {
        return super.createAirshipConfigOptions(context);
    }

    @Override
    public void onAirshipReady(UAirship airship) {
        // The file name is the package name plus ".no_backup". FIRST_RUN_KEY reads as true when
        // absent, so only a store with no flag enters the branch.
        SharedPreferences sharedPreferences = UAirship.getApplicationContext().getSharedPreferences(UAirship.getApplicationContext().getPackageName() + ".no_backup", Context.MODE_PRIVATE);
        //The first run of the app
        if (sharedPreferences.getBoolean(FIRST_RUN_KEY, true)) {
            // The flag is stored as false first, so every later launch skips enabling
            // notifications.
            sharedPreferences.edit().putBoolean(FIRST_RUN_KEY, false).apply();
            airship.getPushManager().setUserNotificationsEnabled(true);
        }
    }
}
