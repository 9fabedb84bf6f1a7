/*
 * Runs the app's self-test steps and reports each outcome to a SelfTestCallback as Cordova
 * PluginResult objects that keep the JavaScript callback open for more messages. Nearly all logic
 * sits in one private dispatcher whose switch picks a step from an integer index. dispatchStatic
 * and dispatchCall give other classes access to those steps and to instance fields, and onUpdateCB
 * feeds the software update adapter's result back into the same dispatcher. The steps build a list
 * of asset and native library files, check the platform version, read the last transmission date
 * and network status, and compare the installed version with a market version cached in
 * SharedPreferences. The step that hands out preferences takes the static btLock and returns with
 * it held, and the callers release it after reading or writing.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.text.format.DateFormat;

import com.pririrex.bluetoothadapter.BTLock;
import com.pririrex.servicecontroller.ServiceController;
import com.pririrex.softwareupdate.SoftwareUpdateAdapter;
import com.pririrex.vvlogger.VVLogger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.apache.cordova.PluginResult;
import org.json.JSONException;
import org.json.JSONObject;

public class SelfTest implements SoftwareUpdateAdapter.IRfHeadFWUpdateStatus {

  //Creation of a VVLogger class instance
  public static VVLogger logger = new VVLogger();

  //Creation of a BTLock class instance
  public static BTLock btLock = new BTLock();

  // Represents Update Check Interval
  public static final long POLL_INTERVAL_MS = 1000L;

  public static final long UPDATE_TIMEOUT_MS = 15000L;

  // Represents Update Check timeout
  public static final long CHECK_TIMEOUT_MS = 2000L;

  /**
   * Compared for exact equality with Build.VERSION.RELEASE, so a device reporting this release
   * fails the platform check even though its SDK level is not below 16.
   */
  public static final String JELLY_BEAN_VERSION = "4.1.1";

  public static final int RETRY_LIMIT = 3;

  public static final int DEFAULT_STATUS_A = 0;

  /**
   * Default for a market version component that was never stored, so an empty cache reads as
   * 0.0.0.
   */
  public static final int DEFAULT_STATUS_B = 0;

  public static final int PLATFORM_ERROR_CODE = 101;

  /**
   * Kept as a string because it goes straight to the logger; the update callback parses it with
   * Integer.parseInt when building the status JSON, so "0060" becomes the value 60.
   */
  public static final String PLATFORM_COMPAT_ERROR_CODE = "0060";

  public static final int CONFIG_ERROR_CODE = 8218;

  // Represents error code for application version error
  public static final int APP_VERSION_ERROR_CODE = 2328;

  public static final int TELEMETRY_ERROR_CODE = 3269;

  public static final int FIRMWARE_ERROR_CODE = 3517;

  public static final int AUTO_ID_ERROR_CODE = 8225;

  public static final int AUTO_ID_ERROR_CODE_B = 8239;

  /**
   * Used as the warning code when the stored transmission date is not a long and when building a
   * status JSON throws JSONException.
   */
  public static final int AUTO_ID_ERROR_CODE_C = 2337;

  public static final int SUCCESS_CODE = 100;

  public static final int UNAUTHORIZED_ERROR_CODE = 401;

  public static final int NETWORK_ERROR_CODE = 402;

  public static final int HTTP_ERROR_CODE = 400;

  public static final int RF_HEAD_ERROR_CODE = 3253;
  
  /**
   * Fallback code for failures with no specific code, such as a missing context, callback or
   * adapter, an IOException while listing assets, or an interrupted lock wait; it is both logged
   * and sent as an error status.
   */
  public static final int GENERAL_ERROR_CODE = 2316;
  
  public static final int SERVICE_ERROR_CODE_A = 103;
  
  public static final int SERVICE_ERROR_CODE_B = 102;
    
  public static final int SELF_TEST_TIMEOUT_SECONDS = 60;

  // SharedPreference Name
  public static final String PREFERENCES_NAME = "VIRTUAL_VEGA_PREFERENCES";

  // Keys to store the updagte available status in SharedPreference
  public static final String UPDATE_AVAILABLE_KEY = "isUpdateAvailable";

  // Key to store Application version in the SharedPreference
  public static final String MARKET_MAJOR_VERSION_KEY = "appMarketMajorVersion";

  // Key to store Application version in the SharedPreference
  public static final String MARKET_MINOR_VERSION_KEY = "appMarketMinorVersion";

  // Key to store Application version in the SharedPreference
  public static final String MARKET_BUILD_VERSION_KEY = "appMarketBuildVersion";

  // Represents xml schema file name to be placed at index 0 for FileList from assets
  public static final String SCHEMA_FILE_NAME = "TCConfigSchema.xsd";

  // Represents platform compatibility check passed
  public static final String PLATFORM_COMPAT_OK_STATUS = "PLATFORM_COMPATIBILITY_CHECK_SUCCEEDED";

  public static final String INTEGRITY_CHECK_SUCCEEDED_STATUS = "INTEGRITY_CHECK_SUCCEEDED";
  
  public static final String RF_HEAD_BATTERIES_LOW_STATUS = "ERROR_RF_HEAD_BATTERIES_LOW";

  public static final String AUTO_ID_MULTIPLE_DEVICES_STATUS = "ERROR_AUTO_ID_MULTIPLE_DEVICES_FOUND";
  
  public static final String RF_HEAD_STATUS_LABEL = "rf head status";

  /**
   * Returned by the platform check on failure, and sent with the code 60 in a status JSON when the
   * update callback finds a platform check task referenced or the failed flag set.
   */
  public static final String PLATFORM_COMPAT_FAILED_STATUS = "ERROR_PLATFORM_COMPATIBILITY_CHECK_FAILED";

	public static final String RF_HEAD_BATTERIES_INVALID_STATUS = "RF_HEAD_BATTERIES_INVALID_STATE";
  
	// Representing status string for no auto id affiliation device found
	public static final String AUTO_ID_NO_AFFILIATION_STATUS = "ERROR_AUTO_ID_DEVICE_FOUND_NO_AFFILIATION";

	public static final String RF_HEAD_BATTERIES_OK_STATUS = "RF_HEAD_BATTERIES_NOT_LOW";
  
	// Status string for RFHead AutoID failure
  public static final String AUTO_ID_ERRORS_STATUS = "ERRORS_AUTO_ID";
  
  // Status string for general RFHead AutoID failure
  public static final String AUTO_ID_RUN_FAIL_STATUS = "ERROR_AUTO_ID_RUN_FAIL";
  
  // RFHead AutoID status for no device found
  public static final String AUTO_ID_NO_DEVICE_STATUS = "ERROR_AUTO_ID_NO_DEVICE_FOUND";
  
  // Integrity check failed status
  public static final String INTEGRITY_CHECK_FAILED_STATUS = "ERROR_INTEGRITY_CHECK_FAILED";
  
  // status for RF head AutoID memory allocation failure
  public static final String AUTO_ID_ALLOCATION_FAILED_STATUS = "ERROR_AUTOID_MEMORY_ALLOCATION_FAILED";
  
  // Status for telemetry initialization failure
  public static final String TELEMETRY_CONNECTION_FAILED_STATUS = "ERROR_INIT_TELEMETRY_CONNECTION_FAILED";
  
  // RFHead AutoID Status if BT Connection is lost
  public static final String AUTO_ID_BLUETOOTH_LOST_STATUS = "ERROR_AUTOID_BLUETOOTHLOST";
  
  // RFHead AutoID status for unsupported device found
  public static final String AUTO_ID_UNSUPPORTED_DEVICE_STATUS = "ERROR_AUTO_ID_UNSUPPORTED_DEVICE_FOUND";
  
  // Status string for general RFHead AutoID devpath failure
  public static final String AUTO_ID_FAIL_DEVPATH_STATUS = "ERROR_AUTO_ID_FAIL_DEVPATH";
  
  public static final String APP_UPDATES_NOT_AVAILABLE_STATUS = "APP_UPDATES_NOT_AVAILABLE";
  
  /**
   * Sent as an OK string status whenever the cached market version is newer than the installed
   * one, or a DefaultValues override says an update exists.
   */
  public static final String APP_UPDATES_AVAILABLE_STATUS = "APP_UPDATES_AVAILABLE";
  
  public static final String FIRMWARE_UPDATE_TIMEOUT_STATUS = "FIRMWARE_UPDATE_TIMEOUT";
    
  // Key to store the last transmission date key in sharedPreference
  public static final String LAST_TRANSMISSION_DATE_KEY = "last_transmission_date";

  // Context Object
  public Context context = null;

  /**
   * Used only to list asset folders; opening individual assets goes through context.getAssets()
   * instead.
   */
  public AssetManager assetManager = null;
  // SWupdate framework class instance
  public SoftwareUpdateAdapter softwareUpdateAdapter = null;

  /**
   * Receives every PluginResult; when it is null, status updates are only logged as errors and
   * nothing is delivered.
   */
  public SelfTestCallback callback = null;

  //Timer object
  public UpdateCheckTimer updateTimer = null;

  /**
   * Filled on the first preferences request and reused by all later ones.
   */
  public SharedPreferences sharedPreferences = null;

  /**
   * Assigned from outside through dispatchStatic; if it is non-null when the update callback finds
   * no updates, a platform compatibility failure is reported.
   */
  public PlatformCheckTask platformCheckTask = null;

  /**
   * When true, the update callback still writes the version cache but sends no status to the
   * callback.
   */
  public boolean selfTestCancelled = false;

  /**
   * Assigned through dispatchStatic and read by the update callback only when no platform check
   * task is referenced.
   */
  public boolean platformCheckFailed = false;

  //Boolean flag to inform if validation of asset "assets" folder is success/failure
  public boolean assetFileAccessible = true;

  /**
   * Set true only on the no-updates branch of the update callback, and read from outside through
   * dispatchStatic.
   */
  public boolean updateCheckDone = false;
  
  // Variable to get File List from asset
  public ArrayList<String> fileList = null;
  
  /**
   * Gets the software update adapter singleton for this context and asset manager. fileList starts
   * empty and the file-list steps only append to it, so running them twice on one instance doubles
   * the entries.
   */
  public SelfTest(Context applicationContext, AssetManager assetManager, SelfTestCallback callback) {
    logger.logDebug(LOG_TAG, "SelfTest constructor invoked");
    this.context = applicationContext;
    this.assetManager = assetManager;
    this.callback = callback;
    this.softwareUpdateAdapter = SoftwareUpdateAdapter.getInstance(this.context,this.assetManager);
    this.fileList = new ArrayList<String>();
    
  }
  
  /**
   * Dispatches to the instance method selected by vvIndex.
   */
  private Object dispatch(int vvIndex, Object...vvArgs) {
    Object vvReturn = null;
    // The step is chosen by the remainder of vvIndex against a divisor computed at run time, so
    // callers pass large index values rather than case labels. Java's % keeps the sign of vvIndex,
    // so a negative index gives a negative remainder, matches no case and returns null.
    switch(vvIndex % (0xb0918c43 ^ DispatchKey.get())) {
    case 34:
      // vvArgs[0] must be a Boolean; a null would throw NullPointerException when unboxed into the
      // field.
      selfTestCancelled = (Boolean)vvArgs[0];
      break;
    case 35:
      // The platform check task is cancelled only inside this check, so it is left running when no
      // timer exists.
      if(null != this.updateTimer) {
        this.updateTimer.cancel();
        if(null != this.platformCheckTask) {
          this.platformCheckTask.cancel();
        }
      }
      break;
    case 36: {
      // Wraps an int status in a PluginResult with keepCallback set, so the JavaScript side can
      // still receive later results on the same callback id.
      PluginResult.Status status36 = (PluginResult.Status)vvArgs[0];
      int selfTestStatus = (Integer)vvArgs[1];
      // pgap_updateSingleStatus method update single status int value
      logger.logDebug(LOG_TAG, "updateSelfTestStatus invoked :");
      PluginResult result = new PluginResult(status36,selfTestStatus);
      result.setKeepCallback(true);
      if(null != this.callback) {
        this.callback.selfTestResultCb(result);
      } else {
        logger.logError(LOG_TAG, "Update SelfTest Status failed due to"+
            "invalid m_callback", (Integer.toString(GENERAL_ERROR_CODE)));
      }
      break;
    }
    case 37: {
      // Same delivery as the int variant, but the payload is a status string such as
      // APP_UPDATES_AVAILABLE_STATUS.
      PluginResult.Status status37 = (PluginResult.Status)vvArgs[0];
      String selfTestStatusString = (String)vvArgs[1];
      // pgap_updateSingleStatus method update single status String
      logger.logDebug(LOG_TAG, "updateSelfTestStatus invoked :");
      PluginResult result1 = new PluginResult(status37,selfTestStatusString);
      result1.setKeepCallback(true);
      if(null != this.callback) {
        this.callback.selfTestResultCb(result1);
      } else {
        logger.logError(LOG_TAG, "Update SelfTest Status failed due to"+
            "invalid m_callback", (Integer.toString(GENERAL_ERROR_CODE)));
      }
      break;
    }
    case 38: {
      // Same delivery again with a JSONObject payload, used for the status/value pairs that the
      // JSON step builds.
      PluginResult.Status status38 = (PluginResult.Status)vvArgs[0];
      JSONObject jsObject = (JSONObject)vvArgs[1];
      // pgap_updateBatchStatus method update selftest status as a batch
      logger.logDebug(LOG_TAG, "updateSelfTestStatus invoked :");
      PluginResult result2 = new PluginResult(status38,jsObject);
      result2.setKeepCallback(true);
     if(null != this.callback) {
        this.callback.selfTestResultCb(result2);
      } else {
        logger.logError(LOG_TAG, "Update SelfTest Status failed due to"+
        "invalid m_callback", (Integer.toString(GENERAL_ERROR_CODE)));
      }
      break;
    }

      case 1:
        // Re-enters the dispatcher with true as its only argument and returns null.
        logger.logDebug(LOG_TAG, "checkApplicationUpdateStatus method invoked");
        dispatch(164247, true);
      break;

      case 2:
        logger.logInfo(LOG_TAG, " Application Self Test Started.");
        // Starts an AppIntegrityCheckTask bound to this instance with a null second argument; this
        // step returns null, so any result comes back through the task rather than here.
        new AppIntegrityCheckTask(this, null).execute((Void[]) null);
      break;
      
      case 3: {
        // Returns the last transmission time formatted in the device's date format. It returns
        // null when no preferences are available, when the stored value is not a long, or when
        // nothing positive has been stored.
        logger.logDebug(LOG_TAG, "Inside getLastTransmissionDate method");
        Long lastUploadedTime = 0L;
        String uploadDate = null;
        // The preferences step returns with btLock held; this step releases it after the read
        // succeeds.
        SharedPreferences sharedPreferences = (SharedPreferences)dispatch(271618);
        if (null == sharedPreferences) {
          logger.logDebug(LOG_TAG, "getLastTransmissionDate failed due to"+
          "invaild preferences");
          break;
        } else{
          try {
            // getLong throws ClassCastException when the key holds another type; the default of 0
            // stands for no recorded transmission.
            lastUploadedTime = sharedPreferences.getLong(
                LAST_TRANSMISSION_DATE_KEY, 0L);    
          }catch(ClassCastException ce) {
            logger.logWarn(LOG_TAG, "Fetching of last uploaded time failed"+
            "due to ClassCastException", (Integer.toString(AUTO_ID_ERROR_CODE_C)));
            break;
          }
          if(btLock.isLocked()) {
            btLock.unlock();
          }
          // Get current date in the format used on the device
          if (lastUploadedTime > 0) {
            // Only reached for a positive millisecond value; DateFormat.getDateFormat follows the
            // device locale and user setting, so the same value can print differently on different
            // devices.
            java.text.DateFormat dateformat = DateFormat.getDateFormat(context);
            uploadDate = dateformat.format(new Date(lastUploadedTime));
          } 
        }
        vvReturn = uploadDate;
      break;
      }
      
      case 4: {
        // Returns the status code from NetworkAdapter, or 5409 when there is no context.
        logger.logDebug(LOG_TAG, "getNetworkStatus invoked");
        int networkStatus;
        if (null == this.context) {
          logger.logError(LOG_TAG, "Failed to get NetworkStatus"+
          "due to context null", "5409");
          networkStatus = 5409;
        } else {
          networkStatus = (Integer)NetworkAdapter.dispatch(243171,context);
          // For status 1 or 2, the adapter's time difference is copied into ServiceController
          // after integer division by 1000, which truncates toward zero: 4500 becomes 4 and -4500
          // becomes -4.
          if((1 == networkStatus) ||
              (2 == networkStatus)) {
            // get network time difference
            ((Integer)NetworkAdapter.dispatch(94753,context)).intValue();
            // Get the time difference from NetworkAdapter
            long timeDifference = (Long)NetworkAdapter.dispatch(82122);
            ServiceController.m_networkTimeDifference = timeDifference/1000L;
            // Not handling sucess and error codes 
          }
        }
        vvReturn = networkStatus;
      break;
      }
      
      case 26: {
        // Builds {"status": status, "value": err}. vvReturn is assigned before the puts, so if a
        // put throws JSONException the partly filled object is still returned instead of null.
        String status = (String)vvArgs[0];
        int err = (Integer)vvArgs[1];
        logger.logDebug(LOG_TAG, "Inside createJSONObject method");
        JSONObject jsMainObject;
        try {
          jsMainObject = new JSONObject();
          vvReturn = jsMainObject;
          jsMainObject.put("status",status);
          jsMainObject.put("value",err);
        } catch (JSONException je) {
          logger.logWarn(LOG_TAG, "import createJSONObject failed due to"+
          " JSONException", (Integer.toString(AUTO_ID_ERROR_CODE_C)));
        }
        break;
      }

      case 27: {
        // Starts listing from the mdt asset folder by re-entering the dispatcher with that name.
        // Results land in fileList and this step returns null.
        logger.logDebug(LOG_TAG, "getAssetFileList invoked");
        String assetsFolderName = "mdt";
        dispatch(186350, assetsFolderName);
        break;
      }

      case 28: {
        // Get folder name from arguments and type cast to string folderName
        String folderName = (String)vvArgs[0];
        logger.logDebug(LOG_TAG, "getFileList invoked");
        final ArrayList<String> mdtFilesList = new ArrayList<String>();
        final ArrayList<String> inaccessibleFilesList = new ArrayList<String>();
        try {
          String[] fileArray = this.assetManager.list(folderName);
          logger.logDebug(LOG_TAG, "getFileList assetManager.list "+ folderName);
          for(String fileName : fileArray) {  
            // Try to open asset file
            try {
              // Opening and closing at once proves the entry is readable without reading any of
              // its bytes.
              this.context.getAssets().open(folderName+"/"+fileName).close();
              // assetFileAccessible belongs to the instance and turns false at the first entry
              // that fails to open, and it stays false for the rest of the run. So if mdt lists
              // a.xml, then sub, then z.xml, the entries become <filesDir>/a.xml and mdt/z.xml,
              // and everything found under mdt/sub keeps its asset path.
              if(true == this.assetFileAccessible ) {
                String absDirPath = this.context.getFilesDir().getAbsolutePath();
                absDirPath = absDirPath + File.separator;
                // A name matching the schema file, ignoring case, is inserted at index 0 of the
                // whole fileList ahead of all earlier entries, and it keeps its asset-relative
                // path. It gets this treatment only while entries are still mapped to the files
                // directory.
                if(fileName.equalsIgnoreCase(SCHEMA_FILE_NAME)) {
                  this.fileList.add(0,folderName+"/"+fileName);
                }else {
                  // Only the bare file name is appended to the files directory, so the asset
                  // folder structure is dropped from these paths.
                  String filePath = absDirPath+fileName;
                  mdtFilesList.add(filePath);
                }
              } else {
                mdtFilesList.add(folderName+"/"+fileName);
              }
            } catch(IOException ioe) {
              this.assetFileAccessible = false;
              inaccessibleFilesList.add(fileName);
              continue;
            }
          }
          //Add the accessible files in asset folder
          Collections.sort(mdtFilesList);
          for(String accessibleFiles : mdtFilesList) {
            this.fileList.add(accessibleFiles);  
          }
          Collections.sort(inaccessibleFilesList);
          // Each nested call appends to the same fileList and shares the assetFileAccessible flag,
          // so recursion depth follows the asset folder depth.
          for(String fileNames : inaccessibleFilesList) {
          // recursive call of getFileList for inaccessible entries
          dispatch(186350, (folderName+"/"+fileNames));
          }
         // Not returning files Array
        }catch(IOException e) {
          // A failing list call ends this folder's step; entries already appended by earlier
          // folders stay in fileList.
          logger.logError(LOG_TAG, "getFileList"+
          " failed due to IOException", (Integer.toString(GENERAL_ERROR_CODE)));
        }
        break; 
      }
      
        case 29: {
          logger. logDebug(LOG_TAG, "getLibsFileList invoked");
          // Appends every entry of the native library directory to fileList as a full path, sorted
          // by name. folder.list() returns null when the directory is missing or unreadable, and
          // then nothing is added.
          String libs = this.context.getApplicationInfo().nativeLibraryDir;
          File folder = new File(libs);
          String[] libsFiles = folder.list();
          if (null == libsFiles) {
            logger.logError(LOG_TAG, "Get File List failed due to invalid "+
            "libsFileList",(Integer.toString(GENERAL_ERROR_CODE)));
            break;
          }
          Arrays.sort(libsFiles);
          for(String libsFileNames : libsFiles){
            String libsfileName = libs+"/"+libsFileNames;
            this.fileList.add(libsfileName);
          }
        break;
        }

        case 30: {
          // Returns the app-private preferences named PREFERENCES_NAME, cached in the field after
          // the first call. It takes btLock first and returns with the lock still held, leaving
          // the caller to unlock. If the wait is interrupted it returns null without holding the
          // lock.
          logger.logDebug(LOG_TAG, "getSharedPreferenceInstance invoked");
          SharedPreferences sharedPreferences = null;
          try {
            btLock.lock();
          }catch(InterruptedException ie) {
            logger.logError(LOG_TAG,  "InterruptedException " + ie.getMessage(), 
                Integer.toString(GENERAL_ERROR_CODE)); 
            break;
          }
          if(null == this.sharedPreferences) {
            this.sharedPreferences = this.context.getSharedPreferences(PREFERENCES_NAME,
                Context.MODE_PRIVATE);
          }
          if(null != this.sharedPreferences) {
            sharedPreferences = this.sharedPreferences;     
          } else {
            // When no preferences object could be obtained the lock is released here, because
            // callers that get null do not unlock.
            if(btLock.isLocked()) {
               btLock.unlock();
            }
          }
          vvReturn = sharedPreferences;
        break;
        }

        case 31: {
          // Decides whether an application update is available. It compares the installed
          // versionName, which must have exactly three dot-separated integers, with the market
          // version cached in preferences. It then either reports APP_UPDATES_AVAILABLE_STATUS or
          // starts a fresh update search, and a true argument allows an early report through an
          // override or a strict newer-than comparison.
          boolean updateResultStatus = (Boolean) vvArgs[0];
          logger.logDebug(LOG_TAG, "pgap_checkAppUpdateAvailable invoked");
          PackageInfo packageInfo;
          String appVersionName;
          final int VVERSION_ARR_SIZE = 3;
          int[] appversion = new int[VVERSION_ARR_SIZE];
          String[] tempVersionholder;
          int marketMajorVersion = 0;
          int marketMinorVersion = 0;
          int marketBuildVersion = 0;
          final int VERSION_ARR_START_INDEX = 0;
          //current app version
          int majorversion;
          int minorversion;
          int buildversion;
          try {
            JSONObject jsObject = null;
            if (null == context) {
              logger.logError(LOG_TAG, "PhoneGap: Check AppUpdate Available "+
              "failed due to context null",(Integer.toString(GENERAL_ERROR_CODE)));
              dispatch(44248, PluginResult.Status.ERROR,GENERAL_ERROR_CODE);
              break;
            }
            //Get Application related package information
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            packageInfo = packageManager.getPackageInfo(packageName, 0);
            if(null == packageInfo) {
              logger.logError(LOG_TAG, "PhoneGap: Check AppUpdate Available "+
                  " failed due to invalid packageInfo",
                  (Integer.toString(APP_VERSION_ERROR_CODE)));
              dispatch(44248, PluginResult.Status.ERROR,APP_VERSION_ERROR_CODE);
              break;
            }
            // current version is "major.minor.build".name of the app
            appVersionName = packageInfo.versionName;
            if (null != appVersionName) {
              tempVersionholder = appVersionName.split("\\.");
              if (null == tempVersionholder) {
                logger.logError(LOG_TAG, "PhoneGap: Check AppUpdate Available "+
                    " failed due to invalid existing VersionName", 
                    (Integer.toString(APP_VERSION_ERROR_CODE)));
                dispatch(44248, PluginResult.Status.ERROR,APP_VERSION_ERROR_CODE);
                break;
              }            
              if (VVERSION_ARR_SIZE != tempVersionholder.length) {
                logger.logError(LOG_TAG, "PhoneGap: Check AppUpdate Available "+
                    " failed due to invalid existing VersionName", 
                    (Integer.toString(APP_VERSION_ERROR_CODE)));
                dispatch(44248, PluginResult.Status.ERROR,APP_VERSION_ERROR_CODE);
                break;
              }
              // A non-numeric part such as "9b" makes parseInt throw NumberFormatException, which
              // propagates out of dispatch.
              for (int itr = 0; itr < VVERSION_ARR_SIZE; itr++) {
                appversion[itr] =
                    Integer.parseInt(tempVersionholder[itr + VERSION_ARR_START_INDEX].trim());
              }
            } else {
              logger.logError(LOG_TAG, "PhoneGap: Check AppUpdate Available "+
              " failed due to invalid existing VersionName", 
              (Integer.toString(APP_VERSION_ERROR_CODE)));
              dispatch(44248, PluginResult.Status.ERROR,APP_VERSION_ERROR_CODE);
              break;
            }
            // This takes btLock. After a successful read, every branch below releases it before
            // reporting or starting a search.
            SharedPreferences sharedPreferences = (SharedPreferences)dispatch(271618);
            if (null != sharedPreferences) {
              // Missing keys read as 0, so with nothing cached the market version is 0.0.0 and
              // never counts as newer than the app.
              marketMajorVersion = sharedPreferences.getInt(
                  MARKET_MAJOR_VERSION_KEY, DEFAULT_STATUS_B);
              marketMinorVersion = sharedPreferences.getInt(
                  MARKET_MINOR_VERSION_KEY, DEFAULT_STATUS_B);
              marketBuildVersion = sharedPreferences.getInt(
                  MARKET_BUILD_VERSION_KEY, DEFAULT_STATUS_B);          
            } else {
              logger.logError(LOG_TAG, "PhoneGap: Check AppUpdate Available "+
                  " failed due to invalid preferences", 
                  (Integer.toString(APP_VERSION_ERROR_CODE)));
              dispatch(44248, PluginResult.Status.ERROR,APP_VERSION_ERROR_CODE);
              break;
            }
            majorversion = appversion[0];
            minorversion = appversion[1];
            buildversion = appversion[2];

          if (updateResultStatus) {
            boolean appUpdatesAvailAfterNWUploadCheck;
            // When DefaultValues answers true for this key on the first query, its answer to the
            // second query replaces the version comparison.
            if ((Boolean)DefaultValues.defaultValue(
                138960,"AppUpdateAvailabilityAfterNWUploadCheck")) {
              appUpdatesAvailAfterNWUploadCheck = (Boolean)DefaultValues.defaultValue(
                  211590,"AppUpdateAvailabilityAfterNWUploadCheck");
            } else {
              // Components are compared in order, major first. For example, market 3.0.0
              // against app 2.9.9 gives true because 3 > 2.
              appUpdatesAvailAfterNWUploadCheck = marketMajorVersion > majorversion 
                  || (marketMajorVersion == majorversion && marketMinorVersion > minorversion) 
                  || (marketMajorVersion == majorversion && marketMinorVersion == minorversion
                      && marketBuildVersion > buildversion);
            }
            if(appUpdatesAvailAfterNWUploadCheck) {
              btLock.unlock();
              dispatch(37, PluginResult.Status.OK, APP_UPDATES_AVAILABLE_STATUS);
              break;
            }
          }
          // A true AppUpdateAvailable default reports an update whatever the versions are.
          boolean appUpdateAvailable = (Boolean)DefaultValues.defaultValue(
              211590,"AppUpdateAvailable");
          if(appUpdateAvailable) {
                btLock.unlock();
                dispatch(37, PluginResult.Status.OK, APP_UPDATES_AVAILABLE_STATUS);
                break;
          }

          // Equal versions mean the cache matches the installed app, which counts as up to date
          // and leads to a fresh search. Otherwise the branches below report an update when the
          // market version is newer: market 2.10.0 against app 2.9.5 matches the minor branch
          // because 10 > 9.
          if ((majorversion != marketMajorVersion) 
              || (minorversion != marketMinorVersion) 
              || (buildversion != marketBuildVersion)) {
            updateResultStatus = false;
          } else {
            updateResultStatus = true;
            
          }
          // The local updateResultStatus now means that the versions are equal, no longer the
          // argument that was passed in.
          if (true == updateResultStatus) {
            logger.logDebug(LOG_TAG, "application is up to date");
            btLock.unlock();
            // Without an adapter, an error status with GENERAL_ERROR_CODE is sent, and the
            // dispatcher is entered once more before returning.
            if (null == softwareUpdateAdapter) {
              logger.logError(LOG_TAG, "PhoneGap: Check AppUpdate Available "+
                  "failed due to invalid swUpdateAdapter",(Integer.toString(GENERAL_ERROR_CODE)));
              dispatch(44248, PluginResult.Status.ERROR,GENERAL_ERROR_CODE);
              dispatch(78985);
              break;
            }
            // Re-enters the dispatcher to start an update search. A false result is reported as a
            // status/value JSON error carrying GENERAL_ERROR_CODE, and a null result would throw
            // when unboxed.
            Boolean updateCheckStarted = (Boolean)dispatch(271621);
            if (!updateCheckStarted) {
              logger.logError(LOG_TAG, "PhoneGap: Check AppUpdate Available "+
                  "failed due to invalid Application update",(Integer.toString(GENERAL_ERROR_CODE)));
              dispatch(78985);
              jsObject = (JSONObject)dispatch(208454,Integer.toString(GENERAL_ERROR_CODE),GENERAL_ERROR_CODE);
              if (null == jsObject) {
                logger.logError(LOG_TAG, "pgap_checkAppUpdateAvailable failed "+
                    "due to invalid jsObject",(Integer.toString(GENERAL_ERROR_CODE)));
                dispatch(44248, PluginResult.Status.ERROR,GENERAL_ERROR_CODE);
                break;
              }
              // Send packaged error string and value to Cordova framework via updateBatchStatus
              dispatch(94778, PluginResult.Status.ERROR,jsObject);
            }
          } else if (marketMajorVersion > majorversion) {
            btLock.unlock();
            dispatch(37, PluginResult.Status.OK, APP_UPDATES_AVAILABLE_STATUS);
          } else if ((marketMajorVersion == majorversion) 
              && (marketMinorVersion > minorversion)) {
            btLock.unlock();
            dispatch(37, PluginResult.Status.OK, APP_UPDATES_AVAILABLE_STATUS);
          } else if ((marketMajorVersion == majorversion) 
              && (marketMinorVersion == minorversion) 
              && (marketBuildVersion > buildversion)) {
            btLock.unlock();
            dispatch(37, PluginResult.Status.OK, APP_UPDATES_AVAILABLE_STATUS);
          } else {
            // Reached when the cache holds an older version than the installed app, for example
            // cache 1.0.0 after upgrading to 1.1.0, so a fresh search is started.
            logger.logDebug(LOG_TAG, "Cache version is less than current"+
            "application version");
            btLock.unlock();
            Boolean updateCheckStarted = (Boolean)dispatch(271621);
            if (!updateCheckStarted) {
              logger.logError(LOG_TAG, "PhoneGap: Check AppUpdate Available "+
                  "failed due to invalid Application update",(Integer.toString(GENERAL_ERROR_CODE)));
              dispatch(78985);
              jsObject = (JSONObject)dispatch(208454,Integer.toString(GENERAL_ERROR_CODE),GENERAL_ERROR_CODE);
              if (null == jsObject) {
                logger.logError(LOG_TAG, "pgap_checkAppUpdateAvailable failed "+
                    "due to invalid jsObject",(Integer.toString(GENERAL_ERROR_CODE)));
                dispatch(44248, PluginResult.Status.ERROR,GENERAL_ERROR_CODE);
                break;
              }
              // Send packaged error string and value to Cordova framework via updateBatchStatus
              dispatch(94778, PluginResult.Status.ERROR,jsObject);
            }
          }
          } catch (PackageManager.NameNotFoundException mne) {
            // getPackageInfo for the app's own package name throws this only when the package
            // cannot be found; it is reported as GENERAL_ERROR_CODE.
            logger.logError(LOG_TAG, "PhoneGap: Check AppUpdate Available "+
            " failed due to NameNotFoundException",(Integer.toString(GENERAL_ERROR_CODE)));
            dispatch(44248, PluginResult.Status.ERROR,GENERAL_ERROR_CODE);
          } 
        break;
        }

        case 32: {
          // Returns PLATFORM_COMPAT_OK_STATUS or PLATFORM_COMPAT_FAILED_STATUS. A DefaultValues
          // override for PlatformCompatibilityPassed skips the real check entirely.
          if ((Boolean) DefaultValues.defaultValue(138960,"PlatformCompatibilityPassed")) {
            vvReturn = ((Boolean) DefaultValues.defaultValue(211590,"PlatformCompatibilityPassed")) ?
                PLATFORM_COMPAT_OK_STATUS : PLATFORM_COMPAT_FAILED_STATUS;
            break;
          }
          logger.logInfo(LOG_TAG, "Platform Compatibility Check Started");
          logger.logDebug(LOG_TAG, "Inside pgap_verifyPlatformCompatibility method");
          //Platform version
          final int platformVersion = Build.VERSION.SDK_INT;
          String platformRelease = Build.VERSION.RELEASE;
          logger.logInfo(LOG_TAG, "Platform Version : " + platformVersion);
          logger.logInfo(LOG_TAG, "Android Release : " + platformRelease);
          String applicationPackageName = null;
          try {
            // The package lookup only feeds the targetSdkVersion log line; a NameNotFoundException
            // is logged and does not change the result.
            applicationPackageName = this.context.getPackageName();
            ApplicationInfo appInfo = this.context.getPackageManager().getApplicationInfo(applicationPackageName, 0);
            logger.logInfo(LOG_TAG, "targetSdkVersion Version : " + appInfo.targetSdkVersion);
          } catch (PackageManager.NameNotFoundException ne) {
            logger.logError(LOG_TAG,"Package details not available exception");
          }
          // SDK levels below 16 fail, and so does the exact release string 4.1.1 even at level 16.
          // A level-16 device reporting "4.1.2" passes, while one reporting "4.1.1" fails.
          if (platformVersion < 16 
              || platformRelease.equals(JELLY_BEAN_VERSION)) {
            logger.logError(LOG_TAG, "Application does not support"+
                " platform version lower than or equal to JB 4.1.1", (PLATFORM_COMPAT_ERROR_CODE));
            vvReturn = PLATFORM_COMPAT_FAILED_STATUS;
          } else {
            logger.logInfo(LOG_TAG, "Platform Compatibility Check Succeeded");
            vvReturn = PLATFORM_COMPAT_OK_STATUS;
          }
        break;
        }
        
        case 33: {
          logger.logDebug(LOG_TAG, "searchApplicationUpdate invoked");
          // Start a new update check timer with designated timeout and interval values
          this.updateTimer = new UpdateCheckTimer(this, CHECK_TIMEOUT_MS, POLL_INTERVAL_MS);
          // The timer starts before the adapter call, so it runs even when the check is skipped or
          // returns false.
          this.updateTimer.start();
          boolean updateResult = false;
          if (null != this.context && null != context.getPackageName()) {
            updateResult = this.softwareUpdateAdapter.checkApplicationUpdateAvailable(this);
          }
          vvReturn = updateResult;
        break;
        }
        
        case 2368: {
          // Handles the adapter's result string. APPLICATION_UPDATES_AVAILABLE, matched ignoring
          // case, stores the adapter's market version and sets the update flag, and any other
          // non-null result stores the installed version instead. Unless the self-test is
          // cancelled, it then reports either the update or a platform check failure.
          String result1 = (String)vvArgs[0];
          try {
          logger.logDebug(LOG_TAG, "onUpdateCB invoked"+
                               " with result :" + result1);
          if (null != result1
              && null != this.softwareUpdateAdapter) {
            //For application updates available we update SharedPreference to
            //indicate updates are availabel
            if (result1.equalsIgnoreCase("APPLICATION_UPDATES_AVAILABLE")) {
              // The market version is read as three elements, major, minor and build, written to
              // the three market keys.
              int[] vvMarketVersion = this.softwareUpdateAdapter.getMarketVersion();
              SharedPreferences sharedPref = (SharedPreferences)dispatch(271618);
              if (null != sharedPref) {
                SharedPreferences.Editor editor = sharedPref.edit();
                if (null != editor) {
                  editor.putBoolean(UPDATE_AVAILABLE_KEY, true);
                  editor.putInt(MARKET_MAJOR_VERSION_KEY, vvMarketVersion[0]);
                  editor.putInt(MARKET_MINOR_VERSION_KEY, vvMarketVersion[1]);
                  editor.putInt(MARKET_BUILD_VERSION_KEY, vvMarketVersion[2]);
                  // commit writes synchronously, and the lock is released only after the write
                  // finishes.
                  editor.commit();
                  btLock.unlock();
                } else {
                  logger.logError(LOG_TAG, "Update CallBack failed due to "+
                      "invalid editor", (Integer.toString(APP_VERSION_ERROR_CODE)));
                  btLock.unlock();
                  dispatch(44248, PluginResult.Status.ERROR,APP_VERSION_ERROR_CODE);
                  break;
                }
              } else {
                logger.logError(LOG_TAG, "Update CallBack failed due to "+
                    "invalid preferences", (Integer.toString(APP_VERSION_ERROR_CODE)));
                dispatch(44248, PluginResult.Status.ERROR,APP_VERSION_ERROR_CODE);
                break;
              }
            } else {
              //For application updates not available we
              //store the current application version in SharedPreference
              int versionSize1 = 3;
              int[] appVersion = new int[versionSize1];
              // Marked done before the package lookup, so it stays true even if a later step here
              // fails.
              this.updateCheckDone = true;
              //Get Application related package information
              String pkgName = this.context.getPackageName();
              PackageManager pkgMgr = this.context.getPackageManager();
              PackageInfo pkgInfo = pkgMgr.getPackageInfo(pkgName, 0);
              // current version is "major.minor.build".name of the app
              final int VVERSION_ARR_START_INDEX =0;
              final String appVersionName = pkgInfo.versionName;
              String[] tempVerHolder = appVersionName.split("\\.");
              if (null == tempVerHolder) {
                logger.logError(LOG_TAG, "PhoneGap: Check AppUpdate Available "+
                " failed due to invalid existing VersionName",
                    (Integer.toString(APP_VERSION_ERROR_CODE)));
                dispatch(44248, PluginResult.Status.ERROR,APP_VERSION_ERROR_CODE);
                break;
              }
              if (versionSize1 != tempVerHolder.length) {
                logger.logError(LOG_TAG, "PhoneGap: Check AppUpdate Available "+
                " failed due to invalid existing VersionName", 
                    (Integer.toString(APP_VERSION_ERROR_CODE)));
                dispatch(44248, PluginResult.Status.ERROR,APP_VERSION_ERROR_CODE);
                break;
              }
              for (int itr = 0; itr < versionSize1; itr++) {
                appVersion[itr] = 
                    Integer.parseInt(tempVerHolder[itr+ VVERSION_ARR_START_INDEX].trim());
              }
              logger.logDebug(LOG_TAG, "Current App Version : " + appVersion[0] 
                  + ", " + appVersion[1] + ", " + appVersion[2]);
              SharedPreferences sharedPref = (SharedPreferences)dispatch(271618);
              if (null != sharedPref) {
                SharedPreferences.Editor editor = sharedPref.edit();
                if (null != editor) {
                  editor.putBoolean(UPDATE_AVAILABLE_KEY, false);
                  // Writing the installed version into the market keys makes the cache equal to
                  // the app; app 3.1.4 stores 3, 1 and 4, so the next availability check finds the
                  // versions equal.
                  editor.putInt(MARKET_MAJOR_VERSION_KEY, appVersion[0]);
                  editor.putInt(MARKET_MINOR_VERSION_KEY, appVersion[1]);
                  editor.putInt(MARKET_BUILD_VERSION_KEY, appVersion[2]);
                  logger.logDebug(LOG_TAG, "Writing to catch : "
                                                        + appVersion[0] + ", " + appVersion[1]
                                                        + ", " + appVersion[2]);
                  editor.commit();
                  btLock.unlock();
                } else {
                  logger.logError(LOG_TAG, "Update CallBack failed due to "+
                      "invalid editor", (Integer.toString(APP_VERSION_ERROR_CODE)));
                  btLock.unlock();
                  dispatch(44248, PluginResult.Status.ERROR,APP_VERSION_ERROR_CODE);
                  break;
                }
              } else {
                logger.logError(LOG_TAG, "Update CallBack failed due to "+
                    "invalid preferences", (Integer.toString(APP_VERSION_ERROR_CODE)));
                dispatch(44248, PluginResult.Status.ERROR,APP_VERSION_ERROR_CODE);
                break;
              }
            }
            // When the self-test is cancelled, preferences have still been updated, but no status
            // reaches the callback.
            if (!this.selfTestCancelled) {
              if (result1.equalsIgnoreCase("APPLICATION_UPDATES_AVAILABLE")) {
                dispatch(78985);
                dispatch(37, 
                    PluginResult.Status.OK, APP_UPDATES_AVAILABLE_STATUS);
                if (null != this.context.getPackageName()) {
                  dispatch(37, 
                      PluginResult.Status.OK, APP_UPDATES_AVAILABLE_STATUS);
                }           
              } else {
                // With no updates, a referenced platform check task, or otherwise a set
                // platformCheckFailed flag, is reported as a platform compatibility failure whose
                // JSON carries PLATFORM_COMPAT_FAILED_STATUS and the value 60.
                if (null != this.platformCheckTask) {
                  dispatch(78985);
                  //Send PlatformCompat failed message to cordova framework
                  logger.logWarn(LOG_TAG, " Application Self Test Completed"+
                      " - Failed:Platform Compatibility Failed",(PLATFORM_COMPAT_ERROR_CODE));
                  JSONObject jsObject = (JSONObject)dispatch(208454, 
                      PLATFORM_COMPAT_FAILED_STATUS, Integer.parseInt(PLATFORM_COMPAT_ERROR_CODE));
                  if (null == jsObject) {
                    logger.logError(LOG_TAG, "CheckPlatformCompatibilityThread"+
                        " failed due to invalid jsObject", (Integer.toString(GENERAL_ERROR_CODE)));
                    dispatch(44248, PluginResult.Status.ERROR,GENERAL_ERROR_CODE);
                    break;
                  }
                  // Call updateBatchStatus method
                  dispatch(94778, PluginResult.Status.ERROR,jsObject);
                } else {
                  // When this flag is false as well, nothing is sent on the no-updates path.
                  if (this.platformCheckFailed) {
                    dispatch(78985);
                    //Send PlatformCompat failed message to cordova framework
                    logger.logWarn(LOG_TAG, " Application Self Test Completed"+
                        " - Failed:Platform Compatibility Failed", (PLATFORM_COMPAT_ERROR_CODE));
                    JSONObject jsObject = (JSONObject)dispatch(208454, 
                        PLATFORM_COMPAT_FAILED_STATUS, Integer.parseInt(PLATFORM_COMPAT_ERROR_CODE));
                    if (null == jsObject) {
                      logger.logError(LOG_TAG, "CheckPlatformCompatibilityThread"+
                          " failed due to invalid jsObject", (Integer.toString(GENERAL_ERROR_CODE)));
                      dispatch(44248, PluginResult.Status.ERROR,GENERAL_ERROR_CODE);
                      break;
                    }
                    // Call updateBatchStatus method
                    dispatch(94778, PluginResult.Status.ERROR,jsObject);
                  }
                }
              }            
            }
          } else {
          // A null result string or a missing adapter is reported as GENERAL_ERROR_CODE, and no
          // preferences are touched.
          dispatch(44248, PluginResult.Status.ERROR, GENERAL_ERROR_CODE);
          }
          } catch (PackageManager.NameNotFoundException ne) {
            // Raised by the package lookup on the no-updates branch; updateCheckDone has already
            // been set true by then.
            logger.logError(LOG_TAG, "Update CallBack failed due to NameNotFoundException ",
                (Integer.toString(GENERAL_ERROR_CODE)));
            dispatch(44248, PluginResult.Status.ERROR, GENERAL_ERROR_CODE);
          }
        break;
        }

        default:
          // An index whose remainder matches no case returns null with no side effects.
          return null;
    }
    return vvReturn;
  }

  /**
   * Static dispatcher giving access to fields and methods of a SelfTest instance.
   */
  public static Object dispatchStatic(int vvIndex, Object...vvArgs) {
    // Uses the same remainder rule as dispatch. vvArgs[0] must be a SelfTest instance in every
    // case except the two that return the static logger and btLock.
    Object vvReturn = null;
    switch(vvIndex % (0xb0918c43 ^ DispatchKey.get())) {
      case 7:
        vvReturn = logger;
      break;

      case 8:
        ((SelfTest)vvArgs[0]).dispatch(44248, (PluginResult.Status)vvArgs[1], ((Integer)vvArgs[2]).intValue());
      break;

      case 9:
        ((SelfTest)vvArgs[0]).dispatch(94778, (PluginResult.Status)vvArgs[1], (JSONObject)vvArgs[2]);
      break;

      case 10:
        ((SelfTest)vvArgs[0]).dispatch(189514, ((Boolean)vvArgs[1]).booleanValue());
      break;

      case 11:
        vvReturn = (String)((SelfTest)vvArgs[0]).dispatch(240040);
      break;

      case 12: {
        SelfTest vvThis15 = (SelfTest)vvArgs[0];
        Boolean platformCheckFailed15 = (Boolean)vvArgs[1];
        // Stores the flag and returns the value just stored.
        vvReturn = vvThis15.platformCheckFailed = platformCheckFailed15;
      break;
      }

      case 13:
        vvReturn = ((SelfTest)vvArgs[0]).updateCheckDone;
      break;

      case 14:
        vvReturn = ((SelfTest)vvArgs[0]).platformCheckTask;
      break;

      case 15: {
        SelfTest vvThis18 = (SelfTest)vvArgs[0];
        PlatformCheckTask platformCheckTask18 = (PlatformCheckTask)vvArgs[1];
        // Stores the task reference and returns it; the update callback reads this field to choose
        // what to report.
        vvReturn = platformCheckTask18;
        vvThis18.platformCheckTask = platformCheckTask18;
      break;
      }

      case 16:
        // Returns preferences with btLock held when non-null, leaving the caller to release it.
        vvReturn = (SharedPreferences)((SelfTest)vvArgs[0]).dispatch(271618);
      break;

      case 17:
        vvReturn = btLock;
      break;

      case 18:
        vvReturn = ((SelfTest)vvArgs[0]).context;
      break;

      case 19:
        ((SelfTest)vvArgs[0]).dispatch(88451);
      break;

      case 20:
        ((SelfTest)vvArgs[0]).dispatch(180035);
      break;

      case 21:
        // Returns the field's own list reference, so whatever the caller does to it is seen by the
        // file-list steps and the reverse.
        vvReturn = ((SelfTest)vvArgs[0]).fileList;
      break;

      case 22:
        vvReturn = ((SelfTest)vvArgs[0]).softwareUpdateAdapter;
      break;

      case 23:
        ((SelfTest)vvArgs[0]).dispatch(37, (PluginResult.Status)vvArgs[1], (String)vvArgs[2]);
      break;

      case 24:
        ((SelfTest)vvArgs[0]).dispatch(164247, ((Boolean)vvArgs[1]).booleanValue());
      break;

      case 25:
        vvReturn = (JSONObject)((SelfTest)vvArgs[0]).dispatch(208454, (String)vvArgs[1], ((Integer)vvArgs[2]).intValue());
      break;

      default:
        return null;
    }
    return vvReturn;
  }
  
  /**
   * Public entry point to the instance dispatcher.
   */
  public Object dispatchCall(int vvIndex, Object...vvArgs) {
      // Exposes the private dispatcher unchanged, so the same index and remainder rules apply.
      return dispatch(vvIndex, vvArgs);
  }

  /**
   * Forwards the adapter's result string, unchanged, to the dispatcher's update-result step.
   */
  @Override
  public void onUpdateCB(String result) {
    dispatch(264482, result);
  }

  /**
   * Static, so the constructor and the static dispatcher can use it even though it is declared
   * last.
   */
  public static final String LOG_TAG = "PGAP_SERVICE_PLUGIN";
  
  }
