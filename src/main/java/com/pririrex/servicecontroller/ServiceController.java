/*
 * Bound Android service that turns text requests from a client Messenger into calls to native
 * telemetry functions and reports each outcome back as an action/status pair through the client's
 * reply Messenger. onBind keeps the reply Messenger taken from the bind intent, and
 * IncomingHandler reads the request name from each incoming bundle and starts the matching
 * AsyncTask. Each task makes the native call in doInBackground and usually posts a status from
 * onPostExecute through svc_sendMessage. The svc_*CB methods take later results and post further
 * statuses. svc_startAutoIDCB parses the device details into instance fields (and the serial
 * number into a static field), and a later device-app start passes those fields to native code.
 */
package com.pririrex.servicecontroller;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.pririrex.bluetoothadapter.BTAdapterException;
import com.pririrex.filememory.MemoryFileOperation;
import com.pririrex.vvlogger.VVLogger;

import app.ui.BluetoothPluginHelper;
import app.ui.DefaultValues;

import java.util.Arrays;
import java.util.List;

/**
 * This Class describes the various interaction between
 * application UI and Native Service.
 * Application -> Service
 * Service -> Application
 *
 */
public class ServiceController extends Service
{

    /*TAG_CONSTANTS*/
    public static final String TAG = "SERVICE_CONTROLLER";
    /**
     * Bundle key under which the client puts the request name; names are matched
     * case-insensitively, and the same strings come back as the action of each reply.
     */
    public static final String MSG_REQUEST = "messageRequest";
    public static final String START_AUTO_ID = "startAutoId";
    public static final String AUTOID_TAG = "AutoID:";
    public static final String START_DEVICE_APP = "startDeviceApp";
    public static final String START_TC_SERVICE = "startTCService";
    public static final String RESET_DEVICE_APPS = "resetDeviceApps";
    /**
     * The client must send the text "startWebplugin" for this request; the constant's name is not
     * what is matched.
     */
    public static final String START_WEB_SOCKET_SERVER = "startWebplugin";
    public static final String CANCEL_NW_UPDATE = "cancelNWUploadWait";
    public static final String CANCEL_AUTO_ID = "cancelAutoId";
    public static final String DEVICE_2490G = "2490G";
    public static final String DEVICE_2490H = "2490H";
    /**
     * Splits the auto ID result text into fields; storeDeviceDetails accepts exactly five of them.
     */
    public static final String SEPARATOR = ":";
    /**
     * Key of the bind-intent extra that carries the client's reply Messenger.
     */
    public static final String MESSENGER_KEY = "messengerKey";
    public static final String STOP_SERVICES = "stopServices";


    public static final int SUBMODEL_ID_INDEX = 3;
    public static final int DEVICE_TYPE_INDEX = 1;
    public static final int DEVICE_ID_INDEX = 2;
    public static final int MODEL_ID_INDEX = 4;
    /**
     * Prefixed to the numeric fields of the auto ID result, so the field "e" is stored as "0xe".
     */
    public static final String APPENDER = "0x";
    public static final String ERROR_SERVICE_FAILED = "SERVICE_FAILED";
    public static final String WEB_SOCKET_CLIENT_CLOSED = "WEB_SOCKET_CLIENT_CLOSED";
    /**
     * Each reply bundle carries the status under this key and the request name under ACTION_KEY.
     */
    public static final String STATUS_MESSAGE_KEY = "statusMessage";
    public static final String AUTOID_STARTED = "AUTO_ID_STARTED";
    public static final String AUTOID_COMPLETED = "AUTO_ID_COMPLETED";
    public static final String AUTOID_CANCEL_SUCCESS = "AUTO_ID_CANCELLED";
    public static final String AUTOID_CANNOT_CANCEL = "AUTO_ID_CANNOT_BE_CANCELLED";
    public static final String AUTOID_CANCEL_FAILED = "AUTO_ID_CANCEL_FAILED";
    public static final String AUTO_ID_FAILED = "AUTO_ID_FAILED";
    public static final String DEVICE_APP_STARTED = "DEVICE_APP_STARTED";
    public static final String TC_SERVICE_STARTED = "TC_SERVICE_STARTED";
    public static final String WEB_SOCKET_SERVER_STARTED = "WEB_SOCKET_SERVER_STARTED";
    public static final String DEVICE_APP_COMPLETED = "DEVICE_APP_COMPLETED";
    public static final String NW_UPLOAD_WAIT_CANCELLED = "NETWORK_UPLOAD_WAIT_CANCELLED";
    public static final String TC_SERVICE_COMPLETED = "TC_SERVICE_COMPLETED";
    public static final String WEB_SOCKET_SERVER_COMPLETED = "WEB_SOCKET_SERVER_COMPLETED";
    public static final String SERVICE_STARTED = "SERVICE_STARTED";
    public static final String ERROR_DEVICE_APP_FAILED = "ERROR_DEVICE_APP_FAILED";
    public static final String ERROR_TC_SERVICE_FAILED = "ERROR_TC_SERVICE_FAILED";
    public static final String ERROR_WEB_SOCKET_SERVICE_FAILED = "ERROR_WEB_SOCKET_SERVICE_FAILED";
    public static final String ERROR_AUTOID_FAILED = "ERROR_AUTO_ID_FAIL";
    public static final String REQUEST_AFFIL_DEV_STARTED = "REQUEST_AFFIL_DEV_STARTED";
    public static final String STOP_SERVICE_COMPLETED = "STOP_SERVICE_COMPLETED";
    public static final String WS_CLIENT_STATUS = "webSocketClientStatus";

