/*
 * Connects a Cordova JavaScript front end to a bound background service and to firmware, network
 * and self-test helpers, and answers through CallbackContext objects kept in fields. execute maps
 * each action name to an ActionStates value, stores that action's callback and starts the work.
 * Results come back later through mHandler (replies from the service), through the AsyncTask inner
 * classes, and through the ProgressCallbacks, SelfTestCallback and firmware-progress callback
 * methods. Pre-interrogation runs as a chain: TC service start, firmware compatibility check under
 * a two-second timer, RF head battery check, network check, credential and certificate fetch,
 * affiliated-device request, auto ID, then device app. Intermediate updates use keepCallback so
 * one JavaScript callback hears many steps, while error() or success() ends it. The
 * pgap_startServices action must run first, because it creates m_selfTest and m_swUpdateAdapter
 * and binds the service that m_outMessenger needs.
 */
package com.pririrex.ServicePlugin;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.provider.Settings;
import android.view.WindowManager;

import com.pririrex.bluetoothadapter.BTAdapter;
import com.pririrex.bluetoothadapter.BTAdapterException;
import com.pririrex.networkadapter.NWProxy;
import com.pririrex.servicecontroller.ServiceController;
import com.pririrex.softwareupdate.SoftwareUpdateAdapter;
import com.pririrex.vvlogger.VVLogger;

import app.ui.AffiliatedDevProxy;
import app.ui.BluetoothPluginHelper;
import app.ui.ConfigWriter;
import app.ui.DefaultValues;
import app.ui.NetworkAdapter;
import app.ui.ProgressCallbacks;
import app.ui.SelfTest;
import app.ui.SelfTestCallback;

import java.util.Date;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *This class implements the PhoneGap plugin.
 *
 */
public class ServicePluginAsync extends CordovaPlugin implements ProgressCallbacks,SelfTestCallback, SoftwareUpdateAdapter.IRfHeadFWUpdateProgress
{
	/**
	 * Messenger to the bound service. onServiceConnected sets it and onServiceDisconnected clears
	 * it. While it is null, pgap_sendMessage logs and drops every request, so a message sent
	 * before the service connects is lost rather than queued.
	 */
	public Messenger m_outMessenger = null;
	/**
	 * Static, so one logger is shared by this plugin and all of its inner task and callback
	 * classes.
	 */
	public static final VVLogger VV_LOGGER = new VVLogger();
	public static final String TAG = "PGAP_SERVICE_PLUGIN";
	/**
	 * Bundle key under which each reply from the service names its step; mHandler maps its value
	 * to HandlerMessageStates. Outgoing requests use a different key, "messageRequest".
	 */
	public static final String ACTION_KEY = "action";
	/**
	 * Reassigned to the application context at the start of every execute call. The helpers below
	 * read it without a null check, so they rely on execute having run at least once.
	 */
	public Context m_context = null; //Application Context
	/**
	 * Each callback field holds the CallbackContext of the most recent JavaScript call of its
	 * action. A repeat call replaces it, so later results reach only the newest caller. This one
	 * receives service connection, web plugin and self-test results.
	 */
	public CallbackContext m_startServiceCallbackContext = null;//callback references to send the status back to the javascript interface
	/**
	 * Receives every step of the pre-interrogation chain, from TC service start through battery,
	 * network, affiliated devices, auto ID and device app. Steps report with keepCallback; a
	 * failed step calls error() and ends it.
	 */
	public CallbackContext m_preInterrogateCbContext = null;
	public CallbackContext m_stopSvcCbContext = null;
	public CallbackContext m_networkUploadCbContext = null;
	public CallbackContext m_cancelAutoIdCbContext = null;
	public CallbackContext m_cancelNetworkUploadCbContext = null;
	public CallbackContext m_cancelNetworkUploadWaitCbContext = null;
	public CallbackContext m_lastTransmissionCbContext = null;
	public CallbackContext m_appUpdateCbContext = null;
	public CallbackContext m_firmwareUpdateBackCbContext = null;
	public CallbackContext m_firmwareUpdateCbContext = null;
	public CallbackContext m_firmwareUpdateUpdaterCbContext = null;
	public CallbackContext m_resetOrientation = null;
	/**
	 * Static, so the callback registered by the pgap_onStop action is shared by every instance of
	 * the plugin; sendStopEvent reads it.
	 */
	public static CallbackContext m_onStopRegisterCbContext = null;
	public CallbackContext m_webSocketStatusContext = null;
	public CallbackContext m_cancelRequestAffDevContext = null;

	/**
	 * Tick interval in milliseconds for FirmwareCheckTimer; onTick ignores the ticks.
	 */
	public static final long INTERVAL = 1000L;
	/**
	 * Length in milliseconds of the firmware check timeout. RFHeadSelfTestThread also sleeps this
	 * long on its override branch.
	 */
	public static final long TIMER_2_SEC = 2000L;

	/**
	 * Set on the first pgap_stopServices action and never reset. Only that first call sends the
	 * stop message; every later call just answers success at once.
	 */
	public boolean m_stopServiceCalled = false;
	/**
	 * Set from JavaScript by pgap_updatePauseState; true while the app is in the background.
	 * checkUSBDebugger and the FIRMWARE_UPDATE_COMPLETE branch take different paths on it.
	 */
	public boolean m_isPaused = false;
	/**
	 * Set true only by FirmwareCheckTimer.onFinish, that is, when two seconds pass before
	 * RFHeadSelfTestThread finishes. Its onPostExecute then reports a timeout instead of the
	 * check's status.
	 */
	public boolean m_isTimeoutOccurred = false;
	/**
	 * Replaced on each TC_SERVICE_COMPLETED reply, just before the self-test task starts, so that
	 * task's onPostExecute always has a timer to cancel.
	 */
	public FirmwareCheckTimer m_firmwareCheckTimer = null;
	/**
	 * True from startAutoId sending its request until any auto-ID reply arrives. pgap_cancelAutoId
	 * reads it to choose between asking the service to cancel and answering that nothing can be
	 * cancelled.
	 */
	public boolean m_isAutoIdRunning = false;
	/**
	 * Set by pgap_cancelAutoId. It is consumed by startAutoId, which then cancels instead of
	 * starting, and cleared by cancelAutoId and startTCService replies.
	 */
	public boolean m_isAutoIdCancelRequested = false;

	/**
	 * m_selfTest and m_swUpdateAdapter are created together by the pgap_startServices action.
	 * Before that action, the tasks that check them return null or an error code.
	 */
	public SelfTest m_selfTest = null;
	public SoftwareUpdateAdapter m_swUpdateAdapter = null;
	public AssetManager m_assetManager = null;
	/**
	 * Created anew for each affiliated-device request; pgap_cancelRequestAffDev does nothing while
	 * it is null.
	 */
	public AffiliatedDevProxy nwAffiliatedDevProxy= null;
	public NWProxy m_networkProxy = null;
	/**
	 * Filled by fetchCredentialsAndCertificate and handed to the affiliated-device proxy and to
	 * the network upload. The upload action nulls both right after use, so a later upload needs a
	 * fresh fetch.
	 */
	public byte[] m_credentials = null;

	public String m_certificate = null;
	/**
	 * Dialog from pgap_backBtn, kept so the pgap_backBtnDismissDialog action can close it.
	 */
	public AlertDialog m_alertDialog = null;
	/**
	 * Most recent developer-options dialog. checkUSBDebugger checks whether it is still showing
	 * when the app goes to the background.
	 */
	public AlertDialog m_devOptionAlertDialog = null;
	public AlertDialog.Builder devOptionAlertDialogBuilder = null;
	/**
	 * Value of the "status" field in the JSON sent to m_lastTransmissionCbContext, on both success
	 * and failure.
	 */
	public static final String LAST_TRANSMISSION_DATE_STATUS = "lastSuccessfulTransmissionDate";

	public static final String END_CERTIFICATE_TAG = "-----END CERTIFICATE-----";
	/**
	 * Equals the 25-character length of END_CERTIFICATE_TAG, so adding it to the tag's start index
	 * points just past the tag's last dash.
	 */
	public static final int CERTIFICATE_END_INCREMENT = 25;
	/**
	 * Name and key pairs that the config getters pass together to NetworkAdapter.dispatch when no
	 * DefaultValues override applies; their debug logs call this source a config file.
	 */
	public static final String MDT_ANDROID_APP_MODEL = "MDTAndroidAppModel";
	public static final String MDT_ANDROID_APP_MODEL_NUMBER = "number";
	public static final String ENROLLLINK_SUPPORTED = "EnrollLinkSupported";
	public static final String ENROLLLINK_SUPPORTED_FLAG = "flag";
  public static final String MYCARELINKSMART_INFORMATION = "MyCareLinkSmartInformation";
  public static final String MYCARELINKSMART_INFORMATION_URL = "url";

	public static final String PUSH_NOTIFICATIONS_SUPPORTED = "PushNotificationsSupported";

	public static final String PUSH_NOTIFICATIONS_SUPPORTED_FLAG = "flag";

	public static final String PUSH_NOTIFICATIONS_REGION_SUPPORTED = "RegionCode";
	public static final String PUSH_NOTIFICATIONS_REGION_SUPPORTED_FLAG = "regionCode";

  public static final String UDI_NUMBER = "AndroidUDI";

  public static final String UDI_NUMBER_VALUE = "udiNumber";

  /**
   * Marks a timeout for the firmware compatibility check. Only onFinish acts: it sets
   * m_isTimeoutOccurred. RFHeadSelfTestThread.onPostExecute cancels the timer, so the flag is set
   * only if the check outlasts TIMER_2_SEC. Example: a check taking 2.5 s lets onFinish fire at 2
   * s, and the result is reported as FIRMWARE_UPDATE_TIMEOUT with value 2112.
   */
  public class FirmwareCheckTimer extends CountDownTimer
	{

		public FirmwareCheckTimer(long millisInFuture, long countDownInterval)
		{
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish()
		{
			VV_LOGGER.logDebug(TAG, "FirmwareCheckTimer onFinish invoked");
			m_isTimeoutOccurred = true;
		}

		@Override
		public void onTick(long millisUntilFinished)
		{
			// Nothing to do on each tick.
		}
	}

	//Method to create the JSObject
	private JSONObject createJSONObject(String statusMsg, int errorMsg){
		// Builds {"status": statusMsg, "value": errorMsg}; for example ("UPDATE_FIRMWARE", 0)
		// gives {"status":"UPDATE_FIRMWARE","value":0}. It returns null only when put throws
		// JSONException, which is why every caller checks for null and returns without answering
		// JavaScript.
		VV_LOGGER.logDebug(TAG, "Inside createJSONObject method");
		JSONObject obj =null;
		try {
			 obj = new JSONObject();
			 obj.put("status", statusMsg);
			 obj.put("value", errorMsg);
		}
		catch (JSONException e) {
			VV_LOGGER.logError(TAG, "import createJSONObject failed due to JSONException", "2316");
		}
		return obj;
	}

	/**
	 * Runs one firmware write in the background. It starts at the given UpdateUpdaterStates and
	 * passes this plugin as the progress listener, so progress arrives in
	 * onFirmwareUpdateProgressCb. onPostExecute handles only the final result code.
	 */
	public class UpdateFirmwareThread extends AsyncTask<Void, Void,Integer>{
		public SoftwareUpdateAdapter.UpdateUpdaterStates updateState = SoftwareUpdateAdapter.UpdateUpdaterStates.WRITE_NORMAL_TELEM_APP_IMAGE;

		public UpdateFirmwareThread (SoftwareUpdateAdapter.UpdateUpdaterStates states){
			updateState = states;
		}
		@Override
		public Integer doInBackground(final Void... params)
		{
			VV_LOGGER.logInfo(TAG, "Firmware Check Started");
			VV_LOGGER.logDebug(TAG, "UpdateFirmwareThread started");
			// When the DefaultValues check for "FirmwareUpdateStatus" is true, the result comes
			// from DefaultValues.defaultValue(312644, "FirmwareUpdateSimulator", "updateFirmware",
			// this plugin) and the adapter is not called.
			if ((boolean) DefaultValues.defaultValue(138960, "FirmwareUpdateStatus"))
			{
				return (Integer) DefaultValues.defaultValue(312644, "FirmwareUpdateSimulator", "updateFirmware",
						new Object[]{ServicePluginAsync.this});
			}
			// m_selfTest and m_swUpdateAdapter are set together, so a null m_selfTest means
			// pgap_startServices has not run; the task then ends with a null result.
			if (m_selfTest == null)
			{
				VV_LOGGER.logDebug(TAG,
					"UpdateFirmwareThread failed to execute due to invalid m_selfTest");
				return null;
			}
			VV_LOGGER.logInfo(TAG, "Current FW Update State m_fw_update_state = " + updateState);

			// Blocks this background thread until the adapter returns a result code. Progress
			// events are delivered through the plugin, which implements IRfHeadFWUpdateProgress.
			return m_swUpdateAdapter.updateRFHeadFirmware(updateState,ServicePluginAsync.this);
		}

		@Override
		public void onPostExecute(final Integer result)
		{
			super.onPostExecute(result);
			VV_LOGGER.logDebug(TAG, "Firmware update has been completed and returned :"+result);
			
			// Only the codes 8009, 8218 and 7015 are acted on. Each stops the TC service and sends
			// FIRMWARE_UPDATE_ERROR_MSG with the code as "value" through error(), which ends the
			// firmware callback. Any other result sends nothing here and leaves reporting to the
			// progress callback.
			if(result.intValue() == 8009){
				VV_LOGGER.logError(TAG, "Upload error occurred while firmware updating", "8009");
				ServiceController.stopTCService();
				String status =SoftwareUpdateAdapter.FirmwareUpdateProgressStates.FIRMWARE_UPDATE_ERROR_MSG.toString();
				JSONObject jsObject = createJSONObject(status,8009);
				if(jsObject == null){
					VV_LOGGER.logError(TAG, "FirmwareUpdateProgressCb failed due to invalid jsObject", "2316");
					return;
				}
				m_firmwareUpdateCbContext.error(jsObject);
			} else if (result.intValue() == 8218){
				VV_LOGGER.logDebug(TAG, "Upload error occurred while firmware updating");
				ServiceController.stopTCService();
				String status =SoftwareUpdateAdapter.FirmwareUpdateProgressStates.FIRMWARE_UPDATE_ERROR_MSG.toString();
				JSONObject jsObject = createJSONObject(status,8218);
				if(jsObject == null){
					VV_LOGGER.logError(TAG, "FirmwareUpdateProgressCb failed due to invalid jsObject", "2316");
					return;
				}
				m_firmwareUpdateCbContext.error(jsObject);
			}else if (result.intValue() == 7015){
				ServiceController.stopTCService();
				VV_LOGGER.logDebug(TAG, "Upload error occurred while firmware updating");
				String status =SoftwareUpdateAdapter.FirmwareUpdateProgressStates.FIRMWARE_UPDATE_ERROR_MSG.toString();
				JSONObject jsObject = createJSONObject(status,7015);
				if(jsObject == null){
					VV_LOGGER.logError(TAG, "FirmwareUpdateProgressCb failed due to invalid jsObject", "2316");
					return;
				}
				m_firmwareUpdateCbContext.error(jsObject);
			}
		}
	}

