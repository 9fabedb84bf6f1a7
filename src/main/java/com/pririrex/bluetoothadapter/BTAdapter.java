/*
 * Connects the app to an RF head over Bluetooth and runs a request/response protocol on top of the
 * link. Each message is a six-byte routing header (originator, data type, target, and a
 * little-endian payload size at bytes 4 and 5) followed by 1 to 506 payload bytes.
 * btaConnectWithRFHead starts a BTConnectThread, and the connection result comes back through
 * executeCallBack. executeCallBack then runs self identify, the session key exchange and its
 * confirmation, and host event logging, and reports one final code to the user callback or to the
 * native layer. Reads and writes are serialized by separate read and write locks, while the
 * connect thread and the static session flags are shared between the receivers, the connect path
 * and the read helpers. Every read loop that meets a new traces notification forwards the trace
 * bytes to the communication relay.
 */
package com.pririrex.bluetoothadapter;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;

import com.pririrex.vvlogger.VVLogger;

import app.ui.CommandPacket;
import app.ui.CryptoException;
import app.ui.DefaultValues;
import app.ui.QrCodeCipher;
import app.ui.SessionManager;
import app.ui.SignedIntValue;
import security.StringValue;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * BTAdapter class encapsulates the functionality of native code
 * library & interface required to communicate to RFHead via BLE.
 */
public class BTAdapter {
	
	/*
	 * Variables
	 */

    /* Handle argument passed to btaDisconnectFromRfHead */
	public static final int BT_DISCONNECT_HANDLE = 0;

	/** Response IDs sent by the RF head */
	public static final byte BT_CONFIGENCRYPTION_TELEM_A_RESPONSE_ID = (byte)0x8A;
	/**
	 * Expected as the first payload byte of the confirm encryption reply. confirmEncryption takes
	 * it with readSingleByte and then reads the rest of the reply separately.
	 */
	public static final byte BT_CONFIRMENCRYPTION_RESPONSE_ID = (byte)0xA0;
	/**
	 * Expected at byte 6 of the log event reply, which is the first byte after the six-byte
	 * routing header that readLogEventResponse places in front of a plain payload.
	 */
	public static final byte BT_LOG_EVENT_RESPONSE_ID = (byte)0x98;
	/**
	 * Expected at payload index 0 of the self identify reply. readSelfIdentifyResponse checks it
	 * directly in a plain payload, and at offset 6 in a decrypted one, because the decrypted block
	 * starts with the header.
	 */
	public static final byte BT_SELF_IDENTIFY_RESPONSE_ID = (byte)0x86;

    /*
     * Status values of the confirm encryption response
     */
    public static final byte BT_CONFIRM_ENCRYPTION_SUCCESS = 0x00;
    /**
     * confirmEncryption returns this without any exchange once the session key is established. In
     * executeCallBack this status deletes the QR code file held by the cipher and then
     * disconnects.
     */
    public static final byte BT_CONFIRM_ENCRYPTION_REJECTED = 0x02;
    /**
     * Returned by confirmEncryption for each kind of failure: no cipher, no encrypted block,
     * failed write, bad reply header or size, wrong response ID, non-zero status, or a failed
     * telemetry update.
     */
    public static final byte BT_CONFIRM_ENCRYPTION_INVALID = 0x03;

	/*
	 * Payload byte indices
	 */
	public static final int BT_SELF_IDENTIFY_RESPONSE_ID_INDEX = 0;
	/**
	 * Status byte of the self identify reply. Only zero (BT_SELF_IDENTIFY_RESPONSE_SUCCESS) is
	 * accepted.
	 */
	public static final int BT_SELF_IDENTIFY_RESPONSE_INDEX = 1;
	/**
	 * The platform ID occupies two bytes starting here, low byte first. For example, 0x34 at index
	 * 3 and 0x12 at index 4 give m_platformID 0x1234.
	 */
	public static final int BT_SELF_IDENTIFY_PLATFORM_ID_INDEX = 3;
	/**
	 * The version bytes are stored unsigned, so a byte of 0xFF becomes 255 rather than -1.
	 */
	public static final int BT_SELF_IDENTIFY_MAJOR_VERSION_INDEX = 5;
	public static final int BT_SELF_IDENTIFY_MINOR_VERSION_INDEX = 6;
	/**
	 * Highest index read from a plain self identify payload, so that payload must be at least 8
	 * bytes long. The decrypted form must be longer than 6 + 7 = 13 bytes.
	 */
	public static final int BT_SELF_IDENTIFY_BATTERY_LEVEL_INDEX = 7;
	/**
	 * Sits between the status byte and the platform ID. It is stored unsigned in m_executingImage.
	 */
	public static final int BT_SELF_IDENTIFY_EXECUTING_IMAGE_INDEX = 2;
	
	/**
	 * Offsets into a 32-byte notification payload; index 31 is the last position of that length.
	 */
	public static final int BT_NOTIFICATION_BATTERY_LEVEL_INDEX = 31;
	public static final int BT_NOTIFICATION_BATTERY_EVENT_CODE_INDEX = 30;
	/**
	 * This payload byte is masked to unsigned and compared with
	 * BT_NOTIFICATION_NEW_TRACES_EVENT_DATA_TYPE in each read loop that scans notifications.
	 */
	public static final int BT_NOTIFICATION_NEW_TRACES_EVENT_INDEX = 11;

    public static final int BT_BATTERY_LEVEL_EVENT_CODE = -47;

    // header bytes preceding the traces in a new traces notification payload
    public static final int BT_NOTIFICATION_NEW_TRACES_EVENT_HEADER_SIZE = 12;
	/**
	 * Log event reply offsets count from the start of header plus payload. Bytes 0 to 5 are the
	 * routing header, byte 6 is the response ID and byte 7 the status, so a complete reply is
	 * exactly 8 bytes.
	 */
	public static final int BT_LOG_EVENT_RESPONSE_BYTE = 6;
	public static final int BT_LOG_EVENT_RESPONSE_STATUS_BYTE = 7;	
	public static final int BT_LOG_EVENT_RESPONSE_SIZE = 8;
	/**
	 * Fixed leading bytes of a host event payload: two message ID bytes and one event code.
	 * getHostEventBytes places them in front of the event text.
	 */
	public static final int BT_LOG_EVENT_KNOWN_PAYLOAD_SIZE = 3;	
	
	/**
	 * Plain instrument message type. At header byte 2 it ends the search in getRoutingHeader() and
	 * in getConfirmEncryptionRoutingHeader.
	 */
	public static final byte BT_INSTRUMENT_MESSAGE_DATA_TYPE = 0x1d;
	/**
	 * Encrypted instrument message type. The cast keeps it as the signed byte -99, so it compares
	 * equal to a raw header byte of 0x9d.
	 */
	public static final byte BT_ENCRYPTED_INSTRUMENT_MESSAGE_DATA_TYPE = (byte) 0x9d;
	/**
	 * Notification message type. Read loops consume these payloads and scan them for the new
	 * traces event instead of treating them as answers.
	 */
	public static final byte BT_NOTIFICATION_MESSAGE_DATA_TYPE = 0x28;

	/**
	 * Size of a notification payload whose last index is BT_NOTIFICATION_BATTERY_LEVEL_INDEX.
	 */
	public static final int BT_BATTERY_NOTIFICATION_PAYLOAD_LENGTH = 32;

    // routing header byte positions
	public static final int BT_HEADER_ORIGINATOR_BYTE = 0;
	/**
	 * Header byte 2 holds the data type. isHeaderValid accepts only the notification, encrypted
	 * instrument and plain instrument types.
	 */
	public static final int BT_DATA_TYPE_INDEX = 2;
	/**
	 * Header byte 3 is the target. It must be the mobile or telemetry marker and must differ from
	 * the originator.
	 */
	public static final int BT_HEADER_TARGET_BYTE = 3;

    // payload size position in the header
	public static final int BT_PAYLOAD_SIZE_INDEX = 4;

	/**
	 * Battery codes in the self identify payload. Any other value leaves m_batteryChargeLevel
	 * unchanged.
	 */
	public static final byte BT_SELF_IDENTIFY_BATTERY_LEVEL_LOW = 0x02;
	public static final byte BT_SELF_IDENTIFY_BATTERY_LEVEL_MEDIUM = 0x01;
	
	//Firmware version number
	public static int m_firmwareVersionMinor = 0;
	/**
	 * Static, so a version read by one instance is visible to every BTAdapter. Only a plain
	 * (unencrypted) self identify reply updates these values.
	 */
	public static int m_firmwareVersionMajor = 0;

    // set from the self identify response
	public static int m_platformID = 0;

    // set from the self identify response
	public static int m_executingImage = 0;

	/**
	 * Compared with payload[11] & 0xff, because 0xb9 is above the signed byte range and a raw byte
	 * comparison would never match.
	 */
	public static final int BT_NOTIFICATION_NEW_TRACES_EVENT_DATA_TYPE = 0xb9;	
	/**
	 * Sent as the OS name in the constructor's report to the relay, and used as the prefix of the
	 * MOBILE_OS_VERSION host event text.
	 */
	public static final String PRIRIREX_MOBILE_OS = "Android";
	/**
	 * Time-of-day event format, applied in UTC by getHostEventBytes. It always yields 19
	 * characters: two-digit month, day, hour, minute and second plus a four-digit year.
	 */
	public static final String PRIRIREX_TIME_FORMAT = "MM/dd/yyyy HH:mm:ss";
	/**
	 * Originator and target marker for the mobile side. A valid header has this at one end and
	 * BT_TELEMETRY_DATA_BYTE at the other.
	 */
	public static final byte BT_MOBILE_DATA_BYTE = 0x11;
	
	public static final byte BT_TELEMETRY_DATA_BYTE = 0x31;

	// HOST EVENT LOGS VARIABLE
	public static final byte BT_LOG_HOST_EVENT_MESSAGE_MSB = 0x18;
	/**
	 * Written to host event payload bytes 0 and 1 in that order: LSB first, MSB second.
	 */
	public static final byte BT_LOG_HOST_EVENT_MESSAGE_LSB = 0x02;	
	/**
	 * Event codes for host event payload byte 2. The negative literals are the signed forms of
	 * 0x80 to 0x84; for example, -128 is 0x80 and -124 is 0x84.
	 */
	public static final byte BT_TIME_OF_DAY_EVENT = -128;
	public static final byte BT_MOBILE_OS_VERSION_EVENT = -126;
	public static final byte BT_MOBILE_PLATFORM_ID_EVENT = -125;
	public static final byte BT_MOBILE_MODEL_ID_EVENT = -124;		
	public static final byte BT_MOBILE_APP_VERSION_EVENT = -127;

	/**
	 * Status values at byte 7 of the log event reply. Only SUCCESS makes getLogEventResponseStatus
	 * return true; the other two are just logged.
	 */
	public static final byte BT_LOG_EVENT_RESPONSE_STATUS_SUCCESS = 0x00;
	public static final byte BT_LOG_EVENT_RESPONSE_STATUS_REJECTED = 0x02;
	public static final byte BT_LOG_EVENT_RESPONSE_STATUS_INVALID = 0x03;	

	/**
	 * Value that readSelfIdentifyResponse requires at the status index of the reply.
	 */
	public static final byte BT_SELF_IDENTIFY_RESPONSE_SUCCESS = 0x00;		

	/**
	 * Marker messages for BTAdapterException. readData and getConfigRoutingHeader throw with these
	 * texts. isRFHeadOffException and isRFHeadDisconnectedException compare messages
	 * case-insensitively to map them to DEVICE_OFF and NO_CONNECTION.
	 */
	public static final String BT_RF_HEAD_OFF_EXCEPTION = "BT_RF_HEAD_OFF";
	public static final String BT_RF_HEAD_DISCONNECTED_EXCEPTION = "BT_RF_HEAD_DISCONNECTED_EXCEPTION";
	
	/**
	 * Radix used by getPayloadSizeBytes and getByteArrayLittleEndian to go between an int size and
	 * its hex digit pairs.
	 */
	public static final int BT_HEX_RADIX = 16;
	/**
	 * Device name prefix that isRFHead accepts during discovery.
	 */
	public static final String PRIRIREX_RF_HEAD_PREFIX = "Reader";
    public static final String PRIRIREX_RF_HEAD_PREFIX_OLD = "";	
	
	/**
	 * Longest host event text in bytes. With the 3 fixed payload bytes, a host event payload is at
	 * most 253 bytes, which fits in the low size byte.
	 */
	public static final int BT_MAX_LOG_SIZE = 250;
	
	/**
	 * bytesToHex returns this for a null array.
	 */
	public static final String BLANK_STRING = "";

	/**
	 * Shared empty array that many helpers return to signal failure. Callers test for it by its
	 * zero length, not for null.
	 */
	public static final byte[] NULL_BYTE_ARRAY = new byte[0];	
	
	/**
	 * Upper bound on the bufferSize argument of readMessage and readData. Larger requests fail
	 * with INVALID_BUFFER before anything is read.
	 */
	public static final int BT_MAX_BUFFER_SIZE = 512;
	/**
	 * Each routing header is exactly six bytes long, and its payload begins at offset 6.
	 */
	public static final int BT_ROUTING_HEADER_SIZE = 6;
	/**
	 * Sleep in milliseconds before each attempt of the polling loops and between checks in
	 * btaAutoDiscover.
	 */
	public static final int BT_WAIT_TIME = 1000; 
	/**
	 * Attempt limit of the header search loops. updateTelemState stops after 20 reads, while
	 * getRoutingHeader() and getConfirmEncryptionRoutingHeader test counter <= 20 and so try 21
	 * times.
	 */
	public static final int BT_CONFIGENCRYPTION_RESPONSE_RETRY_COUNTER = 20;
	/**
	 * Attempt limit for readSelfIdentifyResponse and readLogEventResponse: at most 40 reads each,
	 * each preceded by a one-second sleep.
	 */
	public static final int BT_SELF_IDENTIFY_READ_RETRY_COUNTER = 40;


	/**
	 * Timeout handed to most reads and writes. getConfigRoutingHeader uses it as a wait bound in
	 * milliseconds on its background read.
	 */
	public static final int BT_COMMUNICATION_TIMEOUT = 7500;
	/**
	 * Largest payload: the 512-byte buffer minus the 6-byte header. A header's size field must
	 * therefore be between 1 and 506.
	 */
	public static final int BT_MAX_PAYLOAD_SIZE = 506;
	/**
	 * Subtracted when checking a decrypted length, which must equal payload length + 6 header
	 * bytes - 4. For example, a 20-byte encrypted payload must decrypt to 22 bytes.
	 */
	public static final int BT_MAC_LENGTH = 4;

    // vv Logger instance
	public static final VVLogger VV_LOGGER = new VVLogger();
	
	public static final String TAG = "BT_ADAPTER";
	
	/**
	 * Static flags shared by all instances. executeCallBack runs self identify only while
	 * m_selfIdentifyValidated is false. A set m_sessionKeyEstablished makes writeMessage encrypt
	 * and makes confirmEncryption return REJECTED. Disconnect and cancel clear both flags.
	 */
	public static boolean m_sessionKeyEstablished = false;
	public static boolean m_selfIdentifyValidated = false;

    /**
     * Set when the saved device's bond state becomes BONDING. While it is set, executeCallBack
     * holds back a DEVICE_OFF result, and a later BONDING to NONE change reports LINK_KEY_OBSELETE
     * instead of CONNECTION_ERROR.
     */
    public static boolean m_isBondingDialogLaunched = false;

    /**
     * Static lock that btaConnectWithRFHead takes before any connection work. executeCallBack
     * unlocks it, if it is still locked, just before reporting the result.
     */
    public static BTLock s_lock = new BTLock();
	
	/**
	 * Relay obtained from SessionManager. It receives the OS report at construction and each block
	 * of new trace bytes found by the read loops.
	 */
	public SessionManager m_sternumCommunicationRelay = null;
	
	/**
	 * Device saved by btaSaveDeviceToPair. btaConnectWithRFHead connects to it, and the state
	 * receiver compares its address case-insensitively with the device in each ACL or bond event.
	 */
	public BluetoothDevice m_deviceToPairWith = null;
	public BluetoothAdapter m_hostBluetoothAdapter = null;
	/**
	 * Active connection thread; null means there is none. It is set while both communication locks
	 * are held and cleared in resetConnectThread under both locks.
	 */
	public BTConnectThread m_connectThread = null;
	public Context m_hostContext = null;
	/**
	 * Polled by btaAutoDiscover. It is set by discoverFinishReceiver, or at once when
	 * startDiscovery fails.
	 */
	public boolean m_flagDiscoveryFinished = false;
	/**
	 * User callback. When it is null, executeCallBack hands the result to the native
	 * reverseCallBack, and the code BT_SESSION_CREATE_SUCCESS is never chosen.
	 */
	public BTConnectCB m_bluetoothConnectCallback = null;
	/**
	 * RF heads found in the current discovery run, kept free of duplicates.
	 */
	public List<BluetoothDevice> m_deviceList = null;
	/**
	 * Fetched again from QrCodeCipher.staticDispatch before each crypto step. executeCallBack uses
	 * the most recently fetched instance to delete the QR code file.
	 */
	public QrCodeCipher m_rfHeadEncryption = null;
	
	/**
	 * Result slot that ReadTask writes on the executor thread. getConfigRoutingHeader reads it
	 * after the future completes.
	 */
	public BTData m_btData = new BTData();
		
	/**
	 * Header kept when its payload read timed out, so the next readMessage reads that payload
	 * instead of a new header. It is cleared after a successful payload read and is static, so all
	 * instances share it.
	 */
	public static byte[] m_storedHeader = null;
	/**
	 * Battery level from the latest self identify reply. It stays -1 until a reply reports low or
	 * medium.
	 */
	public static int m_batteryChargeLevel = BTBatteryLevel.BT_BATTERY_LEVEL_INVALID.getValue();
	/**
	 * Reads take only m_readLock and writes only m_writeLock. Changes to the connection take both
	 * locks through acquireCommunicationLock, always read before write.
	 */
	public BTLock m_readLock = null;
	public BTLock m_writeLock = null;
	public byte[] m_hostImageTagBytes = null;
	/**
	 * Size of the last BTData seen by readData, so either a byte count or a negative BTResultCodes
	 * value. readMessage returns it when a header or payload cannot be used.
	 */
	public int m_lastBtError = 0;

	/**
	 * Result codes reported to the unit test callback.
	 */
	public enum BTATestResults {

        /**
         * Success codes run from 100 to 115 and failure codes from 200 to 215; each failure code
         * is its success code plus 100.
         */
        BTA_TEST_ESTABLISH_SESSION_KEY_SUCCESS(100),
        BTA_TEST_ENCRYPTMESSAGE_SUCCESS(101),
        BTA_TEST_DECRYPTMESSAGE_SUCCESS(102),
        BTA_TEST_GET_ROUTINGHEADER_WITH_TIMEOUT_SUCCESS(103),
        BTA_TEST_GET_MESSAGE_PAYLOAD_SUCCESS(104),
        BTA_TEST_GET_PAYLOAD_SIZE_SUCCESS(105),
        BTA_TEST_BYTES_TO_HEX_SUCCESS(106),
        BTA_TEST_GET_RF_HEAD_SESSION_SEED_SUCCESS(107),
        BTA_TEST_READ_SINGLE_BYTE_SUCCESS(108),
        BTA_TEST_GET_CONFIG_ROUTING_HEADER_SUCCESS(109),
        BTA_TEST_GET_ROUTING_HEADER_SUCCESS(110),
        BTA_TEST_WRITE_DATA_SUCCESS(111),
        BTA_TEST_READ_DATA_SUCCESS(112),
        BTA_TEST_BTA_DISCONNECT_FROM_RFHEAD_SUCCESS(113),
        BTA_TEST_BTA_READ_MESSAGE_SUCCESS(114),
        BTA_TEST_BTA_WRITE_MESSAGE_SUCCESS(115),
       

        BTA_TEST_ESTABLISH_SESSION_KEY_FAILED(200),
        BTA_TEST_ENCRYPTMESSAGE_FAILED(201),
        BTA_TEST_DECRYPTMESSAGE_FAILED(202),
        BTA_TEST_GET_ROUTINGHEADER_WITH_TIMEOUT_FAILED(203),
        BTA_TEST_GET_MESSAGE_PAYLOAD_FAILED(204),
        BTA_TEST_GET_PAYLOAD_SIZE_FAILED(205),
        BTA_TEST_BYTES_TO_HEX_FAILED(206),
        BTA_TEST_GET_RF_HEAD_SESSION_SEED_FAILED(207),
        BTA_TEST_READ_SINGLE_BYTE_FAILED(208),
        BTA_TEST_GET_CONFIG_ROUTING_HEADER_FAILED(209),
        BTA_TEST_GET_ROUTING_HEADER_FAILED(210),
        BTA_TEST_WRITE_DATA_FAILED(211),
        BTA_TEST_READ_DATA_FAILED(212),
        BTA_TEST_BTA_DISCONNECT_FROM_RFHEAD_FAILED(213),
        BTA_TEST_BTA_READ_MESSAGE_FAILED(214),
        BTA_TEST_BTA_WRITE_MESSAGE_FAILED(215);

        
        public int value;
		
		BTATestResults(int value) {
			this.value = value;
		}
		
		public int getValue() {
			return value;
		}
	}	
	
	/**
	 * BTResultCodes
	 * 
	 * This class contains the different error and success codes sent back from the
	 * profile interface to the client
	 * 
	 */
	public enum BTResultCodes {
	    
        /**
         * Codes -1 to -29 are adapter errors, with BT_SESSION_CREATE_SUCCESS as -26 being the code
         * executeCallBack reports for a fully created session. Comparisons always use getValue,
         * never the constants themselves.
         */
        BT_SUCCESS_CODE(0),
        BT_ERROR_NO_CONNECTION(-1),
        BT_ERROR_REMOTE_CONNECTION_FAILED(-2),
        BT_ERROR_REMOTE_SEND_DATA_FAILED(-3),
        BT_ERROR_NO_DEVICE_PAIRED(-4),
        BT_ERROR_CONNECTION_TIMED_OUT(-5),
        BT_ERROR_CONNECTION_ERROR(-6),
        BT_ERROR_INVALID_PARAM(-7),
        BT_ERROR_INVALID_HANDLE(-8),
        BT_ERROR_READ_WRITE_OP_IN_PROGRESS(-9),
        BT_ERROR_GENERIC_ERROR(-10),
        BT_ERROR_READ_DATA_BUFFER_NULL(-11),
        BT_ERROR_INVALID_CONNECTION_CB_OBJECT(-12),
        BT_ERROR_READ_TIMED_OUT(-13),
        BT_ERROR_WRITE_TIMED_OUT(-14),
        BT_ERROR_NO_DEVICES_FOUND(-15),
        BT_ERROR_CANCEL_CONNECT_FAILED(-16),
        BT_ERROR_ALREADY_CONNECTED(-17),
        BT_ERROR_DEVICE_OFF(-18),
        BT_ERROR_DEVICE_CONFLICT(-19),
        BT_ERROR_DECRYPT_FAILED(-20),
        BT_ERROR_ENCRYPT_FAILED(-21),
        BT_ERROR_READ_FAILED(-22),
        BT_ERROR_WRITE_FAILED(-23),
        BT_ERROR_INVALID_BUFFER(-24),
        BT_ERROR_SESSION_CREATE_FAILED(-25),
        BT_SESSION_CREATE_SUCCESS(-26),
        BT_ERROR_INVALID_PAYLOAD_SIZE_FROM_RF_HEAD(-27),
        BT_ERROR_CONFIRM_ENCRYPTION_FAILED(-28),
        BT_ERROR_ACQUIRING_LOCK_FAILED(-29),
        /**
         * These larger values appear as the error identifier argument in the logger calls.
         */
        BT_ERROR_SYSTEM_ERROR(2328),
        BT_ERROR_LINK_KEY_OBSELETE(3230),
        BT_ERROR_READER_FOUND_NOT_PAIRED(3207),
        BT_ERROR_ENCRYPTION_FAILED_INVALID_PIN(8410),
        BT_ERROR_GENERAL_ERROR(2316),
        BT_ERROR_RECOVERABLE(2337),
        /**
         * BT_CONNECTION_SUCCESS and BT_WRITE_SUCCESS share the value 1, so no value-based check
         * can tell them apart. A successful write therefore also reads as a connection success.
         */
        BT_CONNECTION_SUCCESS(1),
        BT_WRITE_SUCCESS(1),
        BT_CONNECTION_ALREADY_EXISTS(2);
        