    /**
     * storeDeviceDetails takes field 1 (MAJOR_VERSION_INDEX) as model id, field 2
     * (MINOR_VERSION_INDEX) as sub-model id, field 3 (SUBMODEL_ID_INDEX) as device id and field 4
     * (MODEL_ID_INDEX) as device type.
     */
    public static final int BUILD_VERSION_INDEX = 2;
    public static final int MAJOR_VERSION_INDEX = 1;
    public static final int MINOR_VERSION_INDEX = 2;
    /**
     * Sent as the status under the WS_CLIENT_STATUS action when the web socket close callback
     * reports true.
     */
    public static final String  LWS_CALLBACK_CLOSED = "4";
    public static final String AUTO_ID_ERROR_INVALID_OPERATION = "AUTO_ID_ERROR_INVALID_OPERATION";
    public static final String AUTO_ID_ERROR_COMMUNICATION_FAILED = "AUTO_ID_ERROR_COMMUNICATION_FAILED";
    public static final String AUTO_ID_ERROR_FAIL = "AUTO_ID_ERROR_FAIL";
    public static final int CONSTANT_FOUR = 4;


    /*Error texts reported as auto ID result*/
    public static final List<String> ERROR_AUTO_ID_TEXT=Arrays.asList(
    "ERROR_AUTOID_MEMORY_ALLOCATION_FAILED",
    "ERROR_AUTOID_INIT_TELEMETRY_CONNECTION_FAILED",
    "ERROR_AUTO_ID_UNSUPPORTED_DEVICE_FOUND",
    "ERROR_AUTO_ID_MULTIPLE_DEVICES_FOUND",
    "ERROR_AUTO_ID_NO_DEVICE_FOUND",
    "ERROR_RF_HEAD_BATTERIES_LOW",
    "ERROR_AUTOID_BLUETOOTHLOST",
    "ERROR_AUTOID_RUN_FAILED",
    "ERROR_AUTOID_FAILED_DEVPATH",
    "ERROR_AUTO_ID_DEVICE_FOUND_NO_AFFILIATION"
    );
    /*------------ Service callback constants-------------------*/
    public static final String ACTION_KEY = "action";

