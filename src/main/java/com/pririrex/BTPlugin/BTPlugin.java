/*
 * Connects a Cordova web app to a Bluetooth device that the code calls the RF head. `execute` maps
 * each action string from JavaScript onto an initialise, discover, connect, set-QR-code or cancel
 * flow. It keeps the callback context of each flow in a field so that later results can reach it.
 * The helper reports back asynchronously through `onConnectCB` and `btDiscoveryCb`, which pick the
 * stored context, check the cancel flags and timers, and either reply or ask the helper to try
 * again. Most replies set keepCallback, so one JavaScript callback can receive several results.
 * When the `"BtDevices"` flag from `DefaultValues` is true, the flows go to
 * `RFHeadConnectionSimulator` instead of the real adapter.
 */
package com.pririrex.BTPlugin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.pririrex.bluetoothadapter.BTAdapter;
import com.pririrex.bluetoothadapter.BTAdapterException;
import com.pririrex.vvlogger.VVLogger;

import app.ui.BluetoothCallback;
import app.ui.BluetoothPluginHelper;
import app.ui.CryptoException;
import app.ui.DefaultValues;
import app.ui.QrCodeCipher;
import app.ui.SessionResultCode;

import java.io.UnsupportedEncodingException;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements `BluetoothCallback` and passes itself to `BluetoothPluginHelper.getInstance`, so the
 * helper's results come back into `onConnectCB` and `btDiscoveryCb` of this same instance and
 * share its fields.
 */
@SuppressWarnings("deprecation")
public class BTPlugin extends CordovaPlugin implements BluetoothCallback {

    /**
     * A single static logger shared by every instance. Each error and warning call passes a
     * `BTResultCodes` value as a string for the log.
     */
    public static final VVLogger VV_LOGGER = new VVLogger();

    public static final String TAG = "PGAP_BTPLUGIN";

    public static final String BLUETOOTH_TURNED_OFF = "BLUETOOTH_TURNED_OFF";
    public static final String READER_NOT_CONFIGURED = "READER_NOT_CONFIGURED";
    public static final String READER_CONFIGURED_BUT_NOT_FOUND = "READER_CONFIGURED_BUT_NOT_FOUND";
    public static final String READER_CONFIGURED_AND_FOUND = "READER_CONFIGURED_AND_FOUND";

    // Actions
    public static final String ACTION_INIT_BT_COMM = "pgap_initBTComm";
    public static final String ACTION_DISCOVER_DEVICES = "pgap_discoverDevices";
    public static final String ACTION_CONNECT_TO_RF_HEAD = "pgap_connectWithRFHead";
    public static final String ACTION_SET_QR_CODE = "pgap_setQRCode";
    public static final String ACTION_CANCEL_RETRY_TIMER = "pgap_cancelRetryTimer";

    /**
     * 120000 ms. `btDiscoveryCb` compares the time since `m_discoveryRetryTimer` against this to
     * choose between a kept-alive "no devices" reply plus another helper call, and a final error.
     */
    public static final int BT_DISCOVERY_RETRY_TIMEOUT_IN_MILLIS = 2 * 60 * 1000; // 2 minutes
    /**
     * 10000 ms. While a `BT_ERROR_DEVICE_OFF` result arrives less than this long after
     * `m_rfHeadPowerOnTimer`, `onConnectCB` waits and retries instead of reporting. With a wait of
     * about one second per retry, that allows roughly ten attempts.
     */
    public static final int BT_POWER_ON_RF_HEAD_TIMEOUT = 10 * 1000;// 10 seconds
    public static final int BT_WAIT_TIME = 1000;                    // 1 seconds
    /**
     * Request codes that `onActivityResult` matches. `turnBTOn` only ever launches the enable
     * dialog with `BT_INIT_BT_ENABLE_REQUEST`.
     */
    public static final int BT_RF_HEAD_STATUS_ENABLE_REQUEST = 1;
    public static final int BT_INIT_BT_ENABLE_REQUEST = 2;

    /**
     * One context per flow. `onConnectCB` prefers `m_connectCbContext` over `m_initBTCbContext`,
     * so the init and connect actions each clear the other to decide which caller receives
     * connection results.
     */
    public CallbackContext m_initBTCbContext = null;
    public CallbackContext m_discoverCbContext = null;
    public CallbackContext m_connectCbContext = null;