        public int value;
		
		BTResultCodes(int value) {
			this.value = value;
		}
		
		public int getValue() {
			return value;
		}
		
	}

    /*
    * BTCommunicationLock
    * 
    * This class contains the different communication locks
    * used for avoiding the data corruption
    * 
    */
	public enum BTCommunicationLock {
		
		/**
		 * Results of acquireCommunicationLock, which executeCallBack also receives as lockStatus.
		 * READ_LOCKED and WRITE_LOCKED mean only that one lock is held; BT_NO_LOCKS and
		 * BT_LOCK_ERROR release nothing.
		 */
		BT_READ_LOCKED(1), BT_WRITE_LOCKED(2), BT_ALL_LOCKED(3), BT_NO_LOCKS(4), BT_LOCK_ERROR(-1);  
		
		public int value;
		
		BTCommunicationLock(int value) {
			this.value = value;
		}
		
		public int getValue() {
			return value;
		}
		
	}
	
	/**
	 * BTBatteryLevel This class contains the different battery charge levels of RFHead
	 */
	public enum BTBatteryLevel {
		
		/**
		 * MEDIUM and LOW have the same values as the raw battery codes 1 and 2 in the self
		 * identify reply.
		 */
		BT_BATTERY_LEVEL_MEDIUM(1), BT_BATTERY_LEVEL_LOW(2), BT_BATTERY_LEVEL_INVALID(-1);
		public int value;
		
		BTBatteryLevel(int value) {
			this.value = value;
		}
		
		public int getValue() {
			return value;
		}
	}
	
	/**
	 * BTLogEvent
	 * 
	 * This class contains the different Host events to be sent to RF head
	 */
	
	public enum BTLogEvent {
		/**
		 * These values only label events. The bytes actually sent come from the BT_*_EVENT
		 * constants that getHostEventBytes chooses for each label.
		 */
		TIME_OF_DAY(1), 
		MOBILE_APP_VERSION(2), 
		MOBILE_OS_VERSION(3), 
		MOBILE_MODEL_ID(4), 
		MOBILE_PLATFORM_ID(5);

		public int value;
		
		BTLogEvent(int value) {
			this.value = value;
		}
		
		public int getValue() {
			return value;
		}
	}
	
    /**
    * TestConnection
    * 
    * Inherits from BTConnectCB interface, this class is used to
    * execute the testcases This contains the function
    * executeTestCases() to execute testcases
    * 
    */
	public class TestConnection implements BTConnectCB {
		
		public BTConnectCB m_callback = null;
		public final String TEST_TAG = "BTADAPTER_UNITTEST";
		
		public TestConnection(BTConnectCB callback) {
			m_callback = callback;
		}
		
		/**
		 * executeTestCases
		 * This method is used to execute the testcases
		 */
		private void executeTestCases() {
			
			// Empty buffer used by several cases. writeMessage rejects it before any write,
			// getPayloadSize returns 0 for it, and bytesToHex returns an empty string.
			byte[] unitTestData = {};
			byte[] hostEventBytes = null;
			int returnValue = BTResultCodes.BT_ERROR_NO_CONNECTION.getValue();
			BTData btData = null;
			
			byte[] encryptedData = null;
			byte[] routingHeaderBytes = null;
			byte[] payload = null;	
			// The same two bytes that validateSelfIdentifyMessage sends.
			byte[] encryptIn = { (byte) 0x01, (byte) 0x06 };
			byte[] encryptKey = { };
			byte[] decryptedPayload = null;
			byte[] sessionSeedBytes = null;
			byte routingHeader2 = 0x0;
			

	        /**
	         * 'getHostEventBytes' success
	         */
	        hostEventBytes = getHostEventBytes(BTLogEvent.TIME_OF_DAY);
	        // Each case logs its outcome. Most cases also report a BTATestResults code to the
	        // wrapped callback, and a final 0 marks the end of the run.
	        if ((null == hostEventBytes) || (NULL_BYTE_ARRAY.length == hostEventBytes.length)) {
	        	VV_LOGGER.logDebug(TEST_TAG, "Test 'getHostEventBytes' Failed ");
	        }
			else {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'getHostEventBytes' Successful");
			}	
			/*
	         * 'logHostEvents' success
	         */ 
	        try {
	        	// logHostEvents sends five events in turn and returns false at the first one that
	        	// cannot be built, written or acknowledged.
	        	if (true == logHostEvents()) {
		        	VV_LOGGER.logDebug(TEST_TAG, "Test 'logHostEvents' Successful ");		        	
				}
				else {
					VV_LOGGER.logDebug(TEST_TAG, "Test 'logHostEvents' Failed ");
				}
			} catch (BTAdapterException e) {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'logHostEvents' Failed " + VV_LOGGER.getExceptionMessage(e));				
			}
			/*
	         * 'updateTelemState' success
	         */		
			try {
		        if (true == updateTelemState()) {
					VV_LOGGER.logDebug(TEST_TAG, "Test 'updateTelemState' Success ");					
				}
				else {
					VV_LOGGER.logDebug(TEST_TAG, "Test 'updateTelemState' Failed ");
				}				
			} catch (BTAdapterException e) {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'updateTelemState' Failed " + VV_LOGGER.getExceptionMessage(e));				

			}

			/* 
			 * writeMessage success
			 */
			returnValue = writeMessage(unitTestData, BT_COMMUNICATION_TIMEOUT);
	        // Passes whenever the returned value equals some BTResultCodes value.
	        if ( true == isBTResultCode(returnValue)) {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'writeMessage' Success ");
				m_callback.onConnectCB(BTATestResults.BTA_TEST_BTA_WRITE_MESSAGE_SUCCESS.getValue());
			}
			else {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'writeMessage' Failed ");
				m_callback.onConnectCB(BTATestResults.BTA_TEST_BTA_WRITE_MESSAGE_FAILED.getValue());
			}
			
			/* 
			 * readMessage success
			 */			
			btData =  readMessage(10, BT_COMMUNICATION_TIMEOUT);
	        // Passes for any non-negative size, or for a negative size that is a known result
	        // code.
	        if (null != btData) {
	        	if ((btData.size >= 0) || (true == isBTResultCode(btData.size))) {
					VV_LOGGER.logDebug(TEST_TAG, "Test 'readMessage' Success ");
					m_callback.onConnectCB(BTATestResults.BTA_TEST_BTA_READ_MESSAGE_SUCCESS.getValue());				
	        	}
				else {
					VV_LOGGER.logDebug(TEST_TAG, "Test 'readMessage' Failed ");
					m_callback.onConnectCB(BTATestResults.BTA_TEST_BTA_READ_MESSAGE_FAILED.getValue());
				}
			}
			else {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'readMessage' Failed ");
				m_callback.onConnectCB(BTATestResults.BTA_TEST_BTA_READ_MESSAGE_FAILED.getValue());				
			}

			/* 
			 * encryptMessage success
			 */
			
			encryptedData = encryptMessage(encryptIn, encryptKey);
			// Any non-empty output counts as a pass.
			if ((null != encryptedData) && (0 < encryptedData.length)) {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'encryptMessage' Success ");
				m_callback.onConnectCB(BTATestResults.BTA_TEST_ENCRYPTMESSAGE_SUCCESS.getValue());					
			}
			else {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'encryptMessage' Failed ");
				m_callback.onConnectCB(BTATestResults.BTA_TEST_ENCRYPTMESSAGE_FAILED.getValue());								
			}			
			
			/* 
			 * decryptMessage success
			 */
			if (null != encryptedData) {
				
				// Treats the first six output bytes as a header and decrypts the remaining bytes.
				byte [] rawPayload = new byte [encryptedData.length - BT_ROUTING_HEADER_SIZE];
				byte [] decryptRoutingHeader = {};
				System.arraycopy(encryptedData, BT_ROUTING_HEADER_SIZE, rawPayload, 0, encryptedData.length - BT_ROUTING_HEADER_SIZE);
				// With null associated data, decryptMessage returns the empty array without
				// calling the cipher, which leads into the failure branch below.
				decryptedPayload = decryptMessage(rawPayload, null);
				// With an empty header the expected length is the input length minus the 4-byte
				// MAC; for example, 20 input bytes should give 16.
				if ((null != decryptedPayload) && (0 < decryptedPayload.length) && (decryptedPayload.length == (rawPayload.length + decryptRoutingHeader.length - 4))) {
					VV_LOGGER.logDebug(TEST_TAG, "Test 'decryptMessage' Success ");
					m_callback.onConnectCB(BTATestResults.BTA_TEST_DECRYPTMESSAGE_SUCCESS.getValue());							
				}
				else {
					VV_LOGGER.logDebug(TEST_TAG, "Test 'decryptMessage' Failed ");
					m_callback.onConnectCB(BTATestResults.BTA_TEST_DECRYPTMESSAGE_FAILED.getValue());											
				}
			}
			
			/* 
			 * getRoutingHeader - with specific timeout success
			 */			
	        try {
				// A timeout of 0 is passed straight through to readData.
				routingHeaderBytes = getRoutingHeader(0);
			} catch (BTAdapterException e) {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'getRoutingHeader with timeout' failed " + VV_LOGGER.getExceptionMessage(e));			
				routingHeaderBytes = null;
			}
	        if ((null != routingHeaderBytes) && (BT_ROUTING_HEADER_SIZE == routingHeaderBytes.length)) {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'getRoutingHeader with timeout' Success ");
				m_callback.onConnectCB(BTATestResults.BTA_TEST_GET_ROUTINGHEADER_WITH_TIMEOUT_SUCCESS.getValue());											
			}
			else {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'getRoutingHeader with timeout' failed ");
				m_callback.onConnectCB(BTATestResults.BTA_TEST_GET_ROUTINGHEADER_WITH_TIMEOUT_FAILED.getValue());												
		 	}
			
			/*
			 * getMessagePayload success
			 */
			try {
				// routingHeaderBytes is null after a failed read, and getMessagePayload then
				// returns the empty array.
				payload = getMessagePayload(routingHeaderBytes, BT_COMMUNICATION_TIMEOUT);
			} catch (BTAdapterException e) {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'getMessagePayload' failed " + VV_LOGGER.getExceptionMessage(e));
				payload = null;
			}
	        if ((null != payload) && (0 < payload.length)) {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'getMessagePayload' Success ");
				m_callback.onConnectCB(BTATestResults.BTA_TEST_GET_MESSAGE_PAYLOAD_SUCCESS.getValue());															
			}
			else {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'getMessagePayload' failed ");
				m_callback.onConnectCB(BTATestResults.BTA_TEST_GET_MESSAGE_PAYLOAD_FAILED.getValue());																			
			}
			
			/*
			 * getPayloadSize success
			 */ 		
			if (2 == getPayloadSize(unitTestData)) {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'getPayloadSize' Success ");			
				m_callback.onConnectCB(BTATestResults.BTA_TEST_GET_PAYLOAD_SIZE_SUCCESS.getValue());
			}
			else {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'getPayloadSize' failed ");
				m_callback.onConnectCB(BTATestResults.BTA_TEST_GET_PAYLOAD_SIZE_FAILED.getValue());
			}
						
			/*
			 * bytesToHex success
			 */ 
			if ("".equalsIgnoreCase(bytesToHex(unitTestData))) {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'bytesToHex' Success ");			
				m_callback.onConnectCB(BTATestResults.BTA_TEST_BYTES_TO_HEX_SUCCESS.getValue());
			}
			else {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'bytesToHex' failed ");
				m_callback.onConnectCB(BTATestResults.BTA_TEST_BYTES_TO_HEX_FAILED.getValue());
			}
		
			/*
			 * getRFHeadSessionSeed Success
			 */
			try {
				// A seed size of 2 makes getRFHeadSessionSeed request 2 - 1 = 1 byte.
				sessionSeedBytes = getRFHeadSessionSeed(2);
			} catch (BTAdapterException e) {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'getRFHeadSessionSeed' failed " + VV_LOGGER.getExceptionMessage(e));
				sessionSeedBytes = null;
			}
			if (null != sessionSeedBytes) {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'getRFHeadSessionSeed' Success ");			
				m_callback.onConnectCB(BTATestResults.BTA_TEST_GET_RF_HEAD_SESSION_SEED_SUCCESS.getValue());
			}
			else {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'getRFHeadSessionSeed' failed ");
				m_callback.onConnectCB(BTATestResults.BTA_TEST_GET_RF_HEAD_SESSION_SEED_FAILED.getValue());				
			}

			/*
			 * readSingleByte Success
			 */
			try {
				// A byte of 0x80 to 0xFF is negative as a Java byte and so fails the check below.
				routingHeader2 = readSingleByte();
			} catch (BTAdapterException e) {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'readSingleByte' failed " + VV_LOGGER.getExceptionMessage(e));
				routingHeader2 = 0;
			}
			if (0 <= routingHeader2) {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'readSingleByte' Success ");			
				m_callback.onConnectCB(BTATestResults.BTA_TEST_READ_SINGLE_BYTE_SUCCESS.getValue());
			}
			else {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'readSingleByte' failed ");
				m_callback.onConnectCB(BTATestResults.BTA_TEST_READ_SINGLE_BYTE_FAILED.getValue());				
			}
			
			/*
			 * getConfigRoutingHeader Success
			 * A timeout counts as success, any other exception as failure
			 */		
			boolean bConfigHeaderTestPassed = true;
			// With a wait of 0 ms, future.get times out unless ReadTask has already finished. On a
			// timeout, getConfigRoutingHeader has already called shutdownNow on its executor
			// before the exception arrives here.
			try {
				routingHeaderBytes = getConfigRoutingHeader(0);
			} catch (TimeoutException e) {
				VV_LOGGER.logDebug(TAG, "getConfigRoutingHeader Timeout exception: " + e.getMessage());
			} catch (InterruptedException e) {
				VV_LOGGER.logDebug(TAG, "getConfigRoutingHeader Interrupted exception: " + e.getMessage());
				bConfigHeaderTestPassed = false;
			} catch (ExecutionException e) {
				VV_LOGGER.logDebug(TAG, "getConfigRoutingHeader Execution exception: " + e.getMessage());
				bConfigHeaderTestPassed = false;
			} catch (BTAdapterException e) {
				VV_LOGGER.logDebug(TAG, "getConfigRoutingHeader BTAdapterException exception: " + VV_LOGGER.getExceptionMessage(e));
				bConfigHeaderTestPassed = false;
			}			        
		
	        if (true == bConfigHeaderTestPassed) {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'getConfigRoutingHeader' Success ");			
				m_callback.onConnectCB(BTATestResults.BTA_TEST_GET_CONFIG_ROUTING_HEADER_SUCCESS.getValue());
			}
			else {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'getConfigRoutingHeader' Failed ");
				m_callback.onConnectCB(BTATestResults.BTA_TEST_GET_CONFIG_ROUTING_HEADER_FAILED.getValue());							
				
			}
			
			/*
			 * getRoutingHeader Success
			 */
			try {
				routingHeaderBytes = getRoutingHeader(BT_COMMUNICATION_TIMEOUT);
			} catch (BTAdapterException e) {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'getRoutingHeader' Failed " + VV_LOGGER.getExceptionMessage(e));
			}
			if ((null != routingHeaderBytes) && (BT_ROUTING_HEADER_SIZE == routingHeaderBytes.length)) {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'getRoutingHeader' Success ");			
				m_callback.onConnectCB(BTATestResults.BTA_TEST_GET_CONFIG_ROUTING_HEADER_SUCCESS.getValue());
			}
	        else {
	            VV_LOGGER.logDebug(TAG, "getRoutingHeader routingHeaderBytes is NOT proper");
				VV_LOGGER.logDebug(TEST_TAG, "Test 'getRoutingHeader' Failed ");
				m_callback.onConnectCB(BTATestResults.BTA_TEST_GET_CONFIG_ROUTING_HEADER_FAILED.getValue());							
				
	        }	
			
			/*
			 * confirmEncryption Success
			 */
			try {
				// The byte result is widened back into the int returnValue. Any of the three known
				// status values counts as a pass.
				returnValue = (byte) confirmEncryption();
				if ((BT_CONFIRM_ENCRYPTION_SUCCESS == returnValue) || (BT_CONFIRM_ENCRYPTION_REJECTED == returnValue ) || (BT_CONFIRM_ENCRYPTION_INVALID == returnValue)) {
					VV_LOGGER.logDebug(TEST_TAG, "Test 'confirmEncryption' Success ");										
				}
				else {
					VV_LOGGER.logDebug(TEST_TAG, "Test 'confirmEncryption' failed ");										
				}
			} catch (BTAdapterException e) {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'confirmEncryption' Failed " + VV_LOGGER.getExceptionMessage(e));
			}
		
			/*
			 * getConfirmEncryptionResponse Success
			 */
			try {
				// A size of 3 makes readData ask for 2 bytes, so the case passes only if exactly 2
				// arrive.
				routingHeaderBytes = getConfirmEncryptionResponse(3);
			} catch (BTAdapterException e) {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'getConfirmEncryptionResponse' Failed " + VV_LOGGER.getExceptionMessage(e));
				routingHeaderBytes = null;
			}
			if (null == routingHeaderBytes) {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'getConfirmEncryptionResponse' Failed ");													
			}
			else if ((2 != routingHeaderBytes.length)) {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'getConfirmEncryptionResponse' Failed ");																
			}
			else {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'getConfirmEncryptionResponse' Success ");					
			}
			/*
			 * writeData Success
			 */
			returnValue = writeData(unitTestData, BT_COMMUNICATION_TIMEOUT);
	        // As with writeMessage, a pass only means the returned value is some BTResultCodes
	        // value.
	        if (true == isBTResultCode(returnValue)) {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'writeData' Success ");
				m_callback.onConnectCB(BTATestResults.BTA_TEST_WRITE_DATA_SUCCESS.getValue());
			}
			else {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'writeData' Failed ");
				m_callback.onConnectCB(BTATestResults.BTA_TEST_WRITE_DATA_FAILED.getValue());
			}
			
			/* 
			 * readData success
			 */			
			try {
				btData =  readData(10, BT_COMMUNICATION_TIMEOUT);
			} catch (BTAdapterException e) {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'readData' Failed " + VV_LOGGER.getExceptionMessage(e));				
				btData = null;
			}
	        if (null != btData) {
	        	// Same acceptance rule as the readMessage case above.
	        	if ((btData.size >= 0) || (true == isBTResultCode(btData.size))) {
					VV_LOGGER.logDebug(TEST_TAG, "Test 'readData' Success ");
					m_callback.onConnectCB(BTATestResults.BTA_TEST_READ_DATA_SUCCESS.getValue());				
	        	}
				else {
					VV_LOGGER.logDebug(TEST_TAG, "Test 'readData' Failed ");		
					m_callback.onConnectCB(BTATestResults.BTA_TEST_READ_DATA_FAILED.getValue());								
				}
			}
			else {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'readData' Failed ");				
				m_callback.onConnectCB(BTATestResults.BTA_TEST_READ_DATA_FAILED.getValue());										
			}	
	
			/*
			 * btaDisconnectFromRfHead Success
			 */
			returnValue = btaDisconnectFromRfHead(0);
	        if (true == isBTResultCode(returnValue)) {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'btaDisconnectFromRfHead' Success ");
				m_callback.onConnectCB(BTATestResults.BTA_TEST_BTA_DISCONNECT_FROM_RFHEAD_SUCCESS.getValue());
			}
			else {
				VV_LOGGER.logDebug(TEST_TAG, "Test 'btaDisconnectFromRfHead' Failed ");
				m_callback.onConnectCB(BTATestResults.BTA_TEST_BTA_DISCONNECT_FROM_RFHEAD_FAILED.getValue());
			}

			// indicates end of testcase
			m_callback.onConnectCB(0);
		}

		
		@Override
		public void onConnectCB(int resultCode) {
			// Any connection result, whatever its code, starts the whole test sequence, which then
			// reports to the wrapped callback.
			executeTestCases();			
		}
		
	}

    /**
     * TestDummyConnection
     * 
     * Checks that self identify fails once the connection is established
     * and then reconnects with a TestConnection to run the testcases
     */
	public class TestDummyConnection implements BTConnectCB {

		public BTConnectCB m_callback = null;
		public final String TEST_TAG = "BTADAPTER_UNITTEST";

		public TestDummyConnection(BTConnectCB callback) {
			m_callback = callback;
		}

		@Override
		public void onConnectCB(int resultCode) {
			// resultCode is ignored. Self identify is run once more, and then a second connection
			// is opened whose callback runs the test cases.
			try {
				if (false == validateSelfIdentifyMessage()) {
					VV_LOGGER.logDebug(TEST_TAG, "validateSelfIdentifyMessage failed after ConfigEncryption: Test Passed");
				}
				else {
					VV_LOGGER.logDebug(TEST_TAG, "validateSelfIdentifyMessage successful after ConfigEncryption: Test Failed");
				}
				// The outer callback is handed on, so the results of the second connection's test
				// run reach it.
				btaConnectWithRFHead(new TestConnection(m_callback));
			} catch (BTAdapterException e) {
				VV_LOGGER.logDebug(TAG, "onConnectCB: BTAdapterException occured : " + VV_LOGGER.getExceptionMessage(e));
			}
		}
	}
		
	/*
	 * BluetoothReceiver
	 * This broadcast receiver is to get the status of current Bluetooth connection
	 */

	public BroadcastReceiver m_btStateChangeReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            
            // One receiver handles all four ACL and bond actions that btaConnectWithRFHead
            // registers it for.
            String action = intent.getAction();
            
            VV_LOGGER.logDebug(TAG, "m_btStateChangeReceiver invoked");
            
            if (BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED.equals(action)) {
                VV_LOGGER.logDebug(TAG, "Bluetooth ACTION_ACL_DISCONNECT_REQUESTED");
            } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                VV_LOGGER.logDebug(TAG, "Bluetooth ACTION_ACL_DISCONNECTED");
                