    /**
     * One logger shared by the service, its tasks and the static getter.
     */
    public static final VVLogger VV_LOGGER = new VVLogger();
    /**
     * Set to the service itself in onCreate; the tasks read the files directory and assets through
     * it.
     */
    public Context m_context = null;
    /**
     * The Handler is created when the service object is constructed, so incoming requests are
     * handled on the thread that built the service, the main thread for Android services.
     */
    public final Messenger m_inMessenger = new Messenger(new IncomingHandler());
    /**
     * Null until a bind intent carries MESSENGER_KEY; a later bind with that extra replaces it,
     * and every status goes to whichever Messenger is stored last.
     */
    public Messenger m_outMessenger = null;
    /**
     * Static, so the static getter can return it; storeDeviceDetails writes it once it has a
     * five-field auto ID result and a files path.
     */
    public static String m_RFHeadSerialNumber = null;
    /**
     * These four device fields are filled by storeDeviceDetails or by the simulated-interrogation
     * branch, and are passed to startDeviceApp.
     */
    public String m_modelId = null;
    public String m_subModelId = null;
    public String m_deviceId = null;
    public String m_deviceType = null;
    /**
     * Starts at 0 and is never assigned inside this class; it is logged and passed unchanged to
     * startDeviceApp.
     */
    public static long m_networkTimeDifference = 0;
    /**
     * Passed as-is to startAutoId; it stays null unless assigned from outside this class.
     */
    public static  String[] m_affilDevList = null;


    /*JNI calls to start telemetry library*/
    public static native void initializeJniEnvironment();
    /**
     * Returns raw bytes, which storeDeviceDetails turns into a String with the platform default
     * charset.
     */
    public static native byte[] getRFHeadSerialNumber(String deviceType, String basePath);
    public native boolean startAutoId(String [] m_affilDevList);
    public native boolean startDeviceApp(String deviceType, String modelId, String subModelId,
                                         String deviceId, String manifestData,
                                         String basePath, long networkTimeDiff);
    public native boolean cancelAutoId();
    public native boolean startWebSocketService(String basePath);
    public native void startTCService();
    public static native void stopTCService();
    public native void resetDeviceApps(String libraryPath);
    public native void cancelNetworkUploadWait(boolean fullCriticalWait, short statusData,
                                               String basePath);
    public native void stopAllServices();
    public static native void registerWebSocketStatusObserver();
    public static native byte[] getCarelinkCredentials(String basePath);
    public static native byte[] getCarelinkCertificate(String basePath);

    /**
     * Returns the RF head serial number stored after auto ID.
     */
    public static String getRFHeadSerialNumber()
    {
        // Returns null until storeDeviceDetails has parsed a five-field auto ID result.
        VV_LOGGER.logInfo(TAG, "In getRFHeadSerialNumber()");
        return m_RFHeadSerialNumber;
    }

    /**
     * This method is used to bind the Service.
     */
    @Override
    public IBinder onBind(Intent intent)
    {
        // A bind intent without extras leaves any previously stored reply Messenger in place.
        Bundle extras = intent.getExtras();
        if (extras != null)
        {
             m_outMessenger = (Messenger)extras.get(MESSENGER_KEY);
        }
        // Every bound client gets the binder of the same Messenger, so all requests reach one
        // IncomingHandler.
        return (m_inMessenger.getBinder());
    }

    /**
     * Initializes the file memory and the JNI environment.
     */
    @Override
    public void onCreate()
    {
        super.onCreate();
        m_context =this;
        MemoryFileOperation m_memory = new MemoryFileOperation();
        // onCreate runs before onBind, so the native environment is initialized before any request
        // can arrive.
        initializeJniEnvironment();
    }

    /**
     * Leaves the foreground state; the service is not restarted by the system.
     */
    @Override
    public int onStartCommand(final Intent intent,int flags, int startId)
    {
        // Passing true also removes any foreground notification.
        stopForeground(true);
        return Service.START_NOT_STICKY;
    }


    /**
     * Class to receive messages from the client application.
     */
    public class IncomingHandler extends Handler
    {
        private IncomingHandler() {}