	/**
	 * Reads the RF head battery level and decides the next step. checkState carries the firmware
	 * status that led here: RFHeadSelfTestThread passes 100, 102 or 103, and the foreground
	 * firmware-complete path passes 100. With a medium reading, 102 and 103 ask JavaScript for an
	 * update, while 100 moves on to the network check.
	 */
	public class CheckBatteryStateThread extends AsyncTask<Void, Integer, Integer>{
		public Integer checkState = 100;

		public CheckBatteryStateThread (Integer state){
			checkState = state;
		}

		@Override
		public Integer doInBackground(final Void... params) {
			VV_LOGGER.logDebug(TAG, "CheckBatteryStateThread started");
			// Starts at the invalid level, so a BTAdapterException leaves this value and
			// onPostExecute takes the invalid-state branch.
			int batteryStatus = BTAdapter.BTBatteryLevel.BT_BATTERY_LEVEL_INVALID
					.getValue();
		    //check if simulator is enabled
			if ((boolean) DefaultValues.defaultValue(138960, "BtDevices")) {
				// On this override branch the level is forced to medium and checkState to 100, so
				// the chain skips any firmware update and goes straight on to the network check.
				// Example: a task started with 102 is reset to 100 here.
				batteryStatus = RfHeadBatteryLevel
						.getLevelValue(RfHeadBatteryLevel.RF_HEAD_BATTERY_MEDIUM);
				checkState = 100;
			} else {
				try {
					// Queries the battery level through the Bluetooth helper; its Object result is
					// cast to int.
					batteryStatus = (int) BluetoothPluginHelper
							.getInstance(m_context, null).invoke(205274);
				} catch (BTAdapterException e) {
					VV_LOGGER.logWarn(TAG, "CheckBatteryStateThread failed due to BTAdapterException", "2316");
				}
			}
			return batteryStatus;
		}
		@Override
		public void onPostExecute(Integer status) {

			super.onPostExecute(status);


			// When DefaultValues.defaultValue(192647) is true, the reading can be replaced: for
			// checkState 100 by the after-update override, and for 102 by the before-update
			// override. Each replacement applies only when its own 138960 check is true; 103 has
			// no override.
			if ((boolean) DefaultValues.defaultValue(192647))
			{
				if (checkState == 100) {
					if ((boolean) DefaultValues.defaultValue(138960, "RfHeadBatteryStateCheckAfterFirmwareUpdate")) {
						status = (Integer) DefaultValues.defaultValue(9479, "RfHeadBatteryStateCheckAfterFirmwareUpdate");
					}
				} else if (checkState == 102) {
					if ((boolean) DefaultValues.defaultValue(138960, "RfHeadBatteryStateCheckBeforeFirmwareUpdate")) {
						status = (Integer) DefaultValues.defaultValue(9479, "RfHeadBatteryStateCheckBeforeFirmwareUpdate");
					}
				}

			}

			VV_LOGGER.logInfo(TAG,"Battery Status is "+status);

			VV_LOGGER.logDebug(TAG, "Received Battery Status as - onPostExecute "+status);
			// Only two readings have their own branches, low and medium. Every other value,
			// including one from a failed read, ends the chain through the invalid-state error.
			if(RfHeadBatteryLevel.getLevelValue(RfHeadBatteryLevel.RF_HEAD_BATTERY_LOW) == status.intValue()){

				VV_LOGGER.logError(TAG, "RF head batteries are low", "3253");
				ServiceController.stopTCService();
				String JSStatus = "ERROR_RF_HEAD_BATTERIES_LOW";
				JSONObject jsObject = createJSONObject(JSStatus,3253);
				if(jsObject == null){
					VV_LOGGER.logError(TAG, "progressUploadCb failed due to invalid jsObject", "2316");
					return;
				}
				// error() ends the pre-interrogation callback, so JavaScript must start the chain
				// again.
				m_preInterrogateCbContext.error(jsObject);

			}else if(BTAdapter.BTBatteryLevel.BT_BATTERY_LEVEL_MEDIUM.getValue() == status.intValue()){
				VV_LOGGER.logDebug(TAG, "RF head batteries are not low");

				String JSStatus = "RF_HEAD_BATTERIES_NOT_LOW";
				// The medium reading is first reported as a kept OK result, then the checkState
				// branches decide what follows.
				PluginResult progressResponse = new PluginResult(PluginResult.Status.OK,JSStatus);
				progressResponse.setKeepCallback(true);

				m_preInterrogateCbContext.sendPluginResult(progressResponse);
				// For 102 and 103 the request for a firmware or updater update goes out with ERROR
				// status but keepCallback set. JavaScript learns which update to run while the
				// callback stays open for later steps.
				if (checkState == 102){
					VV_LOGGER.logDebug(TAG, "Batteries are not low and firmware update is required");
					JSONObject jsObject = createJSONObject("UPDATE_FIRMWARE",0);
					if(jsObject == null){
						VV_LOGGER.logError(TAG, "FW_UPDATE_REQUIRED", "2316");
						return;
					}

					PluginResult response = new PluginResult(
							PluginResult.Status.ERROR,jsObject);
					response.setKeepCallback(true);
					m_preInterrogateCbContext.sendPluginResult(response);
				} else if (checkState == 103){
					VV_LOGGER.logDebug(TAG, "Batteries are not low and Updater update is required");
					JSONObject jsObject = createJSONObject("UPDATE_UPDATER",0);
					if(jsObject == null){
						VV_LOGGER.logError(TAG, "FW_UPDATER_UPDATE_REQUIRED", "2316");
						return;
					}
					PluginResult response = new PluginResult(
							PluginResult.Status.ERROR,jsObject);
					response.setKeepCallback(true);
					m_preInterrogateCbContext.sendPluginResult(response);
				}else if (100 == checkState){
					VV_LOGGER.logDebug(TAG, "RF Batteries are not low, RF Head FW is also upto date."  +
							" Now proceeding to checkwifi/cellular and proceed");
				    checkUSBDebugger(m_preInterrogateCbContext);
					pgap_checkWifiNetworkAvailable();

				}
			}else{
				VV_LOGGER.logError(TAG, "Batteries state is invalid", "2316");
				ServiceController.stopTCService();
				String JSStatus = "RF_HEAD_BATTERIES_INVALID_STATE";
				JSONObject jsObject = createJSONObject(JSStatus,2316);
				if(jsObject == null){
					VV_LOGGER.logError(TAG, "JSONObject creation failed", "2316");
					return;
				}
				m_preInterrogateCbContext.error(jsObject);
			}
		}
	}

	/**
	 * Creates a new task on each call, because an AsyncTask instance can be executed only once.
	 */
	private void pgap_checkBatteryStatus(Integer state){
		CheckBatteryStateThread checkBatteryState = new CheckBatteryStateThread(state);
		checkBatteryState.execute();
	}

	/**
	 * Runs the firmware compatibility check and routes its status. It is started only from the
	 * TC_SERVICE_COMPLETED reply, after FirmwareCheckTimer has been started, and it races that
	 * timer.
	 */
	public class RFHeadSelfTestThread extends AsyncTask<Void, Void,Integer>{

		private RFHeadSelfTestThread(){}

		@Override
		public Integer doInBackground(final Void... params) {

			VV_LOGGER.logDebug(TAG, "RFHeadSelfTestThread started");
			// On the override branch the task sleeps TIMER_2_SEC, clears the timeout flag and
			// returns the configured status. onPostExecute clears the flag again for this branch,
			// so the override path never reports a timeout.
			if ((boolean) DefaultValues.defaultValue(138960, "FirmwareCompatibilityCheck"))
			{
					try
					{
						Thread.sleep(TIMER_2_SEC);
					}
					catch (InterruptedException e)
					{
						VV_LOGGER.logError(TAG , "Exception in Thread " + e.toString());
					}
					m_isTimeoutOccurred = false;

					return (int) DefaultValues.defaultValue(9479, "FirmwareCompatibilityCheck");
			}	
			else{
				if(m_selfTest == null){
					VV_LOGGER.logError(TAG, "RFHeadSelfTestThread failed to execute due to invalid m_selfTest","2316");
					return null;
				}
				if (m_swUpdateAdapter == null)
				{
					VV_LOGGER.logError(TAG, "RFHead SelfTest Thread failed to null sw updater","2316");
					return null;
				}
				// Runs the compatibility check on this background thread; its status code picks
				// the branch in onPostExecute.
				return m_swUpdateAdapter.checkForFirmwareCompatibility();
			}	
		}		
		@Override
		public void onPostExecute(final Integer status)
		{
			super.onPostExecute(status);
			// Cancels the timer before reading the flag, so onFinish cannot set
			// m_isTimeoutOccurred after the result is in.
			m_firmwareCheckTimer.cancel();
			if ((boolean) DefaultValues.defaultValue(138960, "FirmwareCompatibilityCheck"))
			{
				//Reset firm ware check flag.
				m_isTimeoutOccurred = false;
			}
			// A timeout is reported as FIRMWARE_UPDATE_TIMEOUT with value 2112 only when the
			// BtDevices check is false; otherwise the status is handled as if no timeout had
			// happened.
			if ((m_isTimeoutOccurred==true) && !((boolean)
					DefaultValues.defaultValue(138960, "BtDevices")))
			{
				JSONObject jsObject = createJSONObject("FIRMWARE_UPDATE_TIMEOUT",2112);
				if(jsObject == null){
					VV_LOGGER.logError(TAG, "RFHeadSelfTestThread failed due to invalid jsObject", "2316");
					return;
				}
				if(m_preInterrogateCbContext == null)
				{
					VV_LOGGER.logError(TAG, "RFHead SelfTest Thread failed due to invalid callback context","2316");
					return;
				}
				m_preInterrogateCbContext.error(jsObject);	
			}
			else if (status == 102 || status == 103) {
				// 102 and 103 both go to the battery check with the same code. That task later
				// tells JavaScript to update the firmware (102) or the updater (103) if the
				// batteries are fine.
				VV_LOGGER.logInfo(TAG, "Firmware update required");
				pgap_checkBatteryStatus(status);
			} else if( status == 101 ) {
				// Status 101 stops the TC service and shows the update dialog with Update and Exit
				// buttons; the pre-interrogation callback gets no answer on this path.
				VV_LOGGER.logDebug(TAG, "Inside RFHeadSelfTestThread and app update is required");
				ServiceController.stopTCService();
				showUpdateDialog(true);
			}
			else if( status == 8218) {
				// 8218, 8009 and 7015 each stop the TC service and end the pre-interrogation
				// callback with FIRMWARE_UPDATE_ERROR_MSG and that code.
				ServiceController.stopTCService();
				VV_LOGGER.logDebug(TAG, "Inside RFHeadSelfTestThread and FIRMWARE_UPDATE_GENERAL_ERROR occured");
				String statusMsg = SoftwareUpdateAdapter.FirmwareUpdateProgressStates.FIRMWARE_UPDATE_ERROR_MSG.toString();
				JSONObject jsObject = createJSONObject(statusMsg,8218);
				if (jsObject == null){
					VV_LOGGER.logError(TAG, "FirmwareUpdateProgressCb failed due to invalid jsObject", "2316");
					return;
				}
				m_preInterrogateCbContext.error(jsObject);
			}
			else if( status == 8009) {
				ServiceController.stopTCService();
				VV_LOGGER.logDebug(TAG, "Inside RFHeadSelfTestThread and FILE_READ_ERROR occured");
				String statusMsg = SoftwareUpdateAdapter.FirmwareUpdateProgressStates.FIRMWARE_UPDATE_ERROR_MSG.toString();
				JSONObject jsObject = createJSONObject(statusMsg,8009);
				if (jsObject == null){
					VV_LOGGER.logError(TAG, "FirmwareUpdateProgressCb failed due to invalid jsObject", "2316");
					return;
				}
				m_preInterrogateCbContext.error(jsObject);
			}
			else if( status == 7015) {
				ServiceController.stopTCService();
				VV_LOGGER.logDebug(TAG, "Inside RFHeadSelfTestThread and FIRMWARE_UPDATE_NATIVE_ERROR occured");
				String statusMsg = SoftwareUpdateAdapter.FirmwareUpdateProgressStates.FIRMWARE_UPDATE_ERROR_MSG.toString();
				JSONObject jsObject = createJSONObject(statusMsg,7015);
				if (jsObject == null){
					VV_LOGGER.logError(TAG, "FirmwareUpdateProgressCb failed due to invalid jsObject", "2316");
					return;
				}
				m_preInterrogateCbContext.error(jsObject);
			}
			else if( status == 100){
				// Status 100 (firmware up to date) is reported to JavaScript as the kept number
				// 100, and then the battery check runs with checkState 100.
				VV_LOGGER.logDebug(TAG, "Inside RFHeadSelfTestThread and firmware is up to date");
				PluginResult progressResponse = new PluginResult(PluginResult.Status.OK,100);
				progressResponse.setKeepCallback(true);
				m_preInterrogateCbContext.sendPluginResult(progressResponse);
				VV_LOGGER.logInfo(TAG, "Firmware is up to date. Check battery status ");
				pgap_checkBatteryStatus(status);
			}
		}	
	}
	private void pgap_preInterrogate(){
		// Only sends the request. The reply arrives in mHandler under startTCService, and
		// TC_SERVICE_COMPLETED there starts the rest of the chain.
		VV_LOGGER.logDebug(TAG, "Start of pre-interrogation initiated");
		pgap_sendMessage("startTCService");
	}
	/**
	*This method is handling the received message from javascript and handling the requests.
	*/