                // Only a disconnect of the saved device tears down the adapter state; events for
                // other devices are just logged.
                BluetoothDevice deviceDisconneted = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                                
                if ((null != deviceDisconneted) && (null != m_deviceToPairWith) 
                            && (m_deviceToPairWith.getAddress().equalsIgnoreCase((String) deviceDisconneted.getAddress()))) {
                    VV_LOGGER.logDebug(TAG, "ACTION_ACL_DISCONNECTED invoked on registered device " + deviceDisconneted.getName());
                    // Disconnects the thread, resets it, clears both session flags and runs the
                    // cipher's disconnect step.
                    btaDisconnectFromRfHead(BT_DISCONNECT_HANDLE);
                }
                else {
                    VV_LOGGER.logDebug(TAG, "ACTION_ACL_DISCONNECTED invoked on un-registered device ");
                }
   
            } else if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
                VV_LOGGER.logDebug(TAG, "Bluetooth ACTION_ACL_CONNECTED");
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                VV_LOGGER.logDebug(TAG, "Bluetooth ACTION_BOND_STATE_CHANGED");
                
                // -1 is the fallback when an extra is missing, and it matches neither bond state.
                int prevBondState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, -1);
                int currentBondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
                
                VV_LOGGER.logDebug(TAG, "prevBondState: " + prevBondState + ", currentBondState: " + currentBondState);                
                
                BluetoothDevice deviceBondStateChanged = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if ((null != deviceBondStateChanged) && (null != m_deviceToPairWith) 
                            && (m_deviceToPairWith.getAddress().equalsIgnoreCase((String) deviceBondStateChanged.getAddress()))) {

                    // remember that the bonding dialog was shown
                    if (BluetoothDevice.BOND_BONDING == currentBondState) {
                        m_isBondingDialogLaunched = true;
                    }

                    // A change from BONDING to NONE is handled as a failed pairing. If the dialog
                    // flag is set, the code is LINK_KEY_OBSELETE, otherwise CONNECTION_ERROR; the
                    // flag is cleared either way.
                    if ((BluetoothDevice.BOND_BONDING == prevBondState) 
                                && (BluetoothDevice.BOND_NONE == currentBondState)) {
                        VV_LOGGER.logWarn(TAG, "Pairing cancelled for device: " 
                                                    + deviceBondStateChanged.getName()
                                                    , "" + BTResultCodes.BT_ERROR_RECOVERABLE.getValue());
                        
                        if (m_isBondingDialogLaunched) {
                            VV_LOGGER.logError(TAG, "BT Error reported " 
                                                        , "" + BTResultCodes.BT_ERROR_LINK_KEY_OBSELETE.getValue());                            
                            
                            m_isBondingDialogLaunched = false;                            
                            // BT_ALL_LOCKED makes executeCallBack release both communication locks
                            // before it reports the code.
                            executeCallBack(BTResultCodes.BT_ERROR_LINK_KEY_OBSELETE.getValue()
                                                                , BTCommunicationLock.BT_ALL_LOCKED.getValue());
                        } else {
                            VV_LOGGER.logError(TAG, "BT Connection Error reported " 
                                                        , "" + BTResultCodes.BT_ERROR_RECOVERABLE.getValue());
                            
                            m_isBondingDialogLaunched = false;                            
                            executeCallBack(BTResultCodes.BT_ERROR_CONNECTION_ERROR.getValue()
                                                                , BTCommunicationLock.BT_ALL_LOCKED.getValue());                            
                        }
                    }
                    
                    // make the flag as false, if the state is "Bonded"
                    if (BluetoothDevice.BOND_BONDED == currentBondState) {
                        // A completed bond clears the flag, so a later DEVICE_OFF result is
                        // reported instead of being held back.
                        m_isBondingDialogLaunched = false;
                    }
                    
                }
                else {
                    VV_LOGGER.logDebug(TAG, "Bond state changed for un-registered device");
                }
            }
        }
	};
	
	/*
	 * BTReceiver - This broadcast receiver is to get the names of devices
	 * during each Discovery
	 */
	public BroadcastReceiver deviceFoundReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {

            VV_LOGGER.logDebug(TAG, "Device found receiver invoked");  
          
            // ACTION_FOUND carries the device in EXTRA_DEVICE. isRFHead rejects a null device or a
            // device without a name.
            BluetoothDevice deviceFound = (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            
            /** Check whether it's our device by it's name */
            if (isRFHead(deviceFound)){
                VV_LOGGER.logDebug(TAG, "deviceFoundReceiver found Device = "
                        + deviceFound.getAddress());
                /** Check if device is in our list already */
                if (!m_deviceList.contains(deviceFound)) {
                    // A device already in the list is skipped, so the returned array holds each
                    // device once.
                    m_deviceList.add(deviceFound);
                }
            }
        }
	};

	/* 
	 * discoverFinishReceiver - This broadcast receiver is to get the status of
	 * Discovery process
	 */
	public BroadcastReceiver discoverFinishReceiver = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			
			String action = intent.getAction();
			if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
				// Fires once per discovery run, whether or not any RF head was found.
				VV_LOGGER.logInfo(TAG, "BT DISCOVERY FINISHED");
                        
				if ((m_deviceList == null) || (m_deviceList.size() == 0)) {
					VV_LOGGER.logWarn(TAG, "BT Device not found", "" + BTResultCodes.BT_ERROR_RECOVERABLE.getValue());
				}

                // Releases the wait loop in btaAutoDiscover, even when the list is empty.
                m_flagDiscoveryFinished = true;
			}
		}
	};

	/*
	 * Constructor BTAdapter constructor. Initializes the object instance,
	 * the communication relay and the native layer.
	 * 
	 * @param hostContext context object required to get host context
	 * 
	 * @param hostBluetoothAdapter adapter used for discovery
	 * 
	 * @throws BTAdapterException if a parameter is null or initialization fails
	 */
	public BTAdapter(Context hostContext, BluetoothAdapter hostBluetoothAdapter) throws BTAdapterException {

		// Fields are set before the argument check. The relay setup and the native initialize run
		// only after both arguments are known to be non-null.
		VV_LOGGER.logDebug(TAG, "BTAdapter constructor called....");

		m_deviceToPairWith = null;
		m_hostBluetoothAdapter = hostBluetoothAdapter;
		m_hostContext = hostContext;
		m_deviceList = new ArrayList<BluetoothDevice>();
		m_readLock = new BTLock();
		m_writeLock = new BTLock();

		// both the context and the bluetooth adapter are required
		if ((null == m_hostContext || (null == hostBluetoothAdapter))) {
			// A null context or adapter throws a BTAdapterException whose message is the
			// SYSTEM_ERROR constant name.
			VV_LOGGER.logError(TAG, "BTAdapter input parameters null ", "" + BTResultCodes.BT_ERROR_SYSTEM_ERROR.getValue());
			throw new BTAdapterException(BTResultCodes.BT_ERROR_SYSTEM_ERROR.name());
		}

		// get the communication relay
		m_sternumCommunicationRelay = (SessionManager) SessionManager.getInstance(94746);
		
		// initialize the communication relay
		BigInteger relayValue = new BigInteger("");
		((Boolean) m_sternumCommunicationRelay.invoke(224220, 
												m_hostContext, 
												"", 
												true, 
												relayValue)).booleanValue();
			    
		// Report the OS name and version
		((Boolean) m_sternumCommunicationRelay.invoke(18951, 
				TraceEventType.TRACE_OS_INFORMATION,
				new CommandPacket[] {
						new StringValue(ArgumentRoleType.ARG_ROLE_NAME, PRIRIREX_MOBILE_OS),
						new SignedIntValue(ArgumentRoleType.ARG_ROLE_VERSION, android.os.Build.VERSION.SDK_INT)
				})).booleanValue();
		
		// Native initialization reports failure only as -1. Any other status is taken as success.
		int status = initialize();
		
		if (-1 == status) {
			VV_LOGGER.logError(TAG, "BTAdapter initialize error ", "" + BTResultCodes.BT_ERROR_SYSTEM_ERROR.getValue());
			throw new BTAdapterException("BTAdapter initialize error");
		}		

		VV_LOGGER.logDebug(TAG, "BTAdapter Initialise success");
	}
	
	/*
	 * acquireCommunicationLock 
	 * @return : BTCommunicationLock
	 * This method is used to get the lock of communication for both read and write operations.
	 */
	private BTCommunicationLock acquireCommunicationLock() {
		
		VV_LOGGER.logDebug(TAG, "acquireCommunicationLock invoked");	
		
		boolean readLocked = false;
		boolean writeLocked = false;
		
		// Tries the read lock and then the write lock, always in that order. A failed lock does
		// not undo the other one, so the caller must release exactly what the returned value says
		// it holds.
		readLocked = (BTCommunicationLock.BT_READ_LOCKED == acquireReadLock()) ? true : false;
		writeLocked = (BTCommunicationLock.BT_WRITE_LOCKED == acquireWriteLock()) ? true : false;
		
		// A helper result of BT_LOCK_ERROR counts as not locked, so these four results cover every
		// combination of the two locks.
		if ((writeLocked) && (readLocked)) {
			return BTCommunicationLock.BT_ALL_LOCKED;
		}
		else if ((writeLocked) && (!readLocked)) {
			return BTCommunicationLock.BT_WRITE_LOCKED;			
		}
		else if ((!writeLocked) && (readLocked)) {
			return BTCommunicationLock.BT_READ_LOCKED;			
		}
		else {
			return BTCommunicationLock.BT_NO_LOCKS;			
		}
	}
	
	/*
	 * acquireReadLock
	 * Helper method to lock read information
	 * @return : BTCommunicationLock
	 */
	private BTCommunicationLock acquireReadLock() {
		// An interrupted BTLock.lock is turned into BT_LOCK_ERROR instead of being thrown on.
		try {
			m_readLock.lock();
			return BTCommunicationLock.BT_READ_LOCKED;
		} catch (InterruptedException e) {
			VV_LOGGER.logDebug(TAG, "acquireReadLock failed");	
			return BTCommunicationLock.BT_LOCK_ERROR;
		}
		
	}
	
	/*
	 * releaseReadLock
	 * Helper method to release read lock
	 */
	private void releaseReadLock() {
		
		// Checks isLocked first, so a release without a held lock does not call unlock.
		if (m_readLock.isLocked) {
			m_readLock.unlock();
		}
		
	}

	/*
	 * acquireWriteLock
	 * Helper method to lock write information
	 * @return : BTCommunicationLock
	 */
	private BTCommunicationLock acquireWriteLock() {
		
		// Same pattern as acquireReadLock, but for the write lock.
		try {
			m_writeLock.lock();
			return BTCommunicationLock.BT_WRITE_LOCKED;
		} catch (InterruptedException e) {
			VV_LOGGER.logDebug(TAG, "acquireWriteLock failed");	
			return BTCommunicationLock.BT_LOCK_ERROR;
		}
		
	}

	/*
	 * releaseWriteLock 
	 * Helper method to release write lock
	 */
	private void releaseWriteLock() {
		
		// Like releaseReadLock, this calls unlock only when isLocked is set.
		if (m_writeLock.isLocked) {
			m_writeLock.unlock();		
		}
		
	}
	
	/*
	 * bytesToHex Helper Function - To convert bytes to Hex string
	 * @param: bytes
	 * @return hex string
	 */
	public static String bytesToHex(byte[] bytes) {	    
		// A null array gives an empty string instead of an exception, so the result can go
		// straight into log text.
		if (null == bytes) {
			return BLANK_STRING;
		}
		
	    final char[] hexArray = "0123456789ABCDEF".toCharArray();
	    // Two characters per byte; for example, {0x0A, 0xFF} gives "0AFF".
	    char[] hexChars = new char[bytes.length * 2];
	    int v;
	    
	    for ( int j = 0; j < bytes.length; j++ ) {
	        // Masking with 0xFF turns a negative byte such as -1 into 255 before it is split into
	        // its high and low nibbles.
	        v = bytes[j] & 0xFF;
	        hexChars[j * 2] = hexArray[v >>> 4];
	        hexChars[j * 2 + 1] = hexArray[v & 0x0F];
	    }
	    
	    return new String(hexChars);
	}

	/*
	 * setLastBTError Helper Function 
	 * This function is used to store last bluetooth error
	 */
	public void setLastBTError (int errCode) {
		// readData stores the size of each completed read here.
		m_lastBtError = errCode;
	}

	/*
	 * getRfheadBatteryLevel Function 
	 * This function is used to get the battery level of RFHead
	 * @return RFHead battery level
	 */
	public int getRfheadBatteryLevel() {
		// Static value from the latest self identify reply, or -1 if no reply has reported a level
		// yet.
		return (m_batteryChargeLevel);
	}

    /*
     * getExecutingImageType Function 
     * This function is used to get the executing image type
     * @return executing image type
     */
	public int getExecutingImageType() {
		// Set only by a plain self identify reply; stays 0 until one arrives.
		return (m_executingImage);
	}
	
	/*
	 * getRfheadFirmwarePlatformID Function 
	 * This function is used to get the platform ID of RFHead
	 */
	public int getRfheadFirmwarePlatformID() {
		// Two-byte little-endian value from the plain self identify reply.
		return (m_platformID);
	}
	
	/*
	 * getRfheadFirmwareVersionMinor Function 
	 * This function is used to get the Firmware minor version of RFHead
	 */	
	public int getRfheadFirmwareVersionMinor() {		
		return (m_firmwareVersionMinor);
	}
	/*
	 * getRfheadFirmwareVersionMajor Function 
	 * This function is used to get the Firmware major version of RFHead
	 */	
		
	public int getRfheadFirmwareVersionMajor() {		
		return (m_firmwareVersionMajor);
	}

	/*
	 * getLastBTError Function 
	 * This function is used to get last set bluetooth error
	 */	
	
	public int getLastBTError () {
		// Returns the size of the last readData result, which may be a negative BTResultCodes
		// value.
		return (m_lastBtError);
	}

	/*
	 * isRFHead Helper Function 
	 * This function is to check whether the device is RFHead or not
	 * @param: device - Instance of BluetoothDevice
	 */	
	private boolean isRFHead(BluetoothDevice device) {
        // RF heads are recognized by their name prefix
        return ((null != device) 
                && (null != device.getName())
                && ((device.getName().startsWith(PRIRIREX_RF_HEAD_PREFIX))
                    || (device.getName().startsWith(PRIRIREX_RF_HEAD_PREFIX_OLD))));
	}

	/*
	 * BTAdapter unregisterReceivers Helper Function - This function removes the
	 * receiver objects
	 */
	public void unregisterReceivers() {
		/** Unregister broadcast receivers */
		m_hostContext.unregisterReceiver(deviceFoundReceiver);
		// Removes the two discovery receivers that btaAutoDiscover registers.
		m_hostContext.unregisterReceiver(discoverFinishReceiver);
	}

    /*
     * registerReceivers Helper Function 
     * This function registers the receiver objects
     */
	private void registerReceivers(){
		// Register the BroadcastReceiver to get information about discovered
		// devices
		IntentFilter intentFilter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
		// Registered anew at the start of each btaAutoDiscover call.
		IntentFilter discoverFinishIntentFilter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
		m_hostContext.registerReceiver(deviceFoundReceiver, intentFilter);
		m_hostContext.registerReceiver(discoverFinishReceiver, discoverFinishIntentFilter);
	}
	
    /*
     * btaSaveDeviceToPair Helper Function 
     * This function saves the handle of the device into class implementation
     */
	public final void btaSaveDeviceToPair(BluetoothDevice device) {
        // Must be set before btaConnectWithRFHead. With no saved device, a connect request fails
        // with NO_DEVICES_FOUND, or with CONNECTION_ERROR when the callback is also null.
        m_deviceToPairWith = device;
	}

	/*
	 * executeCallBack Helper Function - The method which is used to execute
	 * specific callback method
	 * @param: resultCode - result of communication
	 * @param: lockStatus - locks held by the caller
	 */
	public void executeCallBack(int resultCode, int lockStatus) {
	    
		// Central completion point for connection results. It releases the locks the caller holds,
		// completes the missing session steps after a connection, resets the thread after a
		// failure, frees s_lock and reports exactly one code.
		VV_LOGGER.logDebug(TAG, "executeCallBack is invoked :: " + resultCode);

		// Free the locks depending upon the lock status
		if (BTCommunicationLock.BT_ALL_LOCKED.getValue() == lockStatus) {
			// Releases exactly the locks the caller reports holding. BT_NO_LOCKS and BT_LOCK_ERROR
			// release nothing.
			releaseWriteLock();
			releaseReadLock();
		}
		else if (BTCommunicationLock.BT_READ_LOCKED.getValue() == lockStatus)  {
			releaseReadLock();		
		}
		else if (BTCommunicationLock.BT_WRITE_LOCKED.getValue() == lockStatus)  {
			releaseWriteLock();		
		}
		
		// While the pairing dialog is up, a DEVICE_OFF result is held back: the locks are
		// released, but s_lock and the callback are left for the bond-state receiver's later
		// report.
		if ((BTResultCodes.BT_ERROR_DEVICE_OFF.getValue() == resultCode) && (m_isBondingDialogLaunched)) {
		     // wait for the result of the bonding dialog
            VV_LOGGER.logDebug(TAG, "Wait for pairing result");
		     return;
		}

		// On a successful connection the session is set up, otherwise the
		// connect thread is reset
		if ((BTResultCodes.BT_CONNECTION_SUCCESS.getValue() == resultCode)
				|| (BTResultCodes.BT_CONNECTION_ALREADY_EXISTS.getValue() == resultCode)) {

			// Self identify runs once per connection. The flag set here skips it on later
			// callbacks until a disconnect or cancel clears it.
			if (false == m_selfIdentifyValidated) {
				boolean selfIdentifySuccess = false;
				try {
					selfIdentifySuccess = validateSelfIdentifyMessage();
					if (false == selfIdentifySuccess) {
						VV_LOGGER.logError(TAG, "Self Identify Message failed", "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
						m_selfIdentifyValidated = false;
					} else {
						VV_LOGGER.logInfo(TAG, "Self Identify Message successful");
						m_selfIdentifyValidated = true;
					}
				} catch (BTAdapterException btException) {
					m_selfIdentifyValidated = false;
					
					// Exception messages map to result codes: head off gives DEVICE_OFF,
					// disconnected gives NO_CONNECTION, and anything else gives GENERAL_ERROR. The
					// connection is then torn down.
					if (true == isRFHeadOffException(btException)) {
						VV_LOGGER.logError(TAG, "validateSelfIdentifyMessage failed since RF head is turned OFF " + VV_LOGGER.getExceptionMessage(btException), "" + BTResultCodes.BT_ERROR_RECOVERABLE.getValue());
						resultCode = BTResultCodes.BT_ERROR_DEVICE_OFF.getValue();						
					}
					else if (true == isRFHeadDisconnectedException(btException)){
						VV_LOGGER.logError(TAG, "validateSelfIdentifyMessage failed since RF head is disconnected " + VV_LOGGER.getExceptionMessage(btException), "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
						resultCode = BTResultCodes.BT_ERROR_NO_CONNECTION.getValue();											
					}
					else {
						VV_LOGGER.logError(TAG, "validateSelfIdentifyMessage failed due to generic error " + VV_LOGGER.getExceptionMessage(btException), "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
						resultCode = BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue();
					}
					
					btaDisconnectFromRfHead(BT_DISCONNECT_HANDLE);
				}
			}
			
			// Every self identify failure, with or without an exception, ends here as
			// SESSION_CREATE_FAILED. This replaces any code chosen in the catch block above.
			if (false == m_selfIdentifyValidated) {
				resultCode = BTResultCodes.BT_ERROR_SESSION_CREATE_FAILED.getValue();
				btaDisconnectFromRfHead(BT_DISCONNECT_HANDLE);						
			}
			else {
				// Self identify is done, establish the session key if needed
				if (false == m_sessionKeyEstablished) {
				      
                    boolean establishSessionKeySuccess = false;
                    
					try {
					    
                        // Sends the host key and reads the session seed. It returns true only when
                        // the cipher has created the session key.
                        establishSessionKeySuccess = establishSessionKey();
                        
						if(!establishSessionKeySuccess){
                            VV_LOGGER.logError(TAG, "establishSessionKey failed", "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
                            resultCode = BTResultCodes.BT_ERROR_SESSION_CREATE_FAILED.getValue();
                            btaDisconnectFromRfHead(BT_DISCONNECT_HANDLE);
						} else {
						    // Starts as INVALID, so a thrown exception never leaves a success
						    // value behind.
						    byte config_encryption = BT_CONFIRM_ENCRYPTION_INVALID;
						    try {
			                    // On success, confirmEncryption itself sets
			                    // m_sessionKeyEstablished and runs updateTelemState before
			                    // returning SUCCESS.
			                    config_encryption = confirmEncryption();
                                if (BT_CONFIRM_ENCRYPTION_SUCCESS == config_encryption) {
                                    VV_LOGGER.logDebug(TAG, "confirmEncryption successful : " + config_encryption);

									// A logging failure is only logged; the session still counts
									// as created.
									boolean bRet = logHostEvents();
									if (false == bRet){
										VV_LOGGER.logDebug(TAG, "Host events logging failed");
									}
									else {
										VV_LOGGER.logDebug(TAG, "Host events logging successful");
									}


									// With no user callback, the code stays at the incoming
									// connection code and goes to reverseCallBack.
									if (null != m_bluetoothConnectCallback) {
                                        resultCode = BTResultCodes.BT_SESSION_CREATE_SUCCESS.getValue();
                                    }
                                    
                                } else if(BT_CONFIRM_ENCRYPTION_REJECTED == config_encryption){
                                    VV_LOGGER.logDebug(TAG, "confirmEncryption rejected");
                                    resultCode = BTResultCodes.BT_ERROR_CONFIRM_ENCRYPTION_FAILED.getValue();
                                    // A rejected or failed confirmation deletes the QR code file
                                    // held by the cipher before disconnecting.
                                    m_rfHeadEncryption.deleteQrCodeFile();
									btaDisconnectFromRfHead(BT_DISCONNECT_HANDLE);                                   
								}else{
                                    VV_LOGGER.logError(TAG, "confirmEncryption failed- "
											+ "The userprovided an invalid security/Pairing/PIN code: ", "" + BTResultCodes.BT_ERROR_ENCRYPTION_FAILED_INVALID_PIN.getValue());
                              
                                    resultCode = BTResultCodes.BT_ERROR_CONFIRM_ENCRYPTION_FAILED.getValue();
                                    m_rfHeadEncryption.deleteQrCodeFile();
									btaDisconnectFromRfHead(BT_DISCONNECT_HANDLE);
                                }
									
							} catch (BTAdapterException btException) {
									// Same mapping of exception messages to result codes as for
									// self identify, followed by a disconnect.
									if (true == isRFHeadOffException(btException)) {
										VV_LOGGER.logError(TAG, "confirmEncryption: failed since RF head is OFF " + VV_LOGGER.getExceptionMessage(btException), "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
										resultCode = BTResultCodes.BT_ERROR_DEVICE_OFF.getValue();						
									}
									else if (true == isRFHeadDisconnectedException(btException)){
										VV_LOGGER.logError(TAG, "confirmEncryption: failed since RF head is disconnected " + VV_LOGGER.getExceptionMessage(btException), "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
										resultCode = BTResultCodes.BT_ERROR_NO_CONNECTION.getValue();											
									}
									else {
										VV_LOGGER.logError(TAG, "confirmEncryption: BTAdapterException occured : " + VV_LOGGER.getExceptionMessage(btException), "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
										resultCode = BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue();
									}
									
									btaDisconnectFromRfHead(BT_DISCONNECT_HANDLE);
							}
						}
					} catch (CryptoException e) {
						// A CryptoException that escapes establishSessionKey ends as SYSTEM_ERROR
						// with a disconnect. Failures of createSessionKey itself are caught inside
						// establishSessionKey and return false instead.
						VV_LOGGER.logError(TAG, "SecurityException occured: " + VV_LOGGER.getExceptionMessage(e), "" + BTResultCodes.BT_ERROR_SYSTEM_ERROR.getValue());
						resultCode = BTResultCodes.BT_ERROR_SYSTEM_ERROR.getValue();
						
						btaDisconnectFromRfHead(BT_DISCONNECT_HANDLE);
					} catch (BTAdapterException e) {
						
						if (true == isRFHeadOffException(e)) {
							VV_LOGGER.logError(TAG, "executeCallback: BTAdapterException occured since RF head is OFF " + VV_LOGGER.getExceptionMessage(e), "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
							resultCode = BTResultCodes.BT_ERROR_DEVICE_OFF.getValue();						
						}
						else if (true == isRFHeadDisconnectedException(e)){
							VV_LOGGER.logError(TAG, "executeCallback: BTAdapterException occured since RF head is disconnected " + VV_LOGGER.getExceptionMessage(e), "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
							resultCode = BTResultCodes.BT_ERROR_NO_CONNECTION.getValue();											
						}
						else {
							VV_LOGGER.logError(TAG, "executeCallback: BTAdapterException occured : " + VV_LOGGER.getExceptionMessage(e), "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
							resultCode = BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue();
						}
						
						btaDisconnectFromRfHead(BT_DISCONNECT_HANDLE);
					} 
				}else {
				    
					// The key already exists, so when a user callback is set the session-created
					// code is reported at once.
					if(null != m_bluetoothConnectCallback) {
						resultCode = BTResultCodes.BT_SESSION_CREATE_SUCCESS.getValue();
					}
				}
			}
		}
		else {
			// Any other result resets the connect thread. If both locks cannot be obtained for
			// that, the reported code becomes ACQUIRING_LOCK_FAILED.
			if (!resetConnectThread()) {
				VV_LOGGER.logWarn(TAG, "executeCallBack: reset connect Thread failed", "" + BTResultCodes.BT_ERROR_RECOVERABLE.getValue());
				resultCode = BTResultCodes.BT_ERROR_ACQUIRING_LOCK_FAILED.getValue();
			}
		}

		// Release any locks if held
		if (s_lock.isLocked()) {
			// Pairs with the s_lock.lock call in btaConnectWithRFHead that comes before the
			// connection work.
			s_lock.unlock();
		}

		// execute user callback
		if(null != m_bluetoothConnectCallback){
			// Exactly one receiver gets the final code: the user callback when set, otherwise the
			// native layer.
			m_bluetoothConnectCallback.onConnectCB(resultCode);
		}else{
			reverseCallBack(resultCode);
		}
	}

	/**
	 * Passes the result code to the native layer when no callback is set.
	 * 
	 * @param resultCode - result code after executing sequence of BT processing
	 */
	public native void reverseCallBack(int resultCode);


	/******************************* Public *******************************/
	public void btaExecuteUnitTestCases(BTConnectCB testCallback) {
	}
	
	/**
	 * This function is used to perform auto discovery of all the paired
	 * devices near by.
	 * 
	 * Function blocks until the discovery process has finished.
	 * 
	 * @return array of bluetooth devices found during discovery.
	 */
	public BluetoothDevice[] btaAutoDiscover() {
		// The discovery receivers are registered here and removed by unregisterReceivers.
		registerReceivers();
		// Cleared first so that each call reports only the devices found in this run.
		m_deviceList.clear();
		m_flagDiscoveryFinished = false;
		// signal start of the discovery
		if (!m_hostBluetoothAdapter.startDiscovery()) {
			// If discovery cannot start, the flag is set at once, so the wait loop is skipped and
			// an empty array is returned.
			m_flagDiscoveryFinished = true;
		}
		VV_LOGGER.logInfo(TAG, "BT Discovery Started");
		
        // Blocks the calling thread in one-second steps until discoverFinishReceiver sets the
        // flag; an interrupt is logged and the wait goes on. This must not run on the main thread,
        // which delivers these broadcasts by default, or the flag is never set.
        while(!m_flagDiscoveryFinished) {
            try {
                Thread.sleep(BTAdapter.BT_WAIT_TIME);
            } catch (InterruptedException e) {
                VV_LOGGER.logError(TAG, "btaAutoDiscover: InterruptedException occured : " + e.getMessage(), "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
            }
        }
        
        // Found devices are logged with the READER_FOUND_NOT_PAIRED code before the array is
        // returned.
        if (m_deviceList.size() > 0){
            VV_LOGGER.logError(TAG, "A wireless telemetry/TCC system is available,but it is not recognized as paired to the system", "" + BTResultCodes.BT_ERROR_READER_FOUND_NOT_PAIRED.getValue());            
        }
        
        return m_deviceList.toArray(new BluetoothDevice[m_deviceList.size()]);
	}
	
    /**
     * This function is to establish Bluetooth connection to the RFHead device.
     * User callback will be called once the connection establishment request is
     * processed or the connection is actually established.
     * 
     * @param callback
     *            Bluetooth Connect callback implementation to return the result
     * 
     * @return error code if failure, otherwise success.
     */
    public synchronized int btaConnectWithRFHead(BTConnectCB callback) {
        
        // Skip the connection when the "BtDevices" setting is enabled
        if( (Boolean) DefaultValues.defaultValue(138960, "BtDevices") ){
            // With this setting on, both session flags are set and success is returned without any
            // Bluetooth work or callback.
            m_selfIdentifyValidated = true;
            m_sessionKeyEstablished = true;
            return BTResultCodes.BT_SUCCESS_CODE.getValue();
        }
    
        IntentFilter intentfilter = null;
        
        VV_LOGGER.logDebug(TAG, "btaConnectWithRFHead invoked for device: " + m_deviceToPairWith + "" + callback);
        
        // Stored before any check, so the failure paths below already report through this
        // callback.
        m_bluetoothConnectCallback = callback;
        
        m_rfHeadEncryption = (QrCodeCipher) QrCodeCipher.staticDispatch(157918, m_hostContext);
        
        if (null == m_rfHeadEncryption) {
            VV_LOGGER.logError(TAG, "Connect With BT Socket: m_rfHeadEncryption is null", "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
            // Failures before any lock is taken pass BT_NO_LOCKS, so executeCallBack releases
            // nothing but still resets the connect thread.
            executeCallBack(BTResultCodes.BT_ERROR_SESSION_CREATE_FAILED.getValue(), BTCommunicationLock.BT_NO_LOCKS.getValue());
            return BTResultCodes.BT_ERROR_SESSION_CREATE_FAILED.getValue();
        }
        
        // There needs to be a QR code or else we can't encrypt anything
        try {
            // A false result from this cipher check stops the connect with SESSION_CREATE_FAILED,
            // both reported through the callback and returned.
            if (((Boolean) m_rfHeadEncryption.execute(255817)) != true) {
                VV_LOGGER.logWarn(TAG, "btaConnectWithRFHead: No QRCode found", "" + BTResultCodes.BT_ERROR_RECOVERABLE.getValue());
                executeCallBack(BTResultCodes.BT_ERROR_SESSION_CREATE_FAILED.getValue(), BTCommunicationLock.BT_NO_LOCKS.getValue());
                return BTResultCodes.BT_ERROR_SESSION_CREATE_FAILED.getValue();
            }
        } catch (CryptoException e) {
            VV_LOGGER.logError(TAG, "btaConnectWithRFHead: checking QR code throws SecurityException: " + VV_LOGGER.getExceptionMessage(e), "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
            executeCallBack(BTResultCodes.BT_ERROR_SESSION_CREATE_FAILED.getValue(), BTCommunicationLock.BT_NO_LOCKS.getValue());
            return BTResultCodes.BT_ERROR_SESSION_CREATE_FAILED.getValue();
        }

        // defining which parameters need to execute the BroadcastReceiver
        intentfilter = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
        // One receiver object handles disconnect requests, ACL disconnects, ACL connects and bond
        // changes, with each action registered through its own filter.
        m_hostContext.registerReceiver(m_btStateChangeReceiver, intentfilter);

        // defining which parameters need to execute the BroadcastReceiver
        intentfilter = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        m_hostContext.registerReceiver(m_btStateChangeReceiver, intentfilter);

        // defining which parameters need to execute the BroadcastReceiver
        intentfilter = new IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED);
        m_hostContext.registerReceiver(m_btStateChangeReceiver, intentfilter);

        // defining which parameters need to execute the BroadcastReceiver
        intentfilter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        m_hostContext.registerReceiver(m_btStateChangeReceiver, intentfilter);
        
        try {
            // Every path from here on calls executeCallBack, which frees s_lock at its end.
            s_lock.lock();
        } catch (InterruptedException e) {
            VV_LOGGER.logError(TAG, "InterruptedException " + e.getMessage(), "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
            executeCallBack(BTResultCodes.BT_ERROR_CONNECTION_ERROR.getValue(), BTCommunicationLock.BT_NO_LOCKS.getValue());
            return BTResultCodes.BT_ERROR_CONNECTION_ERROR.getValue();
        }
        
        /**
         * Neither a device to connect to nor a callback is available
         */
        if ((null == m_deviceToPairWith) && (null == m_bluetoothConnectCallback)) {
            // Reached only when no device is saved and the callback argument is null.
            VV_LOGGER.logError(TAG, "Connect With RFHead reached an ambigous state.", "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
            executeCallBack(BTResultCodes.BT_ERROR_CONNECTION_ERROR.getValue(), BTCommunicationLock.BT_NO_LOCKS.getValue());
            return BTResultCodes.BT_ERROR_CONNECTION_ERROR.getValue();
        }
        
        if (null != m_deviceToPairWith) {

            /**
             * API should check whether there is already connection or in
             * progress.
             */
            if ((null == m_connectThread) || (!isConnected())) {

                // Runs when there is no thread or isConnected reports false. isConnected takes and
                // releases both locks itself before the locks are taken again below.
                VV_LOGGER.logDebug(TAG, "btaConnectWithRFHead : Start new connect thread");

				// Both locks are taken before the thread starts and are not released here.
				BTCommunicationLock acquireLockStatus = acquireCommunicationLock();
                         			
				if (BTCommunicationLock.BT_ALL_LOCKED != acquireLockStatus) {
                     VV_LOGGER.logWarn(TAG, "btaConnectWithRFHead Acquiring one or more locks failed", "" + BTResultCodes.BT_ERROR_RECOVERABLE.getValue());
					 // Passing the partial lock status lets executeCallBack release the one lock
					 // that was obtained.
					 executeCallBack(BTResultCodes.BT_ERROR_ACQUIRING_LOCK_FAILED.getValue(), acquireLockStatus.getValue());
					 return BTResultCodes.BT_ERROR_ACQUIRING_LOCK_FAILED.getValue();
				}

                // m_connectThread is replaced while both locks are held.
                m_connectThread = new BTConnectThread(m_deviceToPairWith, this);
                m_connectThread.start();

            } else {

                VV_LOGGER.logDebug(TAG, "btaConnectWithRFHead : Connection already started");
                // An existing live connection is reported as CONNECTION_ALREADY_EXISTS.
                // executeCallBack treats it like a new connection and runs any session steps still
                // missing.
                executeCallBack(BTResultCodes.BT_CONNECTION_ALREADY_EXISTS.getValue(), BTCommunicationLock.BT_NO_LOCKS.getValue());
            }
            
            /**
             * We return success for this API. The user will be given the notification
             * of BT-Connect in the callback, which will be provided by the user 
             */
            return BTResultCodes.BT_SUCCESS_CODE.getValue();
            
        }

        VV_LOGGER.logWarn(TAG, "btaConnectWithRFHead connect request failed as there is no device to connect", "" + BTResultCodes.BT_ERROR_RECOVERABLE.getValue());
        
        // Reached when a callback is present but no device has been saved.
        executeCallBack(BTResultCodes.BT_ERROR_NO_DEVICES_FOUND.getValue(), BTCommunicationLock.BT_NO_LOCKS.getValue());
        return BTResultCodes.BT_ERROR_NO_DEVICES_FOUND.getValue();    
    }
	
    /**
     * This function is to cancel Bluetooth connection request to the RFHead device.
     * 
     * @return status of the cancel operation
     */
    public int btaCancelConnectionToRfHead() {

        int deviceStatus = BTResultCodes.BT_ERROR_NO_CONNECTION.getValue();

        VV_LOGGER.logDebug(TAG, "btaCancelConnectionToRfHead invoked");

        // cancelConnectThread returns NO_CONNECTION when there is no thread or both locks could
        // not be taken; otherwise it returns the thread's own cancel result.
        deviceStatus = cancelConnectThread();
        
        // ALREADY_CONNECTED leaves the connection and session untouched. Any other result resets
        // the thread and the session flags.
        if (BTResultCodes.BT_ERROR_ALREADY_CONNECTED.getValue() != deviceStatus) {

            if (!resetConnectThread()) {
                VV_LOGGER.logWarn(TAG, "btaCancelConnectionToRfHead: reset connect Thread failed", "" + BTResultCodes.BT_ERROR_RECOVERABLE.getValue());
                return BTResultCodes.BT_ERROR_NO_CONNECTION.getValue();
            }

            m_sessionKeyEstablished = false;
            m_selfIdentifyValidated = false;

            // The cipher is fetched again and its cancel step runs only after a successful reset.
            m_rfHeadEncryption = (QrCodeCipher) QrCodeCipher.staticDispatch(157918, m_hostContext);
            
            if (null == m_rfHeadEncryption) {
                VV_LOGGER.logError(TAG, "Cancel Connection To RfHead: m_rfHeadEncryption is null", "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
                return BTResultCodes.BT_ERROR_NO_CONNECTION.getValue();
            }
            
            m_rfHeadEncryption.execute(258965);
        }

        return deviceStatus;
    }
	
	/**
	 * This function is to disconnect existing connection to RFHead
	 * 
	 * @return status of the operation
	 */
    public int btaDisconnectFromRfHead(int connectStatus) {

        int disconnectStatus = BTResultCodes.BT_ERROR_NO_CONNECTION.getValue();

        VV_LOGGER.logDebug(TAG, "btaDisconnectFromRfHead invoked");

        // The thread is disconnected first and then dropped by resetConnectThread. The session
        // flags are cleared only if that reset obtained both locks.
        disconnectStatus = disconnectConnectThread();

        if (!resetConnectThread()) {

            VV_LOGGER.logError(TAG, "btaDisconnectFromRfHead: reset connect Thread failed", "" + BTResultCodes.BT_ERROR_RECOVERABLE.getValue());
            return BTResultCodes.BT_ERROR_NO_CONNECTION.getValue();
        }

        m_sessionKeyEstablished = false;
        m_selfIdentifyValidated = false;

        m_rfHeadEncryption = (QrCodeCipher) QrCodeCipher.staticDispatch(157918, m_hostContext);

        if (null == m_rfHeadEncryption) {
            VV_LOGGER.logError(TAG, "Disconnect From RfHead: m_rfHeadEncryption is null", "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
            return BTResultCodes.BT_ERROR_NO_CONNECTION.getValue();
        }
        
        // Runs the cipher's disconnect step; the status returned afterwards is the thread's
        // disconnect result.
        m_rfHeadEncryption.execute(116855);

        return disconnectStatus;
    }

	/**
	 * This method disconnects the connect thread
	 * 
	 * @return Disconnection status
	 */
	private int disconnectConnectThread() {

	    int disconnectStatus = BTResultCodes.BT_ERROR_NO_CONNECTION.getValue();

        VV_LOGGER.logDebug(TAG, "disconnectConnectThread invoked");

        // Both locks are needed to touch the thread. Partially obtained locks are released at once
        // and the status stays NO_CONNECTION.
        BTCommunicationLock connectLockStatus = acquireCommunicationLock();

        if (BTCommunicationLock.BT_ALL_LOCKED == connectLockStatus) {

            if (null != m_connectThread) {
                disconnectStatus = m_connectThread.disconnect();
                VV_LOGGER.logDebug(TAG, "BT Disconnected");
            }

            releaseWriteLock();
            releaseReadLock();
            
        } else if (BTCommunicationLock.BT_READ_LOCKED == connectLockStatus) {
            releaseReadLock();
        } else if (BTCommunicationLock.BT_WRITE_LOCKED == connectLockStatus) {
            releaseWriteLock();
        }

        return disconnectStatus;
	}
	
	/**
	 * This method cancels the connect thread
	 * 
	 * @return Cancel status
	 */
	private int cancelConnectThread() {
	    
        int cancelConnectStatus = BTResultCodes.BT_ERROR_NO_CONNECTION.getValue();

        VV_LOGGER.logDebug(TAG, "cancelConnectThread invoked");

        // Same lock pattern as disconnectConnectThread, except that a successful cancel keeps both
        // locks.
        BTCommunicationLock connectLockStatus = acquireCommunicationLock();

        if (BTCommunicationLock.BT_ALL_LOCKED == connectLockStatus) {

            if (null != m_connectThread) {
                cancelConnectStatus = m_connectThread.cancel();
                VV_LOGGER.logDebug(TAG, "BT Connection Cancelled");
            }

            /**
             * On success the locks are released in executeCallBack
             */
            if (BTResultCodes.BT_SUCCESS_CODE.getValue() != cancelConnectStatus) {
                VV_LOGGER.logDebug(TAG, "cancelConnectThread: releasing locks");
                releaseWriteLock();
                releaseReadLock();
            } else {
                VV_LOGGER.logDebug(TAG, "cancelConnectThread: NOT releasing locks because it is released in executecallback");
            }
            
        } else if (BTCommunicationLock.BT_READ_LOCKED == connectLockStatus) {
            releaseReadLock();
        } else if (BTCommunicationLock.BT_WRITE_LOCKED == connectLockStatus) {
            releaseWriteLock();
        }

        return cancelConnectStatus;
	}
	
	/** JNI Functions - These functions are implemented in the native library. */
	
	/**
	 * FUNCTION - initialize
	 * @return: -1 on failure
	 * @notes: This function is to initialize and do the configurations
	 */
	public native int initialize();
	
	
	/*
	 * Communication Functions
	 */
	/**
	 * FUNCTION - writeMessage
	 * @param: message to written
     * @param timeout maximum time allowed for writing data over bluetooth
	 * @return: return integer status
	 */
    public int writeMessage(byte[] message, int timeout) {

        byte[] routingHeaderBytes = new byte [BT_ROUTING_HEADER_SIZE];
        byte[] encryptedData = null;
        byte[] payload = null;
        int payloadSize = 0;
        int returnValue = BTResultCodes.BT_ERROR_WRITE_FAILED.getValue();

        VV_LOGGER.logDebug(TAG, "writeMessage invoked");

        // The message must hold a full header plus at least one payload byte. Shorter or null
        // input returns WRITE_FAILED without writing anything.
        if ((null != message) && (BT_ROUTING_HEADER_SIZE < message.length)) {

            System.arraycopy(message, 0, routingHeaderBytes, 0, BT_ROUTING_HEADER_SIZE);

            // isHeaderValid also rejects payload sizes outside 1 to 506, so the size check below
            // only repeats that rule.
            if (isHeaderValid(routingHeaderBytes)) {

                // Size bytes 4 and 5 are little endian; for example, 0x10 0x00 gives 16.
                payloadSize = getPayloadSize(routingHeaderBytes);

                VV_LOGGER.logDebug(TAG, "writeMessage payloadSize: " + payloadSize);

                // Check for valid payload
                if ((BT_MAX_PAYLOAD_SIZE >= payloadSize)
                        && (0 < payloadSize)) {

                    // Get the payload
                    payload = new byte[payloadSize];

                    // Copies exactly the declared payload size, and bytes after it are not sent. A
                    // message shorter than 6 + size makes System.arraycopy throw
                    // IndexOutOfBoundsException.
                    System.arraycopy(message, BT_ROUTING_HEADER_SIZE, payload, 0, payloadSize);

                    // Once the session key exists, only the payload is encrypted, with the header
                    // as associated data, and writeData sends the cipher output. Before that, the
                    // whole message is sent as given.
                    if (true == m_sessionKeyEstablished) {

                        VV_LOGGER.logDebug(TAG, "writeMessage before encryption: " + bytesToHex(message));

                        // encrypt the message
                        encryptedData = encryptMessage(payload, routingHeaderBytes);

                        if ((null != encryptedData) && (0 < encryptedData.length)) {

                            VV_LOGGER.logDebug(TAG, "writeMessage After Encrypt: " + bytesToHex(encryptedData));

                            // Write the encrypted data
                            returnValue = writeData(encryptedData, timeout);
                            
                        }else {
                            // An encryption failure returns ENCRYPT_FAILED without writing.
                            return BTResultCodes.BT_ERROR_ENCRYPT_FAILED.getValue();
                        }

                    } else {

                        returnValue = writeData(message, timeout);
                    }

                } else {

                    VV_LOGGER.logError(TAG, "writeMessage: invalid payload size", "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
                }

            } else {

                VV_LOGGER.logError(TAG, "Invalid routingHeader", "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
            }

        }
        
        return returnValue;
    }
	
	/**
     * FUNCTION - readMessage
     * 
     * @param bufferSize
     *            max expected return buffer size
     * @param timeout
     *            timeout for the socket read
     * @return BTData containing the response or an error code as size
     * 
     * @note It is advised to use this method for receiving data from BT device.
     *       Method uses cached/received BT header.
     */
    public BTData readMessage(int bufferSize, int timeout) {

        byte[] payload = null;
        byte[] routingHeaderBytes = null;
        byte[] inputBuffer = null;
        BTData btData = new BTData();

        VV_LOGGER.logDebug(TAG, "readMessage invoked");

        // Oversized buffers are rejected before any read, so nothing is taken from the link.
        if (BT_MAX_BUFFER_SIZE < bufferSize) {
            btData.data = null;
            btData.size = BTResultCodes.BT_ERROR_INVALID_BUFFER.getValue();
            return btData;
        }

        // Without a connect thread, NO_CONNECTION is returned at once.
        if (null != m_connectThread) {

            // A header left behind by an earlier timed-out payload read is reused, so its payload
            // is read before any new header.
            routingHeaderBytes = m_storedHeader;

            /**
             * Read the header only if there is no pending header to be read; i.e.
             * Header could have been read on an earlier call to readMessage()
             */
            if (null == routingHeaderBytes) {
                try {
                    routingHeaderBytes = getRoutingHeader(timeout);
                } catch (BTAdapterException btException) {

                    // Same mapping of exception messages to codes as in executeCallBack.
                    if (true == isRFHeadOffException(btException)) {
                        VV_LOGGER.logError(TAG, "readMessage:getRoutingHeader failed since RF head is turned OFF " + VV_LOGGER.getExceptionMessage(btException), "" + BTResultCodes.BT_ERROR_RECOVERABLE.getValue());
                        btData.size = BTResultCodes.BT_ERROR_DEVICE_OFF.getValue();
                    } else if (true == isRFHeadDisconnectedException(btException)) {
                        VV_LOGGER.logError(TAG, "readMessage:getRoutingHeader failed since RF head is disconnected " + VV_LOGGER.getExceptionMessage(btException), "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
                        btData.size = BTResultCodes.BT_ERROR_NO_CONNECTION.getValue();
                    } else {
                        VV_LOGGER.logError(TAG, "readMessage:getRoutingHeader failed with general error " + VV_LOGGER.getExceptionMessage(btException), "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
                        btData.size = BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue();
                    }

                    btData.data = null;
                    return btData;
                }
            }

            // An empty array from a failed header read also fails here. The size then is the last
            // readData result.
            if (!isHeaderValid(routingHeaderBytes)) {
                VV_LOGGER.logDebug(TAG, "Invalid routingHeaderBytes");
                btData.data = null;
                btData.size = getLastBTError();
                return btData;
            }

            VV_LOGGER.logDebug(TAG, "readMessage -> routingHeaderBytes = " + bytesToHex(routingHeaderBytes));

            try {

                // On a timeout the header is kept in m_storedHeader and the empty array comes
                // back. payload.length is then 0 and the method falls through to the last-error
                // return at its end.
                payload = getMessagePayload(routingHeaderBytes, timeout);

                if (null == payload) {
                    btData.data = null;
                    btData.size = getLastBTError();
                    return btData;
                }

            } catch (BTAdapterException btException) {

                btData.data = null;

                if (isRFHeadOffException(btException)) {
                    VV_LOGGER.logError(TAG, "readMessage:getMessagePayload failed since RF head is turned OFF " + VV_LOGGER.getExceptionMessage(btException), "" + BTResultCodes.BT_ERROR_RECOVERABLE.getValue());
                    btData.size = BTResultCodes.BT_ERROR_DEVICE_OFF.getValue();
                } else if (isRFHeadDisconnectedException(btException)) {
                    VV_LOGGER.logError(TAG, "readMessage:getMessagePayload failed since RF head is disconnected " + VV_LOGGER.getExceptionMessage(btException), "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
                    btData.size = BTResultCodes.BT_ERROR_NO_CONNECTION.getValue();
                } else {
                    VV_LOGGER.logError(TAG, "readMessage:getMessagePayload failed due to generic error " + VV_LOGGER.getExceptionMessage(btException), "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
                    btData.size = BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue();
                }

                return btData;
            }

            // An empty payload skips both branches and ends at the final getLastBTError return.
            if (payload.length > 0) {
                
                if (BT_MAX_PAYLOAD_SIZE < payload.length) {
                    btData.data = null;
                    btData.size = BTResultCodes.BT_ERROR_INVALID_PAYLOAD_SIZE_FROM_RF_HEAD.getValue();
                    return btData;
                }

                // Check if encrypted
                if (BT_ENCRYPTED_INSTRUMENT_MESSAGE_DATA_TYPE == routingHeaderBytes[BT_DATA_TYPE_INDEX]) {

                    // The decrypted result must be payload length + 6 - 4 bytes long; for example,
                    // a 26-byte encrypted payload must decrypt to 28 bytes.
                    byte[] decryptedPayload = decryptMessage(payload, routingHeaderBytes);

                    if ((null != decryptedPayload)
                            && (0 < decryptedPayload.length)
                            && (decryptedPayload.length == (payload.length
                                    + routingHeaderBytes.length - BT_MAC_LENGTH))) {

                        // The whole decrypted block must fit bufferSize. Otherwise INVALID_BUFFER
                        // is returned, although the payload has already been read from the link.
                        if (bufferSize >= decryptedPayload.length) {
                            btData.setBTDataBytes(decryptedPayload);
                            btData.setBTDataSize(decryptedPayload.length);
                        } else {
                            btData.data = null;
                            btData.size = BTResultCodes.BT_ERROR_INVALID_BUFFER.getValue();
                        }

                        return btData;
                    } else {
                        VV_LOGGER.logError(TAG, "readMessage:: decryptMessage failed", "" + BTResultCodes.BT_ERROR_RECOVERABLE.getValue());
                        btData.data = null;
                        btData.size = BTResultCodes.BT_ERROR_DECRYPT_FAILED.getValue();

                        return btData;
                    }

                } else {

                    // Plain messages are returned as header followed by payload; for example, a
                    // 10-byte payload gives 16 bytes.
                    inputBuffer = new byte[routingHeaderBytes.length + payload.length];
                    System.arraycopy(routingHeaderBytes, 0, inputBuffer, 0, routingHeaderBytes.length);
                    System.arraycopy(payload, 0, inputBuffer, routingHeaderBytes.length, payload.length);
                    
                    // Get the new traces from the payload
					if (BT_NOTIFICATION_MESSAGE_DATA_TYPE == routingHeaderBytes[BT_DATA_TYPE_INDEX]) {
						// Needs at least the 12-byte event header and the 0xb9 marker at payload
						// byte 11. All bytes after the header go to the relay as traces; for
						// example, a 40-byte payload yields 28 trace bytes.
						if ((payload.length >= BT_NOTIFICATION_NEW_TRACES_EVENT_HEADER_SIZE)
								&& (BT_NOTIFICATION_NEW_TRACES_EVENT_DATA_TYPE == (payload[BT_NOTIFICATION_NEW_TRACES_EVENT_INDEX] & 0xff))) {

							VV_LOGGER.logDebug(TAG, "Got traces at readMessage");

							byte[] newTraces = new byte[payload.length - BT_NOTIFICATION_NEW_TRACES_EVENT_HEADER_SIZE];
							System.arraycopy(payload, BT_NOTIFICATION_NEW_TRACES_EVENT_HEADER_SIZE, newTraces, 0, newTraces.length);

							// Notify the new found traces
							m_sternumCommunicationRelay.invoke(97902, new Object [] {newTraces});
						}
					}
                    
                    // The buffer check comes after the payload has been read, as in the encrypted
                    // branch.
                    if (bufferSize >= inputBuffer.length) {
                        btData.setBTDataBytes(inputBuffer);
                        btData.setBTDataSize(inputBuffer.length);
                    } else {
                        btData.data = null;
                        btData.size = BTResultCodes.BT_ERROR_INVALID_BUFFER.getValue();
                    }

                    return btData;
                }
            }

        } else {
            btData.data = null;
            btData.size = BTResultCodes.BT_ERROR_NO_CONNECTION.getValue();
            return btData;
        }
        
        // Reached for an empty payload; the size carries the last readData result.
        btData.data = null;
        btData.size = getLastBTError();
        return (btData);
    }
	
	/**
     * FUNCTION - readData
     * 
     * @param bufferSize
     *            number of bytes to read
     * @param timeout
     *            timeout for the socket read
     * @return BTData containing the bytes read or an error code as size
     * 
     */

    public BTData readData(int bufferSize, int timeout) throws BTAdapterException {

        BTData btData = new BTData();

        VV_LOGGER.logDebug(TAG, "readData() invokedto read from the socket with timeout = " + timeout);

        /** Lock received to read data, other wise exit */
        if (BTCommunicationLock.BT_LOCK_ERROR == acquireReadLock()) {
            VV_LOGGER.logWarn(TAG, "Acquiring read Lock failed", "" + BTResultCodes.BT_ERROR_RECOVERABLE.getValue());
            btData.data = null;
            btData.size = BTResultCodes.BT_ERROR_ACQUIRING_LOCK_FAILED.getValue();
            return btData;
        }

        // Checked after the read lock is taken, so this early return releases the lock first.
        if (BT_MAX_BUFFER_SIZE < bufferSize) {

            btData.data = null;
            btData.size = BTResultCodes.BT_ERROR_INVALID_BUFFER.getValue();

            VV_LOGGER.logError(TAG, "readData invalid buffer size", "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());

            releaseReadLock();
            return btData;
        }

        // A missing thread throws the disconnected marker, which callers map to NO_CONNECTION.
        if (m_connectThread != null) {
            // A zero size is refused with INVALID_PARAM instead of being passed to the thread.
            if (bufferSize != 0) {
                btData = m_connectThread.readData(bufferSize, timeout);
            } else {
                btData.data = null;
                btData.size = BTResultCodes.BT_ERROR_INVALID_PARAM.getValue();
            }
        
        } else {
            releaseReadLock();
            throw new BTAdapterException(BT_RF_HEAD_DISCONNECTED_EXCEPTION);
        }

        /** Read operation is finished */
        releaseReadLock();

        if (btData != null) {
            // Each completed read records its size, whether a byte count or an error, for
            // readMessage's error returns.
            setLastBTError(btData.size);
        }

        // REMOTE_CONNECTION_FAILED from the thread becomes the RF head off exception. This happens
        // after the lock has been released and the error recorded.
        if ((null != btData) && (BTResultCodes.BT_ERROR_REMOTE_CONNECTION_FAILED.getValue() == btData.getBTDataSize())) {
            throw new BTAdapterException(BT_RF_HEAD_OFF_EXCEPTION);
        }
        return btData;
    }
    
    /**
     * FUNCTION - readSingleByte
     * 
     * @param none
     * @return single byte from received buffer or 0 if not available
     */
    private byte readSingleByte() throws BTAdapterException {
        
        BTData tmpBtData = new BTData();
        byte[] dataBytes = null;
        byte byteReceived = 0;

        VV_LOGGER.logDebug(TAG, "readSingleByte invoked");

        // Any error or empty result yields 0, which callers cannot tell apart from a received zero
        // byte. Exceptions from readData pass through.
        tmpBtData = readData(1, BTAdapter.BT_COMMUNICATION_TIMEOUT);

        if ((null != tmpBtData) && (tmpBtData.getBTDataSize() > 0)) {

            dataBytes = tmpBtData.getBTDataBytes();

            if (null != dataBytes) {
                byteReceived = dataBytes[0];
            } else {
                VV_LOGGER.logDebug(TAG, "readSingleByte response bytes is NULL");
            }
        }
        
        return byteReceived;
    }

	/**
	 * FUNCTION - writeData
     * 
    * @param data data to be written in bytes
    * @param timeout maximum time allowed for writing data over bluetooth
    * @return status of the write operation
	*/
    public int writeData(byte[] data, int timeout) {

        VV_LOGGER.logDebug(TAG, "writeData invoked with timeout = " + timeout);

        BTConnectThread connectThread = null;
        int returnValue = BTResultCodes.BT_ERROR_NO_CONNECTION.getValue();

        // A null buffer is refused before the write lock is taken.
        if (null == data) {
            return BTResultCodes.BT_ERROR_INVALID_BUFFER.getValue();
        }

        /** Lock received to write data, other wise exit */
        if (BTCommunicationLock.BT_LOCK_ERROR == acquireWriteLock()) {
            VV_LOGGER.logWarn(TAG, "writeData Acquiring write Lock failed", "" + BTResultCodes.BT_ERROR_RECOVERABLE.getValue());
            returnValue = BTResultCodes.BT_ERROR_ACQUIRING_LOCK_FAILED.getValue();
            return returnValue;
        }

        /**
         * A local copy of the connect thread is used, so that the checks and
         * the write work on the same object.
         */
        connectThread = m_connectThread;

        // Writes only when a thread exists and reports itself connected. Otherwise NO_CONNECTION
        // is returned after the lock is released.
        if ((null != connectThread) && (connectThread.isConnected())) {
            returnValue = m_connectThread.writeData(data, timeout);
        }

        /** Write operation is finished */
        releaseWriteLock();
        return returnValue;
    }
	
    /**
     * updateTelemState
     * This API sends an empty message to the RF Head and waits for an
     * instrument message in response
     * 
     * @return true if an instrument message was received
     */
    private boolean updateTelemState() throws BTAdapterException {

        // The request is this empty message passed through writeMessage. Only BT_WRITE_SUCCESS
        // from that call lets the read loop below start.
        byte[] emptyData = {};
        int returnValue;
        boolean retValue = false;
        int counter = 0;
        int payloadSize = 0;
        BTData tmpBtData = null;
        byte [] localData = NULL_BYTE_ARRAY;

        VV_LOGGER.logDebug(TAG, "updateTelemState invoked");

        /* send empty data */
        returnValue = writeMessage(emptyData, BTAdapter.BT_COMMUNICATION_TIMEOUT);

        if (BTResultCodes.BT_WRITE_SUCCESS.getValue() != returnValue) {
            VV_LOGGER.logDebug(TAG, "updateTelemState: write failed");
            return retValue;
        }
        
        VV_LOGGER.logDebug(TAG, "UpdateTelemState write complete");

        counter = 0;

        // Reads up to 20 headers. Messages of other types are consumed so that the loop can keep
        // looking for an instrument message.
        while (BTAdapter.BT_CONFIGENCRYPTION_RESPONSE_RETRY_COUNTER != counter) {

             counter++;

             // Read the 6 byte header
             tmpBtData = readData(BT_ROUTING_HEADER_SIZE , 
                                        BTAdapter.BT_COMMUNICATION_TIMEOUT);

             // A read that returns nothing, or fewer than six bytes, just uses up one attempt.
             if ((null != tmpBtData) && (tmpBtData.getBTDataSize() > 0)) {

                 localData = tmpBtData.getBTDataBytes();
                    
                 // Read the data within the header
                 if ((null !=  localData) && (BT_ROUTING_HEADER_SIZE == tmpBtData.getBTDataSize())) {

                    if(BT_INSTRUMENT_MESSAGE_DATA_TYPE == localData[BT_DATA_TYPE_INDEX]){
	                   VV_LOGGER.logDebug(TAG, "updateTelemState: is Instrument message");

					   payloadSize = getPayloadSize(localData);
        
		               // Check for valid payload
                       if ((BT_MAX_PAYLOAD_SIZE >= payloadSize)
                            && (0 < payloadSize)) {
        
                            // read the payload data & discard once read
                            readBytesAndDiscard(payloadSize);
                            // The plain instrument payload is read and dropped; receiving the
                            // header is enough for success.
                            return true;
                       }
					   else {
						  VV_LOGGER.logDebug(TAG, "updateTelemState: invalid payload size");
						  return retValue;
					   }
        
                    }
                    else if(BT_ENCRYPTED_INSTRUMENT_MESSAGE_DATA_TYPE == localData[BT_DATA_TYPE_INDEX]) {
                       
                       // The encrypted payload is read and decrypted only to take it off the link;
                       // the decrypted bytes are not used.
                       VV_LOGGER.logDebug(TAG, "updateTelemState: is Encrypted Instrument message");
            	       // read the payload data & discard once read
					   readEncryptedBytesAndDiscard(localData);
                       return true;

				   }
				   else {
					   VV_LOGGER.logDebug(TAG, "updateTelemState: is NOT Instrument message data type: " + localData[BT_DATA_TYPE_INDEX]);

					   // A bad size in another message type ends the search with false, because
					   // the loop would not know how many payload bytes to skip.
					   payloadSize = getPayloadSize(localData);
					   if((BT_MAX_PAYLOAD_SIZE >= payloadSize) && (0 < payloadSize)) {
  						   // Notification payloads are read whole and scanned for new traces.
  						   // Other message types are read and dropped.
  						   if( BT_NOTIFICATION_MESSAGE_DATA_TYPE == localData[BT_DATA_TYPE_INDEX]) {
							   //read the notification message and discard after getting the payload
							   BTData mTelemBtData = readData(payloadSize, BT_COMMUNICATION_TIMEOUT);
							   byte [] payload = null;
							   if (null != mTelemBtData) {
								   payload = mTelemBtData.getBTDataBytes();
							   }
					   		   if ((null != payload) && ((payload.length) >= BT_NOTIFICATION_NEW_TRACES_EVENT_HEADER_SIZE)
                                	&& (BT_NOTIFICATION_NEW_TRACES_EVENT_DATA_TYPE == (payload[BT_NOTIFICATION_NEW_TRACES_EVENT_INDEX] & 0xff))) {

								VV_LOGGER.logDebug(TAG, "Got traces at updateTelemState");

								// The trace bytes are everything after the 12-byte event header.
								byte[] newTraces = new byte[payload.length - BT_NOTIFICATION_NEW_TRACES_EVENT_HEADER_SIZE];
								System.arraycopy(payload, BT_NOTIFICATION_NEW_TRACES_EVENT_HEADER_SIZE, newTraces, 0, newTraces.length);

								// Notify the new found traces
								m_sternumCommunicationRelay.invoke(208432, new Object [] {newTraces});
							   }
						  }
						  else {
                               // read the payload data & discard once read
                               readBytesAndDiscard(payloadSize);
                   		  }
					   }
					   else {
						   VV_LOGGER.logDebug(TAG, "updateTelemState: invalid payload size");
						   return retValue;
					   }
                   }

                }
            }
         }

        return retValue;
    }


    /**
     * readBytesAndDiscard
     * This API is responsible to receive the bytes from RF Head and discard it
     * 
     * @param payloadSize
     */
    private void readBytesAndDiscard(int payloadSize) throws BTAdapterException {

        VV_LOGGER.logDebug(TAG, "readBytesAndDiscard invoked :: size: " + payloadSize);

        // The BTData result is ignored, but an RF head off condition still surfaces as the
        // exception thrown by readData.
        readData(payloadSize, BTAdapter.BT_COMMUNICATION_TIMEOUT);
    }

    /**
     * readEncryptedBytesAndDiscard
     * This API is responsible to receive the bytes from RF Head and discard it
     * 
     * @param receiveHeader routing header of the message to discard
     */
    private void readEncryptedBytesAndDiscard(byte [] receiveHeader) throws BTAdapterException {

        byte[] buffer = null;
        BTData tmpBtData = null;
        int payloadSize = 0;

        VV_LOGGER.logDebug(TAG, "readEncryptedBytesAndDiscard invoked ");

        // An invalid header is only logged. getPayloadSize returns 0 for a null or wrong-length
        // header, and the size check below then skips the read.
        if ((null == receiveHeader) || (BT_ROUTING_HEADER_SIZE != receiveHeader.length)){
                 VV_LOGGER.logDebug(TAG, "readEncryptedBytesAndDiscard: invalid header");
        }

        payloadSize = getPayloadSize(receiveHeader);

        // Check for valid payload
        if ((BT_MAX_PAYLOAD_SIZE >= payloadSize)
                && (0 < payloadSize)) {

             tmpBtData = readData(payloadSize, BTAdapter.BT_COMMUNICATION_TIMEOUT);

             if ((null != tmpBtData) && (tmpBtData.getBTDataSize() > 0)) {

                   buffer = tmpBtData.getBTDataBytes();
                   
                   // Decryption runs only for the encrypted data type, and its result is dropped.
                   if((null != receiveHeader) && (receiveHeader[BT_DATA_TYPE_INDEX] == BT_ENCRYPTED_INSTRUMENT_MESSAGE_DATA_TYPE)) {
                       decryptMessage(buffer, receiveHeader);
                   }
             }
        } 
        else {
                VV_LOGGER.logDebug(TAG, "getConfirmEncryptionRoutingHeader: invalid payload size");
        }
    }


    /**
     * This API is responsible for re-starting connect thread for subsquent
     * connections to RF-Head
     * 
     * @return boolean success or failure
     */
    private synchronized boolean resetConnectThread() {

        BTCommunicationLock connectLockStatus = null;
        boolean resetSuccess = false;

        VV_LOGGER.logDebug(TAG, "resetConnectThread invoked");

        // Clears the thread only when both locks are obtained. Any partially obtained lock is
        // released and false returned, which callers turn into NO_CONNECTION or
        // ACQUIRING_LOCK_FAILED.
        connectLockStatus = acquireCommunicationLock();

        if (BTCommunicationLock.BT_ALL_LOCKED == connectLockStatus) {

            m_connectThread = null;
            releaseWriteLock();
            releaseReadLock();

            resetSuccess = true;

        } else if (BTCommunicationLock.BT_READ_LOCKED == connectLockStatus) {
            releaseReadLock();
        } else if (BTCommunicationLock.BT_WRITE_LOCKED == connectLockStatus) {
            releaseWriteLock();
        }

        return resetSuccess;
    }
	
    /**
     * This API is responsible to check if the connectthread is connected.
     * 
     * @return boolean success or failure
     */
    private boolean isConnected() {
        BTCommunicationLock connectLockStatus = null;
        boolean connectionStatus = false;

        // Queries the thread under both locks. The result is false when there is no thread or the
        // locks could not both be taken.
        connectLockStatus = acquireCommunicationLock();

        if (BTCommunicationLock.BT_ALL_LOCKED == connectLockStatus) {

            if (null != m_connectThread) {
                connectionStatus = m_connectThread.isConnected();
                VV_LOGGER.logInfo(TAG, "BT Connected");
            }

            releaseWriteLock();
            releaseReadLock();
            
        } else if (BTCommunicationLock.BT_READ_LOCKED == connectLockStatus) {
            releaseReadLock();
        } else if (BTCommunicationLock.BT_WRITE_LOCKED == connectLockStatus) {
            releaseWriteLock();
        }

		return connectionStatus;
    }

    /**
     * FUNCTION - getRoutingHeader
     * 
     * @return BTData containing the routing header of an instrument message
     *         or an error code as size
     * 
     * @note Header will not be cached.
     */

    private BTData getRoutingHeader() {

        // Runs on ReadTask's executor thread through getConfigRoutingHeader, and returns its
        // result in a BTData rather than as bytes.
        int counter = 0;
        boolean control = false;
        BTData tmpBtData = new BTData();

        VV_LOGGER.logDebug(TAG, "getRoutingHeader invoked");

        /** Thread sleep of 1 second is added */
        while ((false == control) && (BT_CONFIGENCRYPTION_RESPONSE_RETRY_COUNTER >= counter)) {

            // With counter tested as <= 20 before the increment, the loop runs at most 21 times. A
            // one-second sleep comes before each read, so a full search takes over 21 seconds plus
            // read time.
            counter++;

            try {
                Thread.sleep(BT_WAIT_TIME);
            } catch (InterruptedException e) {
                VV_LOGGER.logWarn(TAG, "getRoutingHeader: InterruptedException occured : " + e.getMessage(), "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
            }

            try {
                // Each attempt reads one six-byte header. A plain instrument header stops the loop
                // and stays in tmpBtData, with its payload still unread.
                tmpBtData = readData(BT_ROUTING_HEADER_SIZE , BTAdapter.BT_COMMUNICATION_TIMEOUT);

                if ((null != tmpBtData) && (tmpBtData.getBTDataSize() > 0)) {

                    byte[] localData = tmpBtData.getBTDataBytes();

                    // Check if the header is valid
                    if ((null != localData) && (BT_ROUTING_HEADER_SIZE == tmpBtData.getBTDataSize())) {

                        // Expect the data type to be active, or drop the packet,
                        // loop until packet of interest is received
                        if (BT_INSTRUMENT_MESSAGE_DATA_TYPE == localData[BT_DATA_TYPE_INDEX]) {
                            VV_LOGGER.logDebug(TAG, "getRoutingHeader: is Instrument message data type");
                            control = true;
                        } else if (BT_ENCRYPTED_INSTRUMENT_MESSAGE_DATA_TYPE == localData[BT_DATA_TYPE_INDEX]) {
                       	    VV_LOGGER.logDebug(TAG, "getRoutingHeader: is Encrypted Instrument message data type");
    						// Encrypted instrument messages are consumed and skipped here, whereas
    						// getConfirmEncryptionRoutingHeader accepts them.
    						readEncryptedBytesAndDiscard(localData);
    					} else {
    					    VV_LOGGER.logDebug(TAG, "getRoutingHeader: is NOT Instrument message data type: " + localData[BT_DATA_TYPE_INDEX]);

    					    int payloadSize = getPayloadSize(localData);
    					    // A size of 0 or above 506 ends the search with INVALID_BUFFER,
    					    // because the number of bytes to skip is unknown.
    					    if((BT_MAX_PAYLOAD_SIZE < payloadSize) || (0 >= payloadSize)) {
    					    	VV_LOGGER.logDebug(TAG, "getRoutingHeader: invalid payload size");
    					    	tmpBtData.data = null;
    					    	tmpBtData.size = BTResultCodes.BT_ERROR_INVALID_BUFFER.getValue();
    					    	return tmpBtData;   
    					    } else {
    					        if( BT_NOTIFICATION_MESSAGE_DATA_TYPE == localData[BT_DATA_TYPE_INDEX]) {
    					            //read the notification message and discard after getting the payload
    					            BTData mTelemBtData = readData(payloadSize, BT_COMMUNICATION_TIMEOUT);
    					            byte [] payload = null;
    					            if (null != mTelemBtData) {
    					            	payload = mTelemBtData.getBTDataBytes();
    					            }
    					            if ((null != payload) && ((payload.length) >= BT_NOTIFICATION_NEW_TRACES_EVENT_HEADER_SIZE)
    					                && (BT_NOTIFICATION_NEW_TRACES_EVENT_DATA_TYPE == (payload[BT_NOTIFICATION_NEW_TRACES_EVENT_INDEX] & 0xff))) {

    					                VV_LOGGER.logDebug(TAG, "Got traces at getRoutingHeader");
    	
    					                byte[] newTraces = new byte[payload.length - BT_NOTIFICATION_NEW_TRACES_EVENT_HEADER_SIZE];
    					                System.arraycopy(payload, BT_NOTIFICATION_NEW_TRACES_EVENT_HEADER_SIZE, newTraces, 0, newTraces.length);
    	
    					                // Notify the new found traces
    					                m_sternumCommunicationRelay.invoke(277908, new Object [] {newTraces});
    					            }
    					        }
    					        else {
    					            readBytesAndDiscard(payloadSize);
    					        }
    						}
    					}
    				}
    			}
            } catch (BTAdapterException btException) {

                // Any exception from a nested read ends the search, and its message decides the
                // size code.
                tmpBtData.data = null;

                if (true == isRFHeadOffException(btException)) {
                    VV_LOGGER.logError(TAG, "getRoutingHeader: BTAdapterException occured since RF head is OFF " + VV_LOGGER.getExceptionMessage(btException), "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
                    tmpBtData.size = BTResultCodes.BT_ERROR_DEVICE_OFF.getValue();
                } else if (true == isRFHeadDisconnectedException(btException)) {
                    VV_LOGGER.logError(TAG, "getRoutingHeader: BTAdapterException occured since RF head is disconnected " + VV_LOGGER.getExceptionMessage(btException), "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
                    tmpBtData.size = BTResultCodes.BT_ERROR_NO_CONNECTION.getValue();
                } else {
                    VV_LOGGER.logError(TAG, "getRoutingHeader: BTAdapterException occured: " + VV_LOGGER.getExceptionMessage(btException), "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
                    tmpBtData.size = BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue();
                }

                return tmpBtData;
            }
		}
        
		// If the attempts run out without a plain instrument header, the result is INVALID_BUFFER.
		if (control) {
			return (tmpBtData);
		} else {
			tmpBtData.data = null;
			tmpBtData.size = BTResultCodes.BT_ERROR_INVALID_BUFFER.getValue();
			return tmpBtData;
		}
	}

	/**
	 * Similar to API getRoutingHeader, but we pass time-out value
	 * 
	 * @param timeout
	 *            Timeout for Socket read
	 * @return Message header in bytes
	 * @throws BTAdapterException 
	 */
	private byte[] getRoutingHeader(int timeout) throws BTAdapterException {

        BTData tmpBtData = new BTData();
        byte[] routingHeader = null;

		VV_LOGGER.logDebug(TAG, "getRoutingHeader invoked");

		// Reads one header without validating it. A failed or empty read returns the empty array,
		// which isHeaderValid rejects; exceptions from readData pass through.
		tmpBtData =  readData(BT_ROUTING_HEADER_SIZE, timeout);

        if ((null != tmpBtData) && (tmpBtData.getBTDataSize() > 0)) {
            routingHeader = tmpBtData.getBTDataBytes();
            return (routingHeader);
        } else {
            return (NULL_BYTE_ARRAY);
        }
	}
	
    /**
     * Get message payload array from the data which remains after the payload
     * is probed. The routing header is used to find the data length.
     * 
     * @param routingHeaderBytes Routing header
     * @param timeout Timeout for Socket read
     * @return Payload array 
     * @throws BTAdapterException 
     */
    private byte[] getMessagePayload(byte[] routingHeaderBytes, int timeout) throws BTAdapterException {
        
        byte[] payload = null;
        BTData payloadData = null;
        int payloadSize = 0;
        
        VV_LOGGER.logDebug(TAG, "getMessagePayload invoked");

        // Requires a six-byte header; anything else gives the empty array without reading.
        if ((null != routingHeaderBytes) && (BT_ROUTING_HEADER_SIZE == routingHeaderBytes.length)) {

            payloadSize = getPayloadSize(routingHeaderBytes);

            // Check for valid payload
            if ((BT_MAX_PAYLOAD_SIZE >= payloadSize)
                    && (0 < payloadSize)) {

                // Reads exactly the declared size, which is between 1 and 506.
                payloadData =  readData(payloadSize, timeout);

                if ((null != payloadData) && (payloadData.getBTDataSize() > 0)) {

                    // Clearing the stored header means the next readMessage reads a fresh header.
                    payload = payloadData.getBTDataBytes();

                    // Reset stored header
                    m_storedHeader = null;
                }
				else if ((null != payloadData) && (BTResultCodes.BT_ERROR_READ_TIMED_OUT.getValue() == payloadData.getBTDataSize())) {
					// Keep the header for the next read since the read timed out
					m_storedHeader = routingHeaderBytes;
                    // The empty array tells readMessage to return the last error, while the kept
                    // header waits for the next call.
                    return (NULL_BYTE_ARRAY);
				}
				else {
					// Other read failures leave m_storedHeader as it was and return the empty
					// array.
					return (NULL_BYTE_ARRAY);
				}
				
            } else {
                VV_LOGGER.logError(TAG, "getMessagePayload: invalid payload size", "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
                return (NULL_BYTE_ARRAY);
            }

        } else {
            VV_LOGGER.logError(TAG, "Invalid routing header in getMessagePayload ", "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
            return (NULL_BYTE_ARRAY);
        }

        return (payload);
    }

    /**
     * getPayloadSize
     * Function to calculate the payload size of the message to be transferred between host and RF Head
     * @param payloadSizeBytes routing header
     * @return payload size, 0 for an invalid header
     */
    private int getPayloadSize(byte[] payloadSizeBytes) {

        int msb = 0;
        int lsb = 0;
        int payloadSize = 0;

        // Only a six-byte array is decoded; anything else, including null, gives 0, which each
        // caller rejects as an invalid size.
        if ((null != payloadSizeBytes) && (BT_ROUTING_HEADER_SIZE == payloadSizeBytes.length)) {

            // To bitwise AND with 0xFF to avoid problems with
            // signed bytes in Java.
            msb = (payloadSizeBytes[BT_PAYLOAD_SIZE_INDEX + 1] & 0xFF) << 8;

            lsb = payloadSizeBytes[BT_PAYLOAD_SIZE_INDEX] & 0xFF;

            // For example, bytes 4 and 5 of 0xFA and 0x01 give 0x01FA = 506, the largest size
            // accepted.
            payloadSize = msb | lsb;
        }
        
        return (payloadSize);
    }
	
    /**
     * decryptMessage
     * Function to decrypt a message read from RF Head
     * 
     * @param inputData
     *            The data to be decrypted
     * @param associatedData
     *            The router header as the associated data
     * @return Decrypted data
     */
	private byte[] decryptMessage(byte[] inputData, byte[] associatedData) {

        byte[] decryptedData = null;

        // The input is logged before the null check; bytesToHex returns an empty string for null.
        VV_LOGGER.logDebug(TAG, "decryptMessage: " + bytesToHex(inputData));

        if (null == inputData) {
            VV_LOGGER.logError(TAG, "Invalid payload for decryption", "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
            return (NULL_BYTE_ARRAY);
        }

        // Both arguments must be non-null. If either is missing, the empty array is returned
        // without touching the cipher.
        if (null == associatedData) {
            VV_LOGGER.logError(TAG, "Invalid header as associated data", "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
            return (NULL_BYTE_ARRAY);
        }

        try {
    		    
            // A new cipher instance is fetched on every call.
            m_rfHeadEncryption = (QrCodeCipher) QrCodeCipher.staticDispatch(157918, m_hostContext);
            
            if (null == m_rfHeadEncryption) {
                VV_LOGGER.logError(TAG, "decryptMessage: m_rfHeadEncryption is null", "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
                return (NULL_BYTE_ARRAY);
            }
            
            // The cipher call gets the payload, a mode value of 0 and the header as associated
            // data. On CryptoException, decryptedData stays null, so callers can see either null
            // or the empty array for a failure.
            decryptedData = m_rfHeadEncryption.encrypt(inputData, 0, associatedData);
    		
            VV_LOGGER.logDebug(TAG, "decryptMessage decryptedData :" + bytesToHex(decryptedData));
		} catch (CryptoException e) {
		    VV_LOGGER.logError(TAG, "SecurityException during message decryption " + VV_LOGGER.getExceptionMessage(e), "" + BTResultCodes.BT_ERROR_RECOVERABLE.getValue());
		}

		return (decryptedData);
	}
	
	/**
	 * Function to encrypt a message to send it to RF Head
	 * 
	 * @param inputData
	 *            The data to be encrypted
	 * @param associatedData
	 *            The router header as the associated data
	 * @return Encrypted data
	 */

	private byte[] encryptMessage(byte[] inputData, byte[] associatedData) {

		byte[] encryptedData = null;
		
		VV_LOGGER.logDebug(TAG, "encryptMessage: " + bytesToHex(inputData));
		
		// Same argument checks as decryptMessage; either null argument gives the empty array.
		if (null == inputData) {
		    VV_LOGGER.logError(TAG, "Invalid payload for encryption", "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
			return (NULL_BYTE_ARRAY);
		}
		
		if (null == associatedData) {
		    VV_LOGGER.logError(TAG, "Invalid header as associated data", "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
			return (NULL_BYTE_ARRAY);
		}
		
		try {
    			
            m_rfHeadEncryption = (QrCodeCipher) QrCodeCipher.staticDispatch(157918, m_hostContext);
		  
            if (null == m_rfHeadEncryption) {
                VV_LOGGER.logError(TAG, "encryptMessage: m_rfHeadEncryption is null", "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
                return (NULL_BYTE_ARRAY);
            }
    		
            // The cipher call gets the payload, a mode value of 1 and the header. On
            // CryptoException, null is returned; writeMessage treats null and empty alike as
            // ENCRYPT_FAILED.
            encryptedData = m_rfHeadEncryption.decrypt(inputData, 1, associatedData);
            
		} catch (CryptoException e) {
		    VV_LOGGER.logError(TAG, "SecurityException occured during message encryption: " + VV_LOGGER.getExceptionMessage(e), "" + BTResultCodes.BT_ERROR_RECOVERABLE.getValue());
		    encryptedData = null;
		}

		return (encryptedData);
	}
	
	/**
	 * Get config routing header. Reads the routing header in a background
	 * task and waits at most time_out milliseconds (without limit if negative).
	 * 
	 * @throws ExecutionException 
	 * @throws InterruptedException 
	 * @throws TimeoutException 
	 */
	private byte[] getConfigRoutingHeader(int time_out) throws TimeoutException, InterruptedException, ExecutionException, BTAdapterException {

		VV_LOGGER.logDebug(TAG, "getConfigRoutingHeader invoked with time out = " + time_out);

		// Each call creates its own single-thread executor. ReadTask runs getRoutingHeader() on it
		// and leaves the result in m_btData.
		ExecutorService executor = Executors.newSingleThreadExecutor();
		Future<?> future = null;
		byte[] routingHeader = null;

		if (null != executor) {

			future = executor.submit(new ReadTask());

			if (null != future) {
				try {
					// A negative time_out waits without limit. Zero or more is a bound in
					// milliseconds, and going past it throws TimeoutException to the caller.
					if (time_out >= 0) {
						future.get(time_out, TimeUnit.MILLISECONDS);
					} else {
						future.get();
					}
				} finally {
					// shutdownNow runs whether get returned or threw, and interrupts the task if
					// it is still running.
					executor.shutdownNow();
				}
				// DEVICE_OFF in m_btData becomes the RF head off exception. Any other result
				// returns whatever bytes m_btData holds, which are null after an error.
				if ((null != m_btData) && ((BTResultCodes.BT_ERROR_DEVICE_OFF.getValue()) == m_btData.getBTDataSize())) {
					throw new BTAdapterException(BT_RF_HEAD_OFF_EXCEPTION);
				}
				
				routingHeader = m_btData.getBTDataBytes();
			}
			else {
				VV_LOGGER.logError(TAG, "Get Config Routing Header failed : future object null", "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
				executor.shutdown();
				return (NULL_BYTE_ARRAY);
			}
		}
		else {
			VV_LOGGER.logError(TAG, "Get Config Routing Header failed : executor object null", "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
			return (NULL_BYTE_ARRAY);
		}

		return routingHeader;
	}

	/**
	 * Class which enables to read routing header in background thread
	 */
	public class ReadTask implements Runnable {

		/**
		 * The constructor is private, so only BTAdapter code can create a task.
		 */
		private ReadTask() {
		}

		@Override
		public void run() {
		    // Written on the executor thread; getConfigRoutingHeader reads it only after
		    // future.get has returned.
		    m_btData = getRoutingHeader();
		}
	}
	
	/**
	 * Establish session key with RF Head
	 * 
	 * @return Success or failure
     * @throws BTAdapterException 
	 */
	private boolean establishSessionKey() throws CryptoException, BTAdapterException {

		VV_LOGGER.logDebug(TAG, "establishSessionKey invoked");
		int getStatus;
		boolean sessionKeyStatus = false;
		// Leading command bytes of the key exchange request; the host key bytes follow them
		// directly.
		byte[] sessionKeyArry = { (byte) 0x05, (byte) 0x0A };
		// Empty, so the request goes out without a routing header: just the two command bytes and
		// the host key.
		byte[] routingHeaderBytes = {};
		byte[] sessionSeedPayload = null;
		int sessionSeedLength = 0;
		byte wrtMessage[] = null;
		
		m_rfHeadEncryption = (QrCodeCipher) QrCodeCipher.staticDispatch(157918, m_hostContext);
		
        if (null == m_rfHeadEncryption) {
            VV_LOGGER.logError(TAG, "Establish Session Key failed. m_rfHeadEncryption is null", "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
            // A missing cipher or a failed QR code check returns false before anything is sent.
            return (false);
        } 
        else if (((Boolean) m_rfHeadEncryption.execute(255817)) != true) {
            VV_LOGGER.logWarn(TAG, "establishSessionKey: No QRCode found", "" + BTResultCodes.BT_ERROR_RECOVERABLE.getValue());
            return (false);
        }
        
        // If the key already exists, nothing is exchanged and true is returned.
        if (false == m_sessionKeyEstablished) {

			// Host key bytes come from the cipher. A null or empty result returns false without
			// writing.
			byte[] hostKeyBytes = (byte []) m_rfHeadEncryption.execute(211588);
			
			if ((null != hostKeyBytes) && (0 != hostKeyBytes.length)) {
				// Request layout is 2 command bytes followed by the key; for example, a 64-byte
				// key gives a 66-byte write.
				wrtMessage = new byte[routingHeaderBytes.length + sessionKeyArry.length + hostKeyBytes.length];
				System.arraycopy(routingHeaderBytes,  0, wrtMessage, 0, routingHeaderBytes.length);
				System.arraycopy(sessionKeyArry,  0, wrtMessage, routingHeaderBytes.length, sessionKeyArry.length);
				System.arraycopy(hostKeyBytes,  0, wrtMessage, routingHeaderBytes.length + sessionKeyArry.length, hostKeyBytes.length);

				// Sent with writeData directly, since no session key exists yet for writeMessage
				// to use.
				getStatus = writeData(wrtMessage, BTAdapter.BT_COMMUNICATION_TIMEOUT);
				
				VV_LOGGER.logDebug(TAG, "establishSessionKey: writeToRFHead status: " + getStatus);
				
				if (BTResultCodes.BT_WRITE_SUCCESS.getValue() == getStatus) {
					
					try {
					    // The reply header is read on a background task bounded by
					    // BT_COMMUNICATION_TIMEOUT milliseconds. A timeout, interruption or
					    // execution failure returns false.
					    routingHeaderBytes = getConfigRoutingHeader(BTAdapter.BT_COMMUNICATION_TIMEOUT);
					} catch(TimeoutException toException) {
					    VV_LOGGER.logWarn(TAG, "getRoutingHeader Timeout exception: " + toException.getMessage(), "" + BTResultCodes.BT_ERROR_RECOVERABLE.getValue());
						return(sessionKeyStatus);
					} catch (InterruptedException iException) {
					    VV_LOGGER.logError(TAG, "getRoutingHeader Interrupted exception: " + iException.getMessage(), "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
						return(sessionKeyStatus);
					} catch (ExecutionException exeException) {
					    VV_LOGGER.logError(TAG, "getRoutingHeader Execution exception: " + exeException.getMessage(), "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
						return (sessionKeyStatus);
					}
					
					// A null result from getConfigRoutingHeader also fails this check.
					if (!isHeaderValid(routingHeaderBytes)) {
					    VV_LOGGER.logError(TAG, "establishSessionKey routingHeaderBytes is NOT proper", "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
						return (sessionKeyStatus);
					}

					//Get the session seed length
					sessionSeedLength = routingHeaderBytes[BT_PAYLOAD_SIZE_INDEX]; //Payload size in routing header is session seed length

					// The seed length is taken from the low size byte only, as a signed byte, so
					// sizes of 128 and more turn negative and the seed read rejects them. The
					// response ID is the first payload byte and is read here, so the seed read
					// asks for length - 1 bytes.
					byte responseID = readSingleByte();

					if (BT_CONFIGENCRYPTION_TELEM_A_RESPONSE_ID != responseID) {
					    VV_LOGGER.logDebug(TAG, "establishSessionKey responseID is NOT BT_CONFIGENCRYPTION_TELEM_A_RESPONSE_ID");
						return (sessionKeyStatus);
					}
					
					sessionSeedPayload = getRFHeadSessionSeed(sessionSeedLength);

					if (null != sessionSeedPayload) {
						
						try {
							// The seed bytes that follow the response ID are handed to the cipher.
							// Success returns true, but m_sessionKeyEstablished is left for
							// confirmEncryption to set.
							m_rfHeadEncryption.createSessionKey(sessionSeedPayload);
							sessionKeyStatus = true;
							VV_LOGGER.logDebug(TAG, "establishSessionKey createSessionKey completed");
						} catch (CryptoException e) {
                            VV_LOGGER.logWarn(TAG, "establishSessionKey createSessionKey Exception: " + VV_LOGGER.getExceptionMessage(e), "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
							return (sessionKeyStatus);
						}
					}
				}
			}
		} else {
		    sessionKeyStatus = true;
            VV_LOGGER.logDebug(TAG, "SessionKey Already established..reusing the same..");
		}

		return (sessionKeyStatus);
	}

	/**
	 * Confirm the encryption with the RF Head and update the telemetry state
	 * 
	 * @return BT_CONFIRM_ENCRYPTION_SUCCESS, BT_CONFIRM_ENCRYPTION_REJECTED if the
	 *         session key is already established, otherwise BT_CONFIRM_ENCRYPTION_INVALID
	 * @throws BTAdapterException 
	 */
	private byte confirmEncryption() throws BTAdapterException {

		VV_LOGGER.logDebug(TAG, "confirmEncryption invoked");

		// An established key returns REJECTED at once, without any exchange with the head.
		if (m_sessionKeyEstablished) {
			return (BT_CONFIRM_ENCRYPTION_REJECTED);
		}

		byte[] routingHeaderBytes = {};
		// Command bytes that come before the encrypted block in the request.
		byte[] confirmEncryptionArry = { (byte) 0x02, (byte) 0x20 };
		// plain block that is encrypted with the session key
		byte[] confirmPayload = new byte[16];
		byte[] wrteMessage = null;
		int writeStatus = 0;

		m_rfHeadEncryption = (QrCodeCipher) QrCodeCipher.staticDispatch(157918, m_hostContext);

		if (null == m_rfHeadEncryption) {
			VV_LOGGER.logError(TAG, "RFHead Encryption instance is NULL  in confirmEncryption ", "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
			return (BT_CONFIRM_ENCRYPTION_INVALID);
		}

		// The cipher turns 16 zero bytes into the block sent to the head; a null result ends with
		// INVALID.
		byte[] encryptedMessage = (byte[]) m_rfHeadEncryption.execute(37902, new Object[] {confirmPayload});

		if (null == encryptedMessage) {
			VV_LOGGER.logError(TAG, "Encrypted payload is NULL  in confirmEncryption", "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
			return (BT_CONFIRM_ENCRYPTION_INVALID);
		}

		// Layout is 2 command bytes followed by the encrypted block. There is no routing header,
		// since routingHeaderBytes is empty.
		wrteMessage = new byte[confirmEncryptionArry.length + encryptedMessage.length + routingHeaderBytes.length];

		VV_LOGGER.logDebug(TAG, "confirmEncryption: encryptedMessage :: " + bytesToHex(encryptedMessage));

		System.arraycopy(routingHeaderBytes, 0, wrteMessage, 0, routingHeaderBytes.length);
		System.arraycopy(confirmEncryptionArry, 0, wrteMessage, routingHeaderBytes.length, confirmEncryptionArry.length);
		System.arraycopy(encryptedMessage, 0, wrteMessage, confirmEncryptionArry.length + routingHeaderBytes.length, encryptedMessage.length);

		VV_LOGGER.logDebug(TAG, "confirmEncryption finalPayload to write : " + bytesToHex(wrteMessage));

		// Sent with writeData, because the key is not yet marked as established.
		writeStatus = writeData(wrteMessage, BTAdapter.BT_COMMUNICATION_TIMEOUT);

		if (BTResultCodes.BT_WRITE_SUCCESS.getValue() == writeStatus) {

			// Waits for the reply header, consuming notifications and other messages on the way.
			byte[] confirmRoutingHeader = getConfirmEncryptionRoutingHeader();

			if (!isHeaderValid(confirmRoutingHeader)) {
				VV_LOGGER.logDebug(TAG, "confirmEncryption routingHeaderBytes is NOT proper");
				return (BT_CONFIRM_ENCRYPTION_INVALID);
			}

			int payloadSize = getPayloadSize(confirmRoutingHeader);

			if ((BT_MAX_PAYLOAD_SIZE < payloadSize) || (0 >= payloadSize)) {
				VV_LOGGER.logDebug(TAG, "confirmEncryption invalid payload size");
				return (BT_CONFIRM_ENCRYPTION_INVALID);
			}

			// The response ID is taken as a single byte, so the remaining payloadSize - 1 bytes
			// are read next.
			if (BT_CONFIRMENCRYPTION_RESPONSE_ID != readSingleByte()) {
				VV_LOGGER.logDebug(TAG, "confirmEncryption responseID is NOT BT_CONFIRMENCRYPTION_RESPONSE_ID");
				return (BT_CONFIRM_ENCRYPTION_INVALID);
			}

			VV_LOGGER.logDebug(TAG, "confirmEncryption responseID is BT_CONFIRMENCRYPTION_RESPONSE_ID");

			byte[] confirmResponse = getConfirmEncryptionResponse(payloadSize);

			if ((null != confirmResponse) && (0 < confirmResponse.length)) {

				// Byte 0 of the remaining reply is the status; zero means success.
				if (BT_CONFIRM_ENCRYPTION_SUCCESS == confirmResponse[0]) {

					// The flag is set before updateTelemState and cleared again if it fails, so
					// the telemetry exchange runs with encryption turned on.
					m_sessionKeyEstablished = true;

					if (updateTelemState()) {
						VV_LOGGER.logDebug(TAG, "confirmEncryption: updateTelemState successful");
						return (BT_CONFIRM_ENCRYPTION_SUCCESS);
					}

					VV_LOGGER.logDebug(TAG, "confirmEncryption: updateTelemState failed");
					m_sessionKeyEstablished = false;
				}
			} else {
				VV_LOGGER.logDebug(TAG, "ConfirmEncryption - getConfirmEncryptionResponse NOT proper");
			}
		}

		return (BT_CONFIRM_ENCRYPTION_INVALID);
	}

	/**
	 * Read routing headers until an instrument message header arrives,
	 * discarding other messages on the way
	 * 
	 * @return routing header of the confirm encryption response
	 * @throws BTAdapterException 
	 */
	private byte[] getConfirmEncryptionRoutingHeader() throws BTAdapterException {

		VV_LOGGER.logDebug(TAG, "getConfirmEncryptionRoutingHeader invoked");

		byte[] routingHeaderBytes = null;
		boolean control = false;
		int counter = 0;

		// Up to 21 reads, one second apart. Plain and encrypted instrument headers both end the
		// search, and the header is returned without its payload having been read.
		while ((false == control) && (BT_CONFIGENCRYPTION_RESPONSE_RETRY_COUNTER >= counter)) {

			counter++;

			try {
				Thread.sleep(BT_WAIT_TIME);
			} catch (InterruptedException e) {
				VV_LOGGER.logError(TAG, "getConfirmEncryptionRoutingHeader: InterruptedException occured : " + e.getMessage(), "" + BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue());
			}

			// Exceptions from readData are not caught here; they reach confirmEncryption and then
			// its caller.
			BTData tmpBtData = readData(BT_ROUTING_HEADER_SIZE, BT_COMMUNICATION_TIMEOUT);

			if ((null != tmpBtData) && (tmpBtData.getBTDataSize() > 0)) {

				routingHeaderBytes = tmpBtData.getBTDataBytes();

				if ((null != routingHeaderBytes) && (BT_ROUTING_HEADER_SIZE == tmpBtData.getBTDataSize())) {

					if (BT_ENCRYPTED_INSTRUMENT_MESSAGE_DATA_TYPE == routingHeaderBytes[BT_DATA_TYPE_INDEX]) {
						VV_LOGGER.logDebug(TAG, "getConfirmEncryptionRoutingHeader: is Encrypted Instrument message data type");
						control = true;
					} else if (BT_INSTRUMENT_MESSAGE_DATA_TYPE == routingHeaderBytes[BT_DATA_TYPE_INDEX]) {
						VV_LOGGER.logDebug(TAG, "getConfirmEncryptionRoutingHeader: is Instrument message data type");
						control = true;
					} else {
						VV_LOGGER.logDebug(TAG, "getConfirmEncryptionRoutingHeader: is NOT Instrument message data type: " + routingHeaderBytes[BT_DATA_TYPE_INDEX]);

						// Other messages are consumed by their payload size, so the next read
						// starts at a header. A bad size ends with the empty array.
						int payloadSize = getPayloadSize(routingHeaderBytes);

						if ((BT_MAX_PAYLOAD_SIZE >= payloadSize) && (0 < payloadSize)) {
							if (BT_NOTIFICATION_MESSAGE_DATA_TYPE == routingHeaderBytes[BT_DATA_TYPE_INDEX]) {
								//read the notification message and discard after getting the payload
								BTData mTelemBtData = readData(payloadSize, BT_COMMUNICATION_TIMEOUT);
								byte [] payload = null;
								if (null != mTelemBtData) {
									payload = mTelemBtData.getBTDataBytes();
								}
								if ((null != payload) && ((payload.length) >= BT_NOTIFICATION_NEW_TRACES_EVENT_HEADER_SIZE)
										&& (BT_NOTIFICATION_NEW_TRACES_EVENT_DATA_TYPE == (payload[BT_NOTIFICATION_NEW_TRACES_EVENT_INDEX] & 0xff))) {

									VV_LOGGER.logDebug(TAG, "Got traces at getConfirmEncryptionRoutingHeader");

									byte[] newTraces = new byte[payload.length - BT_NOTIFICATION_NEW_TRACES_EVENT_HEADER_SIZE];
									System.arraycopy(payload, BT_NOTIFICATION_NEW_TRACES_EVENT_HEADER_SIZE, newTraces, 0, newTraces.length);

									// Notify the new found traces
									m_sternumCommunicationRelay.invoke(44216, new Object [] {newTraces});
								}
							}
							else {
								readBytesAndDiscard(payloadSize);
							}
						}
						else {
							VV_LOGGER.logDebug(TAG, "getConfirmEncryptionRoutingHeader: invalid payload size");
							return (NULL_BYTE_ARRAY);
						}
					}
				}
			}
		}

		if (control) {
			return (routingHeaderBytes);
		}

		return (NULL_BYTE_ARRAY);
	}
	
	/**
	 * Validate RF head Self Identify message
	 * 
	 * @return Success or failure
	 * @throws BTAdapterException 
	 */
	private boolean validateSelfIdentifyMessage() throws BTAdapterException {

		VV_LOGGER.logDebug(TAG, "validateSelfIdentifyMessage invoked");
		int writeStatus = BTResultCodes.BT_ERROR_NO_CONNECTION.getValue();
		boolean selfIdentifysuccess = false;
		// The two command bytes are the whole request; no routing header is sent in front of them.
		byte[] sessionKeyArry = { (byte) 0x01, (byte) 0x06 };
		byte[] routingHeaderBytes = {};

		byte[] wrteMessage = null;

		wrteMessage = new byte[routingHeaderBytes.length + sessionKeyArry.length];

		VV_LOGGER.logDebug(TAG, "validateSelfIdentifyMessage: routingHeader = " + bytesToHex(routingHeaderBytes));
		VV_LOGGER.logDebug(TAG, "validateSelfIdentifyMessage: selfIdentifyPayload = " + bytesToHex(sessionKeyArry));
		
		System.arraycopy(routingHeaderBytes,  0, wrteMessage, 0, routingHeaderBytes.length);
		System.arraycopy(sessionKeyArry,  0, wrteMessage, routingHeaderBytes.length, sessionKeyArry.length);

		// With a session key the request goes through writeMessage; otherwise it is sent as is
		// through writeData.
		if (m_sessionKeyEstablished) {
			writeStatus = writeMessage(wrteMessage, BTAdapter.BT_COMMUNICATION_TIMEOUT);
		} else {
			writeStatus = writeData(wrteMessage, BTAdapter.BT_COMMUNICATION_TIMEOUT);
		}

		if (BTResultCodes.BT_WRITE_SUCCESS.getValue() == writeStatus) {
			selfIdentifysuccess = readSelfIdentifyResponse();
		}
        
        // Any failure disconnects here, before the result goes back to the caller.
        if (false == selfIdentifysuccess) {
            btaDisconnectFromRfHead(BT_DISCONNECT_HANDLE);
        }

		return (selfIdentifysuccess);
	}

	/**
	 * readSelfIdentifyResponse
	 * This API is used to process the message received from RFHead during selfidentify
	 * @return true/false
	 * @throws BTAdapterException 
	 */
	private boolean readSelfIdentifyResponse() throws BTAdapterException {

		VV_LOGGER.logDebug(TAG, "readSelfIdentifyResponse invoked");

		boolean selfIdentifySuccess = false;
		int counter = 0;
		boolean control = false;
		// A separate cipher instance, used only to pass the firmware flag further below.
		QrCodeCipher rfHeadEncrypt = new QrCodeCipher();

		// Up to 40 attempts, one second apart. A notification message or a failed payload read
		// lets the loop go round again, while an invalid header or size ends the search with false
		// at once.
		while ((false == control) && (BT_SELF_IDENTIFY_READ_RETRY_COUNTER != counter)) {
			counter++;

			//Thread sleep of 1 second
			try {
				Thread.sleep(BTAdapter.BT_WAIT_TIME);
			} catch (InterruptedException e) {
                VV_LOGGER.logWarn(TAG, "readSelfIdentifyResponse: InterruptedException occured : " + e.getMessage(), "" + BTResultCodes.BT_ERROR_RECOVERABLE.getValue());
			}

		    VV_LOGGER.logDebug(TAG, "Self Identify header read count : " + counter);

			// A failed read returns the empty array, which isHeaderValid rejects, so a single read
			// with no data ends the search.
			byte[] selfIdentifyHeader = getRoutingHeader(BT_COMMUNICATION_TIMEOUT);

            if (!isHeaderValid(selfIdentifyHeader)) {
                VV_LOGGER.logDebug(TAG, "readSelfIdentifyResponse routingHeaderBytes is NOT proper");
                return (selfIdentifySuccess);
            }

			VV_LOGGER.logDebug(TAG, "readSelfIdentifyResponse selfIdentifyHeader: " + bytesToHex(selfIdentifyHeader));
			
			int payloadSize = getPayloadSize(selfIdentifyHeader);
			
			byte[] selfIdentifyPayload = null;

			// Check for valid payload
			if ((BT_MAX_PAYLOAD_SIZE < payloadSize) || (0 >= payloadSize)) {
				VV_LOGGER.logDebug(TAG, "readSelfIdentifyResponse: invalid payload size");
				return (selfIdentifySuccess);
			}

			BTData payloadData = readData(payloadSize, BTAdapter.BT_COMMUNICATION_TIMEOUT);
			
			// If the payload read fails, this attempt is just used up.
			if ((null != payloadData) && (payloadData.getBTDataSize() > 0)) {
				selfIdentifyPayload = payloadData.getBTDataBytes();

				VV_LOGGER.logDebug(TAG, "readSelfIdentifyResponse responsePayload: " + bytesToHex(selfIdentifyPayload));

				// Get the payload in decrypted form based on the data type
				if (selfIdentifyHeader.length > BT_DATA_TYPE_INDEX) {

                    if (BT_ENCRYPTED_INSTRUMENT_MESSAGE_DATA_TYPE == selfIdentifyHeader[BT_DATA_TYPE_INDEX]) {

					    // The decrypted result starts with the header, so the reply fields are
					    // read at offset 6.
					    byte[] selfIdentifyDecryptedPayload = decryptMessage(selfIdentifyPayload, selfIdentifyHeader);

					    VV_LOGGER.logDebug(TAG, "readSelfIdentifyResponse Encrypted selfIdentifyResponsePayload found :" + bytesToHex(selfIdentifyDecryptedPayload));

					    // The decrypted data starts with the routing header
					    if ((null != selfIdentifyDecryptedPayload)
					                && (BT_ROUTING_HEADER_SIZE + BT_SELF_IDENTIFY_BATTERY_LEVEL_INDEX < selfIdentifyDecryptedPayload.length)
					                && (BT_SELF_IDENTIFY_RESPONSE_ID == selfIdentifyDecryptedPayload[BT_ROUTING_HEADER_SIZE + BT_SELF_IDENTIFY_RESPONSE_ID_INDEX])
                                    && (BT_SELF_IDENTIFY_RESPONSE_SUCCESS == selfIdentifyDecryptedPayload[BT_ROUTING_HEADER_SIZE + BT_SELF_IDENTIFY_RESPONSE_INDEX])) {

					        // An encrypted reply is accepted only once the session key exists, and
					        // only its battery level is taken; versions and platform ID stay as
					        // they were.
					        if (true == m_sessionKeyEstablished) {
					            if (BT_SELF_IDENTIFY_BATTERY_LEVEL_LOW == selfIdentifyDecryptedPayload[BT_ROUTING_HEADER_SIZE + BT_SELF_IDENTIFY_BATTERY_LEVEL_INDEX]) {
					                VV_LOGGER.logDebug(TAG, "SelfIdentify battery low");
					                m_batteryChargeLevel = BTBatteryLevel.BT_BATTERY_LEVEL_LOW.getValue();
					            } else if (BT_SELF_IDENTIFY_BATTERY_LEVEL_MEDIUM == selfIdentifyDecryptedPayload[BT_ROUTING_HEADER_SIZE + BT_SELF_IDENTIFY_BATTERY_LEVEL_INDEX]) {
					            	VV_LOGGER.logDebug(TAG, "SelfIdentify battery Medium");
					                m_batteryChargeLevel = BTBatteryLevel.BT_BATTERY_LEVEL_MEDIUM.getValue();
					            }
					        } else {
					            VV_LOGGER.logDebug(TAG, "readSelfIdentifyResponse: got encrypted data without configEncryption");
					            return (selfIdentifySuccess);
					        }
					    } else {
					        VV_LOGGER.logDebug(TAG, "SelfIdentify encrypted response incorrect");
							return (selfIdentifySuccess);
					    }

					    selfIdentifySuccess = true;
					    control = true;
					} else if (BT_INSTRUMENT_MESSAGE_DATA_TYPE == selfIdentifyHeader[BT_DATA_TYPE_INDEX]) {
                        VV_LOGGER.logDebug(TAG, "readSelfIdentifyResponse selfIdentifyResponsePayload(un-encrypted) found :" + bytesToHex(selfIdentifyPayload));

					    // Needs at least 8 bytes so that index 7 exists, plus the expected reply
					    // ID at index 0 and a zero status at index 1.
					    if ((null != selfIdentifyPayload)
					                && (BT_SELF_IDENTIFY_BATTERY_LEVEL_INDEX < selfIdentifyPayload.length)
					                && (BT_SELF_IDENTIFY_RESPONSE_ID == selfIdentifyPayload[BT_SELF_IDENTIFY_RESPONSE_ID_INDEX])
					                && (BT_SELF_IDENTIFY_RESPONSE_SUCCESS == selfIdentifyPayload[BT_SELF_IDENTIFY_RESPONSE_INDEX])) {

					        VV_LOGGER.logDebug(TAG, "readSelfIdentifyResponseproper ");

                            if (BT_SELF_IDENTIFY_BATTERY_LEVEL_LOW == selfIdentifyPayload[BT_SELF_IDENTIFY_BATTERY_LEVEL_INDEX]) {
                                VV_LOGGER.logDebug(TAG, "SelfIdentify battery low");
                                m_batteryChargeLevel = BTBatteryLevel.BT_BATTERY_LEVEL_LOW.getValue();
                            } else if (BT_SELF_IDENTIFY_BATTERY_LEVEL_MEDIUM == selfIdentifyPayload[BT_SELF_IDENTIFY_BATTERY_LEVEL_INDEX]) {
                            	VV_LOGGER.logDebug(TAG, "SelfIdentify battery Medium");
                                m_batteryChargeLevel = BTBatteryLevel.BT_BATTERY_LEVEL_MEDIUM.getValue();
                            }

                            // Save major and minor versions of the firmware
                            Byte verMinor = selfIdentifyPayload[BT_SELF_IDENTIFY_MINOR_VERSION_INDEX];
                            Byte verMajor = selfIdentifyPayload[BT_SELF_IDENTIFY_MAJOR_VERSION_INDEX];
                            Byte execImage = selfIdentifyPayload[BT_SELF_IDENTIFY_EXECUTING_IMAGE_INDEX];
                            
                            VV_LOGGER.logDebug(TAG, "executingImage" + execImage);
                            
                            // Converted to unsigned; for example, a version byte of -1 is stored
                            // as 255.
                            m_firmwareVersionMinor = (verMinor & 255);
                            m_firmwareVersionMajor = (verMajor & 255);
                            
                            // The second setting is read only when the first one is on, so both
                            // must be true to force the flag.
                            boolean isSetFWVersionMoreThanFour = ((Boolean) DefaultValues.defaultValue(138960, "SetFWVersionGreaterThanFour")).booleanValue();
                            if (isSetFWVersionMoreThanFour) {
                            	isSetFWVersionMoreThanFour = ((Boolean) DefaultValues.defaultValue(211590, "SetFWVersionGreaterThanFour")).booleanValue();
                            }
                            
                            // A major version above 4, or the forced setting, passes true to the
                            // cipher instance created above.
                            if((m_firmwareVersionMajor > 4) || (true ==isSetFWVersionMoreThanFour)) {
                                VV_LOGGER.logDebug(TAG, "Set FW Major more than four");
                                rfHeadEncrypt.execute(37906, true);
                            }
                            m_executingImage = execImage & 255;

					        // set the platform ID
					        m_platformID = (selfIdentifyPayload[BT_SELF_IDENTIFY_PLATFORM_ID_INDEX] & 255)
                                    | ((selfIdentifyPayload[BT_SELF_IDENTIFY_PLATFORM_ID_INDEX + 1] & 255) << 8);

					        selfIdentifySuccess = true;
					        control = true;
					    } else {
					        VV_LOGGER.logDebug(TAG, "SeldIdentify response incorrect");
					        return (selfIdentifySuccess);
					    }

					} else if (BT_NOTIFICATION_MESSAGE_DATA_TYPE == selfIdentifyHeader[BT_DATA_TYPE_INDEX]) {
                        // Get the new traces from the payload
                        if ((selfIdentifyPayload.length >= BT_NOTIFICATION_NEW_TRACES_EVENT_HEADER_SIZE)
                                && (BT_NOTIFICATION_NEW_TRACES_EVENT_DATA_TYPE == (selfIdentifyPayload[BT_NOTIFICATION_NEW_TRACES_EVENT_INDEX] & 0xff))) {

                            // Traces are forwarded, and then the loop goes on to read the next
                            // header.
                            VV_LOGGER.logDebug(TAG, "Got traces at readSelfIdentifyResponse");

                            byte[] newTraces = new byte[selfIdentifyPayload.length - BT_NOTIFICATION_NEW_TRACES_EVENT_HEADER_SIZE];
                            System.arraycopy(selfIdentifyPayload, BT_NOTIFICATION_NEW_TRACES_EVENT_HEADER_SIZE, newTraces, 0, newTraces.length);

                            // Notify the new found traces
                            m_sternumCommunicationRelay.invoke(268434, new Object [] {newTraces});
                        }

                        VV_LOGGER.logDebug(TAG, "readSelfIdentifyResponse Notification message found: " + bytesToHex(selfIdentifyPayload));
					}
				}
			}
		}
		
		return selfIdentifySuccess;
	}

	/**
     * isHeaderValid - to check whether the routing header is valid
     * 
     * @param: routingHeaderBytes - incoming routing header from RFHead
     * 
     * @return: true if valid <BR>
     *          false if not valid
     */
    private boolean isHeaderValid(byte[] routingHeaderBytes) {

        VV_LOGGER.logDebug(TAG, "isHeaderValid invoked");

        // Checks run in this order: length 6, data type, originator, target, originator different
        // from target, size 1 to 506. For example, 0x31, any, 0x1d, 0x11, 0x0A, 0x00 passes as a
        // 10-byte plain instrument message from telemetry to mobile.
        if ((null != routingHeaderBytes)
                && (BT_ROUTING_HEADER_SIZE == routingHeaderBytes.length)) {

            /*
             * 1) Byte index 2: Byte contains the data type
             * 
             * a) BT_NOTIFICATION_MESSAGE_DATA_TYPE b)
             * BT_ENCRYPTED_INSTRUMENT_MESSAGE_DATA_TYPE
             * c)BT_INSTRUMENT_MESSAGE_DATA_TYPE
             */
            if ((BT_NOTIFICATION_MESSAGE_DATA_TYPE != routingHeaderBytes[BT_DATA_TYPE_INDEX])
                    && (BT_ENCRYPTED_INSTRUMENT_MESSAGE_DATA_TYPE != routingHeaderBytes[BT_DATA_TYPE_INDEX])
                    && (BT_INSTRUMENT_MESSAGE_DATA_TYPE != routingHeaderBytes[BT_DATA_TYPE_INDEX])) {
                VV_LOGGER.logDebug(TAG, "Invalid datatype byte");
                return (false);
            }

            /*
             * 2) Byte index 0: Byte contains the originator byte
             * 
             * a) BT_TELEMETRY_DATA_BYTE b) BT_MOBILE_DATA_BYTE
             */
            byte originatorByte = routingHeaderBytes[BT_HEADER_ORIGINATOR_BYTE];
            byte targetByte = routingHeaderBytes[BT_HEADER_TARGET_BYTE];

            if ((originatorByte != BT_MOBILE_DATA_BYTE)
                    && (originatorByte != BT_TELEMETRY_DATA_BYTE)) {
                VV_LOGGER.logDebug(TAG, "Invalid originator byte");
                return (false);
            }

			/*
			 * 3) Byte index 3: Byte contains the target byte
			 * 
			 * a) BT_TELEMETRY_DATA_BYTE b) BT_MOBILE_DATA_BYTE
			 */
            if ((targetByte != BT_MOBILE_DATA_BYTE)
                    && (targetByte != BT_TELEMETRY_DATA_BYTE)) {
                VV_LOGGER.logDebug(TAG, "Invalid target byte");
                return (false);
            }

            /*
             * 4) Byte index 0 and Index 3 should not be same
             */

            if (originatorByte == targetByte) {
                VV_LOGGER.logDebug(TAG, "Originator and target bytes should not be same");
                return (false);
            }

			/*
			 * 5) Byte index 4&5: Byte contains the payload size length
			 */
            int payloadSize = getPayloadSize(routingHeaderBytes);

            // A size of 0 or above 506 is rejected, so a valid header always has a payload to
            // read.
            if ((BT_MAX_PAYLOAD_SIZE < payloadSize) || (0 >= payloadSize)) {
                VV_LOGGER.logDebug(TAG, "Payload size should not exceed 506 : " + payloadSize);
                return (false);
            }
            
            return (true);
        }

        VV_LOGGER.logDebug(TAG, "header bytes NOT read yet");

        return (false);
    }

	/**
	 * FUNCTION - getConfirmEncryptionResponse
	 * @return: the confirm encryption response payload
	 * @notes: This function is to get the response of the confirmEncryption from RF Head
	 * @throws BTAdapterException 
	 */
	private byte[] getConfirmEncryptionResponse(int respSize) throws BTAdapterException {

		VV_LOGGER.logDebug(TAG, "getConfirmEncryptionResponse invoked with size: " + respSize);
        byte[] localName = null;
        BTData readData = null;
		
        // A size of 0 or less returns null rather than the empty array.
        if (respSize <= 0) {
			VV_LOGGER.logDebug(TAG, "getConfirmEncryptionResponse invalid size");
			return (null);
		}
        
        // Reads one byte less than the payload size, since readSingleByte has already taken the
        // response ID. For example, a 3-byte payload leaves 2 bytes, status first.
        readData = readData(respSize - 1, BTAdapter.BT_COMMUNICATION_TIMEOUT);
        
        if(null != readData && readData.getBTDataSize() > 0){
            localName = readData.getBTDataBytes();
        }

		return localName;
	}

	/**
	 * FUNCTION - getRFHeadSessionSeed
	 * @return: this response from RF head
	 * @notes: This function is to get the response of the configEncryption from RF Head
	 * @throws BTAdapterException 
	 */
	private byte[] getRFHeadSessionSeed(int sessionSeedSize) throws BTAdapterException {

		VV_LOGGER.logDebug(TAG, "getRFHeadSessionSeed invoked with sessionSeedSize: " + sessionSeedSize);
        byte[] localName = null;
        BTData readData = null;
		
        // A seed size of 0 or less, including a negative one from a signed size byte, returns
        // null.
        if (sessionSeedSize <= 0) {
			VV_LOGGER.logDebug(TAG, "getRFHeadSessionSeed: invalid sessionSeedSize");
			return (null);
		}
        
        // Read one less byte because the first byte of the response would be already read
        readData = readData(sessionSeedSize - 1, BTAdapter.BT_COMMUNICATION_TIMEOUT);
        
        // A read that returns no bytes gives null, which establishSessionKey treats as failure.
        if(null != readData && readData.getBTDataSize() > 0){
            localName = readData.getBTDataBytes();
        }

		return localName;
	}
	
	/**
     * FUNCTION - isBTResultCode
     * 
     * @param value
     * @return boolean based on value belong to BTResultCodes enum or not
     */
    private boolean isBTResultCode(int value) {
        
        BTResultCodes[] resultCode = null;
        boolean rcode = false;
        
        // Linear search over all enum values. The byte loop counter is enough because the enum has
        // fewer than 128 constants, and a value shared by several constants matches its first one.
        resultCode = BTResultCodes.values();

        if (null == resultCode) {
            return (rcode);
        }

        for (byte i = 0; i < resultCode.length; i++) {
            if (value == resultCode[i].getValue()) {
                return (true);
            }
        }

        return (rcode);
    }

    /**
     * FUNCTION - logHostEvents
     * @return status whether host events are logged in RFHead or not
     * @throws BTAdapterException 
     */
    private boolean logHostEvents() throws BTAdapterException{
    	byte [] currentHostEventBytes = null;
        int getStatus;

    	/*
    	 *  get host events in terms of bytes	 
    	 */
    	currentHostEventBytes = getHostEventBytes(BTLogEvent.TIME_OF_DAY);
    	
        // Events are sent in a fixed order: time of day, OS version, platform ID, app version,
        // model. The first event that cannot be built, written or acknowledged ends the method
        // with false.
        if((null == currentHostEventBytes) || (NULL_BYTE_ARRAY.length == currentHostEventBytes.length)) {
            VV_LOGGER.logDebug(TAG, "logHostEvents: getHostEventBytes failed for TIME_OF_DAY logs");
			return (false);
		}

        VV_LOGGER.logDebug(TAG, "logHostEvents: timeOfDayLogs: " + bytesToHex(currentHostEventBytes));

		// Writing host events data to the RF head
		getStatus = writeMessage(currentHostEventBytes, BTAdapter.BT_COMMUNICATION_TIMEOUT);
		
		// writeMessage encrypts when the session key is established, so after a successful
		// confirmation these events go out encrypted.
		if (BTResultCodes.BT_WRITE_SUCCESS.getValue() != getStatus) {
		    VV_LOGGER.logDebug(TAG, "logHostEvents write failed for TIME_OF_DAY logs");
			return(false);
		}

		// Each event's reply is read and checked before the next event is built.
		if (false == getLogEventResponseStatus()) {
		    VV_LOGGER.logDebug(TAG, "TIME_OF_DAY logging failed");
			return (false);
		}
		else {
			VV_LOGGER.logDebug(TAG, "TIME_OF_DAY logging successful");			
		}

    	/*
    	 *  get host events in terms of bytes	 
    	 */
    	currentHostEventBytes = getHostEventBytes(BTLogEvent.MOBILE_OS_VERSION);
    	
        if((null == currentHostEventBytes) || (NULL_BYTE_ARRAY.length == currentHostEventBytes.length)) {
            VV_LOGGER.logDebug(TAG, "logHostEvents: getHostEventBytes failed for MOBILE_OS_VERSION logs");
			return (false);
		}

        VV_LOGGER.logDebug(TAG, "logHostEvents: mobileOSVersionLogs: " + bytesToHex(currentHostEventBytes));

		// Writing host events data to the RF head
		getStatus = writeMessage(currentHostEventBytes, BTAdapter.BT_COMMUNICATION_TIMEOUT);
		
		if (BTResultCodes.BT_WRITE_SUCCESS.getValue() != getStatus) {
			return(false);
		}

		if (false == getLogEventResponseStatus()) {
		    VV_LOGGER.logDebug(TAG, "MOBILE_OS_VERSION logging failed");
			return (false);
		}
		else {
			VV_LOGGER.logDebug(TAG, "MOBILE_OS_VERSION logging successful");			
		}
		
    	/*
    	 *  get host events in terms of bytes	 
    	 */
    	currentHostEventBytes = getHostEventBytes(BTLogEvent.MOBILE_PLATFORM_ID);
    	
        // The platform ID event carries the SDK level as decimal text, for example "30".
        if((null == currentHostEventBytes) || (NULL_BYTE_ARRAY.length == currentHostEventBytes.length)) {
            VV_LOGGER.logDebug(TAG, "logHostEvents: getHostEventBytes failed for MOBILE_PLATFORM_ID logs");
			return (false);
		}

        VV_LOGGER.logDebug(TAG, "logHostEvents: mobilePlatformIdLogs: " + bytesToHex(currentHostEventBytes));

		// Writing host events data to the RF head
		getStatus = writeMessage(currentHostEventBytes, BTAdapter.BT_COMMUNICATION_TIMEOUT);
		
		if (BTResultCodes.BT_WRITE_SUCCESS.getValue() != getStatus) {
			return(false);
		}

		if (false == getLogEventResponseStatus()) {
		    VV_LOGGER.logDebug(TAG, "MOBILE_PLATFORM_ID logging failed");
			return (false);
		}
		else {
			VV_LOGGER.logDebug(TAG, "MOBILE_PLATFORM_ID logging successful");			
		}

    	/*
    	 *  get host events in terms of bytes	 
    	 */
    	currentHostEventBytes = getHostEventBytes(BTLogEvent.MOBILE_APP_VERSION);
    	
        // App version text comes from the package info. A missing package, or a null version name,
        // makes getHostEventBytes return the empty array and ends the sequence here.
        if((null == currentHostEventBytes) || (NULL_BYTE_ARRAY.length == currentHostEventBytes.length)) {
            VV_LOGGER.logDebug(TAG, "logHostEvents: getHostEventBytes failed for MOBILE_APP_VERSION logs");
			return (false);
		}

        VV_LOGGER.logDebug(TAG, "logHostEvents: mobileAppVersionLogs: " + bytesToHex(currentHostEventBytes));

		// Writing host events data to the RF head
		getStatus = writeMessage(currentHostEventBytes, BTAdapter.BT_COMMUNICATION_TIMEOUT);
		
		if (BTResultCodes.BT_WRITE_SUCCESS.getValue() != getStatus) {
			return(false);
		}

		if (false == getLogEventResponseStatus()) {
		    VV_LOGGER.logDebug(TAG, "MOBILE_APP_VERSION logging failed");
			return (false);
		}
		else {
			VV_LOGGER.logDebug(TAG, "MOBILE_APP_VERSION logging successful");			
		}

        /*
         * get host events in terms of bytes	 
         */
        currentHostEventBytes = getHostEventBytes(BTLogEvent.MOBILE_MODEL_ID);
        
        // The model event is the last one; getting past it means all five replies reported
        // success.
        if((null == currentHostEventBytes) || (NULL_BYTE_ARRAY.length == currentHostEventBytes.length)) {
            VV_LOGGER.logDebug(TAG, "logHostEvents: getHostEventBytes failed for MOBILE_MODEL_ID logs");
			return (false);
		}

        VV_LOGGER.logDebug(TAG, "logHostEvents: mobileModelIdLogs: " + bytesToHex(currentHostEventBytes));

		// Writing host events data to the RF head
		getStatus = writeMessage(currentHostEventBytes, BTAdapter.BT_COMMUNICATION_TIMEOUT);
		
		if (BTResultCodes.BT_WRITE_SUCCESS.getValue() != getStatus) {
			return(false);
		}

		if (false == getLogEventResponseStatus()) {
		    VV_LOGGER.logDebug(TAG, "MOBILE_MODEL_ID logging failed");
			return (false);
		}
		else {
			VV_LOGGER.logDebug(TAG, "MOBILE_MODEL_ID logging successful");			
		}

    	return true;
    }

    /**
     * FUNCTION - getLogEventResponseStatus
     * @return status whether log index is proper or not
     * @throws BTAdapterException 
     */
	private boolean getLogEventResponseStatus() throws BTAdapterException {
		boolean logEventSuccess = false;
		byte [] logEventResponsePayload = null;

		// readLogEventResponse returns header plus payload for plain replies and the decrypted
		// block for encrypted ones. Either must be exactly 8 bytes, with the ID at 6 and the
		// status at 7.
		logEventResponsePayload = readLogEventResponse();
		
		// Response status for log event
		if ((null != logEventResponsePayload) && (BT_LOG_EVENT_RESPONSE_SIZE == logEventResponsePayload.length)) {

			//Response ID of 0x98 for log event 
			if (BT_LOG_EVENT_RESPONSE_ID == logEventResponsePayload[BT_LOG_EVENT_RESPONSE_BYTE]) {
				
				// REJECTED and INVALID are only logged; any status other than SUCCESS leaves the
				// result false.
				if (BT_LOG_EVENT_RESPONSE_STATUS_SUCCESS == logEventResponsePayload[BT_LOG_EVENT_RESPONSE_STATUS_BYTE]) {
					logEventSuccess = true;
					VV_LOGGER.logDebug(TAG, " logs successfully written to RF head");
					
				}
				else if (BT_LOG_EVENT_RESPONSE_STATUS_REJECTED == logEventResponsePayload[BT_LOG_EVENT_RESPONSE_STATUS_BYTE]) {
					VV_LOGGER.logDebug(TAG, " logs rejected by RF head");
					
				}
				else if (BT_LOG_EVENT_RESPONSE_STATUS_INVALID == logEventResponsePayload[BT_LOG_EVENT_RESPONSE_STATUS_BYTE]) {
					VV_LOGGER.logDebug(TAG, " logs are invalid");
					
				}
			}
			else {
			    VV_LOGGER.logDebug(TAG, "getLogEventResponseStatus: incorrect response ID");

				return logEventSuccess;
			}
		}
		
		return(logEventSuccess);		
		
	}

	/**
	 * FUNCTION - readLogEventResponse
	 * 
	 * @return byte[] array containing Log Event response. 
	 * @throws BTAdapterException 
	 */
	private byte[] readLogEventResponse() throws BTAdapterException {
	    
		VV_LOGGER.logDebug(TAG, "readLogEventResponse invoked");

		int counter = 0;
        byte[] localData = NULL_BYTE_ARRAY;
		byte[] responsePayload = null;
		byte[] logEventHeader = {};
		
		// Up to 40 attempts, one second apart. An invalid header or size ends at once with the
		// empty array, and only a notification or a failed payload read lets the loop go round
		// again.
		while (BT_SELF_IDENTIFY_READ_RETRY_COUNTER != counter) {
			counter++;

			//Thread sleep of 1 second
			try {
				Thread.sleep(BTAdapter.BT_WAIT_TIME);
			} catch (InterruptedException e) {
                VV_LOGGER.logDebug(TAG, "readLogEventResponse: InterruptedException occured : " + e.getMessage());
			}
			VV_LOGGER.logDebug(TAG, "Log Event response header read count : " + counter);

			// Exceptions from the nested reads propagate to logHostEvents and on to its caller.
			logEventHeader = getRoutingHeader(BT_COMMUNICATION_TIMEOUT);

			if (false == isHeaderValid(logEventHeader)) {

			VV_LOGGER.logDebug(TAG, "readLogEventResponse logEventHeader is NOT proper");
				return (NULL_BYTE_ARRAY);
			}
		    VV_LOGGER.logDebug(TAG, "readLogEventResponse logEventHeader: " + bytesToHex(logEventHeader));
			
			int payloadSize = getPayloadSize(logEventHeader);

			// Check for valid payload
			if ((BT_MAX_PAYLOAD_SIZE < payloadSize) || (0 >= payloadSize)) {
				VV_LOGGER.logDebug(TAG, "readLogEventResponse: invalid payload size");
				return (NULL_BYTE_ARRAY);
			}

			BTData payloadData = readData(payloadSize, BTAdapter.BT_COMMUNICATION_TIMEOUT);
			
			if ((null != payloadData) && (payloadData.getBTDataSize() > 0)) {
				responsePayload = payloadData.getBTDataBytes();

				if (null != responsePayload) {
					VV_LOGGER.logDebug(TAG, "readLogEventResponse responsePayload: " + bytesToHex(responsePayload));
				}
				else {
				    VV_LOGGER.logDebug(TAG, "readLogEventResponse logEventResponsePayload is NULL");
					return (NULL_BYTE_ARRAY);
				}

                if (BT_ENCRYPTED_INSTRUMENT_MESSAGE_DATA_TYPE == logEventHeader[BT_DATA_TYPE_INDEX]) {
                    
                    // Encrypted data is only expected after the session key is established
                    if (m_sessionKeyEstablished) {
                        // The decryption result is returned as is. A failed decryption gives null
                        // or the empty array, and the 8-byte length check in
                        // getLogEventResponseStatus rejects both.
                        byte[] resp = decryptMessage(responsePayload, logEventHeader);
                        VV_LOGGER.logDebug(TAG, "readLogEventResponse Encrypted logEventResponsePayload found :" + bytesToHex(resp));
                        return (resp);
                    }else{
                        VV_LOGGER.logDebug(TAG, "readLogEventResponse: got encrypted data without configEncryption");
                        return (NULL_BYTE_ARRAY);
                    }
                }
                // non-encrypted
                else if (BT_INSTRUMENT_MESSAGE_DATA_TYPE == logEventHeader[BT_DATA_TYPE_INDEX]) {
                    
                    VV_LOGGER.logDebug(TAG, "readLogEventResponse logEventResponsePayload(un-encrypted) found :" + bytesToHex(responsePayload));
                    
                    // Header and payload are joined so the response ID lands at index 6; for
                    // example, a 2-byte payload gives the 8 bytes the caller expects.
                    localData = new byte[logEventHeader.length + responsePayload.length];

                    System.arraycopy(logEventHeader,  0, localData, 0, logEventHeader.length);
                    System.arraycopy(responsePayload,  0, localData, logEventHeader.length, responsePayload.length);

                    return (localData);
                }
                else if (BT_NOTIFICATION_MESSAGE_DATA_TYPE == logEventHeader[BT_DATA_TYPE_INDEX]) {
                    // Get the new traces from the payload
                    if ((responsePayload.length >= BT_NOTIFICATION_NEW_TRACES_EVENT_HEADER_SIZE)
                            && (BT_NOTIFICATION_NEW_TRACES_EVENT_DATA_TYPE == (responsePayload[BT_NOTIFICATION_NEW_TRACES_EVENT_INDEX] & 0xff))) {

                        VV_LOGGER.logDebug(TAG, "Got traces at readLogEventResponse");

                        byte[] newTraces = new byte[responsePayload.length - BT_NOTIFICATION_NEW_TRACES_EVENT_HEADER_SIZE];
                        System.arraycopy(responsePayload, BT_NOTIFICATION_NEW_TRACES_EVENT_HEADER_SIZE, newTraces, 0, newTraces.length);

                        // Notify the new found traces
                        m_sternumCommunicationRelay.invoke(142114, new Object [] {newTraces});
                    }

                    VV_LOGGER.logDebug(TAG, "readLogEventResponse Notification message found: " + bytesToHex(responsePayload));
                }

            }
		}
		

		return (NULL_BYTE_ARRAY);
	}
	
	/**
	 * This class serves as an interface for User callback
	 * 
	 * @category: User callback
	 * 
	 */
	public interface BTConnectCB {
		/**
		 * This function is to act as a callback for the connection
		 * establishment with the RF head
		 * 
		 * @param: status - connection status
		 */
		public void onConnectCB(int status);
	}

    /**
     * isRFHeadDisconnectedException
     * 
     * @param e exception to check
     * @return true if the exception reports a disconnected RF head
     */
	private boolean isRFHeadDisconnectedException(Exception e) {
		// Matching uses only the exception message, ignoring case; a null message never matches.
		String exceptionMessage = VV_LOGGER.getExceptionMessage(e);
		if (null == exceptionMessage) {
			return (false);
		}
		return exceptionMessage.equalsIgnoreCase(BT_RF_HEAD_DISCONNECTED_EXCEPTION);
	}

    /**
     * isRFHeadOffException
     * 
     * @param e exception to check
     * @return true if the exception reports that the RF head is off
     */
	private boolean isRFHeadOffException(Exception e) {
		// Same message matching as isRFHeadDisconnectedException, against the head off marker.
		String exceptionMessage = VV_LOGGER.getExceptionMessage(e);
		if (null == exceptionMessage) {
			return (false);
		}
		return exceptionMessage.equalsIgnoreCase(BT_RF_HEAD_OFF_EXCEPTION);
	}

    /**
     * getHostEventBytes
     * 
     * This function is used to convert Log Events  to corresponding messages associated with event
     * @param eventId host event to log
     * @return byte array corresponding to event
     */
	@SuppressLint("SimpleDateFormat")
	private byte[] getHostEventBytes(BTLogEvent eventId) {

		VV_LOGGER.logDebug(TAG, "getHostEventBytes invoked: " + eventId);
		
		//Common routing header
		byte[] logHostEvent = new byte[BT_ROUTING_HEADER_SIZE];
		byte[] logHostEventMsg = null;
		byte[] timeOfDayLogsBytes = null;
		String eventMsg = null;

		if ( BTLogEvent.TIME_OF_DAY == eventId) {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    PRIRIREX_TIME_FORMAT);
			// UTC keeps the logged time independent of the phone's time zone.
			simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
			eventMsg = simpleDateFormat.format(new Date());
		}
		else if(BTLogEvent.MOBILE_OS_VERSION == eventId){
			// For example, "Android 11".
			eventMsg = PRIRIREX_MOBILE_OS + " " + Build.VERSION.RELEASE;
		}
		else if (BTLogEvent.MOBILE_PLATFORM_ID == eventId) {
			eventMsg = Integer.toString(android.os.Build.VERSION.SDK_INT);
		}
		else if (BTLogEvent.MOBILE_MODEL_ID == eventId) {
			eventMsg = android.os.Build.MODEL;
		}
		else if (BTLogEvent.MOBILE_APP_VERSION == eventId) {
			String versionName = null;
			
			try {
				versionName = m_hostContext.getPackageManager().getPackageInfo(m_hostContext.getPackageName(), 0).versionName;
				eventMsg = versionName;
			} catch (PackageManager.NameNotFoundException e) {
				VV_LOGGER.logDebug(TAG, "MOBILE_APP_VERSION not found : " + e.getMessage());
				eventMsg = null;
			}
		}

		// An event with no value, such as a missing app version, yields the empty array and
		// nothing is built.
		if(null == eventMsg) {
		    VV_LOGGER.logDebug(TAG, "No data to log");
			return(NULL_BYTE_ARRAY);
		}
		
		// getBytes uses the platform default charset, which is UTF-8 on Android, so the limit
		// below counts bytes, not characters.
		timeOfDayLogsBytes = eventMsg.getBytes();
		
		if ((BT_MAX_LOG_SIZE < timeOfDayLogsBytes.length)) {
		    VV_LOGGER.logDebug(TAG, "Log data size should not exceed 250");
			return(NULL_BYTE_ARRAY);
		}
		
		// Payload is 3 fixed bytes plus the text; for example, the 19-character time text gives 22
		// (0x16).
		int payloadSize = BT_LOG_EVENT_KNOWN_PAYLOAD_SIZE + timeOfDayLogsBytes.length;
		
        // Size bytes come back little endian. Because the text is at most 250 bytes, the size is
        // at most 253 (0xFD), so a single byte is copied to index 4 and index 5 stays 0.
        byte[] payloadSizeBytes = getPayloadSizeBytes(payloadSize);

		if ((null == payloadSizeBytes) || (payloadSizeBytes.length == 0)) {
		    VV_LOGGER.logDebug(TAG, "Invalid payload size bytes");
			return (NULL_BYTE_ARRAY);
		}
		else {
		    VV_LOGGER.logDebug(TAG, "getHostEventBytes payload size bytes : " + bytesToHex(payloadSizeBytes));
		}
		
		System.arraycopy(payloadSizeBytes, 0, logHostEvent, BT_PAYLOAD_SIZE_INDEX, payloadSizeBytes.length);
		
		logHostEventMsg = new byte[payloadSize];
		
		// The message ID goes out LSB first, then MSB.
		logHostEventMsg[0] = BT_LOG_HOST_EVENT_MESSAGE_LSB;
		logHostEventMsg[1] = BT_LOG_HOST_EVENT_MESSAGE_MSB;
		

		if (BTLogEvent.TIME_OF_DAY == eventId) {
			//Time of day
			logHostEventMsg[2] = BT_TIME_OF_DAY_EVENT;
        } else if (BTLogEvent.MOBILE_OS_VERSION == eventId) {
            //Mobile OS Version
            logHostEventMsg[2] = BT_MOBILE_OS_VERSION_EVENT;
        } else if (BTLogEvent.MOBILE_PLATFORM_ID == eventId) {
			//Mobile platform ID
			logHostEventMsg[2] = BT_MOBILE_PLATFORM_ID_EVENT;
		}
		else if (BTLogEvent.MOBILE_APP_VERSION == eventId) {
			//Mobile app version
			logHostEventMsg[2] = BT_MOBILE_APP_VERSION_EVENT;
		}		
		else if (BTLogEvent.MOBILE_MODEL_ID == eventId) {
			//Mobile model info
			logHostEventMsg[2] = BT_MOBILE_MODEL_ID_EVENT;
		}
		
		// The text starts at payload byte 3, after the two ID bytes and the event code.
		System.arraycopy(timeOfDayLogsBytes, 0, logHostEventMsg,
                BT_LOG_EVENT_KNOWN_PAYLOAD_SIZE, timeOfDayLogsBytes.length);
		
			//Build result
			final byte[] tempResult = new byte[logHostEvent.length + logHostEventMsg.length];
			
			// The result is the header followed by the payload, 6 + payloadSize bytes; for
			// example, 28 bytes for the time event.
			System.arraycopy(logHostEvent,  0, tempResult , 0, logHostEvent.length);
			System.arraycopy(logHostEventMsg, 0, tempResult , logHostEvent.length, logHostEventMsg.length);
			
			return tempResult;
	}

	/**
	 * getPayloadSizeBytes
	 * 
	 * This function is used to get payload size in bytes from int
	 * 
	 * @param: payloadSize 
	 * @return: byte array
	 */
	private byte[] getPayloadSizeBytes(int payloadSize) {
		
		VV_LOGGER.logDebug(TAG, "getPayloadSizeBytes invoked");
		
		// The size is turned into a hex string and padded to even length; for example, 22 gives
		// "16", and 300 gives "12c" and then "012c".
		String payloadSizeString = Integer.toString(payloadSize, BTAdapter.BT_HEX_RADIX);
		
		if (null == payloadSizeString) {
			return(NULL_BYTE_ARRAY);
		}
		
		if( payloadSizeString.length() % 2 != 0)
			payloadSizeString = "0" + payloadSizeString;
		
		return (getByteArrayLittleEndian(payloadSizeString));
		
	}
	
    /**
     * getByteArrayLittleEndian Array of payload size bytes in Little Endian
     * Format is returned. Example input "123456" & Output bytes 56 34 12.
     * 
     * @param hexStr the hex string to be converted to a byte array.
     */
	private byte[] getByteArrayLittleEndian(String hexStr) {

	    byte[] littleEndianByteArray = null;
	    
		if (null == hexStr) {
			return(NULL_BYTE_ARRAY);
		}

        // An odd length would make charAt(i + 1) read past the end, so getPayloadSizeBytes pads to
        // even length before calling this.
        int len = hexStr.length();
        int k = len / 2;

        littleEndianByteArray = new byte[k];
        
		// Each pair of hex digits becomes one byte, filled from the end so the last pair comes
		// first; for example, "012c" gives {0x2C, 0x01}.
		for (int i = 0; i < len; i += 2) {
            // Character.digit accepts both upper- and lower-case hex digits, so the lower-case
            // output of Integer.toString converts correctly.
            littleEndianByteArray[k - 1 - i / 2] = (byte) ((Character.digit(hexStr.charAt(i), BT_HEX_RADIX) << 4) + Character
						.digit(hexStr.charAt(i + 1), BT_HEX_RADIX));			
		}
        
		return (littleEndianByteArray);
	}
}
