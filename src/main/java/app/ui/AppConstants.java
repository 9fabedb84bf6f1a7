/*
 * Collects literal values shared across the package: HTTP method, header and content-type strings,
 * configuration and JSON key names, event and status strings, endpoint and placeholder strings,
 * and numeric codes, sizes and durations. It holds no logic or state. Every member is a
 * compile-time constant, so the compiler copies the values into the classes that use them, and a
 * change needs those classes recompiled.
 */
package app.ui;

public final class AppConstants {
    /**
     * The CODE_ and NEGATIVE_CODE_ constants are named after their own values, so changing a value
     * also means renaming the constant to keep the name accurate.
     */
    public static final int CODE_7129 = 7129;
    public static final String APP_MODEL_KEY = "MDTAndroidAppModel";
    public static final int CODE_2316 = 2316;
    public static final String CERT_PATH_VALIDATOR_EXCEPTION = "CertPathValidatorException";
    /**
     * Several constants share a value but are separate fields: 0 for ZERO_INDEX, ZERO_FLAG,
     * BYTE_ZERO and EMPTY_BYTE; 1 for STATE_ONE, ONE_ATTEMPT, FLAG_ONE, INDEX_ONE, COUNT_ONE and
     * BYTE_ONE; 2 for NUMBER_TWO and INDEX_TWO; 32 for SIZE_32 and LENGTH_32; 10000 for
     * DURATION_10000 and WAIT_10000; 60000 for DURATION_60000 and POLL_INTERVAL_MS. Editing one
     * leaves its twins unchanged.
     */
    public static final int ZERO_INDEX = 0;
    public static final int SIZE_32 = 32;
    public static final String ACCESS_TOKEN_KEY = "AccessToken";
    public static final String TIMEOUT_KEY = "timeout";
    public static final int CODE_5409 = 5409;
    public static final String CONNECTION_TIMEOUT_KEY = "ConnectionTimeout";
    public static final int SIZE_16 = 16;
    public static final String ACCEPT_HEADER = "Accept";
    public static final String PASSWORD_KEY = "password";
    public static final int DURATION_20000 = 20000;
    public static final String WIFI_SIGNAL_WEAK = "WIFI_SIGNAL_WEAK";
    public static final int DURATION_5000 = 5000;
    public static final String CONNECTION_HEADER = "Connection";
    public static final int NUMBER_TWO = 2;
    public static final String HEADER_SEPARATOR = ":";
    /**
     * Ends in "boundary=", so the boundary text is appended straight after it; with ASTERISKS the
     * result is "multipart/form-data;boundary=*****".
     */
    public static final String MULTIPART_CONTENT_TYPE = "multipart/form-data;boundary=";
    public static final int CODE_5727 = 5727;
    public static final String DATA_ACCEPTED_MESSAGE = "Data Accepted";
    public static final int DURATION_10000 = 10000;
    public static final String UTC_SERVER_4 = "UTCServer4";
    public static final int STATE_ONE = 1;
    public static final String ASTERISKS = "*****";
    /**
     * Absolute HTTPS endpoint; ACCEPT_PACKAGE_URL shares its host and path up to the last segment,
     * so a host or path change must be made in both.
     */
    public static final String LOGON_URL = "https://upload.example/DGW.LegacyDataTransferService/LegacyDataTransfer.svc/Logon";
    public static final int CODE_7234 = 7234;
    public static final String PRODUCT_VERSION_KEY = "ProductVer";
    public static final byte BYTE_ONE = 1;
    public static final int DURATION_900000 = 900000;
    public static final String CLIENT_ID_KEY = "client_id";
    public static final int CODE_2108 = 2108;
    public static final String CARELINK_AFFILIATED_DEVICES_URL_KEY = "CarelinkAffiliatedDevicesURL";
    /**
     * SimpleDateFormat-style pattern in which HH is the 24-hour hour and SSS is three-digit
     * milliseconds, so a formatted value with a four-digit year is 23 characters long.
     */
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";
    public static final int DURATION_2000 = 2000;
    public static final String CARELINK_ACCEPT_PACKAGE_URL_KEY = "CarelinkAcceptPackageURL";
    public static final String USERNAME_KEY = "username";
    public static final int CODE_7101 = 7101;
    public static final String INCLUDED = "Included";
    public static final int CODE_5829 = 5829;
    public static final String DEVICE_SERIAL_NUMBER_KEY = "DeviceSerialNumber";
    public static final int CODE_85 = 85;
    public static final String AFFILIATED_DEVICES_WAIT_KEY = "AffiliatedDevicesWait";
    /**
     * Event names are case-sensitive camel-case strings, so code matching them with equals must
     * use exactly this spelling.
     */
    public static final String UPLOAD_ERROR_EVENT = "uploadError";
    public static final int CODE_7252 = 7252;
    public static final String SUCCESSFUL = "Successful";
    public static final int CODE_7247 = 7247;
    public static final String REQUEST_AFFILIATED_DEVICE_ERROR = "REQUEST_AFFILIATED_DEVICE_ERROR";
    public static final int CODE_7138 = 7138;
    public static final String MOBILE_OS_NAME_VERSION_KEY = "MobileOSNameVer";
    public static final int CODE_7268 = 7268;
    public static final String UTC = "UTC";
    public static final int CODE_7117 = 7117;
    public static final String KEEP_ALIVE_HEADER = "Keep-Alive";
    public static final int CODE_2317 = 2317;
    /**
     * This and CERT_PATH_VALIDATOR_EXCEPTION equal the simple class names of the
     * java.security.cert exceptions of the same names.
     */
    public static final String CERTIFICATE_EXCEPTION = "CertificateException";
    public static final int CODE_7172 = 7172;
    public static final String MOBILE_PLATFORM_ID_KEY = "MobilePlatformID";
    public static final int CODE_7210 = 7210;
    /**
     * HTTP method tokens are case-sensitive, so this and GET_METHOD stay upper-case.
     */
    public static final String POST_METHOD = "POST";
    public static final int CODE_9001 = 9001;
    public static final String UTC_SERVER_3 = "UTCServer3";
    public static final int CODE_7186 = 7186;
    public static final String MONITOR_SN_KEY = "MonitorSN";
    public static final int ONE_ATTEMPT = 1;
    public static final int NEGATIVE_CODE_SEVENTY_SEVEN = -77;
    public static final String ACCEPT_PACKAGE_URL = "https://upload.example/DGW.LegacyDataTransferService/LegacyDataTransfer.svc/AcceptPackage";
    /**
     * Standard HTTP success status code.
     */
    public static final int HTTP_OK = 200;
    public static final String AUTHORIZATION_HEADER = "Authorization";
    public static final String UPLOAD_PROGRESS_EVENT = "uploadProgress";
    public static final int CODE_7275 = 7275;
    public static final String UTC_SERVER_1 = "UTCServer1";
    public static final int CODE_2204 = 2204;
    public static final String CARELINK_LOGON_URL_KEY = "CarelinkLogonURL";
    public static final int ZERO_FLAG = 0;
    public static final int WAIT_10000 = 10000;
    public static final String UPLOAD_RETRY_KEY = "UploadRetry";
    public static final int BUFFER_SIZE_KB = 1024;
    public static final String CELLULAR_OR_WIFI_NOT_AVAILABLE = "CELLULAR_OR_WIFI_NOT_AVAILABLE";
    public static final String URL_KEY = "url";
    public static final int RETRY_LIMIT = 5;
    /**
     * Holds 26 upper-case letters followed by 10 digits, 36 characters in all, so valid indices
     * run from 0 to 35 and no lower-case letter can be drawn from it.
     */
    public static final String ALPHANUMERIC_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    public static final String NUMBER_KEY = "number";
    public static final int CODE_1003 = 1003;
    public static final String CELLULAR_OR_WIFI_AVAILABLE = "CELLULAR_OR_WIFI_AVAILABLE";
    public static final String UPLOAD_STARTED_EVENT = "uploadStarted";
    public static final int CODE_7027 = 7027;
    public static final String GET_METHOD = "GET";
    public static final int POLL_INTERVAL_MS = 60000;
    public static final String JSON_CONTENT_TYPE = "application/json";
    public static final int CODE_2112 = 2112;
    public static final String CARELINK_CERTIFICATE_PATH_KEY = "CarelinkCertificatePath";
    public static final byte BYTE_ZERO = 0;
    public static final int FLAG_ONE = 1;
    public static final int NEGATIVE_CODE_ONE_HUNDRED = -100;
    public static final String ENABLED_KEY = "enabled";
    public static final int DURATION_60000 = 60000;
    public static final String BEARER = "bearer";
    public static final int CODE_5612 = 5612;
    public static final String CONNECTION_TYPE_KEY = "ConnectionType";
    public static final int INDEX_TWO = 2;
    public static final String ALL_MEDIA_TYPES = "*/*";
    /**
     * Relative path with no leading slash.
     */
    public static final String CONFIG_FILE_PATH = "mdt/vv_config.xml";
    public static final int CODE_5704 = 5704;
    public static final String CONTENT_TYPE_HEADER = "Content-Type";
    public static final int INDEX_ONE = 1;
    public static final int NEGATIVE_CODE_ONE_HUNDRED_FIVE = -105;
    public static final String DATA_KEY = "data";
    public static final int COUNT_ONE = 1;
    /**
     * 1048576 is 1024 × 1024, which is BUFFER_SIZE_KB squared.
     */
    public static final int BUFFER_SIZE_MB = 1048576;
    public static final String CLIENT_SECRET_KEY = "client_secret";
    public static final int CODE_7193 = 7193;
    /**
     * This and DEFAULT_INSTRUMENT_TOKEN_URL_PLACEHOLDER hold descriptive text, not an address.
     */
    public static final String DEFAULT_AFFILIATED_DEVICES_URL_PLACEHOLDER = "PLACEHOLDER FOR DEFAULT PRODUCTION AFFILIATED DEVICES URL";
    public static final int LENGTH_32 = 32;
    public static final String AFFILIATED_DEVICES_RETRY_KEY = "AffiliatedDevicesRetry";
    public static final String UPLOAD_COMPLETE_EVENT = "uploadComplete";
    public static final int DURATION_3000 = 3000;
    public static final String COMPRESSION_HEADER = "Compression";
    public static final int CODE_7281 = 7281;
    public static final String UTC_SERVER_2 = "UTCServer2";
    public static final int CODE_7206 = 7206;
    public static final String DEFAULT_INSTRUMENT_TOKEN_URL_PLACEHOLDER = "PLACEHOLDER FOR DEFAULT PRODUCTION INSTRUMENT TOKEN URL";
    public static final int CODE_2120 = 2120;
    public static final String CARELINK_INSTRUMENT_TOKEN_URL_KEY = "CarelinkInstrumentTokenURL";
    public static final byte EMPTY_BYTE = 0;
}
