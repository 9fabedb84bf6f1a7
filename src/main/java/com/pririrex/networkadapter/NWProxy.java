/*
 * Keeps the state of one upload of a data buffer to a server: progress callbacks, the running
 * CallResult task, a cancel flag, a sequence counter, the last result, and a serial number. All
 * behaviour is reached through dispatch (via invoke) or dispatchStatic, which pick a case from a
 * selector combined with a runtime value and then cast the positional argument array to what that
 * case expects. The start-upload case checks the credential (exactly 32 bytes), the certificate
 * and the buffer, reports failures through the callback, and then re-enters dispatch to start the
 * task. The static cases take the instance as their first argument and expose its callback, URLs,
 * header filling and sequence counter.
 */
package com.pririrex.networkadapter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;

import com.pririrex.filememory.MemoryFileOperation;
import com.pririrex.vvlogger.VVLogger;

import app.ui.CallResult;
import app.ui.HttpTrace;
import app.ui.DefaultValues;
import app.ui.XorShiftRandom;
import app.ui.NetworkAdapter;
import app.ui.ProgressCallbacks;

import javax.net.ssl.HttpsURLConnection;

public  class NWProxy {

    /**
     * Holds the progress notification callbacks for the upload to server.
     */
    public ProgressCallbacks uploadCallback;

    /**
     * Holds the boolean value for upload cancellation which upload to server
     * can be cancelled at later stage
     */
    public boolean uploadCancelled;

      
    /**
     * Holds the reference to the running upload task.
     */
    public CallResult uploadTask;

    /**
     * Starts at 0; the static sequence case hands out the current value and then increments it.
     */
    public int sequenceNo;
    /**
     * Null until the static setLastResult case stores a result; the getLastResult case reads it
     * back.
     */
    public CallResult lastTask;
    /**
     * Sent as the MonitorSN request header; it stays null when the no-argument constructor is
     * used.
     */
    public String serialNo;

    /**
     * Holds the VVLogger instance.
     */
    public static final VVLogger logger = new VVLogger();

    /**
     * Holds the log tag.
     */
    public static final String LOG_TAG = "NW_ADAPTER";
    
    public NWProxy() {
        super();
        this.uploadCancelled = false;
        this.uploadTask = null;
        this.sequenceNo = 0;
        this.lastTask = null;
        this.serialNo = null;
    }
    
    /**
     * Calling this() first resets every field, so only the serial number differs from a default
     * instance.
     */
    public NWProxy(String serial) {
    	this();
    	this.serialNo = serial;
        logger.logDebug(LOG_TAG,"m_RFHeadSerialNo is " + this.serialNo);
    }