    public Context m_context = null;
    public BluetoothPluginHelper m_btHelper = null;
    public QrCodeCipher m_rfHeadEncryption = null;
    /**
     * The context of the most recent `execute` call of any action. The public `sendPluginResult`
     * overloads and `getCallbackContext` use it, so they reply to whichever action came last.
     */
    public CallbackContext callbackContext = null;
    /**
     * Holds the start time in millis of the current discovery. It starts at -1, and the cancel
     * action sets it to 0.
     */
    public long m_discoveryRetryTimer = -1;
    /**
     * Holds the time in millis when the latest connection attempt started. A value of 0 or less
     * means no power-on window is open, so `onConnectCB` reports `BT_ERROR_DEVICE_OFF` at once
     * instead of retrying.
     */
    public long m_rfHeadPowerOnTimer = -1;
    /**
     * Set by the cancel action and cleared when a new init, connect or discover action starts.
     * While set, a late callback drops its contexts and sends nothing.
     */
    public boolean m_rfHeadPowerOnTimerCancelled = false;
    public boolean m_discoveryRetryTimerCancelled = false;
    /**
     * `turnBTOn` sets both flags. The state receiver resumes `pgap_initBTComm` only when both are
     * set and the adapter reaches STATE_ON. `onActivityResult` clears `m_initBTRequested` when the
     * user declines.
     */
    public boolean m_bluetoothTurnOnRequested = false;
    public boolean m_initBTRequested = false;
    /**
     * Keeps the receiver from being registered twice, and lets `onDestroy` unregister it only when
     * it is registered. Unregistering a receiver that is not registered throws.
     */
    private boolean m_btReceiverRegistered = false;