	public Handler mHandler = new Handler()
	{
		// Handles the service's replies. pgap_startServices puts a Messenger around this Handler
		// into the bind intent. Each message Bundle names a HandlerMessageStates value under
		// ACTION_KEY plus a statusMessage. A name that is not a constant makes fromName throw
		// IllegalArgumentException, which the catch at the end only logs, so nothing is sent to
		// JavaScript.
		@Override
		public void handleMessage(final Message msg)
		{
			String statusMsg;

			JSONObject jsObject;
			PluginResult progressResponse;
			Bundle data = msg.getData();
			//handling invalid message,as it may result in null pointer exception .this  check is added.
			if (data == null)
			{
				return;
			}
			try
			 {
				HandlerMessageStates handlerAction = HandlerMessageStates.fromName(data.getString(ACTION_KEY));

				switch (handlerAction)
				{
					case startAutoId:
						statusMsg = data.getString("statusMessage");
						// Each auto-ID reply is matched by statusMessage ignoring case.
						// AUTO_ID_STARTED is reported as a kept OK result, and on the BtDevices
						// override path the simulator's onAutoIdStarted hook is also called
						// through DefaultValues.
						if(statusMsg.equalsIgnoreCase("AUTO_ID_STARTED")){
							//The AutoID has been started
							VV_LOGGER.logDebug(TAG, "Auto ID Initiated");
							progressResponse = new PluginResult(PluginResult.Status.OK,"AUTO_ID_STARTED");
							progressResponse.setKeepCallback(true);
							m_preInterrogateCbContext.sendPluginResult(progressResponse);
							if ((boolean) DefaultValues.defaultValue(138960, "BtDevices")) {
								DefaultValues.defaultValue(312644,
										"RFHeadConnectionSimulator",
										"onAutoIdStarted", new Object[0]);
							}
						}
						else if(statusMsg.equalsIgnoreCase("AUTO_ID_COMPLETED"))
						{
							VV_LOGGER.logInfo(TAG, "Auto ID Completed - Succesfully");
							// Credentials and certificate are fetched again after auto ID unless
							// either override check is true. The device app request follows, and
							// its reply returns to this handler under startDeviceApp.
							if(!(boolean) DefaultValues.defaultValue(138960, "BtDevices") && !(Boolean) DefaultValues.defaultValue(138960, "SimulateInterrogation")) {
								fetchCredentialsAndCertificate();
							}
							
							progressResponse = new PluginResult(PluginResult.Status.OK,"AUTO_ID_COMPLETED");
							progressResponse.setKeepCallback(true);
							m_preInterrogateCbContext.sendPluginResult(progressResponse);
							m_isAutoIdRunning = false;
							pgap_sendMessage("startDeviceApp");	
						}else if (statusMsg.equalsIgnoreCase("ERROR_AUTOID_MEMORY_ALLOCATION_FAILED")){
							// Every failure branch clears m_isAutoIdRunning before reporting, so a
							// later pgap_cancelAutoId answers AUTO_ID_CANNOT_BE_CANCELLED. Generic
							// failures send ERRORS_AUTO_ID with 2316; specific ones send their own
							// status name and code through error().
							m_isAutoIdRunning = false;
							VV_LOGGER.logError(TAG, "Auto ID execution error: ERROR_AUTOID_MEMORY_ALLOCATION_FAILED", "2316");
							jsObject = createJSONObject("ERRORS_AUTO_ID",2316);
							if(jsObject == null){
								VV_LOGGER.logDebug(TAG, "Unable to create json object for sending autoid");
								return;
							}
							m_preInterrogateCbContext.error(jsObject);	
						}else if (statusMsg.equalsIgnoreCase("ERROR_INIT_TELEMETRY_CONNECTION_FAILED")){
							m_isAutoIdRunning = false;
							VV_LOGGER.logError(TAG, "Auto ID execution error: ERROR_INIT_TELEMETRY_CONNECTION_FAILED", "2316");
							jsObject = createJSONObject("ERRORS_AUTO_ID",2316);
							if(jsObject == null){
								VV_LOGGER.logDebug(TAG, "Unable to create json object for sending autoid");
								return;
							}
							m_preInterrogateCbContext.error(jsObject);	
						}else if (statusMsg.equalsIgnoreCase("ERROR_AUTO_ID_RUN_FAIL")){
							m_isAutoIdRunning = false;
							VV_LOGGER.logError(TAG, "Auto ID execution error: ERROR_AUTO_ID_RUN_FAIL", "2316");
							jsObject = createJSONObject("ERRORS_AUTO_ID",2316);
							if(jsObject == null){
								VV_LOGGER.logDebug(TAG, "Unable to create json object for sending autoid");
								return;
							}
							m_preInterrogateCbContext.error(jsObject);								
						}else if (statusMsg.equalsIgnoreCase("ERROR_AUTO_ID_FAIL_DEVPATH")){
							m_isAutoIdRunning = false;
							VV_LOGGER.logError(TAG, "Auto ID execution error: ERROR_AUTO_ID_FAIL_DEVPATH", "2316");
							jsObject = createJSONObject("ERRORS_AUTO_ID",2316);
							if(jsObject == null){
								VV_LOGGER.logDebug(TAG, "Unable to create json object for sending autoid");
								return;
							}
							m_preInterrogateCbContext.error(jsObject);								
						}else if (statusMsg.equalsIgnoreCase("ERROR_AUTO_ID_MULTIPLE_DEVICES_FOUND")){
							m_isAutoIdRunning = false;

							VV_LOGGER.logDebug(TAG, "Auto ID multiple devices found error 8239");
							jsObject = createJSONObject("ERROR_AUTO_ID_MULTIPLE_DEVICES_FOUND",8239);
							if(jsObject == null)
							{
								VV_LOGGER.logError(TAG, "Auto ID Completed - Multiple Devices Found", "8239");
								return;
							}
							m_preInterrogateCbContext.error(jsObject);
						}else if (statusMsg.equalsIgnoreCase("ERROR_AUTO_ID_NO_DEVICE_FOUND")){
							m_isAutoIdRunning = false;
							VV_LOGGER.logDebug(TAG, "Auto ID No device Found found error ERROR_AUTO_ID_NO_DEVICE_FOUND");
							VV_LOGGER.logError(TAG, "Auto ID Completed - No device found", "3517");
							jsObject = createJSONObject("ERROR_AUTO_ID_NO_DEVICE_FOUND",3517);
							if(jsObject == null)
							{
								VV_LOGGER.logError(TAG, "Auto ID Completed - No device found", "3517");
								return;
							}
							m_preInterrogateCbContext.error(jsObject);
						}else if (statusMsg.equalsIgnoreCase("ERROR_AUTO_ID_FAIL")){

							m_isAutoIdRunning = false;
							VV_LOGGER.logWarn(TAG, "Auto ID Completed - Failed:Auto ID execution error", "2316");

							jsObject = createJSONObject("ERRORS_AUTO_ID",2316);
							if(jsObject == null){
								VV_LOGGER.logError(TAG, "Auto ID execution error", "2316");
								return;
							}
							m_preInterrogateCbContext.error(jsObject);
						}else if (statusMsg.equalsIgnoreCase("ERROR_AUTO_ID_UNSUPPORTED_DEVICE_FOUND")){
							m_isAutoIdRunning = false;
							VV_LOGGER.logWarn(TAG, "Auto ID Completed - Failed:Unsupported device found error","8239");

							jsObject = createJSONObject("ERROR_AUTO_ID_UNSUPPORTED_DEVICE_FOUND",8239);
							if(jsObject == null){
								VV_LOGGER.logError(TAG, "Auto ID Completed - Failed:Unsupported device found error","8239");
								return;
							}
							m_preInterrogateCbContext.error(jsObject);
						}else if (statusMsg.equalsIgnoreCase("ERROR_AUTO_ID_DEVICE_FOUND_NO_AFFILIATION")){
							m_isAutoIdRunning = false;
							VV_LOGGER.logWarn(TAG, "Auto ID Completed - Failed:Device was found, but not affiliated - ","8225");

							jsObject = createJSONObject("ERROR_AUTO_ID_DEVICE_FOUND_NO_AFFILIATION",8225);
							if(jsObject == null){
								VV_LOGGER.logError(TAG, "Auto ID Completed - Failed:Device was found, but not affiliated - ","8225");
								return;
							}
							m_preInterrogateCbContext.error(jsObject);
						}else if (statusMsg.equalsIgnoreCase("ERROR_AUTOID_BLUETOOTHLOST")){
							m_isAutoIdRunning = false;
							VV_LOGGER.logError(TAG, "Auto ID RF Head Bluetooth Lost", "3269");

							jsObject = createJSONObject("ERROR_AUTOID_BLUETOOTHLOST",3269);
							if(jsObject == null){
								VV_LOGGER.logError(TAG, "Auto ID RF Head Bluetooth Lost", "3269");
								return;
							}
							m_preInterrogateCbContext.error(jsObject);
						}else if (statusMsg.equalsIgnoreCase("ERROR_RF_HEAD_BATTERIES_LOW")){
							m_isAutoIdRunning = false;
							VV_LOGGER.logError(TAG, "Auto ID RF Head Battery Low Error ", "3253");

							jsObject = createJSONObject("ERROR_RF_HEAD_BATTERIES_LOW",3253);
							if(jsObject == null){
								VV_LOGGER.logError(TAG, "Auto ID RF head Battery low", "3253");
								return;
							}
							m_preInterrogateCbContext.error(jsObject);
						}else{
							// Any status not matched above is also treated as a failure and ends
							// the pre-interrogation callback with ERRORS_AUTO_ID and 2316.
							m_isAutoIdRunning = false;
							VV_LOGGER.logError(TAG, "Auto ID not started", "2316");

							jsObject = createJSONObject("ERRORS_AUTO_ID",2316);
							if(jsObject == null){
								VV_LOGGER.logDebug(TAG, "Unable to create json object for sending autoid");
								return;
							}
							m_preInterrogateCbContext.error(jsObject);
						}
						break;
					case cancelAutoId:
						// Both auto-ID flags are cleared whatever the reply says. Only
						// AUTO_ID_CANCEL_FAILED and AUTO_ID_CANCELLED are forwarded; any other
						// status leaves m_cancelAutoIdCbContext unanswered.
						m_isAutoIdRunning = false;
						m_isAutoIdCancelRequested = false;
						statusMsg = data.getString("statusMessage");
						if(statusMsg.equalsIgnoreCase("AUTO_ID_CANCEL_FAILED")){
							VV_LOGGER.logDebug(TAG, "Auto id cancel failed to initiate");
							PluginResult pluginR = new PluginResult(PluginResult.Status.ERROR,"AUTO_ID_CANCEL_FAILED");
							pluginR.setKeepCallback(true);
							m_cancelAutoIdCbContext.sendPluginResult(pluginR);
						}else if(statusMsg.equalsIgnoreCase("AUTO_ID_CANCELLED")){
							VV_LOGGER.logInfo(TAG, "Auto ID Cancel Succeeded");
							PluginResult pluginR = new PluginResult(PluginResult.Status.OK,"AUTO_ID_CANCELLED");
							pluginR.setKeepCallback(true);
							m_cancelAutoIdCbContext.sendPluginResult(pluginR);
						}
						break;
					case cancelNWUploadWait:
						// Only NETWORK_UPLOAD_WAIT_CANCELLED is forwarded; other statuses are
						// ignored.
						statusMsg = data.getString("statusMessage");
						if(statusMsg.equalsIgnoreCase("NETWORK_UPLOAD_WAIT_CANCELLED")){
							VV_LOGGER.logInfo(TAG, "Network upload wait Cancelled Succeeded");
							PluginResult pluginR = new PluginResult(PluginResult.Status.OK,"NETWORK_UPLOAD_WAIT_CANCELLED");
							pluginR.setKeepCallback(true);
							m_cancelNetworkUploadWaitCbContext.sendPluginResult(pluginR);
						}
						break;
					case startDeviceApp:
						statusMsg = data.getString("statusMessage");
						// DEVICE_APP_STARTED is forwarded. On the BtDevices override path
						// DEVICE_APP_COMPLETED is also reported at once and startDeviceApp is sent
						// again. Failures use ERROR with keepCallback instead of error(), so the
						// callback stays open.
						if (statusMsg.equalsIgnoreCase("DEVICE_APP_STARTED")) {
							VV_LOGGER.logDebug(TAG, "Device app initiated");
							progressResponse = new PluginResult(PluginResult.Status.OK,"DEVICE_APP_STARTED");
							progressResponse.setKeepCallback(true);
							m_preInterrogateCbContext.sendPluginResult(progressResponse);

							if ((boolean) DefaultValues.defaultValue(138960, "BtDevices")) {
						        progressResponse = new PluginResult(
								PluginResult.Status.OK,
								"DEVICE_APP_COMPLETED");
					     		progressResponse.setKeepCallback(true);
								m_preInterrogateCbContext.sendPluginResult(progressResponse);
								m_isAutoIdRunning = false;
								pgap_sendMessage("startDeviceApp");
							}
						}
						else if (statusMsg.equalsIgnoreCase("DEVICE_APP_COMPLETED"))
						{
							VV_LOGGER.logDebug(TAG,"Device app started ");
							progressResponse = new PluginResult(PluginResult.Status.OK,"DEVICE_APP_COMPLETED");
							progressResponse.setKeepCallback(true);
							m_preInterrogateCbContext.sendPluginResult(progressResponse);
						}
						else if (statusMsg.equalsIgnoreCase("ERROR_DEVICE_APP_FAILED"))
						{
							VV_LOGGER.logDebug(TAG,"Device app started ");
							progressResponse = new PluginResult(PluginResult.Status.ERROR,"ERROR_DEVICE_APP_FAILED");
							progressResponse.setKeepCallback(true);
							m_preInterrogateCbContext.sendPluginResult(progressResponse);
						}
						else{
							VV_LOGGER.logDebug(TAG,"Device app not started ");
							progressResponse = new PluginResult(PluginResult.Status.ERROR,"ERROR_DEVICE_APP_FAILED");
							progressResponse.setKeepCallback(true);
							m_preInterrogateCbContext.sendPluginResult(progressResponse);
						}
						break;
					case startWebplugin:
						 // Web plugin replies go to the start-services callback, not the
						 // pre-interrogation one; any status other than the two success values is
						 // reported as ERROR_WEB_SOCKET_SERVICE_FAILED.
						 statusMsg = data.getString("statusMessage");
						if (statusMsg.equalsIgnoreCase("WEB_SOCKET_SERVER_STARTED")) {
							VV_LOGGER.logDebug(TAG, "Web socket server initiated");
							progressResponse = new PluginResult(PluginResult.Status.OK,"WEB_SOCKET_SERVER_STARTED");
							progressResponse.setKeepCallback(true);
							m_startServiceCallbackContext.sendPluginResult(progressResponse);
						}
						else if (statusMsg.equalsIgnoreCase("WEB_SOCKET_SERVER_COMPLETED"))
						{
							VV_LOGGER.logDebug(TAG,"Web socket server completed ");
							progressResponse = new PluginResult(PluginResult.Status.OK,"WEB_SOCKET_SERVER_COMPLETED");
							progressResponse.setKeepCallback(true);
							m_startServiceCallbackContext.sendPluginResult(progressResponse);
						}
						else if (statusMsg.equalsIgnoreCase("ERROR_WEB_SOCKET_SERVICE_FAILED"))
						{
							VV_LOGGER.logError(TAG,"Web socket server failed ", "2316");
							progressResponse = new PluginResult(PluginResult.Status.ERROR,"ERROR_WEB_SOCKET_SERVICE_FAILED");
							progressResponse.setKeepCallback(true);
							m_startServiceCallbackContext.sendPluginResult(progressResponse);
						}
						else{
							VV_LOGGER.logError(TAG,"Web socket server failed ", "2316");
							progressResponse = new PluginResult(PluginResult.Status.ERROR,"ERROR_WEB_SOCKET_SERVICE_FAILED");
							progressResponse.setKeepCallback(true);
							m_startServiceCallbackContext.sendPluginResult(progressResponse);
						}
						break;
					case startTCService:
						// Every TC service reply resets both auto-ID flags, so a cancel request
						// left from an earlier run cannot stop the new auto ID.
						m_isAutoIdCancelRequested = false;
						m_isAutoIdRunning = false;
						statusMsg = data.getString("statusMessage");
						if (statusMsg.equalsIgnoreCase("TC_SERVICE_STARTED")) {
							VV_LOGGER.logDebug(TAG, "TC service started");
							progressResponse = new PluginResult(PluginResult.Status.OK,"TC_SERVICE_STARTED");
							progressResponse.setKeepCallback(true);
							m_preInterrogateCbContext.sendPluginResult(progressResponse);
						}
						else if (statusMsg.equalsIgnoreCase("TC_SERVICE_COMPLETED"))
						{
							VV_LOGGER.logDebug(TAG,"TC service completed ");
							progressResponse = new PluginResult(PluginResult.Status.OK,"TC_SERVICE_COMPLETED");
							progressResponse.setKeepCallback(true);
							m_preInterrogateCbContext.sendPluginResult(progressResponse);
							VV_LOGGER.logDebug(TAG, "Starting RF Head Test Thread. ");
							// Order matters: the flag is cleared and a fresh two-second timer
							// started before the self-test task runs, so the timeout measures this
							// check only and onPostExecute always has a timer to cancel.
							m_isTimeoutOccurred = false;
							m_firmwareCheckTimer = new FirmwareCheckTimer(
									TIMER_2_SEC, INTERVAL);
							m_firmwareCheckTimer.start();
							RFHeadSelfTestThread selfTest = new RFHeadSelfTestThread();
							selfTest.execute();

						}
						else if (statusMsg.equalsIgnoreCase("ERROR_TC_SERVICE_FAILED"))
						{
							VV_LOGGER.logError(TAG,"TC service failed ", "2316");
							progressResponse = new PluginResult(PluginResult.Status.ERROR,"ERROR_TC_SERVICE_FAILED");
							progressResponse.setKeepCallback(true);
							m_preInterrogateCbContext.sendPluginResult(progressResponse);
						}
						else{
							VV_LOGGER.logError(TAG,"TC service failed ", "2316");
							progressResponse = new PluginResult(PluginResult.Status.ERROR,"ERROR_TC_SERVICE_FAILED");
							progressResponse.setKeepCallback(true);
							m_preInterrogateCbContext.sendPluginResult(progressResponse);
						}
						break;
					case stopServices:
						statusMsg = data.getString("statusMessage");
						// On STOP_SERVICE_COMPLETED the service is stopped and this process is
						// killed, so nothing after this point runs; other stop statuses are
						// ignored.
						if(statusMsg.equalsIgnoreCase("STOP_SERVICE_COMPLETED")){
							VV_LOGGER.logInfo(TAG, "Stop service completed");
							VV_LOGGER.logInfo(TAG, "All threads are stopped.. Application exiting.. ");

								Intent svcIntent = new Intent(m_context, ServiceController.class);
								m_context.stopService(svcIntent);
								android.os.Process.killProcess(android.os.Process.myPid());
						}
						break;
					case webSocketClientStatus:
						statusMsg = data.getString("statusMessage");
						// Only the status "4" is forwarded, as WEB_SOCKET_CLIENT_CLOSED. It is
						// dropped with a warning when no callback was registered through
						// pgap_registerWebSocketClientStatusCB.
						if (null == statusMsg){
							VV_LOGGER.logWarn(TAG, "webSocketClientStatus should not be null");
							return;
						}
						if (statusMsg.equalsIgnoreCase("4"))
						{
							VV_LOGGER.logInfo(TAG,"Web Socket Client CLOSED detected");
							progressResponse = new PluginResult(PluginResult.Status.OK,"WEB_SOCKET_CLIENT_CLOSED");
							progressResponse.setKeepCallback(true);

							if (null == m_webSocketStatusContext){
								VV_LOGGER.logWarn(TAG, "webSocketStatusContext should not be null");
								return;
							}

							m_webSocketStatusContext.sendPluginResult(progressResponse);
						}
						break;
					default:
						VV_LOGGER.logDebug(TAG, "handleMessage failed due to" +
												"invalid message received");
						break;
				}
		 	 }catch(IllegalArgumentException e)
		 	 {
				 VV_LOGGER.logDebug(TAG, "handleMessage failed due to" +
						 "invalid state of message received");

			 }
		}
	};

