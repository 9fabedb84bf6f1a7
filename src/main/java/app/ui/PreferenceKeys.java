/*
 * String keys for stored settings and status, grouped by area. The areas are app updates and
 * version checks, Bluetooth errors and link loss, credential and certificate paths, connection
 * state, copied file paths, firmware update and compatibility, interrogation and transmission
 * timing, simulation switches, and upload state and delays. An instance holds only the Marker13
 * reference given to its constructor.
 */
package app.ui;

public class PreferenceKeys {
    /**
     * Each value is its constant name in camel case. Changing a value makes data saved under the
     * old text unreachable through that key.
     */
    public static final String AFFILIATED_DEVICES = "AffiliatedDevices";
    public static final String APP_INTEGRITY_CHECK_STATUS = "AppIntegrityCheckStatus";
    public static final String APP_MODEL_NUMBER = "AppModelNumber";
    /**
     * Update-availability keys; the key ending in DelayInMilliSec names a delay measured in
     * milliseconds.
     */
    public static final String APP_UPDATE_AVAILABILITY_AFTER_NW_UPLOAD_CHECK = "AppUpdateAvailabilityAfterNWUploadCheck";
    public static final String APP_UPDATE_AVAILABLE = "AppUpdateAvailable";
    public static final String APP_UPDATE_INFO = "AppUpdateInfo";
    public static final String APP_UPDATE_INFO_DELAY_IN_MILLI_SEC = "AppUpdateInfoDelayInMilliSec";
    public static final String AUTO_ID_STATUS = "AutoIdStatus";
    public static final String BT_DEVICES = "BtDevices";
    /**
     * Bluetooth keys: two error flags, plus the duration and timeout that apply when the link is
     * lost.
     */
    public static final String BT_GENERAL_ERROR = "BTGeneralError";
    public static final String BT_INVALID_QR_CODE = "BTInvalidQRCode";
    public static final String BT_LOST_DURATION = "BTLostDuration";
    public static final String BT_LOST_TIMEOUT = "BTLostTimeout";
    /**
     * Certificate path and credential keys for the remote service connection.
     */
    public static final String CARE_LINK_CERTIFICATE_PATH = "CareLinkCertificatePath";
    public static final String CARE_LINK_CREDENTIAL = "CareLinkCredential";
    public static final String CELLULAR_WIFI_STATUS = "CellularWifiStatus";
    /**
     * ConnectionStatus plus two separate keys holding the status recorded before interrogation and
     * before package upload.
     */
    public static final String CONNECTION_STATUS = "ConnectionStatus";
    public static final String CONNECTION_STATUS_BEFORE_INTERROGATION = "ConnectionStatusBeforeInterrogation";
    public static final String CONNECTION_STATUS_BEFORE_PKG_UPLOAD = "ConnectionStatusBeforePkgUpload";
    /**
     * Path keys for copies of the package at each stage: compressed, encrypted blob, encrypted
     * package and plain package.
     */
    public static final String COPY_COMPRESSED_PKG_FILE_PATH = "CopyCompressedPkgFilePath";
    public static final String COPY_ENCRYPTED_BLOB_FILE_PATH = "CopyEncryptedBlobFilePath";
    public static final String COPY_ENCRYPTED_PKG_FILE_PATH = "CopyEncryptedPkgFilePath";
    public static final String COPY_PKG_FILE_PATH = "CopyPkgFilePath";
    public static final String ENROLL_LINK_SUPPORTED = "EnrollLinkSupported";
    public static final String EULA_ACCEPTED = "EulaAccepted";
    public static final String EXISTING_APP_VERSION = "ExistingAppVersion";
    /**
     * Firmware keys covering the compatibility check, failure code and status, major-version
     * updater failure, and Bluetooth loss during an update.
     */
    public static final String FIRMWARE_COMPATIBILITY_CHECK = "FirmwareCompatibilityCheck";
    public static final String FIRMWARE_UPDATE_FAILURE_CODE = "FirmwareUpdateFailureCode";
    public static final String FIRMWARE_UPDATE_STATUS = "FirmwareUpdateStatus";
    public static final String FW_MAJOR_VERSION_UPDATER_FAILURE = "FWMajorVersionUpdaterFailure";
    public static final String FW_UPDATE_BT_LOST_AT_PROGRESS = "FWUpdateBTLostAtProgress";
    public static final String FW_UPDATE_BT_LOST_TIMEOUT = "FWUpdateBTLostTimeout";
    /**
     * Interrogation state, the last transmission, a retry limit and the platform compatibility
     * result.
     */
    public static final String INTERROGATION_IN_PROGRESS = "InterrogationInProgress";
    public static final String LAST_TRANSMISSION_DATE = "LastTransmissionDate";
    public static final String MAX_RETRY_COUNT = "MaxRetryCount";
    public static final String PLATFORM_COMPATIBILITY_PASSED = "PlatformCompatibilityPassed";
    /**
     * Progress intervals for interrogation and transmission; the TimeBetweenTwoIntervals keys
     * further down pair with these.
     */
    public static final String PROGRESS_INTERVAL_INTERROGATION = "ProgressIntervalInterrogation";
    public static final String PROGRESS_INTERVAL_TRANSMISSION = "ProgressIntervalTransmission";
    public static final String PUSH_NOTIFICATIONS_SUPPORTED = "PushNotificationsSupported";
    /**
     * Reposition timing, RF head battery checks before and after a firmware update, and a firmware
     * version switch.
     */
    public static final String REPOSITION_DURATION = "RepositionDuration";
    public static final String REPOSITION_TIMEOUT = "RepositionTimeout";
    public static final String RF_HEAD_BATTERY_STATE_CHECK_AFTER_FIRMWARE_UPDATE = "RfHeadBatteryStateCheckAfterFirmwareUpdate";
    public static final String RF_HEAD_BATTERY_STATE_CHECK_BEFORE_FIRMWARE_UPDATE = "RfHeadBatteryStateCheckBeforeFirmwareUpdate";
    public static final String SET_FW_VERSION_GREATER_THAN_FOUR = "SetFWVersionGreaterThanFour";
    /**
     * Switches that replace real interrogation and package upload with simulated runs.
     */
    public static final String SIMULATE_INTERROGATION = "SimulateInterrogation";
    public static final String SIMULATE_PACKAGE_UPLOAD = "SimulatePackageUpload";
    public static final String STORE_APP_VERSION = "StoreAppVersion";
    public static final String STORE_URL = "StoreUrl";
    public static final String TIME_BETWEEN_TWO_INTERVALS_INTERROGATION = "TimeBetweenTwoIntervalsInterrogation";
    public static final String TIME_BETWEEN_TWO_INTERVALS_TRANSMISSION = "TimeBetweenTwoIntervalsTransmission";
    public static final String UDI_NUMBER = "UdiNumber";
    /**
     * Upload timing delays in milliseconds, the upload package path, upload status and URL error.
     */
    public static final String UPLOAD_FINISHED_TIME_DELAY_IN_MILLI_SEC = "UploadFinishedTimeDelayInMilliSec";
    public static final String UPLOAD_PKG_FILE_PATH = "UploadPkgFilePath";
    public static final String UPLOAD_STARTED_TIME_DELAY_IN_MILLI_SEC = "UploadStartedTimeDelayInMilliSec";
    public static final String UPLOAD_STATUS = "UploadStatus";
    public static final String URL_ERROR = "URLError";
    /**
     * Assigned once in the constructor; none of the constants depend on it.
     */
    public final Marker13 store;

    public PreferenceKeys(Marker13 engine) {
        this.store = engine;
    }
}
