/*
 * Lets the Cordova web layer wait for the user's answer to a dangerous-permission request. execute
 * throws IllegalArgumentException on a null or empty action, a null callback or null args. It then
 * maps the action name onto ActionStates, and unknown names get "Invalid action". The one known
 * action starts a thread-pool task. That task calls M2490Activity.runAppHelper with the activity,
 * then polls runAppHelper every 250 ms until it yields a granted or denied PermissionState. That
 * state's string goes to the callback's success.
 */
package com.pririrex.m2490monitor.PermissionsPlugin;

import com.pririrex.m2490monitor.M2490Activity;
import com.pririrex.vvlogger.VVLogger;

import app.ui.PermissionState;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Implements thread-based functionality for sending the status of a dangerous
 * permission asked to be granted to a specified agent (Cordova)
 */
public class DangerousPermissionsPlugin extends CordovaPlugin {

    public static final VVLogger VV_LOGGER = new VVLogger();
    public static final String TAG = "PGAP_PERMISSIONS_PLUGIN";
    /**
     * Appended to the error log line for each rejected argument in execute.
     */
    public static final String CATASTROPHIC_ERROR = "2316";

    public enum ActionStates {

        pgap_GetPermissionsResponse;

        /**
         * Enum.valueOf is case-sensitive and throws IllegalArgumentException for a name not
         * declared here, which execute catches to reject the action.
         */
        public static ActionStates fromName(String state) {
            return Enum.valueOf(ActionStates.class, state);
        }
    }

    private boolean getDangerousPermissionStatus(final CallbackContext callbackContext) {
        // Polling runs off the calling thread, so this method returns true at once and the answer
        // arrives later through callbackContext.
        cordova.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    M2490Activity.runAppHelper(265285, cordova.getActivity());
                    boolean permissionReceived = true;
                    // Stays true while still waiting; only a granted or denied state clears it.
                    while (permissionReceived) {
                        PermissionState permission = (PermissionState) M2490Activity.runAppHelper(85283);
                        if (permission != null) {
                            VV_LOGGER.logInfo(TAG, "pgap_GetPermissionsResponse:");
                            switch (permission) {
                                case Permission_Granted:
                                case Permission_Denied:
                                    callbackContext.success(permission.toString());
                                    //Break the polling loop when there is a permission response
                                    permissionReceived = false;
                                    break;
                                // Any other PermissionState means no answer yet, so it sleeps 250
                                // ms and polls again, about four times per second.
                                default:
                                    Thread.sleep(250);
                            }
                        } else {
                            //Stay in a polling loop until permission is available
                            Thread.sleep(250);
                        }
                    }
                } catch (Exception e) {
                    // Catches failures from runAppHelper, from the PermissionState cast or an
                    // interrupted sleep, and passes the exception message to the callback's error.
                    callbackContext.error(e.getMessage());
                }
            }
        });
        return true;
    }


    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        boolean result = false;

        // These checks run before the action lookup, so fromName never receives null. Each one
        // logs with CATASTROPHIC_ERROR and then throws.
        if (null == action) {
            VV_LOGGER.logError(TAG, String.format("Action cannot be null %s",
                    CATASTROPHIC_ERROR));
            throw new IllegalArgumentException("Action cannot be null");
        }

        if (action.isEmpty()) {
            VV_LOGGER.logError(TAG, String.format("Action cannot be empty %s",
                    CATASTROPHIC_ERROR));
            throw new IllegalArgumentException("Action cannot be empty");
        }

        if (null == callbackContext) {
            VV_LOGGER.logError(TAG,String.format(
                    "CallbackContext cannot be null %s" ,CATASTROPHIC_ERROR));
            throw new IllegalArgumentException("CallbackContext cannot be null");
        }

        if (null == args) {
            VV_LOGGER.logError(TAG, String.format("JSON Array argument cannot be null %s",
                    CATASTROPHIC_ERROR));
            throw new IllegalArgumentException("JSON Array argument cannot be null");
        }

        //Ensure the action is valid
        try {
            ActionStates states = ActionStates.fromName(action);
            switch (states) {
                case pgap_GetPermissionsResponse:
                    result = getDangerousPermissionStatus(callbackContext);
                    break;
                default:
                    VV_LOGGER.logWarn(TAG, String.format("execute failed due to invalid" +
                            " action received %s", CATASTROPHIC_ERROR));
                    callbackContext.error("Invalid action");
                    result = false;
                    break;
            }
        } catch (IllegalArgumentException bae) {
            // Reached when fromName finds no matching constant, for example action "pgap_Other".
            // The exception message is logged, and the callback gets "Invalid action".
            VV_LOGGER.logWarn(TAG, String.format("execute failed due to invalid " +
                    "action received %s", bae.getMessage()));
            callbackContext.error("Invalid action");
            result = false;
        }

        return result;
    }
}
