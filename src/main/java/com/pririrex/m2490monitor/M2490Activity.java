package com.pririrex.m2490monitor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.pririrex.websocketclient.WebSocket;

import app.ui.PermissionState;
import app.ui.TestService;
import app.ui.XorShiftRandom;

import org.apache.cordova.CordovaActivity;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's main activity: a Cordova activity that loads the launch page. runAppHelper asks for the
 * app's dangerous permissions and hands the user's answer to DangerousPermissionsPlugin.
 */
public class M2490Activity extends CordovaActivity {

    private static final int PERMISSIONS_REQUEST = 1;
    /** The dangerous permissions of the manifest: Bluetooth discovery needs them. */
    private static final String[] DANGEROUS_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
    };
    private static volatile PermissionState permissionState;

    private static Object dispatch(int selector, Object... args) {
        switch (selector % (0xb0918c43 ^ XorShiftRandom.nextInt())) {

            case 13: { // ask for the dangerous permissions the manifest declares
                Activity activity = (Activity) args[0];
                List<String> missing = new ArrayList<>();
                for (String permission : DANGEROUS_PERMISSIONS) {
                    if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
                if (missing.isEmpty()) {
                    permissionState = PermissionState.Permission_Granted;
                } else {
                    permissionState = PermissionState.Permission_Requested;
                    activity.requestPermissions(missing.toArray(new String[0]), PERMISSIONS_REQUEST);
                }
                return null;
            }

            case 17: // the answer so far, null before any request
                return permissionState;

            default:
        }
        return null;
    }

    public static Object runAppHelper(int selector, Object... args) {
        return dispatch(selector, args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl(launchUrl);
        startService(new Intent(this, TestService.class));
        ((WebView) appView.getView()).addJavascriptInterface(new WebSocketFactory(), "WebSocketFactory");
    }

    /** Hands the page a native WebSocket for a URL; each gets its own id for the events it injects. */
    public class WebSocketFactory {
        private int opened;

        @JavascriptInterface
        public WebSocket getInstance(String url) {
            return new WebSocket((WebView) appView.getView(), URI.create(url), "WebSocket" + opened++);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            permissionState = granted ? PermissionState.Permission_Granted : PermissionState.Permission_Denied;
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
