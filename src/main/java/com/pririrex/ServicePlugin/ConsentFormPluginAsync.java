/*
 * Cordova plugin that reads and writes a boolean skip-consent-form flag in the app's shared
 * preferences. execute turns the action name into an ActionStates constant, stores that action's
 * callback in a field and calls the matching method. The set action writes the flag at once and
 * replies OK. The check action starts CheckSkipConsentFormAsyc, which takes the value from
 * DefaultValues when that reports one is available and stores it as the flag; otherwise it reads
 * the stored flag. execute must run first, since it sets m_context, which every path uses.
 */
package com.pririrex.ServicePlugin;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.pririrex.vvlogger.VVLogger;

import app.ui.DefaultValues;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

public class ConsentFormPluginAsync extends CordovaPlugin { 

    // Getting access to pluginlogger for logging 

    public static final VVLogger m_vvLogger = new VVLogger();
    public static final String TAG = "PGAP_SERVICE_PLUGIN";
    /**
     * Set by execute just before the check task is built; the task copies it at construction, so a
     * later check call cannot redirect an earlier task's reply.
     */
    public CallbackContext m_skipConsentFormCheckCallbackContext = null;
    public CallbackContext m_setSkipConsentFormValueCallbackContext = null;
    /**
     * Refreshed on each execute call; the set method and the background task read it.
     */
    public Context m_context = null;
    public static final String SKIP_CONSENT_FORM_PREFERENCE_KEY = "SKIP_CONSENT_FORM";
    public static final String SKIP_CONSENT_FORM_TRUE = "SKIP_CONSENT_FORM_TRUE";
    public static final String SKIP_CONSENT_FORM_FALSE = "SKIP_CONSENT_FORM_FALSE";


    public enum ActionStates {

        pgap_skipConsentFormCheck,
        pgap_setSkipConsentFormValue;

        /**
         * valueOf throws IllegalArgumentException for a name with no matching constant, which
         * execute catches and turns into a false return.
         */
        public static ActionStates fromName (String value) {
            return ActionStates.valueOf(ActionStates.class, value);
        }
    }