        @Override
        public void handleMessage(Message msg)
        {
            Bundle bundle       = msg.getData();
            // A request name matching no branch below is ignored and gets no reply.
            String msgRequest   = bundle.getString(MSG_REQUEST);

            // Each request builds a new AsyncTask; with execute() these tasks share AsyncTask's
            // serial executor on modern Android, so a long native call holds back later requests.
            if (msgRequest.equalsIgnoreCase(START_AUTO_ID))
            {
                VV_LOGGER.logDebug(TAG, "Auto ID execution started");
                ServiceController.StartAutoIdThread autoIdThread =
                                                        new ServiceController.
                                                                    StartAutoIdThread();
                autoIdThread.execute();
            }
            else if (msgRequest.equalsIgnoreCase(START_DEVICE_APP))
            {
                VV_LOGGER.logDebug(TAG, "Device app execution started");
                ServiceController.StartDeviceAppThread startDevApp =
                                                        new ServiceController.
                                                                    StartDeviceAppThread();
                startDevApp.execute();
            }
            else if (msgRequest.equalsIgnoreCase(START_TC_SERVICE))
            {
                VV_LOGGER.logDebug(TAG, "TC service execution started");
                ServiceController.StartTcServiceThread startTcServ =
                                                        new ServiceController.
                                                                    StartTcServiceThread();
                startTcServ.execute();
            }
            else if (msgRequest.equalsIgnoreCase(START_WEB_SOCKET_SERVER))
            {
                VV_LOGGER.logDebug(TAG, "Start WebSocketServer ");
                ServiceController.StartWebSocketServerThread startWebServ =
                                                        new ServiceController.
                                                                    StartWebSocketServerThread();
                startWebServ.execute();
            }
            else if (msgRequest.equalsIgnoreCase(STOP_SERVICES))
            {
                VV_LOGGER.logDebug(TAG, "Stop all services");
                StopAllServicesThread stopAllServices = new StopAllServicesThread();
                stopAllServices.execute();
            }
            else if (msgRequest.equalsIgnoreCase(RESET_DEVICE_APPS))
            {
                VV_LOGGER.logDebug(TAG, "Reset Device Apps");
                // Unlike the other requests, this one calls native code directly on the handler
                // thread and sends no reply; it passes the app's native library directory.
                String libPath = m_context.getApplicationInfo().nativeLibraryDir;
                resetDeviceApps(libPath);
            }
            else if (msgRequest.equalsIgnoreCase(CANCEL_NW_UPDATE))
            {
                VV_LOGGER.logDebug(TAG, "Cancel Nw update");
                CancelNetworkUploadWait cancelNwUpdateWait =
                                                        new ServiceController.
                                                                CancelNetworkUploadWait();
                cancelNwUpdateWait.execute();
            }
            else if (msgRequest.equalsIgnoreCase(CANCEL_AUTO_ID))
            {
                VV_LOGGER.logDebug(TAG, "cancelling auto id ");
                CancelAutoIdThread exec = new CancelAutoIdThread();
                exec.execute();
            }
        }
    }

    /**
     * Only a true status is forwarded to the client; false is just logged.
     */
    @SuppressWarnings("unused")
    public void svc_geWebSocketCloseStatusCb(boolean status)
    {
        VV_LOGGER.logDebug(TAG,"svc_geWebSocketCloseStatusCb called, isClosed = "+status);
        if (status)
        {
            VV_LOGGER.logDebug(TAG,"Received web socket client status as CLOSED:");
            svc_sendMessage(WS_CLIENT_STATUS,LWS_CALLBACK_CLOSED);
        }
    }

    public class CancelNetworkUploadWait extends AsyncTask<Void, Void, Void>
    {
        private CancelNetworkUploadWait() {}

        @Override
        public  Void doInBackground(Void... params)
        {
            // Always cancels with the fixed arguments false and 0 plus the app's files directory.
            String m_basePath = m_context.getFilesDir().getPath();
            cancelNetworkUploadWait(false, (short) 0, m_basePath);
            return null;
        }

        @Override
        public void onPostExecute(Void result)
        {
            super.onPostExecute(result);
            // The native call returns nothing, so this status is sent whenever the call returns.
            svc_sendMessage(CANCEL_NW_UPDATE, NW_UPLOAD_WAIT_CANCELLED);
        }
    }

    /**
     * Builds a fresh Message and Bundle holding the status and the action, so the client can tell
     * which request a reply belongs to.
     */
    public void svc_sendMessage(String action, String message)
    {
        VV_LOGGER.logDebug(TAG, "Sending Notification message from service"
                + "action :" + action + "Status :" + message);
        try
        {
            // Message.obtain reuses a pooled Message instead of allocating one.
            Message msg = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.putString(STATUS_MESSAGE_KEY, message);
            bundle.putString(ACTION_KEY, action);
            msg.setData(bundle);
            m_outMessenger.send(msg);
           }
           catch (RemoteException e)
           {
               // If sending fails with RemoteException, the status is dropped after a warning with
               // no retry.
               VV_LOGGER.logWarn(TAG, "Exception occurred while sending the " +
                       "message", "2337");
            }

    }

