/*
 * Answers Cordova plugin calls from JavaScript, handling three actions: reporting the app version,
 * reporting a UDI string read through ServicePluginAsync, and turning on push channel creation.
 * execute reads the action name, builds a status/value JSON object through createJSONObject for
 * the first two, and sends it to the callback context. The channel action first checks a stored
 * support flag, then enables channel creation, tags the device with its region code and
 * manufacturer, and logs a multi-line device summary. Unknown actions and any thrown exception
 * send an error reply and return false.
 */
package com.pririrex.m2490monitor.utilplugin;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;

import com.pririrex.ServicePlugin.ServicePluginAsync;
import com.pririrex.vvlogger.VVLogger;
import com.urbanairship.UAirship;

import java.util.Locale;
import java.util.TimeZone;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppInfoPlugin extends CordovaPlugin {

    public static final String LOG_TAG = "2490_MONITOR_APP";
    public final String ACTION_GET_VERSION = "GetVersion";
    public final String ACTION_GET_UDI = "GetUDI";
    public final String ACTION_ENABLE_CHANNEL = "pgap_createChannel";
    /**
     * Reassigned to the application context on every execute call, and null until the first call
     * arrives.
     */
    public Context m_context = null;
    public final static String PUSH_NOTIFICATIONS_SUPPORTED = "PushNotificationsSupported";
    public final static String REGION_CODE = "RegionCode";
    public final static String PUSH_NOTIFICATIONS_SUPPORTED_FLAG = "flag";
    public final static String REGION_CODE_TAG = "regionCode";
    public static final VVLogger VV_LOGGER = new VVLogger();
	/**
	 * Refreshed only inside the channel action, so between calls it keeps whatever GPS state was
	 * last read.
	 */
	public boolean deviceLocation = false;

    /**
     * Creates a JSON object holding the given status and value.
     *
     * @throws JSONException
     */
    public static JSONObject createJSONObject(final String status, final Object value) throws JSONException {

        // The result always has two keys, so status "appVersion" with value "1.2" becomes
        // {"status":"appVersion","value":"1.2"}.
        final JSONObject result = new JSONObject();
        result.put("status", status);
        result.put("value", value);
        VV_LOGGER.logDebug(LOG_TAG, "createJSONObject(): " + result);
        return result;

    }

    @Override
    public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext) throws JSONException {

        // The application context is used rather than the activity, so stored references do not
        // hold on to the activity.
        m_context = cordova.getActivity().getApplicationContext();
        String regionCode;
        String deviceManufacturer;
        // Read before the action is checked, so the UAirship instance must already be set up even
        // for GetVersion; the value reflects the state before enableChannelCreation runs further
        // down.
        String channelId = UAirship.shared().getPushManager().getChannelId();

        try {
			PackageManager pm = cordova.getActivity().getPackageManager();
			String packageName = cordova.getActivity().getPackageName();
            VV_LOGGER.logDebug("AppInfoPlugin", "appVersion : UDI");

			// A null action fails this test and then throws at the next comparison, and the catch
			// block turns that into an error reply.
			if (ACTION_GET_VERSION.equals(action)) {
                PackageInfo info = pm.getPackageInfo(packageName, 0);
                JSONObject jsonResults = createJSONObject("appVersion", info.versionName);
                VV_LOGGER.logDebug(LOG_TAG, "appVersion : " + info.versionName);
                callbackContext.success(jsonResults);
                return true;

            } else if (action.equals(ACTION_GET_UDI)) {

                JSONObject jsonResults = createJSONObject("UDI", ServicePluginAsync.getUDINumber(m_context));
                VV_LOGGER.logDebug(LOG_TAG, "UDI" + " : " + jsonResults.toString());
                callbackContext.success(jsonResults);
                return true;

            } else if (action.equals(ACTION_ENABLE_CHANNEL)) {

                String pushNotificationsSupportedFlag = ServicePluginAsync.getPushNotificationSupportedFlag(m_context);
                // Only the string "true", in any letter case, enables the channel; null or any
                // other value takes the error branch.
                if (pushNotificationsSupportedFlag != null && pushNotificationsSupportedFlag.equalsIgnoreCase("true")) {
                    UAirship.shared().getPushManager().enableChannelCreation();
                    // The success reply is sent before the tags are added, so a success on the
                    // JavaScript side does not show that the later tag edits completed.
                    callbackContext.success("enable channel");
                    regionCode = ServicePluginAsync.getPushNotificationRegionSupportedFlag(m_context);
                    VV_LOGGER.logInfo(LOG_TAG, "RegionCode is : " + regionCode);
                    // Each tag edit is applied on its own, the region code first and then the
                    // manufacturer name.
                    UAirship.shared().getPushManager().editTags().addTag(regionCode).apply();
                    deviceManufacturer = android.os.Build.MANUFACTURER;
                    VV_LOGGER.logInfo(LOG_TAG, "MANUFACTURER name is : " + deviceManufacturer);
                    UAirship.shared().getPushManager().editTags().addTag(deviceManufacturer).apply();
                    PackageInfo info = pm.getPackageInfo(packageName, 0);
					// Only the GPS provider is checked, so the network location provider being on
					// does not make this true.
					deviceLocation = ((LocationManager) m_context.getSystemService(Context.LOCATION_SERVICE))
					.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    // The summary is only written to the log; none of it is returned to the
                    // caller.
                    StringBuilder userData = new StringBuilder();
                    userData.append("UA SDK VERSION : " + com.urbanairship.UAirship.getVersion() + "\n");
                    userData.append("OPT-IN : " + UAirship.shared().getPushManager().isOptIn() + "\n");
                    userData.append("DEVICE MANUFACTURER : " + UAirship.shared().getPushManager().getTags() + "\n");
                    userData.append("LOCATION ENABLED : " + UAirship.shared().getLocationManager().isLocationUpdatesEnabled() + "\n");
                    userData.append("CURRENT TIMEZONE : " + TimeZone.getDefault().getID() +"\n" );
                    userData.append("BUILD MANUFACTURER : " + Build.MANUFACTURER + "\n");
                    userData.append("BUILD MODEL : " + Build.MODEL + "\n");
                    userData.append("LOCALE : " + Locale.getDefault() + "\n");
                    userData.append("ANDROID OS VERSION : " + Build.VERSION.RELEASE + "\n");
                    userData.append("APP VERSION : " + info.versionName + "\n");
                    userData.append("BACKGROUND ENABLED : N/A, always enabled for Android" + "\n");
					userData.append("LOCATION SERVICE ENABLES IN DEVICE : " + deviceLocation);
					VV_LOGGER.logInfo(LOG_TAG, userData.toString());
                    // The channel ID is logged only when it is neither null nor empty.
                    if (channelId != null) {
                        if (!channelId.isEmpty()) {
                            StringBuilder channelID = new StringBuilder();
                            channelID.append("\nCHANNEL ID : " + channelId);
                            VV_LOGGER.logInfo(LOG_TAG, channelID.toString());
                        }
                    }
                } else {
                    VV_LOGGER.logInfo(LOG_TAG, "Push Notification is not supported.");
                    callbackContext.error("Push Notification is not supported.");
                }
                // Returns true in both branches. When push is unsupported, the callback receives
                // an error.
                return true;
            }

            // Reached only when no action matched; returning false tells Cordova the action was
            // not handled.
            callbackContext.error("Invalid action");
            return false;
        } catch (Exception e) {
            System.err.println("Exception: " + e.getMessage());
            callbackContext.error(e.getMessage());
            return false;
        }

    }

}
