package com.pririrex.m2490monitor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.pririrex.mcls_us.AppHost;
import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BroadPushAutopilotTest {

    @Test
    public void theFirstStartEnablesNotificationsAndTheNextLeavesThemAlone() throws Exception {
        new AppHost().close();
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + ".no_backup", Context.MODE_PRIVATE);
        assertFalse(prefs.getBoolean(BroadPushAutopilot.FIRST_RUN_KEY, true));
        UAirship.shared().getPushManager().enableChannelCreation();
        assertTrue(UAirship.shared().getPushManager().isOptIn());

        UAirship.shared().getPushManager().setUserNotificationsEnabled(false);
        Autopilot.automaticTakeOff(app);
        assertFalse(UAirship.shared().getPushManager().isOptIn());
    }
}