     /**
      * Linear, case-insensitive search; it returns false for an empty list.
      */
     private boolean containsIgnoreCase(List<String> str, String searchStr)
     {
         boolean b=false;
         for(String text:str)
         {
             if(text.equalsIgnoreCase(searchStr))
             {
                 b=true;
                 break;
             }
         }
         return b;
    }

    public class StartAutoIdThread extends AsyncTask<Void, Void, Boolean>
    {
        private StartAutoIdThread() {}

        @Override
        public  Boolean doInBackground(Void... params)
        {
            boolean isSuccess = true;
            String m_basePath = m_context.getFilesDir().getPath();
            // No files path means auto ID is not started and the post step reports
            // ERROR_AUTOID_FAILED.
            if (m_basePath == null)
            {
                VV_LOGGER.logDebug(TAG, "Invalid files directory path");
                return false;
            }
            // True means only that auto ID was started; the device details arrive later in
            // svc_startAutoIDCB.
            isSuccess = startAutoId(m_affilDevList);
            return isSuccess;
        }

        @Override
        public void onPostExecute(Boolean result)
        {
            super.onPostExecute(result);
            String autoIdResult = "";
            // On success, either the reply Messenger or this service is handed through
            // DefaultValues, depending on the "BtDevices" and "SimulateInterrogation" flags;
            // "BtDevices" is checked first, so both never run together.
            if(result) {
                if((Boolean)DefaultValues.defaultValue(138960, "BtDevices")) {
                    Object rHeadConnectionSimulator = (Object) DefaultValues.defaultValue(312644, "RFHeadConnectionSimulator", "setMessenger", new Object[]{m_outMessenger});

                }else if((Boolean)DefaultValues.defaultValue(138960, "SimulateInterrogation")){
                    Object interrogationSimulator = (Object) DefaultValues.defaultValue(312644,"InterrogationSimulator", "handlePreInterrogation", new Object[]{ServiceController.this});

                }
               // AUTOID_STARTED is sent whichever branch ran, including neither.
               autoIdResult =  AUTOID_STARTED;
            }else{
                autoIdResult = ERROR_AUTOID_FAILED ;
            }
            svc_sendMessage(START_AUTO_ID, autoIdResult);
        }
    }
    /**
     * Parses the auto ID text into the device fields. Example: "AutoID:e:1:67a402:2490G" splits
     * into five fields, giving model "0xe", sub-model "0x1", device id "0x67a402" and type
     * "2490G". Returns true only when the type is recognised.
     */
    private boolean storeDeviceDetails(String deviceDetails)
    {
        boolean isSuccess = false;
        if ((deviceDetails != null) && (deviceDetails.contains(AUTOID_TAG)))
        {
            String[] details = deviceDetails.split(SEPARATOR);
            // Any other field count, such as "AutoID:e:1", returns false and leaves the stored
            // fields and serial number unchanged.
            if (details.length == MODEL_ID_INDEX + 1)
            {
                isSuccess = true;
                m_modelId = APPENDER + details[MAJOR_VERSION_INDEX];
                m_subModelId = APPENDER + details[MINOR_VERSION_INDEX];
                m_deviceId = APPENDER + details[SUBMODEL_ID_INDEX];
                m_deviceType = details[MODEL_ID_INDEX];

                if (m_deviceType != null)
                {
                    // Matching uses contains, so a field like "X2490G" becomes "2490G"; 2490G is
                    // checked before 2490H. An unknown type sets false, but the fields stay
                    // assigned and the serial lookup below still runs.
                    if (m_deviceType.contains(DEVICE_2490G))
                    {
                        m_deviceType = DEVICE_2490G;
                    }
                    else if (m_deviceType.contains(DEVICE_2490H))
                    {
                        m_deviceType = DEVICE_2490H;
                    }
                    else
                    {
                        isSuccess = false;
                    }
                }
                else
                {
                    isSuccess = false;
                }

                // A null files path returns false even when the device type was valid.
                String basePath = m_context.getFilesDir().getPath();
                if (basePath == null)
                {
                    VV_LOGGER.logDebug(TAG, "Invalid files directory path");
                    return false;
                }
                // Uses the normalised type, or the raw field if no known type matched.
                byte[] bytes = getRFHeadSerialNumber(m_deviceType, basePath);
                m_RFHeadSerialNumber = new String(bytes);
                VV_LOGGER.logInfo(TAG, " RFHeadSerialNumber : " + m_RFHeadSerialNumber);
                // An empty serial number is only logged; it does not change the result.
                if ((m_RFHeadSerialNumber == null) || (m_RFHeadSerialNumber.length() == 0))
                {
                    VV_LOGGER.logInfo(TAG, "Error in getting RFHead serial number");
                }
            }
        }
        return isSuccess;
    }

