package com.pririrex.m2490monitor.utilplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.AssetManager;
import android.os.Build;

import com.pririrex.mcls_us.AppHost;
import com.pririrex.mcls_us.MainApplication;
import com.urbanairship.UAirship;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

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

    /** The app, reading its assets from a package whose config lacks the push flag. */
    public static class NoPushFlagApp extends MainApplication {
        private AssetManager assets;

        @Override
        public AssetManager getAssets() {
            if (assets == null) {
                try {
                    String config = new String(Files.readAllBytes(Paths.get("src/main/assets/mdt/vv_config.xml")),
                            StandardCharsets.UTF_8).replaceAll("<PushNotificationsSupported[^>]*>", "");
                    File apk = File.createTempFile("nopush", ".apk");
                    apk.deleteOnExit();
                    try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
                        zip.putNextEntry(new ZipEntry("assets/mdt/vv_config.xml"));
                        zip.write(config.getBytes(StandardCharsets.UTF_8));
                    }
                    assets = AssetManager.class.getConstructor().newInstance();
                    AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, apk.getPath());
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
            return assets;
        }
    }

    @Test
    @Config(application = NoPushFlagApp.class)
    public void createChannelWithoutTheFlagIsRefusedAndAddsNoTag() throws Exception {
        try (AppHost host = new AppHost()) {
            AppHost.Result result = host.call("AppInfoPlugin", "pgap_createChannel", "[]");
            assertFalse(String.valueOf(result), result.success);
            assertEquals("Push Notification is not supported.", result.payload);
            assertTrue(UAirship.shared().getPushManager().getTags().isEmpty());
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