    /**
     * Static so it works with any Context; returns the stored flag, or false when the key was
     * never written or the preferences object is null.
     */
    public static boolean skipConsentForm(Context activeObject) {

        // Mode 0 is Context.MODE_PRIVATE; every read and write here uses the same file name and
        // mode, so they share one store.
        SharedPreferences m_preferences = activeObject.getSharedPreferences("VIRTUAL_VEGA_PREFERENCES",0);
        if (m_preferences == null) {
            m_vvLogger.logDebug(TAG, "preference failed ");
            return false;
        }

        return m_preferences.getBoolean(SKIP_CONSENT_FORM_PREFERENCE_KEY,false);
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {

        m_context = cordova.getActivity().getApplicationContext();
        // Returning false from execute makes Cordova report the action as invalid to the
        // JavaScript caller.
        boolean isSuccess = true;
        m_vvLogger.logDebug(TAG,"Action received from UI :" + action);
        if(null == m_context) {
            m_vvLogger.logDebug(TAG, "execute failed due to" + "m_context value is null");
            return false;
        }

        try {
            ActionStates actionValue = ActionStates.fromName(action);
            switch(actionValue)
            {
                case pgap_skipConsentFormCheck:
                    // Must be stored before the call, because the task reads this field when it is
                    // constructed.
                    m_skipConsentFormCheckCallbackContext = callbackContext;
                    pgap_skipConsentFormCheck();
                    break;

                case pgap_setSkipConsentFormValue:
                    m_setSkipConsentFormValueCallbackContext = callbackContext;
                    // getBoolean(0) throws JSONException when the first argument is missing or not
                    // convertible to a boolean, and that propagates out of execute.
                    pgap_setSkipConsentFormValue(args.getBoolean(0));
                    break;

                default:
                    m_vvLogger.logDebug(TAG, "execute failed due to" + "invalid action received");
                    isSuccess = false;
                    break;
            }
        } catch (IllegalArgumentException e) {
            m_vvLogger.logDebug(TAG, "execute failed due to" + "invalid action received");
            return false;
        }
        return isSuccess;
    }

    public void pgap_setSkipConsentFormValue(boolean skipConsentFormValue) {

        m_vvLogger.logDebug(TAG, "Application Consent Form Launch");
        SharedPreferences m_preferences = m_context.getSharedPreferences("VIRTUAL_VEGA_PREFERENCES",0);
        if (m_preferences == null ) {
            m_vvLogger.logDebug(TAG, "preference failed ");
            PluginResult result = new PluginResult(PluginResult.Status.ERROR, SKIP_CONSENT_FORM_FALSE);
            m_setSkipConsentFormValueCallbackContext.sendPluginResult(result);
            return;
        }

        SharedPreferences.Editor editor = m_preferences.edit();

        editor.putBoolean(SKIP_CONSENT_FORM_PREFERENCE_KEY, skipConsentFormValue);
        // commit blocks until the write finishes, so the OK reply is sent only after the write
        // returns.
        editor.commit();
        PluginResult result = new PluginResult(PluginResult.Status.OK, SKIP_CONSENT_FORM_TRUE);
        m_setSkipConsentFormValueCallbackContext.sendPluginResult(result);

    }

    /**
     * Does the preference work off the UI thread. onPostExecute then replies on the UI thread to
     * the check callback that was stored when the task was created.
     */
    public class CheckSkipConsentFormAsyc extends AsyncTask<Void, Void, Boolean>
    {
        private final CallbackContext m_callbackContext = m_skipConsentFormCheckCallbackContext;

        private CheckSkipConsentFormAsyc() {}

        @Override
        public Boolean doInBackground(Void... voids) {
            m_vvLogger.logDebug(TAG, "skipConsentForm invoked :");

            // When a value is available it overrides the stored flag and is persisted, so later
            // skipConsentForm calls return it; for example, available and true stores true and
            // replies OK.
            boolean isSkipConsentFormDtFlagAvailable = (boolean)DefaultValues.defaultValue(138960, "EulaAccepted");

            if (isSkipConsentFormDtFlagAvailable) {
                boolean skipConsentFormDtFlagValue = (boolean)DefaultValues.defaultValue(211590, "EulaAccepted");

                SharedPreferences m_preferences = m_context.getSharedPreferences("VIRTUAL_VEGA_PREFERENCES", 0);
                SharedPreferences.Editor editor = m_preferences.edit();

                editor.putBoolean(SKIP_CONSENT_FORM_PREFERENCE_KEY, skipConsentFormDtFlagValue);
                editor.commit();
                return skipConsentFormDtFlagValue;
            }

            // Otherwise the stored flag is returned, or false if it was never set.
            return skipConsentForm(m_context);
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            PluginResult result = null;
            // Runs on the UI thread; true maps to OK and false to ERROR, so a false flag reaches
            // the JavaScript error callback.
            if (aBoolean) {
                m_vvLogger.logDebug(TAG, "SkipConsentForm is true");
                result = new PluginResult(PluginResult.Status.OK, SKIP_CONSENT_FORM_TRUE);
                m_callbackContext.sendPluginResult(result);
            } else {
                m_vvLogger.logDebug(TAG, "SkipConsentForm is false");
                result = new PluginResult(PluginResult.Status.ERROR, SKIP_CONSENT_FORM_FALSE);
                m_callbackContext.sendPluginResult(result);
            }
        }
    }

    public void pgap_skipConsentFormCheck() {
        m_vvLogger.logDebug(TAG, "Application Consent Form Launch");

        CheckSkipConsentFormAsyc checkSkipConsentFormAsyc = new CheckSkipConsentFormAsyc();
        // Returns at once; the reply comes later from onPostExecute, after execute has already
        // returned true to Cordova.
        checkSkipConsentFormAsyc.execute();
    }

}