    public class CancelAutoIdThread extends AsyncTask<Void, Void, Boolean>
    {
        private CancelAutoIdThread() {}

        @Override
        public Boolean doInBackground(Void... params)
        {
            // The native result says whether the cancel request was accepted; completion is
            // reported separately.
            return cancelAutoId();
        }

        @Override
        public void onPostExecute(Boolean isCancelled)
        {
            super.onPostExecute(isCancelled);
            String canceStatus;
            VV_LOGGER.logDebug(TAG, "CancelAutoIdThread postExecute result isCancelled:" +
                    isCancelled);
            // Only a failure is reported here; a successful cancel is reported when
            // svc_startAutoIDCB receives AUTO_ID_CANCELLED.
            if (!isCancelled)
            {
                canceStatus = AUTOID_CANCEL_FAILED;
                svc_sendMessage(CANCEL_AUTO_ID, canceStatus);
            }

        }
    }

    /**
     * Callback with the auto ID result.
     *
     * @param deviceDetails device details or an error text
     */

    public void svc_startAutoIDCB(byte[] deviceDetails)
    {
        // Sorts the auto ID result into listed error, cancelled, or device details. Every path
        // except stored details stops the TC service first.
        String details = null;
        VV_LOGGER.logDebug(TAG,"Got device details inside service callback :" +
                deviceDetails);
        if (deviceDetails != null)
        {
            details = new String(deviceDetails);
            // When DefaultValues reports the "AutoIdStatus" flag as true, the received text is
            // replaced by the value DefaultValues gives for "AutoIdStatus".
            if((Boolean)DefaultValues.defaultValue(138960,"AutoIdStatus")){
                details = (String)DefaultValues.defaultValue(75799,"AutoIdStatus");
            }
            // Comparison uses the trimmed text, ignoring case, so "
            // error_auto_id_no_device_found\n" matches and "error_auto_id_no_device_found" is
            // forwarded as the status.
            if (containsIgnoreCase(ERROR_AUTO_ID_TEXT,details.trim()))
            {
                stopTCService();
                VV_LOGGER.logDebug(TAG,"AUTO ID - ERROR "+details.trim());
                svc_sendMessage(START_AUTO_ID, details.trim());
            }
            else
            {
                if (details.trim().equalsIgnoreCase(AUTOID_CANCEL_SUCCESS))
                {
                    stopTCService();
                    VV_LOGGER.logDebug(TAG, AUTOID_CANCEL_SUCCESS);
                    svc_sendMessage(CANCEL_AUTO_ID, AUTOID_CANCEL_SUCCESS);
                }
                else
                {
                    // Any text that is neither a listed error nor the cancel marker is parsed as
                    // device details.
                    boolean isSuccess = storeDeviceDetails(details);
                    if (!isSuccess)
                    {
                        stopTCService();
                        svc_sendMessage(START_AUTO_ID, ERROR_AUTOID_FAILED);
                    }else{
                        svc_sendMessage(START_AUTO_ID, AUTOID_COMPLETED);
                    }
                }
            }
        }
        else
        {
            // A null result is treated as a failure.
            stopTCService();
            svc_sendMessage(START_AUTO_ID, ERROR_AUTOID_FAILED);
        }
    }


