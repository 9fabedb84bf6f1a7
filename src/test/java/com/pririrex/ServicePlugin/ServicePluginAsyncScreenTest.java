package com.pririrex.ServicePlugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.WindowManager;

import com.pririrex.mcls_us.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/**
 * ServicePluginAsync's screen, dialog and config jobs through the bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicePluginAsyncScreenTest {

    @Test
    public void developerSettingsOnShowTheGuardDialogInTheForeground() throws Exception {
        try (AppHost host = new AppHost()) {
            String off = host.exec("ServicePluginAsync", "pgap_updatePauseState", "[false]");
            host.await(off, 300);
            assertTrue(host.resultsOf(off).isEmpty());
            assertNull(ShadowAlertDialog.getLatestAlertDialog());

            // Android reads this Global setting through Settings.Secure too; Robolectric keeps the two apart
            Settings.Global.putInt(host.activity.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
            Settings.Secure.putInt(host.activity.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
            AppHost.Result result = host.call("ServicePluginAsync", "pgap_updatePauseState", "[false]");
            assertTrue(result.toString(), result.success && !result.keepCallback);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Developer options are on", shadowOf(dialog).getTitle().toString());
            assertEquals("Settings", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
            assertFalse(shadowOf(dialog).isCancelable());

            // in the background the dialog isn't shown again
            String paused = host.exec("ServicePluginAsync", "pgap_updatePauseState", "[true]");
            host.await(paused, 300);
            assertTrue(host.resultsOf(paused).isEmpty());
        }
    }

    @Test
    public void deniedPermissionsOpenTheirDialog() throws Exception {
        try (AppHost host = new AppHost()) {
            host.exec("ServicePluginAsync", "pgap_displayDeniedPermissions", "[]");
            host.idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Permissions required", shadowOf(dialog).getTitle().toString());
        }
    }

    @Test
    public void screenTimeoutFlagIsSetAndCleared() throws Exception {
        try (AppHost host = new AppHost()) {
            host.exec("ServicePluginAsync", "pgap_setScreenTimeoutDisable", "[true]");
            host.idle();
            int flags = host.activity.getWindow().getAttributes().flags;
            assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

            host.exec("ServicePluginAsync", "pgap_setScreenTimeoutDisable", "[false]");
            host.idle();
            flags = host.activity.getWindow().getAttributes().flags;
            assertEquals(0, flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Test
    public void resetOrientationLetsTheUserTurnTheScreen() throws Exception {
        try (AppHost host = new AppHost()) {
            host.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            host.exec("ServicePluginAsync", "pgap_resetOrientation", "[]");
            host.idle();
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_FULL_USER, host.activity.getRequestedOrientation());
        }
    }

    @Test
    public void onStopIsAnsweredWhenTheActivityStops() throws Exception {
        AppHost host = new AppHost();
        String stop = host.exec("ServicePluginAsync", "pgap_onStop", "[]");
        host.idle();
        assertTrue(host.resultsOf(stop).isEmpty());
        host.controller.pause().stop();
        List<AppHost.Result> results = host.await(stop, 300);
        assertEquals(results.toString(), 1, results.size());
        assertTrue(results.get(0).success && results.get(0).keepCallback);
        host.controller.destroy();
    }

    @Test
    public void configGettersAnswerTheConfigValues() throws Exception {
        try (AppHost host = new AppHost()) {
            assertEquals("false", host.call("ServicePluginAsync", "pgap_getEnrollLinkSupported", "[]").payload);
            assertEquals("2490", host.call("ServicePluginAsync", "pgap_getAppModelNumber", "[]").payload);
            AppHost.Result url = host.call("ServicePluginAsync", "pgap_getMyCareLinkSmartInformationURL", "[]");
            assertTrue(url.success);
            assertEquals("http://localhost:18480/information", url.payload);
        }
    }
}