    /**
     * Listens for adapter state changes after `pgap_initialize` registers it. This is how
     * initialisation continues once the user has agreed to turn Bluetooth on.
     */
    public BroadcastReceiver m_btStateChangeReceiver = new BroadcastReceiver() {
        @SuppressLint({ "WrongConstant", "MissingPermission" })
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                VV_LOGGER.logInfo(TAG, "Bluetooth state changed");
                // `ERROR` is the default when the extra is missing, and it matches none of the
                // branches below, so such an intent is only logged.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                VV_LOGGER.logInfo(TAG, "Bluetooth state = " + state);

                // A STATE_ON event counts as the answer to a turn-on request only when `turnBTOn`
                // asked for it. Other ON and OFF changes are just logged.
                if (m_bluetoothTurnOnRequested && BluetoothAdapter.STATE_ON == state) {

                    if (m_initBTRequested) {
                        m_initBTRequested = false;
                        pgap_initBTComm();
                    }

                    m_bluetoothTurnOnRequested = false;
                }
                else if (BluetoothAdapter.STATE_ON == state) {
                    VV_LOGGER.logInfo(TAG, "Bluetooth Turned on");
                }
                else if(BluetoothAdapter.STATE_OFF == state) {
                    VV_LOGGER.logInfo(TAG, "Bluetooth turned off");
                }
            }
        }
    };

    /**
     * Creates the context, the helper and the cipher lazily on the first call and reuses them
     * afterwards. It returns false after sending an error. It returns true when an action has
     * started, even though its real result may come later through the helper callbacks on the
     * stored context.
     */
    @Override
    @SuppressWarnings("ResourceType")
    public boolean execute(String action, JSONArray data, CallbackContext callbackContext) throws JSONException {
        VV_LOGGER.logDebug(TAG, "Action received from UI :" + action);

        // Uses the application context, which the helper and cipher can hold beyond the lifetime
        // of the activity.
        if(m_context == null) {
            m_context = cordova.getActivity().getApplicationContext();
        }

        if (m_context == null) {
            VV_LOGGER.logError(TAG, "PhoneGap plugin execute() failed  due to context null", (BTAdapter.BTResultCodes.BT_ERROR_SYSTEM_ERROR.getValue()) + "");
            sendSystemError(callbackContext, BTAdapter.BTResultCodes.BT_ERROR_SYSTEM_ERROR.name());
            return false;
        }
        try {
            if(m_btHelper == null) {
                m_btHelper = BluetoothPluginHelper.getInstance(m_context, this);
            }

            if (m_btHelper == null) {
                VV_LOGGER.logError(TAG, "BTHelper instance is null", (BTAdapter.BTResultCodes.BT_ERROR_SYSTEM_ERROR.getValue()) + "");
                sendSystemError(callbackContext, BTAdapter.BTResultCodes.BT_ERROR_SYSTEM_ERROR.name());
                return false;
            }
        }catch(BTAdapterException bte) {
            sendSystemError(callbackContext, bte.getMessage());
            return false;
        }

        // Created at most once per instance. `getRfHeadEncryption` creates it the same way if it
        // is still null.
        if (m_rfHeadEncryption == null) {
           m_rfHeadEncryption = (QrCodeCipher)QrCodeCipher.staticDispatch
                    (157918, m_context);
        }

        // Stored before the dispatch, so every action, including one that is not recognised,
        // replaces the context that the public `sendPluginResult` overloads use.
        this.callbackContext = callbackContext;
        if (ACTION_INIT_BT_COMM.equals(action)) {
            // Clearing `m_connectCbContext` makes `onConnectCB` send connection results for this
            // flow to `m_initBTCbContext`. Clearing the cancel flag re-enables those results after
            // an earlier cancel.
            VV_LOGGER.logDebug(TAG, "ACTION_INIT_BT_COMM started");
            m_rfHeadPowerOnTimerCancelled = false;
            m_connectCbContext = null;
            VV_LOGGER.logInfo(TAG, "Initialize BT");
            m_initBTCbContext = callbackContext;
            pgap_initialize();
            return true;
        }

        else if (ACTION_DISCOVER_DEVICES.equals(action)) {
            // Clears the cancel flag so that `btDiscoveryCb` reports again for this new discovery.
            m_discoveryRetryTimerCancelled = false;
            m_discoverCbContext = callbackContext;
            pgap_discoverDevices();
            VV_LOGGER.logInfo(TAG, "BT Discover devices started");
            return true;
        }

        else if (ACTION_CONNECT_TO_RF_HEAD.equals(action)) {
            // Expects `data` to hold the device address and then a boolean. A missing or mistyped
            // entry throws `JSONException` out of `execute`. Clearing `m_initBTCbContext` sends
            // the connection results to this caller only.
            m_rfHeadPowerOnTimerCancelled = false;
            String deviceAddress = data.getString(0);
            boolean updateStore = data.getBoolean(1);
            m_connectCbContext = callbackContext;
            m_initBTCbContext = null;
            pgap_connectWithRfHead(deviceAddress, updateStore);
            VV_LOGGER.logInfo(TAG, "BT Connection to RF Head started");
            return true;

        }

        else if (ACTION_SET_QR_CODE.equals(action)) {
            VV_LOGGER.logDebug(TAG, "Set QR code action");
            String qrCode = data.getString(0);
            // The error code is looked up before the try block, so both failure branches report
            // the same code through `error()`. On success the reply has no payload.
            int invalidQRCodeErrCode = (Integer)SessionResultCode.BT_ERROR_INVALID_QR_CODE
                    .invoke(246325);
            try {
                m_rfHeadEncryption.setQrCode(qrCode.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                VV_LOGGER.logError("PGAP_BTPLUGIN","UnsupportedEncodingException in ACTION_SET_QR_CODE: " + e.getMessage(), (BTAdapter.BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue()) + "");
                callbackContext.error(Integer.toString(invalidQRCodeErrCode));
                return false;
            } catch (CryptoException e) {
                VV_LOGGER.logError("PGAP_BTPLUGIN","SecurityException in ACTION_SET_QR_CODE: " + e.getMessage(), (BTAdapter.BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue()) + "");
                callbackContext.error(Integer.toString(invalidQRCodeErrCode));
                return false;
            }
            callbackContext.success();
            return true;
        }
        else if (ACTION_CANCEL_RETRY_TIMER.equals(action)) {

            // In device simulation mode the call is routed to RFHeadConnectionSimulator
            if((Boolean) DefaultValues.defaultValue(138960, "BtDevices"))
            {
                DefaultValues.defaultValue(312644, "RFHeadConnectionSimulator", "cancelRetryTimer", new Object[0]);
            }
            else {
                ((Integer) m_btHelper.invoke(192640)).intValue();
            }

            // Zeroing the timers and setting the cancel flags makes a later `onConnectCB` or
            // `btDiscoveryCb` drop its contexts silently. The cancel itself is acknowledged at
            // once.
            m_rfHeadPowerOnTimer = 0;
            m_rfHeadPowerOnTimerCancelled = true;
            m_discoveryRetryTimerCancelled = true;
            m_discoveryRetryTimer = 0;
            callbackContext.success();
            return true;
        }


        // An action name that matches none of the constants ends here.
        callbackContext.error("Execution failed : No action");
        return false;
    }

    /* If there is a PluginResult sent directly by the plugin
     * instead of sending a callback to the js module
     */
    public CallbackContext getCallbackContext()
    {
        return callbackContext;
    }
    
    /**
     * Same lazy creation as in `execute`. It uses `m_context`, which is only set once `execute`
     * has run.
     */
    public QrCodeCipher getRfHeadEncryption() {
        if(m_rfHeadEncryption == null ) {
            m_rfHeadEncryption = (QrCodeCipher)QrCodeCipher.staticDispatch
                    (157918, m_context);
        }
        return m_rfHeadEncryption;
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in `pgap_initialize` when the plugin is destroyed.
        if (m_btReceiverRegistered) {
            cordova.getActivity().unregisterReceiver(m_btStateChangeReceiver);
            m_btReceiverRegistered = false;
        }
        super.onDestroy();
    }

    /**
     * Handles only the outcome of the enable-Bluetooth dialog that `turnBTOn` starts, and only
     * when the user declines. Acceptance is handled in the state receiver when the adapter reaches
     * STATE_ON.
     */
    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {

        VV_LOGGER.logDebug(TAG, "onActivityResult: requestCode: " + requestCode
                + " , resultCode: " + resultCode);

        if (BT_RF_HEAD_STATUS_ENABLE_REQUEST == requestCode) {

            if (Activity.RESULT_OK != resultCode) {
                m_initBTRequested = false;
            }
        }
        else if (BT_INIT_BT_ENABLE_REQUEST == requestCode) {

            if (Activity.RESULT_OK != resultCode) {
                // Sends the error as `{"result": code}` without keepCallback, which ends the init
                // callback. It then clears the context and the pending flag so that a later
                // STATE_ON does not resume initialisation.
                JSONObject result = new JSONObject();

                try {
                    result.put("result", ((Integer) SessionResultCode.BT_ERROR_HOST_BLUETOOTH_OFF
                            .invoke(91583)).intValue());
                }
                catch(JSONException e) {
                    VV_LOGGER.logWarn(TAG, "JSONException " + e.getMessage(), (BTAdapter.BTResultCodes.BT_ERROR_RECOVERABLE.getValue()) + "");
                }

                m_initBTCbContext.error(result);
                m_initBTCbContext = null;
                m_initBTRequested = false;
            }
        }
    }

    /**
     * Prepares the adapter before communication starts. In simulator mode it passes control to the
     * simulator. Otherwise it registers the state receiver and either starts `pgap_initBTComm` at
     * once or, when Bluetooth is off, waits for the user through `turnBTOn`.
     */
    private void pgap_initialize() {

        VV_LOGGER.logDebug(TAG, "pgap_initialize invoked");

        if((Boolean) DefaultValues.defaultValue(138960, "BtDevices"))
        {
            DefaultValues.defaultValue(312644, "RFHeadConnectionSimulator", "initialize", new Object[]{this});
            return;
        }

        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        // `getDefaultAdapter` returns null on hardware without Bluetooth, so initialisation fails
        // with the system error.
        if (bt == null) {
            VV_LOGGER.logError(TAG,"PhoneGap initialization failed due to invalid adapter ",
                    (BTAdapter.BTResultCodes.BT_ERROR_SYSTEM_ERROR.getValue())+"");
            sendSystemError(m_initBTCbContext, BTAdapter.BTResultCodes.BT_ERROR_SYSTEM_ERROR.name());
            return;
        }

        // Registered on the activity and only once per plugin instance. `onDestroy` removes it.
        if (!m_btReceiverRegistered) {
            IntentFilter radioIntentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            cordova.getActivity().registerReceiver(m_btStateChangeReceiver, radioIntentFilter);
            m_btReceiverRegistered = true;
        }

        // Returns here without replying. The flow continues in the state receiver after the
        // adapter turns on, or ends in `onActivityResult` if the user declines.
        if (!bt.isEnabled()) {
            VV_LOGGER.logWarn(TAG, "Bluetooth not enabled", (BTAdapter.BTResultCodes.BT_ERROR_RECOVERABLE.getValue()) + "");
            turnBTOn("pgap_initBTComm");
            return;
        }
        VV_LOGGER.logDebug(TAG, "Init BT Communication started");
        pgap_initBTComm();
    }

    /**
     * Connects to the device that the helper has stored, or tells the init caller that no valid
     * device is stored. Its results go to `m_initBTCbContext`, either here or later through
     * `onConnectCB`.
     */
    private void pgap_initBTComm() {

        // In simulator mode, `pgap_initialize` has already handed this flow to the simulator, and
        // the receiver path also stops here.
        if((Boolean) DefaultValues.defaultValue(138960, "BtDevices"))
        {
            return;
        }

        VV_LOGGER.logDebug(TAG, "Start of BT Comm initiated");
        String deviceAddress = (String) m_btHelper
                .invoke(230543);
        VV_LOGGER.logDebug(TAG, "Stored BT Device is:" + deviceAddress);

        JSONObject result = new JSONObject();

        // Example: a stored value of any prefix followed by `"AA:BB:CC:DD:EE:FF"`, which is 17
        // characters, reduces to just that address.
        if (deviceAddress != null && !deviceAddress.isEmpty()) {
            int deviceLength = deviceAddress.length();
            // The MAC address is stored in the last 17 characters
            deviceAddress = deviceAddress.substring(deviceLength - 17);
        }
        
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // `checkBluetoothAddress` accepts only the colon-separated form with upper-case hex, and
        // it rejects null. A stored lower-case address therefore takes the "no device" branch.
        if (BluetoothAdapter.checkBluetoothAddress(deviceAddress)) {
            BluetoothDevice device = adapter.getRemoteDevice(deviceAddress);
            VV_LOGGER.logDebug(TAG,"pgap_initBTComm: got BT device");
            m_btHelper.invoke(208440,device);
            // The power-on window starts before the connection attempt, so `BT_ERROR_DEVICE_OFF`
            // results in `onConnectCB` are timed from this moment.
            m_rfHeadPowerOnTimer = System.currentTimeMillis();

            ((Integer) m_btHelper.invoke(243167)).intValue();
        }
        else {
            VV_LOGGER.logDebug(TAG, "pgap_initBTComm: No valid BT device stored.");
            try {
                result.put("result", BTAdapter.BTResultCodes.BT_ERROR_NO_DEVICES_FOUND
                        .getValue());
            }
            catch(JSONException e) {
                VV_LOGGER.logWarn(TAG, "JSONException " + e.getMessage(), (BTAdapter.BTResultCodes.BT_ERROR_RECOVERABLE.getValue()) + "");
            }

            // keepCallback leaves the init callback open, so the same JavaScript caller can
            // receive a later result after discovery or a connect action.
            PluginResult pluginResult = new PluginResult(PluginResult.Status.ERROR,result);
            pluginResult.setKeepCallback(true);
            m_initBTCbContext.sendPluginResult(pluginResult);
        }   
    }

    /**
     * Starts a discovery. The outcome arrives in `btDiscoveryCb`, which measures its retry window
     * from the timestamp set here.
     */
    private void pgap_discoverDevices() {

        VV_LOGGER.logInfo(TAG, "Start of Device discovery initiated");

        if((Boolean) DefaultValues.defaultValue(138960, "BtDevices"))
        {
            DefaultValues.defaultValue(312644, "RFHeadConnectionSimulator", "startDeviceDiscovery", new Object[0]);
            return;
        }

        m_discoveryRetryTimer = System.currentTimeMillis();
        m_btHelper.invoke(312656);
    }

    /**
     * With a non-empty address, the helper must first accept it. On refusal the caller gets
     * `BT_ERROR_INVALID_PARAM` and the flow stops. With a null or empty address, no store step
     * runs and the connection starts directly. Results arrive in `onConnectCB` through
     * `m_connectCbContext`.
     */
    private void pgap_connectWithRfHead(String deviceAddress, boolean updateStore) {
        VV_LOGGER.logDebug(TAG, "Start of BT connection initiated: " + deviceAddress);

        if((Boolean) DefaultValues.defaultValue(138960, "BtDevices"))
        {
           DefaultValues.defaultValue(312644, "RFHeadConnectionSimulator", "connectWithRFHead", new Object[0]);
           return;
        }

        if(null != deviceAddress && deviceAddress.length() > 0) {
            boolean result = (Boolean)m_btHelper.invoke(258971,deviceAddress);

            if (!result) {
                VV_LOGGER.logWarn(TAG, "Unable to store device details. Cannot proceed for connection", (BTAdapter.BTResultCodes.BT_ERROR_RECOVERABLE.getValue()) + "");
                m_connectCbContext.error(BTAdapter.BTResultCodes.BT_ERROR_INVALID_PARAM.getValue());
                return;
            }
            m_btHelper.invoke(271601, deviceAddress);
        }

        // Starts the power-on window that the `BT_ERROR_DEVICE_OFF` retry logic in `onConnectCB`
        // measures against.
        m_rfHeadPowerOnTimer = System.currentTimeMillis();
        ((Integer) m_btHelper.invoke(224219)).intValue();
    }

    /**
     * Registers this plugin for activity results so that `onActivityResult` receives the dialog
     * outcome. Only the init action string launches the system enable dialog. Any other string
     * only sets `m_bluetoothTurnOnRequested`.
     */
    private void turnBTOn(String action) {

        VV_LOGGER.logDebug(TAG, "turnBTOn method invoked");
        Intent requestBTEnableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);

        cordova.setActivityResultCallback( this );
        m_bluetoothTurnOnRequested = true;

        if (action.equalsIgnoreCase(ACTION_INIT_BT_COMM)) {
            cordova.getActivity().startActivityForResult(requestBTEnableIntent, BT_INIT_BT_ENABLE_REQUEST);
            m_initBTRequested = true;
        }

    }

    /**
     * Turns each device into a `[name, address]` pair at the same index as in the input. A null
     * array gives an empty array. A null entry is skipped, and the `JSONArray` then fills that
     * index with null when a later index is set. For example, `[d0, null, d2]` gives `[[n0,a0],
     * null, [n2,a2]]`.
     */
    private JSONArray arrayToJSONArray(BluetoothDevice[] devices) {
        JSONArray results = new JSONArray();

        if (devices == null) {
            return results;
        }

        for (int i = 0; i < devices.length; i++) {
            try {
                if (null == devices[i]) {
                    continue;
                }
                JSONArray deviceDetails = new JSONArray();
                deviceDetails.put(0, devices[i].getName());
                deviceDetails.put(1, devices[i].getAddress());
                results.put(i, deviceDetails);
            } catch (JSONException e) {
                VV_LOGGER.logWarn(TAG, "JSONException " + e.getMessage(), (BTAdapter.BTResultCodes.BT_ERROR_RECOVERABLE.getValue()) + "");
            }
        }

        return results;
    }

    /**
     * Public overloads for replying to the context of the most recent `execute` call. keepCallback
     * lets more results follow on the same callback.
     */
    public void sendPluginResult( boolean success, int value) {
        PluginResult pluginResult = new PluginResult(getPluginStatus(success), value);
        pluginResult.setKeepCallback(true);
        callbackContext.sendPluginResult(pluginResult);
    }

    private PluginResult.Status getPluginStatus(boolean success) {
        return success ? PluginResult.Status.OK : PluginResult.Status.ERROR;
    }

    /**
     * Same as the public overload, but sends to a given context. `onConnectCB` uses it to reply to
     * the init or connect caller specifically.
     */
    private void sendPluginResult(boolean success, int value,CallbackContext cbContext) {
        PluginResult pluginResult = new PluginResult(getPluginStatus(success), value);
        pluginResult.setKeepCallback(true);
        cbContext.sendPluginResult(pluginResult);
    }

    public void sendPluginResult(boolean success, JSONObject jsonObj ) {
        PluginResult pluginResult = new PluginResult(getPluginStatus(success), jsonObj);
        pluginResult.setKeepCallback(true);
        callbackContext.sendPluginResult(pluginResult);
    }

    /**
     * A value equal to the system-error name, ignoring case, is sent unchanged. Anything else gets
     * a prefix, so the message `"timeout"` becomes `"Execution failed : timeout"`.
     */
    private void sendSystemError(CallbackContext ctx, String svalue) {
        if(svalue.equalsIgnoreCase(BTAdapter.BTResultCodes.BT_ERROR_SYSTEM_ERROR.name())) {
            ctx.error(BTAdapter.BTResultCodes.BT_ERROR_SYSTEM_ERROR.name());
        }
        else {
            ctx.error("Execution failed : " + svalue);
        }
    }

    /**
     * Handles each connection result from the helper. It drops the result if cancelled, and
     * otherwise replies to the connect context, or to the init context if there is no connect
     * context. Replies to the connect flow carry bare integers. Replies to the init flow carry
     * `{"result": code}` objects, so JavaScript receives different shapes.
     */
    @Override
    public void onConnectCB(int connectionResult) {
        
        if((Boolean) DefaultValues.defaultValue(138960, "BtDevices"))
        {
            return;
        }

        JSONObject result = new JSONObject();

        VV_LOGGER.logDebug(TAG, "onConnectCB: " + connectionResult);
        // After a cancel, both contexts are cleared. Any later result for either flow is then
        // ignored until a new action sets a context again.
        if (m_rfHeadPowerOnTimerCancelled) {
          VV_LOGGER.logDebug(TAG, "onConnectCB: Already cancelled");
          m_connectCbContext = null;
          m_initBTCbContext = null;
          return;
        }
        if (null != m_connectCbContext) {

            VV_LOGGER.logDebug(TAG, "onConnectCB: m_connectCbContext will be used for callbacks");

            if (BTAdapter.BTResultCodes.BT_CONNECTION_SUCCESS.getValue()
                    == connectionResult) {
                VV_LOGGER.logInfo(TAG, "BT Connection is successful");
                // Zeroing the timer closes the power-on window, so a later `BT_ERROR_DEVICE_OFF`
                // is reported immediately instead of being retried.
                m_rfHeadPowerOnTimer = 0;
                sendPluginResult(true, (Integer)SessionResultCode.BT_SESSION_CREATE_SUCCESS
                        .invoke(50529),m_connectCbContext);
            }
            else if (BTAdapter.BTResultCodes.BT_ERROR_SESSION_CREATE_FAILED.getValue()
                    == connectionResult) {
                VV_LOGGER.logError(TAG, "Session key failed", (BTAdapter.BTResultCodes.BT_ERROR_SYSTEM_ERROR.getValue()) + "");
                sendPluginResult(false, (Integer) SessionResultCode.BT_ERROR_INVALID_QR_CODE
                        .invoke(75793), m_connectCbContext);
            }
            else if (BTAdapter.BTResultCodes.BT_SESSION_CREATE_SUCCESS.getValue()
                    == connectionResult) {
                VV_LOGGER.logInfo(TAG, "Session key established");
                m_rfHeadPowerOnTimer = 0;
                sendPluginResult(true, (Integer)SessionResultCode.BT_SESSION_CREATE_SUCCESS
                        .invoke(116847),m_connectCbContext);
            }
            else if (BTAdapter.BTResultCodes.BT_ERROR_DEVICE_OFF.getValue()
                    == connectionResult) {

                // Example of the window: the attempt started at t=0. A DEVICE_OFF result at 3500
                // ms gives an elapsed time below 10000, so the code waits and retries. A
                // DEVICE_OFF result at 10200 ms zeroes the timer and reports the link-key error.
                if (m_rfHeadPowerOnTimer <= 0) {

                    VV_LOGGER.logError(TAG, "Received error :" + connectionResult, (BTAdapter.BTResultCodes.BT_ERROR_SYSTEM_ERROR.getValue()) + "");

                    // `error()` sends without keepCallback, which ends the JavaScript callback for
                    // this connection.
                    m_connectCbContext.error(connectionResult);

                }
                else {
                    if (BT_POWER_ON_RF_HEAD_TIMEOUT
                            > (System.currentTimeMillis() - m_rfHeadPowerOnTimer)) {
                      
                        try {
                            // The sleep blocks whichever thread delivers this callback for about a
                            // second before the helper is asked again.
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            VV_LOGGER.logError(TAG,"InterruptedException " + e.getMessage(), (BTAdapter.BTResultCodes.BT_ERROR_SYSTEM_ERROR.getValue()) + "");
                        }
                        ((Integer) m_btHelper.invoke(60003)).intValue();

                    } else {
                        m_rfHeadPowerOnTimer = 0;
                        sendPluginResult(false,BTAdapter.BTResultCodes.
                                        BT_ERROR_LINK_KEY_OBSELETE.getValue(),
                                m_connectCbContext);
                    }
                }
            }
            else {
                VV_LOGGER.logError(TAG, "Reporting error : " + connectionResult, (BTAdapter.BTResultCodes.BT_ERROR_SYSTEM_ERROR.getValue()) + "");
                sendPluginResult(false, connectionResult,m_connectCbContext);
            }
        }
        else if (null != m_initBTCbContext) {

            VV_LOGGER.logDebug(TAG, "onConnectCB: m_initBTCbContext will be used for callbacks");

            if (BTAdapter.BTResultCodes.BT_CONNECTION_SUCCESS.getValue()
                    == connectionResult) {
                VV_LOGGER.logInfo(TAG, "BT Connection is successful");

                sendPluginResult(true, (Integer)SessionResultCode.BT_SESSION_CREATE_SUCCESS
                        .invoke(116847),m_initBTCbContext);
            }
            else if (BTAdapter.BTResultCodes.BT_ERROR_SESSION_CREATE_FAILED.getValue()
                    == connectionResult) {
                VV_LOGGER.logError(TAG, "Session key failed", (BTAdapter.BTResultCodes.BT_ERROR_SYSTEM_ERROR.getValue()) + "");
                try {
                    result.put("result", ((Integer) SessionResultCode.BT_ERROR_INVALID_QR_CODE
                            .invoke(268431)).intValue());
                } catch (JSONException e) {
                    VV_LOGGER.logWarn(TAG, "JSONException " + e.getMessage(), (BTAdapter.BTResultCodes.BT_ERROR_RECOVERABLE.getValue()) + "");
                }

                PluginResult pluginResult = new PluginResult(PluginResult.Status.ERROR,result);
                pluginResult.setKeepCallback(true);
                m_initBTCbContext.sendPluginResult(pluginResult);
            }
            else if (BTAdapter.BTResultCodes.BT_SESSION_CREATE_SUCCESS.getValue()
                    == connectionResult) {
                VV_LOGGER.logInfo(TAG, "Session key established");
                sendPluginResult(true, (Integer)SessionResultCode.BT_SESSION_CREATE_SUCCESS
                        .invoke(217903),m_initBTCbContext);
            }
            else if (BTAdapter.BTResultCodes.BT_ERROR_DEVICE_OFF.getValue()
                    == connectionResult) {

                // When no power-on window is open, the device-off code is reported at once as
                // `{"result": code}` without keepCallback.
                if (m_rfHeadPowerOnTimer <= 0) {

                    VV_LOGGER.logError(TAG, "Received error :" + connectionResult, (BTAdapter.BTResultCodes.BT_ERROR_SYSTEM_ERROR.getValue()) + "");

                    try {
                        result.put("result", connectionResult);
                    }
                    catch(JSONException e) {
                        VV_LOGGER.logWarn(TAG, "JSONException " + e.getMessage(), (BTAdapter.BTResultCodes.BT_ERROR_RECOVERABLE.getValue()) + "");
                    }

                    m_initBTCbContext.error(result);

                } else {
                    // Same ten-second retry window as in the connect branch. Here the expiry is
                    // reported with the session code for an expired RF-head connection timer, and
                    // the callback stays open.
                    if (BT_POWER_ON_RF_HEAD_TIMEOUT
                            > (System.currentTimeMillis() - m_rfHeadPowerOnTimer)) {
                      
                        try {
                            Thread.sleep(BT_WAIT_TIME);
                        } catch (InterruptedException e) {
                            VV_LOGGER.logError(TAG,"InterruptedException " + e.getMessage(), (BTAdapter.BTResultCodes.BT_ERROR_SYSTEM_ERROR.getValue()) + "");
                        }
                        
                        ((Integer) m_btHelper.invoke(312643)).intValue();

                    } else {
                        m_rfHeadPowerOnTimer = 0;

                        JSONObject jsonObj = new JSONObject();

                        try {
                            jsonObj.put("result", ((Integer) SessionResultCode.BT_RF_HEAD_CONNECTION_TIMER_EXPIRED
                                        .invoke(72635)).intValue());
                        }
                        catch(JSONException e) {
                            VV_LOGGER.logWarn(TAG, "JSONException " + e.getMessage(), (BTAdapter.BTResultCodes.BT_ERROR_RECOVERABLE.getValue()) + "");
                        }

                        PluginResult pluginResult = new PluginResult(PluginResult.Status.ERROR, jsonObj);
                        pluginResult.setKeepCallback(true);
                        m_initBTCbContext.sendPluginResult(pluginResult);
                    }
                }
            }
            else {
                // Any other result code is passed to JavaScript unchanged inside `{"result":
                // code}`, and the init callback stays open.
                JSONObject jsonObj = new JSONObject();

                try {
                    jsonObj.put("result", connectionResult);
                }
                catch(JSONException e) {
                    VV_LOGGER.logWarn(TAG, "JSONException " + e.getMessage(), (BTAdapter.BTResultCodes.BT_ERROR_RECOVERABLE.getValue()) + "");
                }

                PluginResult pluginResult = new PluginResult(PluginResult.Status.ERROR, jsonObj);
                pluginResult.setKeepCallback(true);
                m_initBTCbContext.sendPluginResult(pluginResult);
            }
        }
    }

    /**
     * Handles a discovery result. The result may lead straight to a connection with a stored or
     * newly stored device, or it returns the device list to the discover caller. An empty result
     * is retried within the two-minute window and fails after it.
     */
    @Override
    public void btDiscoveryCb(BluetoothDevice[] devices) {

        if((Boolean) DefaultValues.defaultValue(138960, "BtDevices"))
        {
            return;
        }

        JSONArray deviceDetails;
        VV_LOGGER.logDebug(TAG, "btDiscoveryCb: " + (devices == null ? 0 : devices.length));
        
        // Recreates the helper if the callback arrives while the field is null. A failure is only
        // logged.
        if(m_btHelper == null) {
            try {
                m_btHelper = BluetoothPluginHelper.getInstance(m_context, this);
            }
            catch(BTAdapterException bte) {
                VV_LOGGER.logWarn(TAG,"Could not create BTHelper instance", (BTAdapter.BTResultCodes.BT_ERROR_SYSTEM_ERROR.getValue()) + "");
            }
        }

        // After a cancel the discover context is cleared, and nothing is reported for this or
        // later discovery results until a new discover action runs.
        if (m_discoveryRetryTimerCancelled) {
          VV_LOGGER.logDebug(TAG, "Discovery retry timer cancelled");
          m_discoverCbContext = null;
          return;
        }
        String storedAddress = (String) m_btHelper
                .invoke(28431);
        VV_LOGGER.logDebug(TAG, "Stored Address is : " + storedAddress);

        BluetoothDevice remoteDevice = (BluetoothDevice)m_btHelper
                .invoke(274749, storedAddress);

        if ((null != devices) && (0 != devices.length))
        {
            boolean storeFilled = false;

            // With exactly one device found, a stored device that the helper resolves is connected
            // directly. If none resolves and the helper check on the stored address is true, the
            // found device is stored and connected. Otherwise the single device is returned as a
            // list.
            if (1 == devices.length) {

                if(remoteDevice != null) {
                    m_btHelper.invoke(22118, remoteDevice);
                    m_rfHeadPowerOnTimer = System.currentTimeMillis();

                    ((Integer) m_btHelper.invoke(135795)).intValue();
                }
                else {
                    storeFilled = (Boolean) m_btHelper.invoke(208438
                            , storedAddress);
                    if (storeFilled) {
                        m_btHelper.invoke(44224, devices[0]);

                        boolean result1 = (Boolean)m_btHelper.invoke(186337, devices[0].getAddress());

                        // The helper refused the found device's address, so the connection cannot
                        // proceed, and the discover caller gets `BT_ERROR_INVALID_PARAM` without
                        // keepCallback.
                        if (!result1) {
                            VV_LOGGER.logWarn(TAG, "Unable to store device details. Cannot proceed for connection", (BTAdapter.BTResultCodes.BT_ERROR_RECOVERABLE.getValue()) + "");
                            m_discoverCbContext.error(BTAdapter.BTResultCodes
                                    .BT_ERROR_INVALID_PARAM.getValue());
                            return;
                        }

                        m_rfHeadPowerOnTimer = System.currentTimeMillis();

                        ((Integer) m_btHelper.invoke(3159)).intValue();
                    }
                    else {
                        deviceDetails = arrayToJSONArray(devices);
                        m_discoverCbContext.success(deviceDetails);
                    }
                }
            }
            else {
                // With several devices found, a connection starts only if the stored device
                // resolves and the helper confirms it is among them. Otherwise the caller chooses
                // from the list.
                if (null != remoteDevice) {

                    boolean deviceFound = (Boolean) m_btHelper
                            .invoke(233703
                                    , new Object[] {devices, remoteDevice});

                    if (deviceFound) {
                        m_btHelper.invoke(224230, remoteDevice);
                        m_rfHeadPowerOnTimer = System.currentTimeMillis();
                        ((Integer) m_btHelper.invoke(246325)).intValue();
                    }
                    else {
                        deviceDetails = arrayToJSONArray(devices);
                        m_discoverCbContext.success(deviceDetails);
                    }
                } else {
                    // No stored device available, so only report the discovered devices
                    deviceDetails = arrayToJSONArray(devices);
                    m_discoverCbContext.success(deviceDetails);
                }
            }
        }
        else if (BT_DISCOVERY_RETRY_TIMEOUT_IN_MILLIS > (System.currentTimeMillis() - m_discoveryRetryTimer)) {
            PluginResult pluginResult = new PluginResult(PluginResult.Status.ERROR,
                    BTAdapter.BTResultCodes.BT_ERROR_NO_DEVICES_FOUND.getValue());
            pluginResult.setKeepCallback(true);
            m_discoverCbContext.sendPluginResult(pluginResult);

            m_btHelper.invoke(91596);
        }
        else {
            m_btHelper.invoke(9490);

            m_discoverCbContext.error(((Integer)SessionResultCode.
                    BT_RF_HEAD_POWER_ON_TIMER_EXPIRED.invoke(126321)).intValue());
        }
    }
}