    public class StartDeviceAppThread extends AsyncTask<Void, Void, Boolean>
    {
        private StartDeviceAppThread() {}

        @Override
        public  Boolean doInBackground(Void... params)
        {

            // Builds a manifest string from app, OS and telemetry firmware details, then starts
            // the device app with the stored device fields.
            boolean isSuccess = true;
            Integer btVersion;
            Integer btBuildNumber;
            Integer btMinorVersion;
            Integer btMajorVersion;
            PackageInfo pinfo = null;
            String versionName = null;
            String osVersion = null;
            Integer versionCode;

            try
            {
                // A missing package is only logged here; the version fields are still read from
                // pinfo below.
                pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            }
            catch (PackageManager.NameNotFoundException e)
            {
                VV_LOGGER.logWarn(TAG, "Error : " + e.getMessage(), "2316");
            }

            versionName = pinfo.versionName;
            versionCode = Integer.valueOf(pinfo.versionCode);
            osVersion = Build.VERSION.RELEASE;

            // Without a context or its assets the device app is not started and the post step
            // decides the status.
            if(m_context == null || m_context.getAssets() == null)
            {
                VV_LOGGER.logDebug(TAG,"Incorrect context or assets");
                return false;
            }

            try {
                // The first value from the helper is printed as the leading firmware version
                // number; the second is split into two parts below. BTAdapterException returns
                // false.
                BluetoothPluginHelper bluetoothPluginHelper = BluetoothPluginHelper.getInstance(m_context, null);
                btVersion = (Integer) bluetoothPluginHelper.invoke(123169);
                btBuildNumber = (Integer) bluetoothPluginHelper.invoke(85274);
            } catch (BTAdapterException e) {
                VV_LOGGER.logError(TAG, "Exception occurred while retrieving the  the firmware image details", "2316");
                return false;
            }

            // The upper four bits of the low byte give the second number and the low four bits the
            // third; 0x35 gives 3 and 5.
            btMajorVersion = (btBuildNumber & 0xf0) >> 4;
            btMinorVersion = btBuildNumber & 0x0f;

            // Example: "Mobile Platform Id: Android version 13, mobile device model: X, app
            // version: 1.0, telemetry firmware version: 2.3.5, build: 7".
            String manifestData = "Mobile Platform Id: Android version " +
                    osVersion + ", mobile device model: " + Build.MODEL +
                    ", app version: " + versionName +
                    ", telemetry firmware version: " + btVersion.toString() + "." +
                    btMajorVersion.toString() + "." + btMinorVersion.toString() +
                    ", build: " + versionCode.toString();

            VV_LOGGER.logInfo(TAG, "Manifest Data : " + manifestData);

            if(m_context == null || m_context.getFilesDir() == null)
            {
                VV_LOGGER.logDebug(TAG,"Incorrect context or files directory");
                return false;
            }

            String m_basePath = m_context.getFilesDir().getPath();
            if (m_basePath == null)
            {
                VV_LOGGER.logDebug(TAG, "Invalid files directory path");
                return false;
            }

            // Fixed device details for simulated interrogation without a real auto ID
            if((Boolean)DefaultValues.defaultValue(138960, "SimulateInterrogation") && !(Boolean)DefaultValues.defaultValue(211590,"RealAutoID")) {
                // These values overwrite any details stored by storeDeviceDetails, and they stay
                // in the fields for later starts.
                m_deviceType = DEVICE_2490G;
                m_modelId = "0xe";
                m_subModelId = "0x1";
                m_deviceId = "0x67a402";

            }
            VV_LOGGER.logDebug(TAG, "DifferenceSending Notification message from service" +
                    "action between the UTC and the local time in seconds "+m_networkTimeDifference);

            // If neither auto ID nor the simulation branch has set them, the device fields are
            // still null when passed here.
            isSuccess = startDeviceApp(m_deviceType, m_modelId, m_subModelId, m_deviceId,
                    manifestData, m_basePath, m_networkTimeDifference);
            return isSuccess;
        }