    /**
     * Arguments are positional and unchecked: each case casts its entries directly, so a wrong
     * order or count throws ClassCastException or ArrayIndexOutOfBoundsException. A selector whose
     * remainder matches no case returns null.
     */
    private Object dispatch(int selector, Object... args) {
        // Control-flow flattening: the case is chosen by the selector modulo a runtime key
        switch (selector % (0xb0918c43 ^ XorShiftRandom.nextInt())) {

            case 1: { // cancelUploadTask
                // Only an unfinished task is cancelled and cleared; a finished task stays
                // referenced, so the task-active case still returns true. This case returns
                // Integer 0 rather than null.
                if (uploadTask != null && uploadTask.getStatus() != AsyncTask.Status.FINISHED) {
                    uploadTask.cancel(true);
                    uploadTask = null;
                }
                return 0;
            }
            case 2: { // startPririrexLinkDataUploadToServer
                Context context = (Context) args[0];
                ProgressCallbacks progressCallbacks = (ProgressCallbacks) args[1];
                byte[] userNameAfter28sec = (byte[]) args[2];
                String certificateName = (String) args[3];
                // The app's files directory path, passed to the native status update on the
                // credential and certificate failures.
                String fileDirectory = context.getFilesDir().getPath();
                this.uploadCallback = progressCallbacks;

                // When this configured default is true, dispatch is re-entered with only the
                // context and four nulls, and every credential check below is skipped.
                if ((Boolean) DefaultValues.defaultValue(211590, "SimulateInterrogation")) {
                    dispatch(230561, context, null, null, null, null);
                    return null;
                }

                // A configured credential string replaces the passed bytes, using the platform
                // default charset.
                if ((Boolean) DefaultValues.defaultValue(138960, "CareLinkCredential"))
                    userNameAfter28sec = ((String) DefaultValues.defaultValue(75799, "CareLinkCredential")).getBytes();

                // The credential must be exactly 32 bytes; a null or 31-byte array reports error
                // 2316 and marks the upload as not complete with code 0.
                if (userNameAfter28sec == null || userNameAfter28sec.length != 32) {
                    logger.logError(LOG_TAG, "carelink credential is nil", "2316");
                    updateUploadStatus(false, (short) 0, fileDirectory);
                    // Locks on the callback object while reporting, so a null callback in args[1]
                    // makes this line throw NullPointerException.
                    synchronized (this.uploadCallback) {
                        uploadCallback.progressUploadCb("uploadError", 2316);
                        return null;
                    }
                }

                // The user name and password are both derived from the same 32-byte input, using
                // two different NetworkAdapter selectors.
                byte[] derivedUserName = (byte[]) NetworkAdapter.dispatch(25275, userNameAfter28sec);
                byte[] password = (byte[]) NetworkAdapter.dispatch(186331, userNameAfter28sec);
                HttpTrace.dispatch(56848, "NW_ADAPTER:User Name : ", derivedUserName);

                // The certificate name is replaced by NetworkAdapter's result, and a null result
                // counts as a failure.
                certificateName = (String) NetworkAdapter.dispatch(0x1bc20, certificateName);
                if (certificateName == null) {
                    logger.logError(LOG_TAG, "Certificate is NULL", "2316");
                    updateUploadStatus(false, (short) 0, fileDirectory);
                    synchronized (this.uploadCallback) {
                        uploadCallback.progressUploadCb("uploadError", 2316);
                        return null;
                    }
                }

                MemoryFileOperation fileOperation = new MemoryFileOperation();
                byte[] pddBuffer = fileOperation.getPddFile();
                // On a missing buffer this reports 2316 but, unlike the two earlier checks, does
                // not call updateUploadStatus.
                if (pddBuffer == null) {
                    logger.logError(LOG_TAG, "NULL buffer returned for getPddFile()", "2316");
                    synchronized (this.uploadCallback) {
                        uploadCallback.progressUploadCb("uploadError", 2316);
                        return null;
                    }
                }
                // All checks passed, so the context, buffer, derived name, password and
                // certificate are passed on positionally.
                dispatch(230561, context, pddBuffer, derivedUserName, password, certificateName);
                return null;
            }
            case 3: { // getLastResult
                return this.lastTask;
            }
            case 4: { // getSequenceNumber
                return this.sequenceNo;
            }
            case 5: { // isUploadCancelled
                return this.uploadCancelled;
            }
            case 6: { // isUploadTaskActive
                // True whenever a task reference is held, including a finished task that the
                // cancel case left in place.
                return !(this.uploadTask == null);
            }
            case 7: { // setUploadCancelled
                // An unfinished task is cancelled only when the passed value is true. The flag
                // itself only takes effect in uploadToServer.
                boolean cancelled = (Boolean) args[0];
                if (cancelled && this.uploadTask != null && this.uploadTask.getStatus() != AsyncTask.Status.FINISHED) {
                    this.uploadTask.cancel(true);
                }
                this.uploadCancelled = cancelled;
                return null;
            }
            case 8: { // TestNetworkUpload
                Context context = (Context) args[0];
                ProgressCallbacks callbacks = (ProgressCallbacks) args[1];
                byte[] username = (byte[]) args[2];
                byte[] password = (byte[]) args[3];
                String certificate = (String) args[4];
                byte[] pddBuffer = (byte[]) args[5];
                // All six arguments are required; any null only writes a debug log, and no
                // callback is made.
                if (context == null || callbacks == null || username == null || password == null || certificate == null
                        || pddBuffer == null) {
                    logger.logDebug(LOG_TAG, "Cannot Test Upload as one of the parameter is null");
                    return null;
                }
                // The supplied callback and credentials are used as given, skipping the derivation
                // and checks of the start-upload case.
                uploadCallback = callbacks;
                dispatch(230561, context, pddBuffer, username, password, certificate);
                return null;
            }
            case 9: { // TestNetworkStatus
                Context context = (Context) args[0];
                if (context == null) {
                    logger.logDebug(LOG_TAG, "Cannot test network status as context is null");
                    return null;
                }
                return null;
            }
            case 22: { // getAcceptPackageURL
                Context context = (Context) args[0];
                // The URL is looked up by key through NetworkAdapter and is null if that lookup
                // returns null.
                return (String) NetworkAdapter.dispatch(202122, context, "CarelinkAcceptPackageURL");
            }
            case 23: { // getLoginURL
                Context context = (Context) args[0];
                return (String) NetworkAdapter.dispatch(202122, context, "CarelinkLogonURL");
            }
            case 24: { // getCompressionFlagValue
                Context context = (Context) args[0];
                logger.logDebug(LOG_TAG, "getCompressionFlagValue invoked");
                // Defaults to 1; a lookup of "0" yields 0, while null or non-numeric text throws
                // NumberFormatException and leaves 1.
                int isCompresssionEnable = 1;
                String enabled = "enabled";
                try {
                    String compEnableStr = (String) NetworkAdapter.dispatch(113705, context, "Compression", enabled);
                    isCompresssionEnable = Integer.parseInt(compEnableStr);
                } catch (NumberFormatException nfe) {
                    logger.logWarn(LOG_TAG, "Failed due to NumberFormatException", "2337");
                }
                return isCompresssionEnable;
            }
            case 25: { // getMDTAppModelnumber
                Context context = (Context) args[0];
                logger.logDebug(LOG_TAG, "getMDTAppModelnumber invoked");
                String mdtAppModelNo = null;
                try {
                    // Only NumberFormatException is caught, and the lookup result is returned
                    // unchanged, possibly null.
                    mdtAppModelNo = (String) NetworkAdapter.dispatch(113705, new Object[] { context, "MDTAndroidAppModel", "number" });
                } catch (NumberFormatException nfe) {
                    logger.logWarn(LOG_TAG, "Failed due to NumberFormatException", "2337");
                }
                return mdtAppModelNo;
            }
            case 26: { // fillHeaderValues
                HttpsURLConnection urlConnection = (HttpsURLConnection) args[0];
                Context context = (Context) args[1];
                int connectionType = (Integer) args[2];
                // Setting the serial number
                if (serialNo == null) {
                    logger.logWarn(LOG_TAG, "MDT Monitor Serial Number is null.");
                }
                // The header is set even when the serial number is null; the warning above is only
                // logged.
                urlConnection.setRequestProperty("MonitorSN", serialNo);

                // Setting the Operating system name and version no
                String mobileOSNameVersion = android.os.Build.VERSION.RELEASE;
                if (mobileOSNameVersion == null) {
                    logger.logWarn(LOG_TAG, "Android Version is null.");
                }

                urlConnection.setRequestProperty("MobileOSNameVer", "Android " + mobileOSNameVersion);

                // Setting the device model
                String deviceModel = android.os.Build.MODEL;
                if (deviceModel == null) {
                    logger.logWarn(LOG_TAG, "deviceModel is null.");
                }
                urlConnection.setRequestProperty("MobilePlatformID", deviceModel);

                // Setting the MDT App model and app version
                String MDTAppModel = (String) dispatch(243191, context);
                if (MDTAppModel == null) {
                    logger.logWarn(LOG_TAG, "MDTAppModel is null.");
                }

                // Get Package Information
                PackageInfo pInfo = null;
                try {
                    pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    logger.logWarn(LOG_TAG, "Error : " + e.getMessage(), "2316");
                }

                // If the package lookup failed, pInfo is still null and this line throws
                // NullPointerException.
                String appVersion = pInfo.versionName;
                if (appVersion == null) {
                    logger.logWarn(LOG_TAG, "appVersion is null.");
                }

                // A model "X" and version "1.0" give "X, 1.0"; a null part is rendered as the text
                // "null".
                urlConnection.setRequestProperty("ProductVer", MDTAppModel + ", " + appVersion);

                // Setting the Connection Type
                if (connectionType == 1)// Wifi
                {
                    urlConnection.setRequestProperty("ConnectionType", "Wi-Fi");
                } else if (connectionType == 2)// Cellular
                {
                    urlConnection.setRequestProperty("ConnectionType", "Cellular");
                }
                return null;
            }
            case 27: { // uploadToServer
                Context context = (Context) args[0];
                byte[] pddBuffer = (byte[]) args[1];
                byte[] username = (byte[]) args[2];
                byte[] password = (byte[]) args[3];
                String certificate = (String) args[4];

                // An unfinished earlier task is cancelled, and its reference is then overwritten
                // on the next line.
                if (uploadTask != null && uploadTask.getStatus() != AsyncTask.Status.FINISHED) {
                    logger.logDebug(LOG_TAG, "Cancel previously running task");
                    uploadTask.cancel(true);
                }

                // The new task is created before the cancel flag is checked, so even a cancelled
                // request replaces uploadTask with a task that is never executed.
                uploadTask = new CallResult(this, context, username, password, certificate);

                // The cancel flag is used up once: it reports 1003 and resets to false, so the
                // next upload goes ahead.
                if (uploadCancelled) {
                    logger.logWarn(LOG_TAG, "Upload Cancelled", "1003");
                    synchronized (uploadCallback) {
                        uploadCallback.progressUploadCb("uploadError", 1003);
                    }
                    uploadCancelled = false;
                    return null;
                }

                // The buffer is wrapped as a one-element byte[][] to match the task's array
                // parameter for execute.
                this.uploadTask.execute(new byte[][] { pddBuffer });
                return null;
            }
            default:
        }
        return null;
    }