	/**
	 *This class implements the serviceConnection interface to bind services where it supply
	 * the onServiceConnected and onServiceDisconnected methods to it.
	 */

	public ServiceConnection connection = new ServiceConnection()
	{

		// Runs once the bind from pgap_startServices succeeds. It stores the Messenger so
		// pgap_sendMessage starts working, reports SERVICE_STARTED, then starts a self-test call
		// on m_selfTest. m_selfTest was built with this plugin as its SelfTestCallback and must
		// exist before the bind.
		public void onServiceConnected(final ComponentName className, final IBinder service)
		{
			m_outMessenger = new Messenger(service);
			VV_LOGGER.logDebug(TAG, "Service connected.");
			PluginResult progressResponse = new PluginResult(PluginResult.Status.OK,"SERVICE_STARTED");
			progressResponse.setKeepCallback(true);
			m_startServiceCallbackContext.sendPluginResult(progressResponse);
			m_selfTest.dispatchCall(135796);
		}

		public void onServiceDisconnected(final ComponentName className)
		{
			// Clearing the Messenger makes every later pgap_sendMessage a logged no-op;
			// SERVICE_FAILED is sent with keepCallback so a reconnect can still report on the same
			// callback.
			VV_LOGGER.logDebug(TAG, "Service Disconnected.");
			m_outMessenger = null;
			PluginResult progressResponse = new PluginResult(PluginResult.Status.ERROR,"SERVICE_FAILED");
			progressResponse.setKeepCallback(true);
			m_startServiceCallbackContext.sendPluginResult(progressResponse);
		}
	};
	/**
	 *this methods send the messages to native layer for furthur processing.
	 *@param messageToSend contains the message to send to android
	 */
	private void pgap_sendMessage(final String messageToSend)
	{
		// Wraps the request text under "messageRequest" in a fresh Bundle on a pooled Message.
		// Replies come back asynchronously through mHandler. A null text or an unbound service is
		// only logged, and a RemoteException from a dead service is caught and logged.
		VV_LOGGER.logDebug(TAG, "Sending message :"+messageToSend);
		if(messageToSend == null){
			VV_LOGGER.logError(TAG, "PhoneGap: sendMessage failed due to null message","2316");
			return;
		}
		try {
			Message msg = Message.obtain();
			Bundle data = new Bundle();
			if(msg==null){
				VV_LOGGER.logError(TAG, "PhoneGap: sendMessage failed due to null Message or Bundle","2316");
				return;
			}
			data.putString("messageRequest", messageToSend);
			msg.setData(data);
			//check the invalid usage or possible app crash.
			if(m_outMessenger == null){
				VV_LOGGER.logDebug(TAG, "pgap_sendMessage failed due to invalid m_outMessenger");
				return;
			}
			m_outMessenger.send(msg);
		} catch (RemoteException e) {
			VV_LOGGER.logError(TAG, "Remote Exception"+e.getMessage(),"2316");
		}
	}

	private void pgap_startServices(){
		VV_LOGGER.logDebug(TAG, "Start of service initiated");
		try
		{
			// mHandler is a field initialised at construction, so in practice only a null context
			// stops the bind here.
			if(m_context == null || mHandler == null){
				VV_LOGGER.logError(TAG, "PhoneGap: startServices failed due to "+
						"invalid m_context or mHandler","2316");
				return;
			}
			// The intent carries a Messenger around mHandler under "messengerKey" so the service
			// can reply. BIND_AUTO_CREATE creates the service if it is not running, and the
			// outcome arrives in connection's callbacks.
			Intent svcIntent = new Intent(m_context,ServiceController.class);
			// set the message handler to be used by the service to send messages to the UI
				
			Messenger messenger = new Messenger(mHandler);
			svcIntent.putExtra("messengerKey", messenger);
			//bind to connection
			m_context.bindService(svcIntent, connection, Context.BIND_AUTO_CREATE);
		} catch (SecurityException e)
		{
			VV_LOGGER.logError(TAG, "SecurityException inside pgap_startServices","2316");
		}
	}

	private void pgap_stopServices(){
		// Sends the stop request; the STOP_SERVICE_COMPLETED reply handled in mHandler stops the
		// service and kills the process.
		VV_LOGGER.logDebug(TAG, "Stop service initiated");
		pgap_sendMessage("stopServices");
	}

