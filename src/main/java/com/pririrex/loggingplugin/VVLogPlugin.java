/*
 * A Cordova plugin that passes log requests from the web layer to a shared VVLogger. For the one
 * recognised action, execute reads a tag, a level and a line from the arguments. Level 5 goes to
 * vvLogPerDesign with an optional status. Other levels go through logAtPerDesiredLogLevel, which
 * maps them onto VVLogger codes. Any other action name is reported through the callback's error,
 * and execute returns false.
 */
package com.pririrex.loggingplugin;

import android.content.Context;

import com.pririrex.vvlogger.VVLogger;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class VVLogPlugin extends CordovaPlugin {

    public static final String ACTION_LOG = "pgap_VVLogging";
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARN = 3;
    public static final int LEVEL_ERROR = 4;

    public static final int ARG_INDEX_THREE = 3;
    public static final int LEVEL_DEBUG = 1;

    public static  final String LOGGER_TAG_KEY = "VV_LOGGER";
    /**
     * Static, so every instance of this plugin shares one logger, and all log calls here go
     * through it.
     */
    public static final VVLogger logger = new VVLogger();
    public Context appContext = null;
    public static final int ARG_INDEX_ONE = 1;
    public static final int ARG_INDEX_TWO = 2;
    public static final int ARG_INDEX_ZERO = 0;
    public static final int VV_DESIGN_CODE = 5;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        boolean result = false;
        // This is read again from the Cordova activity on every call, and the logging branch runs
        // only when it is non-null.
        appContext = this.cordova.getActivity().getApplicationContext();
        String tag;
        int logLevel;
        String logLine;

        if (appContext != null) {

            if (ACTION_LOG.equals(action)) {
                // getString and getInt throw JSONException when the index is missing or holds the
                // wrong type, and that exception propagates out of execute.
                tag = args.getString(ARG_INDEX_ZERO);
                logLevel = args.getInt(ARG_INDEX_ONE);
                logLine = args.getString(ARG_INDEX_TWO);
                // Level 5 takes the design-specific path. optInt returns 0 when there is no fourth
                // argument, so args [tag, 5, line] log with status 0.
                if (VV_DESIGN_CODE == logLevel) {
                    int status = args.optInt(ARG_INDEX_THREE);
                    logger.vvLogPerDesign(tag, status, logLine);
                } else {
                    logAtPerDesiredLogLevel(tag , logLevel , logLine);
                }
                result = true;
            } else {
                callbackContext.error("Error Execution failed : No action");
            }
        }
        return result;
    }


    /**
     * Maps the plugin's levels 1 to 4 onto VVLogger codes. Any other value, such as 0 or 6,
     * matches no case and nothing is logged.
     */
    private void logAtPerDesiredLogLevel(String tag, int logLevel, String logLine) {
        switch (logLevel) {
            case LEVEL_INFO:
                logger.log(tag, VVLogger.INFO_CODE, logLine);
                break;
            case LEVEL_DEBUG:
                logger.log(tag, VVLogger.DEBUG_CODE, logLine);
                break;
            case LEVEL_ERROR:
                logger.log(tag, VVLogger.ERROR_CODE, logLine);
                break;
            case LEVEL_WARN:
                logger.log(tag, VVLogger.WARN_CODE, logLine);
                break;
        }
    }
}