        @Override
        public void onPostExecute(Boolean result)
        {
            String deviceAppResult = "";
            super.onPostExecute(result);
            VV_LOGGER.logDebug(TAG,"Device App Status :"+result);
            // With the "BtDevices" flag set, DEVICE_APP_STARTED is reported even when the native
            // start failed; otherwise failure stops the TC service first.
            if(result || (Boolean)DefaultValues.defaultValue(138960, "BtDevices")) {
                deviceAppResult = DEVICE_APP_STARTED;
            }else{
                stopTCService();
                deviceAppResult = ERROR_DEVICE_APP_FAILED ;
            }
            svc_sendMessage(START_DEVICE_APP,deviceAppResult);
        }
    }

    public class StartTcServiceThread extends AsyncTask<Void, Void, Void>
    {
        private StartTcServiceThread() {}

        @Override
        public Void doInBackground(Void... params)
        {
            // No status is sent from this task; the result arrives through svc_startTCCB.
            startTCService();
            return null;
        }
    }

    public class StartWebSocketServerThread extends AsyncTask<Void, Void, Boolean>
    {
        private StartWebSocketServerThread() {}

        @Override
        public Boolean doInBackground(Void... params)
        {
            String m_basePath = m_context.getFilesDir().getPath();
            // The app's files directory is the base path for the native web socket service.
            return startWebSocketService(m_basePath);
        }

        @Override
        public void onPostExecute(Boolean result)
        {
            super.onPostExecute(result);

            VV_LOGGER.logDebug(TAG,"WEBSOCKET SERVER ACK :"+result);
            // Only failure is reported here; completion is reported through svc_startWebsocketCB.
            if(!result)
            {
                svc_sendMessage(START_WEB_SOCKET_SERVER,ERROR_WEB_SOCKET_SERVICE_FAILED);
            }
        }
    }
    public class StopAllServicesThread extends AsyncTask<Void, Void, Void>
    {
        private StopAllServicesThread() {}

        @Override
        public Void doInBackground(Void... params)
        {
            // Runs the native shutdown off the handler thread.
            stopAllServices();
            return null;
        }

        @Override
        public void onPostExecute(Void result)
        {
            super.onPostExecute(result);
            // STOP_SERVICE_COMPLETED is sent once the native call returns, since it reports no
            // result.
            svc_sendMessage(STOP_SERVICES, STOP_SERVICE_COMPLETED);
        }
    }

    /**
     * Callback with the device app start result.
     *
     * @param isStarted whether the device app was started
     */

    public void svc_startDevAppCB(boolean isStarted)
    {
        // DEVICE_APP_COMPLETED here is distinct from the DEVICE_APP_STARTED sent when the start
        // task finishes.
        VV_LOGGER.logDebug(TAG,"svc_startDevAppCB called");
        if(isStarted)
        {
            svc_sendMessage(START_DEVICE_APP,DEVICE_APP_COMPLETED);
        }
        else
        {
            svc_sendMessage(START_DEVICE_APP,ERROR_DEVICE_APP_FAILED);
        }
    }

    /**
     * Callback with the TC service start result.
     *
     * @param isStarted whether the TC service was started
     */

    public void svc_startTCCB(boolean isStarted)
    {
        // Both outcomes use the START_TC_SERVICE action, so the client tells them apart by status.
        VV_LOGGER.logDebug(TAG,"svc_startTCCB called");
        if(isStarted)
        {
            svc_sendMessage(START_TC_SERVICE,TC_SERVICE_COMPLETED);
        }
        else
        {
            svc_sendMessage(START_TC_SERVICE,ERROR_TC_SERVICE_FAILED);
        }
    }
    /**
     * Callback with the web socket service start result.
     *
     * @param isStarted whether the web socket service was started
     */

    public void svc_startWebsocketCB(boolean isStarted)
    {
        // A start failure may also be reported by StartWebSocketServerThread, so the client can
        // receive ERROR_WEB_SOCKET_SERVICE_FAILED from both places.
        VV_LOGGER.logDebug(TAG,"svc_startWebsocketCB called");
        if(isStarted)
        {
            svc_sendMessage(START_WEB_SOCKET_SERVER,WEB_SOCKET_SERVER_COMPLETED);
        }
        else
        {
            svc_sendMessage(START_WEB_SOCKET_SERVER,ERROR_WEB_SOCKET_SERVICE_FAILED);
        }
    }
}
