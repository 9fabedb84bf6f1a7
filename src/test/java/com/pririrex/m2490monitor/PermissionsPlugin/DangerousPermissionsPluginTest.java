package com.pririrex.m2490monitor.PermissionsPlugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import com.pririrex.mcls_us.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DangerousPermissionsPluginTest {

    /** Sends the request, answers it as the user would, and returns the plugin's final result. */
    private static AppHost.Result answer(AppHost host, int grant) throws Exception {
        String callbackId = host.exec("DangerousPermissionsPlugin", "pgap_GetPermissionsResponse", "[]");
        ShadowActivity shadow = shadowOf(host.activity);
        long end = System.currentTimeMillis() + 5000;
        while (shadow.getLastRequestedPermission() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertNotNull("the activity asked for permissions", request);
        assertTrue(Arrays.asList(request.requestedPermissions).contains("android.permission.ACCESS_FINE_LOCATION"));
        int[] grants = new int[request.requestedPermissions.length];
        Arrays.fill(grants, grant);
        host.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, grants);
        List<AppHost.Result> results = host.await(callbackId, 5000);
        return results.get(results.size() - 1);
    }

    @Test
    public void theUsersAnswerComesBack() throws Exception {
        try (AppHost host = new AppHost()) {
            AppHost.Result denied = answer(host, PackageManager.PERMISSION_DENIED);
            assertTrue(denied.success);
            assertEquals("Permission_Denied", denied.payload);
        }
        try (AppHost host = new AppHost()) {
            AppHost.Result granted = answer(host, PackageManager.PERMISSION_GRANTED);
            assertEquals("Permission_Granted", granted.payload);
        }
    }

    @Test
    public void anUnknownActionIsInvalid() throws Exception {
        try (AppHost host = new AppHost()) {
            AppHost.Result result = host.call("DangerousPermissionsPlugin", "pgap_noSuchAction", "[]");
            assertEquals("Invalid action", result.payload);
        }
    }
}