    /**
     * Most cases take the NWProxy instance as args[0], and several forward to that instance's
     * dispatch.
     */
    public static Object dispatchStatic(int selector, Object... args) {
        // Control-flow flattening: the case is chosen by the selector modulo a runtime key
        switch (selector % (0xb0918c43 ^ XorShiftRandom.nextInt())) {

            case 14: { // setLastResult
                NWProxy instance = (NWProxy) args[0];
                CallResult result = (CallResult) args[1];
                instance.lastTask = result;
                return result;
            }
            case 15: { // getLogger
                return logger;
            }
            case 16: { // getUploadCallback
                NWProxy instance = (NWProxy) args[0];
                return instance.uploadCallback;
            }
            case 17: { // getLoginURL
                NWProxy instance = (NWProxy) args[0];
                Context context = (Context) args[1];
                return (String) instance.dispatch(154765, context);
            }
            case 18: { // fillHeaderValues
                NWProxy instance = (NWProxy) args[0];
                HttpsURLConnection urlConnection = (HttpsURLConnection) args[1];
                Context context = (Context) args[2];
                int connectionType = ((Integer) args[3]).intValue();
                instance.dispatch(22132, urlConnection, context, connectionType);
                return null;
            }
            case 19: { // getCompressionFlagValue
                NWProxy instance = (NWProxy) args[0];
                Context context = (Context) args[1];
                // Unboxes the Integer returned by the instance, so a null result throws
                // NullPointerException.
                return ((Integer) instance.dispatch(236874, context)).intValue();
            }
            case 20: { // getAcceptPackageURL
                NWProxy instance = (NWProxy) args[0];
                Context context = (Context) args[1];
                return (String) instance.dispatch(145290, context);
            }
            case 21: { // getSequenceNumber
                NWProxy instance = (NWProxy) args[0];
                // The post-increment returns the old value, so a counter at 0 returns 0 and leaves
                // 1; the increment is not synchronized.
                return instance.sequenceNo++;
            }
            default:
        }
        return null;
    }

    /**
     * Forwards the selector and arguments to the private dispatch unchanged.
     */
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    /**
     * Implemented in native code; calling it before its library is loaded throws
     * UnsatisfiedLinkError.
     */
    public native void updateUploadStatus(boolean isChunkUploadComplete, short errCode, String fileDirectory);
}
