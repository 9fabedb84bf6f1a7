package com.pririrex.m2490monitor.utilplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.pririrex.mcls_us.AppHost;
import com.urbanairship.UAirship;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;

/**
 * AppInfoPlugin's actions through the bridge, with the push SDK's stand-in taken off at start.
 */
@RunWith(RobolectricTestRunner.class)
public class AppInfoPluginTest {

    @Test
    public void createChannelEnablesTheChannelAndTagsRegionAndManufacturer() throws Exception {
        try (AppHost host = new AppHost()) {
            assertTrue(UAirship.shared().getPushManager().getTags().isEmpty());
            AppHost.Result result = host.call("AppInfoPlugin", "pgap_createChannel", "[]");
            assertTrue(result.toString(), result.success);
            assertEquals("enable channel", result.payload);
            Set<String> tags = UAirship.shared().getPushManager().getTags();
            // the config's region code and the device maker, each its own tag
            assertEquals(2, tags.size());
            assertTrue(tags.toString(), tags.contains("US"));
            assertTrue(tags.toString(), tags.contains(Build.MANUFACTURER));
        }
    }

    @Test
    public void versionAndUdiComeFromThePackageAndTheConfig() throws Exception {
        try (AppHost host = new AppHost()) {
            AppHost.Result version = host.call("AppInfoPlugin", "GetVersion", "[]");
            JSONObject value = new JSONObject(version.payload);
            assertEquals("appVersion", value.getString("status"));
            assertEquals(host.activity.getPackageManager().getPackageInfo(host.activity.getPackageName(), 0).versionName,
                    value.getString("value"));

            AppHost.Result udi = host.call("AppInfoPlugin", "GetUDI", "[]");
            assertEquals("{\"status\":\"UDI\",\"value\":\"00000000000000\"}", udi.payload);
        }
    }

    @Test
    public void unknownActionIsAnError() throws Exception {
        try (AppHost host = new AppHost()) {
            AppHost.Result result = host.call("AppInfoPlugin", "pgap_noSuchAction", "[]");
            assertFalse(result.success);
            assertEquals("Invalid action", result.payload);
            assertTrue(UAirship.shared().getPushManager().getTags().isEmpty());
        }
    }
}