	private void pgap_backBtn(){
		VV_LOGGER.logDebug(TAG, "pgap_backBtn initiated");
		// Resource ids are looked up by name among this package's "string" resources;
		// getIdentifier returns 0 for a name it cannot find. The button text is passed as an id to
		// setPositiveButton's int overload, while the title and message are resolved with
		// getString. OK dismisses and calls success() on the back-button callback.
		Resources res = m_context.getResources();
		if(res == null){
			VV_LOGGER.logError(TAG, "PhoneGap: back button failed due to invalid resources", "2316");
			return;
		}
		int fwUpdateTitle = res.getIdentifier(DialogBoxStringConstants.FW_UPDATE_DIALOG_TITLE.toString(),
												 DialogBoxStringConstants.STRING_RESOURCE_MSG.toString(), 
												 m_context.getPackageName());
		int fwUpdateMessage = res.getIdentifier(DialogBoxStringConstants.FW_UPDATE_DIALOG_MSG.toString(), 
												DialogBoxStringConstants.STRING_RESOURCE_MSG.toString(), 
												m_context.getPackageName());
		int fwUpdateButtonTitle = res.getIdentifier(DialogBoxStringConstants.APP_UPDATE_OK_BUTTON_MSG.toString(),
				DialogBoxStringConstants.STRING_RESOURCE_MSG.toString(), m_context.getPackageName());
		
		AlertDialog.Builder builder = new AlertDialog.Builder(cordova.getActivity());
		builder.setTitle(m_context.getString(fwUpdateTitle));
		builder.setIcon(android.R.drawable.ic_dialog_info);
		builder.setMessage(m_context.getString(fwUpdateMessage)).setCancelable(true).setPositiveButton(fwUpdateButtonTitle,
				new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface dialog, int id){
						dialog.dismiss();
						m_firmwareUpdateBackCbContext.success();
					}
				}
				);
		m_alertDialog = builder.create();
		m_alertDialog.show();	
	}
	private void dismissBackBtnDialog(){
		VV_LOGGER.logDebug(TAG, "dismissBackBtnDialog invoked");
		
		// Closes only the dialog most recently built by pgap_backBtn, if any; dismissing an
		// already dismissed dialog has no effect.
		if(m_alertDialog!=null)
			m_alertDialog.dismiss();
	}

	private void pgap_cancelNetworkUpload(){
		VV_LOGGER.logDebug(TAG, "pgap_cancelNetworkUpload invoked");
		// Acts only when an upload proxy exists and its invoke(60008) returns true; otherwise
		// nothing is sent back to m_cancelNetworkUploadCbContext. progressUploadCb sends
		// uploadError progress 1003 or 2204 to that callback.
		if (m_networkProxy != null)
		{
			if ((Boolean) m_networkProxy
					.invoke(60008))
			{
				m_networkProxy.invoke(91589, true);
			}
		}
	}

	private void pgap_cancelNetworkUploadWait(){
		VV_LOGGER.logDebug(TAG, "pgap_cancelNetworkUpload invoked");
		// The reply comes back through mHandler under cancelNWUploadWait.
		pgap_sendMessage("cancelNWUploadWait");
	}

	private void pgap_getLastTransmissionDate(){
		try
		{
			// executeOnExecutor with THREAD_POOL_EXECUTOR lets this lookup run in parallel instead
			// of queuing behind tasks started with execute(), which share one serial executor;
			// IllegalStateException is caught and logged.
			new LastTransmissionDateThread().executeOnExecutor
							(AsyncTask.THREAD_POOL_EXECUTOR, (Void[]) null);
		} catch (IllegalStateException e)
		{
			VV_LOGGER.logError(TAG, "Failed to create LastTransmissionDateThread object", "2316");
		}
	}
	// Update Updater
	private void pgap_updateUpdaterFirmWare(){
		// Updater and RF head updates use the same task and differ only in the UpdateUpdaterStates
		// they start from.
		new UpdateFirmwareThread(SoftwareUpdateAdapter.UpdateUpdaterStates.WRITE_UPDATE_UPDATER_IMAGE_1).execute();
	}
	private void pgap_updateRFHeadFirmWare(){
		new UpdateFirmwareThread(SoftwareUpdateAdapter.UpdateUpdaterStates.WRITE_NORMAL_TELEM_APP_IMAGE).execute();
	}
	private void pgap_resetOrientation()
	{
		// FULL_USER lets the sensor choose among all four orientations, subject to the user's
		// rotation lock.
		cordova.getActivity().setRequestedOrientation( android.content.pm.ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
	}


	private void pgap_checkWifiNetworkAvailable(){
		/* check whether a wifi or cellular network is available.*/
		CheckWifiOrNetworkThread checkWifiOrNetworkStatusThread = new CheckWifiOrNetworkThread();
		checkWifiOrNetworkStatusThread.execute();
	}

	private void pgap_resetDeviceApps(){
		VV_LOGGER.logDebug(TAG, "reset Device Apps initiated");
		// Also sent automatically after a successful platform compatibility check in
		// selfTestResultCb.
		pgap_sendMessage("resetDeviceApps");
	}
	/**
	 * This method is to initialize the parameters of the Plugin.
	 * It also maps the javascript method to the java method using the action.
	 */
	@Override
	public boolean execute(String action, JSONArray data, CallbackContext callbackContext)throws JSONException
	{
		// Every call refreshes m_context and m_assetManager before dispatching. An action name
		// that is not an ActionStates constant throws IllegalArgumentException in fromName; it is
		// caught and false is returned, which Cordova reports to the caller as an invalid action.
		m_context = this.cordova.getActivity().getApplicationContext();
		if(m_context == null){
			VV_LOGGER.logError(TAG, "Incorrect cordova context", "2316");
			return false;
		}
		m_assetManager = m_context.getAssets();
		if(m_assetManager == null){
			VV_LOGGER.logError(TAG, "Incorrect assets", "2316");
			return false;
		}
		VV_LOGGER.logDebug(TAG, "Action received from UI :"+action);
		// action contains the method name from JS function and data contains parameters.
		try{
			ActionStates status = ActionStates.fromName(action);
			switch (status)
			{
				// The order is needed: the adapter and SelfTest must exist before binding, because
				// onServiceConnected calls m_selfTest at once. The callback is stored before the
				// bind for the same reason.
				case pgap_startServices:
					//checking the USB Debugging Enabled
					checkUSBDebugger(callbackContext);
					getFileAccess();
					m_startServiceCallbackContext = callbackContext;//get the call back object.
					m_swUpdateAdapter = SoftwareUpdateAdapter.getInstance(m_context, m_assetManager);
					m_selfTest = new SelfTest(m_context,m_assetManager,this);
					pgap_startServices();
					return true;
				case pgap_displayDeniedPermissions:
					showPermissionsRequiredDialog();
					return true;
				case pgap_preInterrogate:
					// The callback is stored before the request is sent, so every later step of
					// the chain reports to this call.
					m_preInterrogateCbContext = callbackContext;
					pgap_preInterrogate();
					return true;
				case pgap_stopServices:
					m_stopSvcCbContext = callbackContext;
					/* check if stopservice has already been called. if not, send the
					 * stop message to the service.
					 */
					if(m_stopServiceCalled == false){
						m_stopServiceCalled = true;
						pgap_stopServices();
					}
					// success() answers immediately, whether or not a stop message was sent this
					// time.
					m_stopSvcCbContext.success();
					return true;
				case pgap_resetDeviceApps:
					pgap_resetDeviceApps();
					return true;
				case pgap_startNetworkUpload:
					//checking the USB Debugging Enabled
					checkUSBDebugger(callbackContext);

					m_networkUploadCbContext = callbackContext;//get the call back object.
					// A new proxy per upload, keyed by the RF head serial number held in
					// ServiceController. This plugin is passed as the progress listener, so
					// updates arrive in progressUploadCb. The credentials and certificate are
					// nulled right after being handed over.
					m_networkProxy = new NWProxy(ServiceController.m_RFHeadSerialNumber);
					m_networkProxy.invoke(173692, this.m_context, this,
								m_credentials, m_certificate);
					m_credentials = null;
					m_certificate = null;
					return true;
				case pgap_cancelAutoIdNDUpload:
					//call back references to send the status back to the javascript interface
					m_cancelAutoIdCbContext = callbackContext;
					pgap_cancelAutoId();
					return true;
				case pgap_updateNeeded:
					m_appUpdateCbContext = callbackContext;
					// Needs m_selfTest from the pgap_startServices action; the stored
					// m_appUpdateCbContext is the target for this request's answer.
					m_selfTest.dispatchCall(138953);
					return true;
				case pgap_cancelRequestAffDev:
					m_cancelRequestAffDevContext = callbackContext;
					pgap_cancelRequestAffDev();
					return true;
				case pgap_cancelNetworkUpload:
					m_cancelNetworkUploadCbContext = callbackContext;
					pgap_cancelNetworkUpload();
					return true;
				case pgap_cancelNetworkUploadWait:
					m_cancelNetworkUploadWaitCbContext = callbackContext;
					pgap_cancelNetworkUploadWait();
					return true;
				case pgap_getLastTransmissionDate:
					m_lastTransmissionCbContext = callbackContext;
					pgap_getLastTransmissionDate();
					return true;
				case pgap_updateUpdater:
					// Both firmware actions share m_firmwareUpdateCbContext, so starting one
					// replaces the callback of the other.
					m_firmwareUpdateCbContext = callbackContext;
					pgap_updateUpdaterFirmWare();
					return true;
				case pgap_updateFirmware:
					m_firmwareUpdateCbContext = callbackContext;
					pgap_updateRFHeadFirmWare();	
					return true;
				case pgap_backBtn:
					m_firmwareUpdateBackCbContext = callbackContext;
					pgap_backBtn();
					return true;
				case pgap_backBtnDismissDialog:
					dismissBackBtnDialog();
					return true;
				// data[0] must be a boolean; getBoolean throws JSONException otherwise, and
				// execute passes it on. The developer-options check is then rerun for the new
				// state: in the foreground it can show the dialog, in the background it can kill
				// the process.
				case pgap_updatePauseState:
					//true while the app is in the background.
					m_isPaused = data.getBoolean(0);

					checkUSBDebugger(callbackContext);

					return true;
				case pgap_resetOrientation:
					m_resetOrientation = callbackContext;
					pgap_resetOrientation();
					return true;
				case pgap_onStop:
					// Only registers; sendStopEvent answers this callback each time the activity
					// stops.
					m_onStopRegisterCbContext = callbackContext;
					return true;
				// data[0] true keeps the screen on, false lets it sleep again; a missing or
				// non-boolean entry throws JSONException out of execute.
				case pgap_setScreenTimeoutDisable:
					//if false, ScreenOff enabled
					//if true, Screen always ON.
					boolean screenOn = data.getBoolean(0);
					if(true == screenOn)
					{
						pgap_disableSleepMode();
					}
					else
					{
						pgap_enableSleepMode();
					}
					return true;
				case pgap_registerWebSocketClientStatusCB:
					VV_LOGGER.logDebug(TAG, "pgap_registerWebSocketClientStatusCB case:");
					m_webSocketStatusContext = callbackContext;
					// The observer is registered only when DefaultValues.defaultValue(227388) is
					// false; the callback is stored either way.
					if (!(Boolean) DefaultValues.defaultValue(227388)) {
						ServiceController.registerWebSocketStatusObserver();
					}
					return true;
				case pgap_getEnrollLinkSupported:
					pgap_getEnrollLinkSupported(callbackContext);
					return true;
				case pgap_getAppModelNumber:
					pgap_getAppModelNumber(callbackContext);
					return true;
				case pgap_getMyCareLinkSmartInformationURL:
					pgap_getMyCareLinkSmartInformationURL(callbackContext);
					return true;
				default:
					VV_LOGGER.logWarn(TAG, "execute failed due to" +
							"invalid action received", "2337");
					return false;
			}

		}catch(IllegalArgumentException e){
			VV_LOGGER.logWarn(TAG, "execute failed due to" +
					"invalid action received", "2316");
			return false;
		}
	}

	private void pgap_disableSleepMode()
	{
		VV_LOGGER.logDebug(TAG, "In pgap_disableSleepMode");
		// Window flags are changed through runOnUiThread because Cordova calls execute off the UI
		// thread.
		cordova.getActivity().runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				cordova.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			}
		});
	}
	private void pgap_enableSleepMode()
	{
		VV_LOGGER.logDebug(TAG, "In pgap_enableSleepMode");
		cordova.getActivity().runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				cordova.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			}
		});
	}

	private void pgap_getEnrollLinkSupported(CallbackContext callbackContext)
	{
		// Sent without keepCallback, so the JavaScript callback gets this one answer and is then
		// done; the same holds for the two getters below.
		PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, getEnrollLinkSupported());
		callbackContext.sendPluginResult(pluginResult);
	}

	private void pgap_getAppModelNumber(CallbackContext callbackContext)
	{
		PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, getAppModelNumber());
		callbackContext.sendPluginResult(pluginResult);
	}

	private void pgap_getMyCareLinkSmartInformationURL(CallbackContext callbackContext)
	{
		PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, getMyCareLinkSmartInformationURL());
		callbackContext.sendPluginResult(pluginResult);
	}

	private String getAppModelNumber()
	{
		String returnVal;
		if((boolean) DefaultValues.defaultValue(138960, "AppModelNumber")) {
			returnVal = (String)DefaultValues.defaultValue(75799, "AppModelNumber");
		}else {
			returnVal = (String) NetworkAdapter.dispatch(113705, m_context, MDT_ANDROID_APP_MODEL, MDT_ANDROID_APP_MODEL_NUMBER);
			VV_LOGGER.logDebug(TAG, "Read data for MDTAndroidAppModel from config file" + returnVal);
		}
		return returnVal;
	}

	private String getEnrollLinkSupported()
	{
		String returnVal;
		if ((boolean) DefaultValues.defaultValue(138960, "EnrollLinkSupported")) {
			returnVal = (String) DefaultValues.defaultValue(75799, "EnrollLinkSupported");
		} else {
			returnVal = (String) NetworkAdapter.dispatch(113705,
					m_context, ENROLLLINK_SUPPORTED, ENROLLLINK_SUPPORTED_FLAG);
			VV_LOGGER.logDebug(TAG, "Read data for EnrollLinkSupported from config file" + returnVal);
		}
		return returnVal;
	}

  private String getMyCareLinkSmartInformationURL()
  {
      // Unlike the other getters, this one has no DefaultValues override and always reads the name
      // and key pair.
      String returnVal =  (String) NetworkAdapter.dispatch(113705, m_context, MYCARELINKSMART_INFORMATION, MYCARELINKSMART_INFORMATION_URL);
      VV_LOGGER.logDebug(TAG, "Read data for " + MYCARELINKSMART_INFORMATION + " url from config file: "+ returnVal);
      return returnVal;
  }

    public static String getPushNotificationsRegionSupported(Context context)
    {
        String returnVal;
        if ((boolean) DefaultValues.defaultValue(138960, "PushNotificationsSupported")) {
			returnVal = (String) DefaultValues.defaultValue(75799, "PushNotificationsSupported");
        } else {
            returnVal = (String) NetworkAdapter.dispatch(113705,
                context, PUSH_NOTIFICATIONS_REGION_SUPPORTED, PUSH_NOTIFICATIONS_REGION_SUPPORTED_FLAG);
            VV_LOGGER.logDebug(TAG, "Service plugin.java pushNotificationsRegionSupported is : " + returnVal);
		}
		return returnVal;
	}

	public static String getPushNotificationRegionSupportedFlag(Context context)
	{
		// Returns exactly what getPushNotificationsRegionSupported returns for the same Context.
		return getPushNotificationsRegionSupported(context);
	}

	public static String getPushNotificationsSupported(Context context)
	{
		String returnVal;
		if((boolean) DefaultValues.defaultValue(138960, "PushNotificationsSupported")) {
			returnVal = (String)DefaultValues.defaultValue(75799, "PushNotificationsSupported");
		}else {
			returnVal = (String) NetworkAdapter.dispatch(113705, context,
					PUSH_NOTIFICATIONS_SUPPORTED, PUSH_NOTIFICATIONS_SUPPORTED_FLAG);
			VV_LOGGER.logDebug(TAG, "PushNotificationsSupported is : " + returnVal);
		}
		return returnVal;
	}

	public static String getPushNotificationSupportedFlag(Context context)
	{
		// Returns exactly what getPushNotificationsSupported returns for the same Context.
		return getPushNotificationsSupported(context);
	}

	public static String getUDINumberData(Context context)
	{
		String returnVal;
		// Override key "UdiNumber"; otherwise the AndroidUDI/udiNumber pair is read.
		if((boolean) DefaultValues.defaultValue(138960, "UdiNumber")) {
			returnVal = (String)DefaultValues.defaultValue(75799, "UdiNumber");
		} else {
			returnVal = (String) NetworkAdapter.dispatch(113705, context,
					UDI_NUMBER, UDI_NUMBER_VALUE);
			VV_LOGGER.logDebug(TAG, "Service plugin.java UDI number is : " + returnVal);
		}
		return returnVal;
	}

	public static String getUDINumber(Context context)
	{
		// Returns exactly what getUDINumberData returns for the same Context.
		return getUDINumberData(context);
	}

	/**
	 * Asks for all-files access on Android 11 and later, only on builds that allow it.
	 */
	@TargetApi(Build.VERSION_CODES.R)
	private void getFileAccess()
	{
		// Returns early below Android 11, when DefaultValues.defaultValue(227388) is false, or
		// when all-files access is already granted. Otherwise it opens the system settings screen
		// for this package and returns without waiting for the user's choice.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
		{
			return;
		}

		if (!(boolean) DefaultValues.defaultValue(227388))
		{
			VV_LOGGER.logDebug(TAG, "getFileAccess: not granting file access permission for production builds");
			return;
		}

		if (Environment.isExternalStorageManager())
		{
			VV_LOGGER.logDebug(TAG, "getFileAccess: file access already granted");
			return;
		}

		final Uri uri = Uri.parse("package:" + m_context.getPackageName());
		final Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
		// FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
		// context rather than an Activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		m_context.startActivity(intent);
	}

	private void pgap_cancelRequestAffDev()
	{
		VV_LOGGER.logDebug(TAG, "pgap_cancelRequestAffDev invoked");
		// With a proxy present, the outcome arrives in progressAffilDevErrorCb: error code 1003
		// sends success() to this action's callback. With no proxy, the callback gets no answer.
		if(nwAffiliatedDevProxy!=null)
		{
			nwAffiliatedDevProxy.invoke(293696);
		}
	}

	private void pgap_cancelAutoId()
	{
		VV_LOGGER.logDebug(TAG, "pgap_cancelAutoIdAndUpload initiated");
		// The flag is set even when nothing is running. Example: a cancel during the
		// affiliated-device request answers AUTO_ID_CANNOT_BE_CANCELLED, but startAutoId later
		// sees the flag, stops the TC service and reports AUTO_ID_CANCELLED instead of starting.
		m_isAutoIdCancelRequested = true;
		if(m_isAutoIdRunning){
			VV_LOGGER.logDebug(TAG, "Auto Id execution running");
			// The service's reply arrives in mHandler under cancelAutoId, which clears both flags.
			pgap_sendMessage("cancelAutoId");
		}
		else{
			VV_LOGGER.logDebug(TAG, "Auto Id execution already completed");
			PluginResult pluginR = new PluginResult(PluginResult.Status.OK,"AUTO_ID_CANNOT_BE_CANCELLED");
			pluginR.setKeepCallback(true);
			m_cancelAutoIdCbContext.sendPluginResult(pluginR);
		}
	}

	/**
	 *This method is used to fetch and parse credentials and certificate
	 * from the RF Head
	 */
	private void fetchCredentialsAndCertificate()
	{
		// Runs after the network check succeeds, and again after auto ID completes unless an
		// override is on. DefaultValues.defaultValue(6327) picks the source: true reads the named
		// text files through ConfigWriter, false asks ServiceController using the app's files
		// directory. Either value may come back null and is kept as null.
		String str = null;
		String logString = null;
		String dataDir = m_context.getFilesDir().getPath();
		// Read Credentials from the RF head or from the internal storage
		VV_LOGGER.logDebug(TAG, "Reading credentials");

		if ((boolean)DefaultValues.defaultValue(6327))
		{
			str = "vt_credentials.txt";
			m_credentials = (byte[])  ConfigWriter.dispatch(104218,str);
		}
		else
		{
			m_credentials = ServiceController.getCarelinkCredentials(dataDir);
		}

		if (m_credentials != null)
			VV_LOGGER.logDebug(TAG, "GetCareLinkCredentialFromRFHead Success");
		else
			VV_LOGGER.logDebug(TAG, "GetCareLinkCredentialFromRFHead Error");

		// Read Certificates from the RF head or from the internal storage
		VV_LOGGER.logDebug(TAG, "Reading certificate");
		byte[] txCertificate = null;

		if ((boolean)DefaultValues.defaultValue(6327))
		{
			str = "vt_certificate.txt";
			txCertificate = (byte[])  ConfigWriter.dispatch(104218,str);
		}
		else
		{
			txCertificate = ServiceController.getCarelinkCertificate(dataDir);
		}
		if(txCertificate != null){
			// The bytes are decoded with the platform's default charset.
			m_certificate = new String(txCertificate);
		}else{
			m_certificate = null;
		}
		if(m_certificate != null){
			try{
				logString = "Certificate Data Length is : " + m_certificate.length();
				VV_LOGGER.logDebug(TAG, logString);
				int ind = m_certificate.indexOf(END_CERTIFICATE_TAG);
				logString = "Certificate end index is : " + ind;
				VV_LOGGER.logDebug(TAG, logString);

                // Cuts off anything after the end tag. Example: with the tag at index 1000,
                // substring(0, 1025) keeps characters 0 through 1024, the last being the tag's
                // final dash. A certificate without the tag is kept whole.
                if(ind != -1)
                {
				    //Keep everything up to and including the END_CERTIFICATE_TAG.
				    m_certificate = m_certificate.substring(0, ind + CERTIFICATE_END_INCREMENT);
				    VV_LOGGER.logDebug(TAG, "GetCareLinkCertificateFromRFHead Success");
                }
                else
                {
                    VV_LOGGER.logDebug(TAG, "Certificate end tag not found");
                }
			}catch(IndexOutOfBoundsException e){
				VV_LOGGER.logError(TAG, "Error : " + e.getMessage(), "2316");
			}
		}
		else
		{
			VV_LOGGER.logDebug(TAG, "GetCareLinkCertificateFromRFHead is NULL");
		}
	}



	/**
	 * This method is to get the affiliated devices from CLN
	 */
	private void getAffiliatedDevicesFromCLN()
	{
		// The cached list in ServiceController is cleared first so a failed request cannot leave
		// the previous run's devices in place. The proxy gets this plugin as its callback, so the
		// result arrives in progressAffilDevSuccessCb or progressAffilDevErrorCb.
		ServiceController.m_affilDevList=null;
		VV_LOGGER.vvLogPerDesign(TAG,8,"clear affiliate ram");
		PluginResult progressResponse = new PluginResult(PluginResult.Status.OK,"REQUEST_AFFIL_DEV_STARTED");
		progressResponse.setKeepCallback(true);
		m_preInterrogateCbContext.sendPluginResult(progressResponse);

		nwAffiliatedDevProxy = new AffiliatedDevProxy(this);
		// Uses the credentials and certificate fetched just before, which is why
		// fetchCredentialsAndCertificate must run first.
		nwAffiliatedDevProxy.invoke(47371,m_context, m_credentials, m_certificate);

	}

	@Override
	public void progressAffilDevErrorCb(String errorMsg,int errorCode){
		// Every failure stops the TC service and ends the pre-interrogation callback with the
		// given message and code. Code 1003 additionally answers success() on the cancel-request
		// callback, so a user cancel resolves both callbacks.
		VV_LOGGER.logInfo(TAG, "Affiliated devices were not obtained, cancelling TCServices and AutoID");
		//stop TCService and autoID

        ServiceController.stopTCService();
		JSONObject jsObject = createJSONObject(errorMsg,errorCode);

		if(errorCode == 1003){
			m_cancelRequestAffDevContext.success(jsObject);
		}
		VV_LOGGER.vvLogPerDesign(TAG, 11, "error affiliate request");
		m_preInterrogateCbContext.error(jsObject);
	}

	@Override
	public void progressAffilDevSuccessCb(String[] responseBuff){
		// The list is stored in ServiceController before auto ID starts, since auto ID follows
		// immediately.
		ServiceController.m_affilDevList=responseBuff;
		VV_LOGGER.vvLogPerDesign(TAG, 4, "save affiliate ram");
		//start the AutoID
		startAutoId();
	}

	/**
	 * This method is to start the AutoID.
	 */
	private void startAutoId()
	{
		// Starts auto ID unless a cancel arrived earlier; in that case the flag is consumed, the
		// TC service stopped and AUTO_ID_CANCELLED sent to the cancel callback. On the normal path
		// the service's reply comes back under startAutoId.
		VV_LOGGER.logInfo(TAG, "Starting AUTOID");
		if(m_isAutoIdCancelRequested == false){
			m_isAutoIdRunning = true;
			pgap_sendMessage("startAutoId");
		}
		else{
			m_isAutoIdCancelRequested = false;
			VV_LOGGER.logInfo(TAG, "Auto ID Cancel Succeeded");
		    ServiceController.stopTCService();
			PluginResult pluginR = new PluginResult(PluginResult.Status.OK,"AUTO_ID_CANCELLED");
			pluginR.setKeepCallback(true);
			m_cancelAutoIdCbContext.sendPluginResult(pluginR);
		}
	}

	@Override
	public void progressUploadCb(String actionStatus,int progress){
		String jsStatus = actionStatus;
		JSONObject jsObject=null;
		PluginResult progressResponse;
		VV_LOGGER.logDebug(TAG, "progressUploadCb invoked");
		if(actionStatus == null || actionStatus.trim().length() == 0){
			return;
		}
		try{
			NetworkUploadStates status = NetworkUploadStates.fromName(actionStatus);
			switch(status){
				case uploadStarted:
					VV_LOGGER.logInfo(TAG, "Network upload started");
					jsObject = createJSONObject(jsStatus,progress);
					if(jsObject == null){
						VV_LOGGER.logDebug(TAG, "progressUploadCb failed due to invalid uploadStartedStatusObject");
						return;
					}
				
					progressResponse = new PluginResult(PluginResult.Status.OK,jsObject);
					progressResponse.setKeepCallback(true);
					m_networkUploadCbContext.sendPluginResult(progressResponse);
					break;
				case uploadProgress:
					jsObject = createJSONObject(jsStatus,progress);
					if(jsObject == null){
						VV_LOGGER.logDebug(TAG, "progressUploadCb failed due to invalid uploadProgressStatusObject");
						return;
					}
					
					progressResponse = new PluginResult(PluginResult.Status.OK,jsObject);
					progressResponse.setKeepCallback(true);
					m_networkUploadCbContext.sendPluginResult(progressResponse);
					
					break;
				case uploadError:
					VV_LOGGER.logDebug(TAG, "Network upload error occurred while uploading");
					jsObject = createJSONObject(jsStatus,progress);
					if(jsObject == null){
						VV_LOGGER.logDebug(TAG, "progressUploadCb failed due to invalid uploadErrorStatusObject");
						return;
					}
					
					// On uploadError, progress 1003 goes as OK and 2204 as ERROR to the
					// cancel-upload callback, both kept open; any other code ends the upload
					// callback with error().
					if(progress == 1003){
						progressResponse = new PluginResult(PluginResult.Status.OK,jsObject);
						progressResponse.setKeepCallback(true);
						m_cancelNetworkUploadCbContext.sendPluginResult(progressResponse);
					}else if(progress == 2204){
						progressResponse = new PluginResult(PluginResult.Status.ERROR,jsObject);
						progressResponse.setKeepCallback(true);
						m_cancelNetworkUploadCbContext.sendPluginResult(progressResponse);
					}
					else{
						m_networkUploadCbContext.error(jsObject);
					}
					break;
				case uploadComplete:
					VV_LOGGER.logInfo(TAG, "Network upload success");
					// The completion time is saved as epoch milliseconds under
					// "last_transmission_date" in private preferences. commit writes
					// synchronously, so the value is stored before success() is sent.
					Long m_timeSinceEpoch = new Date().getTime();

					// Create or retrieve the shared preference object.
					SharedPreferences shrdPrf = m_context.getSharedPreferences("VIRTUAL_VEGA_PREFERENCES", Context.MODE_PRIVATE);
					if (shrdPrf == null)
					{
						VV_LOGGER.logDebug(TAG, "progressUploadCb failed due to invalid preferences");
						return;
					}
					SharedPreferences.Editor shrdPrfEdit = shrdPrf.edit();
					shrdPrfEdit.putLong("last_transmission_date", m_timeSinceEpoch);
					shrdPrfEdit.commit();

					jsObject = createJSONObject(jsStatus,progress);
					if(jsObject == null){
						VV_LOGGER.logDebug(TAG, "progressUploadCb failed due to invalid jsObject");
						return;
					}
					m_networkUploadCbContext.success(jsObject);	
					break;
				default:
					VV_LOGGER.logDebug(TAG, "progressUploadCb failed due to invalid state");
			}
		}catch(IllegalArgumentException e){
			VV_LOGGER.logError(TAG, "progressUploadCb failed due to IllegalArgumentException","2316");
			
		}
	}

	/**
	 * Guards against developer options being on. When DefaultValues.defaultValue(75802) is true it
	 * does nothing. Otherwise a foreground app with the setting on gets a non-cancellable dialog
	 * whose two buttons end the app, and the given callback gets a plain OK result. A background
	 * app whose last dialog is still showing is killed at once.
	 */
	public void checkUSBDebugger(CallbackContext callbackContext)
	{
		//isPaused will be true only when the application is in Background.
		if ((boolean) DefaultValues.defaultValue(75802)) {
			return;
		}
		// The setting is read with a default of 0, so a missing value counts as disabled.
		if (android.provider.Settings.Secure.getInt(m_context.getContentResolver(), android.provider.Settings.Global.DEVELOPMENT_SETTINGS_ENABLED , 0) == 1
				&& !m_isPaused)
		{

			Resources res = m_context.getResources();
			if (res == null)
			{
				VV_LOGGER.logError(TAG, "Show Developer Option Disable Dialog failed due to invalid resources", "2316");
				return;
			}
			final int appUpdateTitle = res.getIdentifier(DialogBoxStringConstants.DEVELOPER_OPTIONS_DIALOG_TITLE_STRING.toString(),
					DialogBoxStringConstants.STRING_RESOURCE_MSG.toString(), m_context.getPackageName());
			final int appUpdateMessage = res.getIdentifier(DialogBoxStringConstants.DEVELOPER_OPTIONS_DIALOG_TEXT_STRING.toString(),
					DialogBoxStringConstants.STRING_RESOURCE_MSG.toString(), m_context.getPackageName());
			final int okBtnTitle = res.getIdentifier(DialogBoxStringConstants.DEVELOPER_OPTIONS_DIALOG_BUTTON_SETTINGS_STRING.toString(),
					DialogBoxStringConstants.STRING_RESOURCE_MSG.toString(), m_context.getPackageName());
			final int cancelBtnTitle = res.getIdentifier(DialogBoxStringConstants.DEVELOPER_OPTIONS_DIALOG_BUTTON_CANCEL_STRING.toString(),
					DialogBoxStringConstants.STRING_RESOURCE_MSG.toString(), m_context.getPackageName());

			// The dialog is built and shown through runOnUiThread because this method is also
			// called from execute, which Cordova runs off the UI thread.
			cordova.getActivity().runOnUiThread(new Runnable()
			{
			@Override
			public void run()
			{
			devOptionAlertDialogBuilder = new AlertDialog.Builder(cordova.getActivity());
			devOptionAlertDialogBuilder.setTitle(m_context.getString(appUpdateTitle));
			devOptionAlertDialogBuilder.setIcon(android.R.drawable.ic_dialog_info);

			devOptionAlertDialogBuilder.setMessage(m_context.getString(appUpdateMessage));
			devOptionAlertDialogBuilder.setCancelable(false)
					.setPositiveButton(m_context.getString(okBtnTitle).toString(), new DialogInterface.OnClickListener()
					{
						public void onClick(final DialogInterface dialog,final int id)
						{
							VV_LOGGER.logError(TAG, "Closing the app and starting Developer Settings page.");
							// When navigateToSettingsPage returns true, services are stopped and
							// the stop reply then kills the process; when it returns false the
							// process is killed directly.
							if (m_swUpdateAdapter.navigateToSettingsPage())
								pgap_stopServices();
							else
								android.os.Process.killProcess(android.os.Process.myPid());
						}
					})
					.setNegativeButton(m_context.getString(cancelBtnTitle).toString(), new DialogInterface.OnClickListener()
					{
						public void onClick(final DialogInterface dialog, final int id)
						{
							//Close the application.
							VV_LOGGER.logError(TAG, "Closing the app: Developer mode was enabled while trying to access the app.");
							android.os.Process.killProcess(android.os.Process.myPid());
						}
					});

			m_devOptionAlertDialog = devOptionAlertDialogBuilder.create();
			VV_LOGGER.logDebug(TAG,"In Foreground, showing the alert.");
			m_devOptionAlertDialog.show();
			}
			});
			PluginResult progressResponse = new PluginResult(PluginResult.Status.OK);
			callbackContext.sendPluginResult(progressResponse);
		}
		else if(m_devOptionAlertDialog != null && true == m_isPaused)
		{
			//check and close the application if it in background and USB Debugging got enabled.
			if(m_devOptionAlertDialog.isShowing())
			{
				VV_LOGGER.logError(TAG, "Developer option is still enabled in background, closing the app.");
				android.os.Process.killProcess(android.os.Process.myPid());
			}

		}
	}

	private void showPermissionsRequiredDialog()
	{
		// Shows a non-cancellable dialog whose message joins three text resources with blank lines
		// between them; its only button stops the services, which ends in the process being
		// killed.
		Resources res = m_context.getResources();
		if (res == null)
		{
			VV_LOGGER.logError(TAG, "Show PermissionsRequired Dialog failed due to invalid resources", "2316");
			return;
		}
		int PermissionsRequiredDialogTitle = res.getIdentifier(DialogBoxStringConstants.PERMISSIONS_REQUIRED_DIALOG_TITLE_STRING.toString(),
																		  DialogBoxStringConstants.STRING_RESOURCE_MSG.toString(),
																		  m_context.getPackageName());
		
		int PermissionRequiredDialogText1 = res.getIdentifier(DialogBoxStringConstants.PERMISSIONS_REQUIRED_DIALOG_TEXT_STRING_1.toString(),
				DialogBoxStringConstants.STRING_RESOURCE_MSG.toString(), m_context.getPackageName());

		int PermissionRequiredDialogText2 = res.getIdentifier(DialogBoxStringConstants.PERMISSIONS_REQUIRED_DIALOG_TEXT_STRING_2.toString(),
				DialogBoxStringConstants.STRING_RESOURCE_MSG.toString(), m_context.getPackageName());

		int PermissionRequiredDialogText3 = res.getIdentifier(DialogBoxStringConstants.PERMISSIONS_REQUIRED_DIALOG_TEXT_STRING_3.toString(),
				DialogBoxStringConstants.STRING_RESOURCE_MSG.toString(), m_context.getPackageName());
		
		int PermissionRequiredDialogBtnTitle = res.getIdentifier(DialogBoxStringConstants.PERMISSIONS_REQUIRED_DIALOG_CLOSE_STRING.toString(),
																		   DialogBoxStringConstants.STRING_RESOURCE_MSG.toString(),
																		   m_context.getPackageName());

		AlertDialog.Builder builder = new AlertDialog.Builder(cordova.getActivity());
		builder.setTitle(m_context.getString(PermissionsRequiredDialogTitle));
		builder.setIcon(android.R.drawable.ic_dialog_info);

		builder.setMessage(m_context.getString(PermissionRequiredDialogText1) + "\n\n" +
									 m_context.getString(PermissionRequiredDialogText2) + "\n\n" +
									 m_context.getString(PermissionRequiredDialogText3));
		builder.setCancelable(false).setPositiveButton(m_context.getString(PermissionRequiredDialogBtnTitle).toString(),
				new DialogInterface.OnClickListener()
				{
					public void onClick(final DialogInterface dialog,final int id){
						pgap_stopServices();
					}
				});

		AlertDialog permissionsRequiredAlert = builder.create();
		permissionsRequiredAlert.show();
	}

	private void showUpdateDialog(boolean isUpdateAvailable)
	{
		// With isUpdateAvailable true, the dialog offers Update and Exit and can be cancelled,
		// with cancel also stopping services. With false, it shows one OK button and cannot be
		// cancelled. Button ids not needed for the chosen case stay 0 and are never looked up.
		Resources res = m_context.getResources();
		if(res == null){
			VV_LOGGER.logError(TAG, "Show AppUpdate Dialog failed due to invalid resources", "2316");
			return;
		}
		int appUpdateTitle = res.getIdentifier(DialogBoxStringConstants.APP_UPDATE_DIALOG_TITLE.toString(),
												   DialogBoxStringConstants.STRING_RESOURCE_MSG.toString(),
												   m_context.getPackageName());
		
		int appUpdateMessage = res.getIdentifier(DialogBoxStringConstants.APP_UPDATE_DIALOG_MSG.toString(),
												    DialogBoxStringConstants.STRING_RESOURCE_MSG.toString(),
													m_context.getPackageName());
		int updateBtnTitle = 0;
		int exitBtnTitle = 0;
		int okBtnTitle = 0;
		if(isUpdateAvailable)
		{
			updateBtnTitle = res.getIdentifier(DialogBoxStringConstants.APP_UPDATE_UPDATE_BUTTON_MSG.toString(),
													  DialogBoxStringConstants.STRING_RESOURCE_MSG.toString(), 
													  m_context.getPackageName());
			exitBtnTitle = res.getIdentifier(DialogBoxStringConstants.APP_UPDATE_EXIT_BUTTON_MSG.toString(),
												    DialogBoxStringConstants.STRING_RESOURCE_MSG.toString(),
													m_context.getPackageName());
		}
		else
		{
			okBtnTitle = res.getIdentifier(DialogBoxStringConstants.APP_UPDATE_OK_BUTTON_MSG.toString(),
												   DialogBoxStringConstants.STRING_RESOURCE_MSG.toString(),
												   m_context.getPackageName());
		}
		
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(cordova.getActivity());
		builder.setTitle(m_context.getString(appUpdateTitle));
		builder.setIcon(android.R.drawable.ic_dialog_info);

		builder.setMessage(m_context.getString(appUpdateMessage));
		if(isUpdateAvailable)
		{
			VV_LOGGER.logInfo(TAG, "Application Self Test Completed - App Update available.");
			//Application Update is available
			builder.setCancelable(true).setOnCancelListener(new DialogInterface.OnCancelListener()
			{

				@Override
				public void onCancel(final DialogInterface dialog) {				
					pgap_stopServices();	
				}	
			}).setPositiveButton(m_context.getString(updateBtnTitle).toString(), new DialogInterface.OnClickListener()
			{
				public void onClick(final DialogInterface dialog,final int id)
				{
					// Services are stopped only when opening the store succeeds; if it fails, the
					// dialog closes and the app keeps running.
					if(m_swUpdateAdapter.navigateToPlayStore(m_context.getPackageName()))
					{
						pgap_stopServices();
					}	
				}
			})
			.setNegativeButton(m_context.getString(exitBtnTitle).toString(), new DialogInterface.OnClickListener()
			{
				public void onClick(final DialogInterface dialog, final int id)
				{
					pgap_stopServices();						
				}
			});
		}
		else
		{
			builder.setCancelable(false).setPositiveButton(m_context.getString(okBtnTitle).toString(), new DialogInterface.OnClickListener()
			{
				public void onClick(final DialogInterface dialog,final int id){
					pgap_stopServices();
				}
			});
		}
		
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Despite its name it starts no thread: onFirmwareUpdateProgressCb calls run() directly, and
	 * run posts showUpdateDialog(false) to the main looper. The post makes the dialog get built on
	 * the main thread whatever thread delivered the firmware callback.
	 */
	public class ApplicationUpdateDialogThread implements Runnable
	{
		private ApplicationUpdateDialogThread(){}
		public Handler handler = new Handler(Looper.getMainLooper());
		@Override
		public void run()
		{
			handler.post(new Runnable()
			{
				@Override
				public void run()
				{
					showUpdateDialog(false);
				}
			});
		}
	}

	/**
	 * Compares the result's string message with two literals. The platform success message sends
	 * startWebplugin and then resetDeviceApps; the app-update message shows the update dialog. The
	 * result is forwarded to the start-services callback in every case, including these two.
	 */
	@Override
	public void selfTestResultCb(PluginResult pluginResult){
		VV_LOGGER.logDebug(TAG, "selfTestResultCb invoked");
		if(pluginResult.getStrMessage() == "PLATFORM_COMPATIBILITY_CHECK_SUCCEEDED")
		{
			pgap_sendMessage("startWebplugin");
			pgap_sendMessage("resetDeviceApps");
		}
		else if(pluginResult.getStrMessage() == "APP_UPDATES_AVAILABLE"){
		    showUpdateDialog(true);
		}
		m_startServiceCallbackContext.sendPluginResult(pluginResult);
	}

	/**
	 * toString returns the resource name rather than the constant name, which is why callers pass
	 * toString() to getIdentifier; STRING_RESOURCE_MSG supplies the resource type "string".
	 * fromName matches constant names, not resource names.
	 */
	public enum DialogBoxStringConstants {
		APP_UPDATE_DIALOG_TITLE("update_dialog_title"),
		APP_UPDATE_DIALOG_MSG("update_dialog_msg"),
		APP_UPDATE_EXIT_BUTTON_MSG("cancel_button_msg"),
		APP_UPDATE_UPDATE_BUTTON_MSG("update_button_msg"),
		APP_UPDATE_OK_BUTTON_MSG("fwupdate_dialog_button_msg"),
		FW_UPDATE_DIALOG_TITLE("fwupdate_dialog_title"),
		FW_UPDATE_DIALOG_MSG("fwupdate_dialog_msg"),
		DEVELOPER_OPTIONS_DIALOG_TITLE_STRING("DEVELOPER_OPTIONS_DIALOG_TITLE_STRING"),
		DEVELOPER_OPTIONS_DIALOG_TEXT_STRING("DEVELOPER_OPTIONS_DIALOG_TEXT_STRING"),
		DEVELOPER_OPTIONS_DIALOG_BUTTON_CANCEL_STRING("DEVELOPER_OPTIONS_DIALOG_BUTTON_CANCEL_STRING"),
		DEVELOPER_OPTIONS_DIALOG_BUTTON_SETTINGS_STRING("DEVELOPER_OPTIONS_DIALOG_BUTTON_SETTINGS_STRING"),
		PERMISSIONS_REQUIRED_DIALOG_TITLE_STRING("permissions_required_dialog_title_string"),
		PERMISSIONS_REQUIRED_DIALOG_TEXT_STRING_1("permissions_required_dialog_text_string_1"),
		PERMISSIONS_REQUIRED_DIALOG_TEXT_STRING_2("permissions_required_dialog_text_string_2"),
		PERMISSIONS_REQUIRED_DIALOG_TEXT_STRING_3("permissions_required_dialog_text_string_3"),
		PERMISSIONS_REQUIRED_DIALOG_CLOSE_STRING("permissions_required_dialog_close_string"),
		STRING_RESOURCE_MSG("string");

		public String resourceKey;
		DialogBoxStringConstants(String pKey){
			resourceKey = pKey;
		}
		public static DialogBoxStringConstants fromName(final String name)
		{
			return Enum.valueOf(DialogBoxStringConstants.class, name);
		}
		@Override
		public String toString () {
			return resourceKey;
		}
	}

	/**
	 * Constant names must match the JavaScript action strings exactly, since fromName uses the
	 * case-sensitive Enum.valueOf; renaming a constant breaks its JavaScript caller.
	 */
	public enum ActionStates
	{
		pgap_preInterrogate,
		pgap_startServices,
		pgap_stopServices,
		pgap_resetDeviceApps,
		pgap_startNetworkUpload,
		pgap_updateNeeded,
		pgap_updateUpdater,
		pgap_updateFirmware,
		pgap_backBtn,
		pgap_getLastTransmissionDate,
		pgap_cancelAutoIdNDUpload,
		pgap_cancelNetworkUpload,
		pgap_cancelNetworkUploadWait,
		pgap_updatePauseState,
		pgap_resetOrientation,
		pgap_backBtnDismissDialog,
		pgap_onStop,
		pgap_setScreenTimeoutDisable,
		pgap_registerWebSocketClientStatusCB,
		pgap_getEnrollLinkSupported,
		pgap_getAppModelNumber,
		pgap_cancelRequestAffDev,
		pgap_getMyCareLinkSmartInformationURL,
		pgap_displayDeniedPermissions;

		public static ActionStates fromName(final String name)
		{
			return Enum.valueOf(ActionStates.class, name);
		}
	}
	/**
	 * Names must match the status strings passed to progressUploadCb; any other string throws
	 * IllegalArgumentException there, which is caught and logged.
	 */
	public enum NetworkUploadStates
	{
		uploadStarted,
		uploadProgress,
		uploadError,
		uploadComplete;

		public static NetworkUploadStates fromName(final String name)
		{
			return Enum.valueOf(NetworkUploadStates.class, name);
		}
	}
	/**
	 * Names must match the ACTION_KEY values in the service's replies. resetDeviceApps, which
	 * pgap_sendMessage also sends, has no constant here.
	 */
	public enum HandlerMessageStates{
		startAutoId,
		cancelAutoId,
		cancelNWUploadWait,
		startDeviceApp,
		startWebplugin,
		startTCService,
		stopServices,
		webSocketClientStatus;
		
		public static HandlerMessageStates fromName(final String name){
			return Enum.valueOf(HandlerMessageStates.class, name);
		}
	}

	/**
	 * onFirmwareUpdateProgressCb converts the adapter's progress state by name, so each adapter
	 * state it receives must have a constant of the same name. An unmatched name throws
	 * IllegalArgumentException, which that method does not catch.
	 */
	public enum FirmwareUpdateStates{
		FIRMWARE_UPDATE_STARTED,
		FIRMWARE_UPDATE_PROGRESS,
		FIRMWARE_UPDATE_ERROR,
		FIRMWARE_UPDATE_CONNECTION_LOST,
		FIRMWARE_UPDATE_CONNECTION_RESTORED,
		FIRMWARE_UPDATE_COMPLETE,
		FIRMWARE_COPYNOTTRUSTED_APP_UPDATE_REQUIRED,
		FIRMWARE_UPDATE_UPDATER_COMPLETE;

		public static FirmwareUpdateStates fromName(final String name){
			return Enum.valueOf(FirmwareUpdateStates.class, name);
		}		
	}

	/**
	 * LOW is 2, MEDIUM 1 and HIGH 0. CheckBatteryStateThread compares the raw reading against
	 * getLevelValue(RF_HEAD_BATTERY_LOW) and uses the MEDIUM value on the override path.
	 */
	public enum RfHeadBatteryLevel
	{
		RF_HEAD_BATTERY_LOW(2),
		RF_HEAD_BATTERY_MEDIUM(1),
		RF_HEAD_BATTERY_HIGH(0);

		public int level;

		RfHeadBatteryLevel(final int pLevel)
		{
			this.level = pLevel;
		}

		private int getLevel()
		{
			return this.level;
		}

		public static RfHeadBatteryLevel fromName(final String name)
		{
			return Enum.valueOf(RfHeadBatteryLevel.class, name);
		}

		public static int getLevelValue(final RfHeadBatteryLevel state)
		{
			return state.getLevel();
		}
	}

	@Override
	public void onFirmwareUpdateProgressCb(SoftwareUpdateAdapter.FirmwareUpdateProgressStates status,int progress) {
		VV_LOGGER.logDebug(TAG, "onFirmwareUpdateProgressCb invoked");
		String statusMsg = "";

		JSONObject jsObject=null;
		PluginResult progressResponse;
		FirmwareUpdateStates state = FirmwareUpdateStates.fromName(status.toString());
		switch(state){
			case FIRMWARE_UPDATE_STARTED:
				VV_LOGGER.logDebug(TAG, "Firmware update is started");
				statusMsg = status.toString();
				jsObject = createJSONObject(statusMsg,progress);
				if(jsObject == null){
					VV_LOGGER.logError(TAG, "FirmwareUpdateProgress CallBack failed due to fwUpdate Started Status null", "8218");
					return;
				}
			
				progressResponse = new PluginResult(PluginResult.Status.OK,jsObject);
				progressResponse.setKeepCallback(true);
				m_firmwareUpdateCbContext.sendPluginResult(progressResponse);
				break;
			case FIRMWARE_UPDATE_PROGRESS:
				VV_LOGGER.logDebug(TAG, "Firmware update is in progress:"+progress);
				statusMsg = status.toString();
				jsObject = createJSONObject(statusMsg,progress);
				if(jsObject == null){
					VV_LOGGER.logError(TAG, "FirmwareUpdateProgress CallBack failed due to fwProgress Status null", "8218");
					return;
				}
			
				progressResponse = new PluginResult(PluginResult.Status.OK,jsObject);
				progressResponse.setKeepCallback(true);
				m_firmwareUpdateCbContext.sendPluginResult(progressResponse);
				break;
			case FIRMWARE_UPDATE_ERROR:
				VV_LOGGER.logDebug(TAG, "Upload error occurred while firmware updating");
				ServiceController.stopTCService();
				statusMsg = status.toString();
				jsObject = createJSONObject(statusMsg,progress);
				if(jsObject == null){
					VV_LOGGER.logError(TAG, "FirmwareUpdateProgress CallBack failed due to fwError Status null", "8218");
					return;
				}
				m_firmwareUpdateCbContext.error(jsObject);	
				break;
			case FIRMWARE_UPDATE_CONNECTION_LOST:
				VV_LOGGER.logDebug(TAG, "Firmware Update interrupted due to BT Connection Lost");
				statusMsg = status.toString();
				jsObject = createJSONObject(statusMsg,progress);
				if(jsObject == null){
					VV_LOGGER.logError(TAG, "FirmwareUpdateProgress CallBack failed due to fwConnLost Status null", "8218");
					return;
				}
				progressResponse = new PluginResult(PluginResult.Status.ERROR,jsObject);
				progressResponse.setKeepCallback(true);
				m_firmwareUpdateCbContext.sendPluginResult(progressResponse);
				break;
			case FIRMWARE_UPDATE_CONNECTION_RESTORED:
				VV_LOGGER.logDebug(TAG, "The BT Connection Has been Restored during Firmware Update");
				statusMsg = status.toString();
				jsObject = createJSONObject(statusMsg,progress);
				if(jsObject == null){
					VV_LOGGER.logError(TAG, "FirmwareUpdateProgress CallBack failed due to fwConnRestored Status null", "8218");
					return;
				}
				progressResponse = new PluginResult(PluginResult.Status.OK,jsObject);
				progressResponse.setKeepCallback(true);
				m_firmwareUpdateCbContext.sendPluginResult(progressResponse);
				break;
			case FIRMWARE_UPDATE_UPDATER_COMPLETE:
				VV_LOGGER.logDebug(TAG, "FIRMWARE_UPDATE_UPDATER_COMPLETE flash of component with embedded Updater complete");
				statusMsg = status.toString();
				jsObject = createJSONObject(statusMsg,progress);
				if(jsObject == null){
					VV_LOGGER.logDebug(TAG, "Failure Firmware Update of Updater completed");
					return;
				}
				progressResponse = new PluginResult(PluginResult.Status.OK,jsObject);
				progressResponse.setKeepCallback(true);
				m_firmwareUpdateCbContext.sendPluginResult(progressResponse);
				break;
			case FIRMWARE_UPDATE_COMPLETE:
				
				VV_LOGGER.logDebug(TAG, "Firmware upload success");
				// Completion in the background stops the TC service and sends
				// COMPLETE_AND_BACKGROUND with value 0, keeping the callback open. In the
				// foreground it ends the callback with success() and reruns the battery check with
				// 100, which goes on to the network check if the batteries are fine.
				if(true == m_isPaused){
					VV_LOGGER.logDebug(TAG, "Firmware update succesfully completed in the background.");
					ServiceController.stopTCService();
					statusMsg = "COMPLETE_AND_BACKGROUND";
					jsObject = createJSONObject(statusMsg,0);
					if(jsObject == null){
						VV_LOGGER.logDebug(TAG, "Firmware Update completed and is in Background");
						return;
					}
					progressResponse = new PluginResult(PluginResult.Status.OK,jsObject);
					progressResponse.setKeepCallback(true);
					m_firmwareUpdateCbContext.sendPluginResult(progressResponse);
				}else{
					VV_LOGGER.logDebug(TAG, "Firmware update succesfully completed in the foreground.");
					statusMsg = status.toString();
					jsObject = createJSONObject(statusMsg,progress);
					if(jsObject == null){
						VV_LOGGER.logDebug(TAG, "FirmwareUpdateProgressCb failed due to invalid jsObject");
						return;
					}
					m_firmwareUpdateCbContext.success(jsObject);
					pgap_checkBatteryStatus(100);
				}
				break;
			case FIRMWARE_COPYNOTTRUSTED_APP_UPDATE_REQUIRED:
				VV_LOGGER.logDebug(TAG, "Firmware Copy Not Trusted , Application Update Required");
				ApplicationUpdateDialogThread dlgThread = new ApplicationUpdateDialogThread();
				dlgThread.run();
				break;
			default:

		}
	}

	@Override
	public void onStop()
	{
		// Cordova calls onStop when the activity stops; the event is passed to JavaScript through
		// the callback registered by pgap_onStop.
		sendStopEvent();
	}

	public void sendStopEvent()
	{
	   VV_LOGGER.logDebug(TAG, "sendStopEvent invoked");
		// keepCallback lets the same registered callback fire on every later stop; before
		// registration the event is only logged.
		PluginResult pluginResponse = new PluginResult(PluginResult.Status.OK);
		pluginResponse.setKeepCallback(true);
		if(m_onStopRegisterCbContext != null)
		{
			m_onStopRegisterCbContext.sendPluginResult(pluginResponse);
		}
		else
		{
			VV_LOGGER.logWarn(TAG, "m_onStopRegisterCbContext is NULL: ", "2316");
		}
	}

	/**
	 * Checks network availability and, if there is a network, goes on to credentials and
	 * affiliated devices. Its result comes from the CellularWifiStatus override, from m_selfTest,
	 * or is 5409 when m_selfTest is null. That code lands in the default branch of onPostExecute
	 * and is reported as no network.
	 */
	public class CheckWifiOrNetworkThread extends AsyncTask<Void, Void, Integer>
	{
		private CheckWifiOrNetworkThread(){}

		@Override
		public Integer doInBackground(Void... arg0)
		{
			VV_LOGGER.logDebug(TAG, "CheckWifiOrNetworkThread started");
			if((boolean) DefaultValues.defaultValue(138960, "CellularWifiStatus"))
			{
				return (int) DefaultValues.defaultValue(9479, "CellularWifiStatus");
			}
			if(m_selfTest == null){
				VV_LOGGER.logDebug(TAG, "CheckWifiOrNetworkThread failed to execute due to invalid m_selfTest");
				return 5409;
			}
			return (Integer) m_selfTest.dispatchCall(44216);
		}

		@Override
		public void onPostExecute(Integer networkType)
		{
			super.onPostExecute(networkType);
			int netType = ((Integer)networkType).intValue();
			// Only 1 and 2 (logged as WiFi and Cellular) continue. 5612 ends the chain as
			// WIFI_SIGNAL_WEAK, and any other value, such as 3, ends it as
			// CELLULAR_OR_WIFI_NOT_AVAILABLE with 5409.
			switch(netType)
			{
			
			case 1:
				VV_LOGGER.logInfo(TAG, "Network available is: WiFi");
				break;
			case 2:
				VV_LOGGER.logInfo(TAG, "Network available is: Cellular");
				break;
			case 5612:
					VV_LOGGER.logDebug(TAG, "Wifi signal is weak");
					ServiceController.stopTCService();
					String strWifiSignalWeak = "WIFI_SIGNAL_WEAK";
					JSONObject jsObject = createJSONObject(strWifiSignalWeak,5612);
					if(jsObject == null){
						VV_LOGGER.logDebug(TAG, "jsObject is null");
						return;
					}
					m_preInterrogateCbContext.error(jsObject);					
				return;
				default:
					VV_LOGGER.logDebug(TAG, "Wifi or Network is not available");
					ServiceController.stopTCService();
					String strCellOrWifiNotAvail = "CELLULAR_OR_WIFI_NOT_AVAILABLE";
					JSONObject jsObjnetNotAvail = createJSONObject(strCellOrWifiNotAvail,5409);
					if(jsObjnetNotAvail == null){
						VV_LOGGER.logDebug(TAG, "jsObject is null");
						return;
					}
					m_preInterrogateCbContext.error(jsObjnetNotAvail);
				return;
			}
			VV_LOGGER.logDebug(TAG, "Wifi or Cellular Network is available");
			//Send success update to UI.
			String strWifiNotAvailable = "CELLULAR_OR_WIFI_AVAILABLE";
			PluginResult progressResponse = new PluginResult(PluginResult.Status.OK,strWifiNotAvailable);
			progressResponse.setKeepCallback(true);
			m_preInterrogateCbContext.sendPluginResult(progressResponse);
			//get the credentials from RFhead, if it is needed
			fetchCredentialsAndCertificate();
			
			// Must follow the fetch, because the affiliated-device request sends the credentials
			// and certificate just loaded.
			getAffiliatedDevicesFromCLN();
		}
	}

	/**
	 * Reads the last transmission date in the background, from the LastTransmissionDate override
	 * or from m_selfTest. Without m_selfTest it returns null, and onPostExecute reports 2316
	 * through error(). A date is sent as a kept OK result whose "value" is the returned string.
	 */
	public class LastTransmissionDateThread extends AsyncTask<Void, Void, String>
	{
		private LastTransmissionDateThread(){}

		@Override
		public String doInBackground(Void... arg0)
		{
			VV_LOGGER.logDebug(TAG, "LastTransmissionDateThread started");
			if(m_selfTest == null){
				VV_LOGGER.logDebug(TAG, "LastTransmissionDateThread failed to execute due to invalid m_selfTest");
				return null;
			}
			if((boolean) DefaultValues.defaultValue(138960, "LastTransmissionDate"))
			{
				return (String) DefaultValues.defaultValue(75799, "LastTransmissionDate");
			}
			return (String) m_selfTest.dispatchCall(94743);
		}

		@Override
		public void onPostExecute(String lastTransmissionDate)
		{
			super.onPostExecute(lastTransmissionDate);
			VV_LOGGER.logDebug(TAG, "LastTransmissionDate is :"+lastTransmissionDate);
			if (lastTransmissionDate != null)
			{
				JSONObject jsObject=null;

				try
				{
					// The JSON is built here instead of with createJSONObject because the value is
					// a String, not an int.
					jsObject = new JSONObject();
					jsObject.put("status", LAST_TRANSMISSION_DATE_STATUS);
					jsObject.put("value", lastTransmissionDate);
				}
				catch (JSONException e)
				{
					VV_LOGGER.logError(TAG,
							"import createJSONObject failed due to JSONException",
							"2316");
				}

				PluginResult successResponse = new PluginResult(PluginResult.Status.OK,jsObject);
				successResponse.setKeepCallback(true);
				m_lastTransmissionCbContext.sendPluginResult(successResponse);
			}
			else
			{
				JSONObject jsObject = createJSONObject(LAST_TRANSMISSION_DATE_STATUS,2316);
				if(jsObject == null){
					VV_LOGGER.logDebug(TAG, "LastTransmissionDateThread failed due to invalid jsObject");
					return;
				}
				m_lastTransmissionCbContext.error(jsObject);
			}
		}
	}

}
