/*
 * Checks a connected telemetry head's firmware against the firmware images shipped with the app,
 * writes new images through a native call, checks the app's own files against a signed
 * certificate, and compares the installed app version with the one listed on the Play Store page.
 * A firmware update starts with checkForFirmwareCompatibility, which decrypts and validates the
 * updater file into m_firmwareFileBuffer2 and the main file into m_firmwareFileBuffer.
 * updateRFHeadFirmware then verifies a payload's signature and hands it to native code. Native
 * progress comes back through progressIndication, which drives the UpdateUpdaterStates sequence, a
 * 30 second reconnection timer and the progress callback. The shared instance from getInstance
 * keeps these buffers, versions and callbacks between calls.
 */
package com.pririrex.softwareupdate;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.pririrex.bluetoothadapter.BTAdapterException;
import com.pririrex.vvlogger.VVLogger;

import app.ui.BluetoothPluginHelper;
import app.ui.DefaultValues;
import app.ui.NetworkAdapter;
import app.ui.ConfigWriter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;
import java.util.zip.CRC32;

/**
 * Most state lives in public instance fields, so the order of calls on the shared instance decides
 * which buffers, versions and callbacks are current.
 */
public class SoftwareUpdateAdapter {

    /**
     * Native integrity check. It takes the certificate bytes, a list of SHA-512 digests with their
     * count, the number of 256-byte signature blocks, the signature bytes and a path. Both callers
     * pass the path of the certificate file they just wrote, and both treat only
     * INTEGRITY_CHECK_SUCCESS (1) as a pass.
     */
    public native int checkAppIntegrity(int certificateLen, byte[] certificateBuffer,
                                        byte[][] shaCheckSum, int shaCount,
                                        int signatureBlocks, byte[] digitalSignature, String filesPath);

    // Takes the major, minor version and platform Id, the payload and the signature.
    public native int updateFirmwareImage(byte major, byte minor, int platformId, byte[] payload, int payloadSize,
                                          byte[] signature, int signatureSize, String patchLocation);

    public static final String FW_UPDATE_REQUIRED = "UPDATE_FIRMWARE";
    public static final String FW_UPDATER_UPDATE_REQUIRED = "UPDATE_UPDATER";

    /**
     * Return codes of the integrity check and the firmware update.
     */
    public static final int INTEGRITY_CHECK_SUCCESS = 1;

    /**
     * These codes are returned to callers and also arrive as the state argument of
     * progressIndication, where 8241 and 7015 are switch cases. They must not collide with
     * STATE_FW_UPDATE_* or the telemetry codes 500 and 501.
     */
    public static final int FIRMWARE_UPDATE_GENERAL_ERROR = 8218;
    public static final int FIRMWARE_UPDATE_NATIVE_ERROR = 7015;
    public static final int FILE_READ_ERROR = 8009;
    public static final int INTEGRITY_CHECK_GENERAL_ERROR = 56;     // 0x0038

    /**
     * Field widths, in bytes, of the decrypted component file. It is laid out as version[2],
     * payload type[1], payload size[4], payload, hash type[1], signature size[3], signature,
     * certificate type[1], certificate size[3], certificate. compareCRCValues also treats the last
     * CRC32_SIZE bytes as a checksum. Size fields are big-endian and decoded by byteArrayToInt,
     * which only handles widths of 1 to 4 bytes.
     */
    public static final int CERT_SIZE = 3;
    public static final int CERT_TYPE_SIZE = 1;
    public static final int PAYLOAD_SIZE = 4;
    public static final int PAYLOAD_TYPE_SIZE = 1;
    public static final int HASH_TYPE_SIZE = 1;
    public static final int SIGNED_HASH_SIZE = 3;
    public static final int DIGITAL_SIGNATURE_SIZE = 3;
    /**
     * One signature block is 256 bytes. validateFirmwareSignature requires exactly one block.
     * checkAppIntegrity(Context, String[]) counts blocks as signature length / 256, so a 512-byte
     * signature file gives 2.
     */
    public static final int DIGITAL_SIGNATURE_FILE_LENGTH = 256;
    public static final int CRC32_SIZE = 4;
    /**
     * Expected values of the type bytes. validateSoftwareUpdateComponentFile rejects a file whose
     * version, payload type, hash type or certificate type differs from these.
     */
    public static final int DEFAULT_CERT_TYPE = 1;
    public static final int DEFAULT_PAYLOAD_TYPE = 1;
    public static final int DEFAULT_HASH_TYPE = 1;
    public static final int VERSION_SIZE = 2;
    public static final int VERSION_FIELDS = 3;

    /**
     * Base used to parse the expected CRC text in compareCRCValues.
     */
    public static final int RADIX_VALUE = 16;
    // offset positions in fileBuffer
    public static final int VERSION_INDEX = 0;
    /**
     * Offsets counted backwards from the end of the payload, not forwards from the start. For a
     * 1000-byte payload, the minor version is at index 987 and the major at 986. Index 985 holds a
     * check byte that must be zero, and the platform ID is at 984.
     */
    public static final int MAJOR_VERSION_OFFSET = 14;
    public static final int MINOR_VERSION_OFFSET = 13;
    public static final int PLATFORM_ID_OFFSET_FIRST_BYTE = 15;
    public static final int PLATFORM_ID_OFFSET_SECOND_BYTE = 16;

    public static final int INDEX_TWO = 2;
    public static final int INDEX_THREE = 3;
    public static final int INDEX_FOUR = 4;
    public static final int INTEGER_VALUE_ZERO = 0;
    public static final int INTEGER_VALUE_ONE = 1;

    /**
     * Digest used for payload and file checksums; each digest is 64 bytes long.
     */
    public static final String SHA_ALGORITHM = "SHA-512";
    public static final String TAG = "SW_UPDATER";
    public static final String USER_AGENT_PROPERTY_VALUE = "Mozilla/4.0 (compatible; MSIE 5.5; Windows NT 5.0; H010818)";

    // Version to be introduced to identify the SW File Version
    public static final int DEFAULT_VERSION = 1;
    /**
     * Static, so every instance shares one logger.
     */
    public static final VVLogger VV_LOGGER = new VVLogger();
    public static SoftwareUpdateAdapter m_SoftwareUpdateInstance = null;
    /**
     * The reconnection timer runs for 30000 ms and ticks every 1000 ms.
     */
    public static final long TIMER_30_SEC = 30000;
    public static final long TIME_INTERVAL = 1000;
    /**
     * Current reconnection timer. A new one replaces it on each connection loss, and
     * stopFwUpdateBtTimer cancels it.
     */
    public FwUpdateBTTimeoutTimer m_firmwareUpdateBTTimeOutTimer = null;
    /**
     * Results of checkForFirmwareCompatibility: 100 means up to date, 101 means the app must be
     * updated, 102 means a firmware write is needed, and 103 means the updater image must be
     * written before the firmware.
     */
    public static final int UPDATER_UPDATE_REQUIRED = 103;
    public static final int APP_UPDATE_REQUIRED_ERROR_CODE = 8260;
    public static final int FIRMWARE_UPDATE_REQUIRED = 102;
    public static final int APP_UPDATE_REQUIRED = 101;
    public static final int FIRMWARE_UP_TO_DATE = 100;
    public static final int CONNECTION_ERROR = 402;
    public static final int FIRMWARE_UPDATE_ERROR_CONNECTION_LOST = 8241;
    /**
     * Passed together with GOOGLE_PLAY_ADDRESS to NetworkAdapter.dispatch when
     * getGooglePlayAddress looks up the store URL.
     */
    public static final String URL = "url";

    /**
     * App Integrity Error status.
     */
    public static final String APP_INTEGRITY_CHECK_ERROR = "0056";

    /**
     * Also used as progressIndication state values. 500 stops the reconnection timer and 501
     * starts it.
     */
    public static final int TELEMETRY_HEAD_CONNECTION_RESTORED = 500;
    public static final int TELEMETRY_HEAD_NOT_REACHED = 501;
    /**
     * Execution mode meaning the head runs its bootloader. In that mode,
     * checkForFirmwareCompatibility forces a write, and the completion branch of
     * progressIndication asks for an app update.
     */
    public static final int READER_BOOTLOADER_MODE = 0;
    /**
     * Set by the timer's onFinish and cleared by cleanUpTimerAndReset. While it is true,
     * cleanUpTimerAndReset does not cancel the already finished timer.
     */
    public boolean m_isFWBTTimeoutOccurred = false;
    /**
     * Filled from the main payload by readMajorMinorVersionsFromFile and passed to the native
     * writer. Bytes are signed, so comparisons mask them with 0xff; a version of 200 is stored as
     * -56.
     */
    public byte m_fwMajorVersion = 0;
    public byte m_fwMinorVersion = 0;
    public byte m_fwPlatformID = 0;
    /**
     * Decrypted main component file. validateSoftwareUpdateComponentFile and
     * checkAppIntegrity(Context, String[]) both overwrite it, so whichever ran last decides its
     * contents.
     */
    public byte[] m_firmwareFileBuffer = null;
    /**
     * Decrypted updater replacement file, set only by checkForFirmwareCompatibility.
     * progressIndication divides by the sum of both buffer lengths, so both buffers must be loaded
     * while an updater write runs.
     */
    public byte[] m_firmwareFileBuffer2 = null;
    /**
     * Last store version parsed by findAndCheckForAppVersionMisMatch, held as major, minor and
     * patch.
     */
    public int[] m_marketVersion = new int[3];

    /**
     * Software Update File name.
     */
    public static final String FIRMWARE_DIGITAL_CERTIFICATE_FILE_NAME = "sw_update_component_file.bin.eof";
    /**
     * checkForFirmwareCompatibility reads this updater file before the main file.
     */
    public static final String FIRMWARE_DIGITAL_CERTIFICATE_FILE_NAME2 = "sw_updater_replacement_file.bin.eof";
    /**
     * Signature files for the app integrity check. isOS64bit picks the first name on 64-bit ARM
     * devices and the 32BIT name on all others.
     */
    public static final String FIRMWARE_DIGITAL_SIGNATURE_FILE_NAME = "vvApplication.jpg";
    public static final String FIRMWARE_DIGITAL_SIGNATURE_FILE_NAME_32BIT = "vvApplication32.jpg";

    public static final String APPLICATION_UPDATE_REQUIRED = "APP_UPDATE_REQUIRED";
    /**
     * These three strings are the results the store check passes to
     * IRfHeadFWUpdateStatus.onUpdateCB.
     */
    public static final String APPLICATION_UPDATES_AVAILABLE = "APPLICATION_UPDATES_AVAILABLE";
    public static final String APPLICATION_UPTO_DATE = "APPLICATION_UPTO_DATE";
    public static final String APPLICATION_UPDATE_CHECK_FAILED = "APPLICATION_UPDATE_CHECK_FAILED";

    /**
     * Used for the files directory, package info, activity launches and the Bluetooth helper.
     * checkAppIntegrity(Context, String[]) replaces it with the context it receives.
     */
    public Context m_context = null;
    /**
     * Used by readAssetFile and getFirmwareFileName. With a null manager, getFirmwareFileName
     * returns null.
     */
    public AssetManager m_assetManager = null;

    //GOOGLE PLAY ADDRESS
    public static final String GOOGLE_PLAY_STORE_ADDRESS = "market://details?id=";
    /**
     * Key under which getGooglePlayAddress asks NetworkAdapter for the store URL.
     */
    public static final String GOOGLE_PLAY_ADDRESS = "GooglePlayStoreURL";
    public static final int OTHER_STATE_RECIEVED = -1;

    /**
     * An index outside 0 to 2 is silently ignored rather than thrown.
     */
    private void setMarketVersion(int value, int index) {
        int rangeMin = 0;
        int rangeMax = 3;
        if (index >= rangeMin && index < rangeMax) {
            m_marketVersion[index] = value;
        }
    }

    /**
     * Returns the live array, not a copy, so callers see later updates and can change it. It holds
     * zeros until a store check has parsed a version.
     */
    public int[] getMarketVersion() {
        VV_LOGGER.logDebug(TAG, "Inside getMarketVersion");
        return m_marketVersion;
    }

    /**
     * States sent through IRfHeadFWUpdateProgress. toString returns the stored text, which differs
     * from the constant's name only for FIRMWARE_UPDATE_ERROR_MSG, whose text is
     * FIRMWARE_UPDATE_ERROR.
     */
    public enum FirmwareUpdateProgressStates {
        FIRMWARE_UPDATE_PROGRESS("FIRMWARE_UPDATE_PROGRESS"),
        FIRMWARE_UPDATE_STARTED("FIRMWARE_UPDATE_STARTED"),
        FIRMWARE_UPDATE_COMPLETE("FIRMWARE_UPDATE_COMPLETE"),
        FIRMWARE_UPDATE_ERROR_MSG("FIRMWARE_UPDATE_ERROR"),
        FIRMWARE_UPDATE_CONNECTION_LOST("FIRMWARE_UPDATE_CONNECTION_LOST"),
        FIRMWARE_UPDATE_CONNECTION_RESTORED("FIRMWARE_UPDATE_CONNECTION_RESTORED"),
        FIRMWARE_COPYNOTTRUSTED_APP_UPDATE_REQUIRED("FIRMWARE_COPYNOTTRUSTED_APP_UPDATE_REQUIRED"),
        FIRMWARE_UPDATE_UPDATER_COMPLETE("FIRMWARE_UPDATE_UPDATER_COMPLETE");

        public String value;

        FirmwareUpdateProgressStates(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * Status Update Interface of the Application.
     */
    public interface IRfHeadFWUpdateStatus {
        /**
         * Receives one of the APPLICATION_* status strings on the main thread, from
         * NWDwnloadPKGAsyncTask.onPostExecute.
         */
        void onUpdateCB(String msg);
    }

    /**
     * Progress interface of the firmware update.
     */
    public interface IRfHeadFWUpdateProgress {
        /**
         * progressValue is a percentage for PROGRESS events. For other states it carries a result
         * code, such as FIRMWARE_UP_TO_DATE or an error code.
         */
        void onFirmwareUpdateProgressCb(FirmwareUpdateProgressStates state, int progressValue);
    }

    /**
     * Which image the current write targets. It starts at WRITE_NORMAL_TELEM_APP_IMAGE and is
     * moved on by updateRFHeadFirmware and by the completion branch of progressIndication.
     */
    public UpdateUpdaterStates m_fw_update_state = UpdateUpdaterStates.WRITE_NORMAL_TELEM_APP_IMAGE;

    /**
     * State codes the native writer passes to progressIndication.
     */
    public static final int STATE_FW_UPDATE_STARTED = 0;
    public static final int STATE_FW_UPDATE_PROGRESS = 1;
    public static final int STATE_FW_UPDATE_COMPLETED = 2;
    /**
     * Store check callback, set on every checkApplicationUpdateAvailable call.
     */
    public IRfHeadFWUpdateStatus m_updateAppCallback = null;
    /**
     * Set by updateRFHeadFirmware. Every firmwareUpdateProgress call reports through it.
     */
    public IRfHeadFWUpdateProgress m_rfHeadFWUpdateProgressCallBack = null;

    /**
     * Returns the payload bytes, using the 4-byte big-endian size that starts at offset 3.
     * Example: size bytes 00 00 00 64 give 100, so the buffer needs at least 107 bytes and the
     * payload is bytes 7 to 106. Returns null for a null buffer, or for one too short to hold the
     * size field or the payload.
     */
    private byte[] extractPayloadData(byte[] fileBuffer) {
        VV_LOGGER.logDebug(TAG, "extractFileData invoked");
        byte[] payloadBuffer = null;
        byte[] payloadSizeBuffer = null;
        if (fileBuffer == null) {
            VV_LOGGER.logError(TAG, "extractFileData failed due to invalid firmwareFileBuffer",
                    "2316");
            return null;
        }
        int fileOffset = VERSION_SIZE + PAYLOAD_TYPE_SIZE; //3
        if (fileBuffer.length < (fileOffset + PAYLOAD_SIZE)) {
            VV_LOGGER.logError(TAG, "extractFileData failed due to invalid firmwareFileBuffer size",
                    "2316");
            return null;
        } else {
            payloadSizeBuffer = Arrays.copyOfRange(fileBuffer, fileOffset,
                    (fileOffset + PAYLOAD_SIZE)); // extracting payload Size
            int payloadSize = this.byteArrayToInt(payloadSizeBuffer); // primitive Size
            payloadBuffer = new byte[payloadSize];

            // Second length check, made now that the payload size is known.
            if (fileBuffer.length < (fileOffset + PAYLOAD_SIZE + payloadSize)) {
                VV_LOGGER.logError(TAG,
                        "extractFileData failed due to invalid firmwareFileBuffer size",
                        "2316");
                return null;
            } else {
                int payloadStartPosition = fileOffset + PAYLOAD_SIZE;
                payloadBuffer = Arrays.copyOfRange(fileBuffer, payloadStartPosition,
                        (payloadStartPosition + payloadSize)); // extracting payload Data
            }
        }

        return payloadBuffer;
    }

    /**
     * Returns the signature that follows a payload of the given size. With a 100-byte payload, the
     * 3-byte signature size starts at 3 + 4 + 100 + 1 = 108 and the signature itself at 111. A
     * signature size of 256 therefore needs at least 367 bytes. Returns null when the buffer is
     * null or too short.
     */
    private byte[] extractDigitalSignature(byte[] fileBuffer, int payloadSize) {
        VV_LOGGER.logDebug(TAG, "extractFileData invoked");
        byte[] DigiSignBuffer = null;
        byte[] certificateSizeBuffer = null;
        // Offset of the signature size field
        int fileOffset = VERSION_SIZE + PAYLOAD_TYPE_SIZE + PAYLOAD_SIZE + payloadSize + HASH_TYPE_SIZE;
        if (fileBuffer == null) {
            VV_LOGGER.logError(TAG, "extractFileData failed due to invalid firmwareFileBuffer",
                    "2316");
            return null;
        }

        if (fileBuffer.length < (fileOffset + DIGITAL_SIGNATURE_SIZE)) {
            VV_LOGGER.logError(TAG, "extractFileData failed due to invalid firmwareFileBuffer size",
                    "2316");
            return null;
        } else {

            certificateSizeBuffer = Arrays.copyOfRange(fileBuffer, fileOffset,
                    (fileOffset + DIGITAL_SIGNATURE_SIZE)); // extracting signature Size
            // A 3-byte size decodes to a value from 0 to 16777215.
            int certificateSize = this.byteArrayToInt(certificateSizeBuffer); // primitive size

            DigiSignBuffer = new byte[certificateSize];

            int digitalSignatureFileSize = fileOffset + DIGITAL_SIGNATURE_SIZE + certificateSize;

            if (fileBuffer.length < (fileOffset + DIGITAL_SIGNATURE_SIZE + certificateSize)) {
                VV_LOGGER.logError(TAG, "extractFileData failed due to invalid firmwareFileBuffer size",
                        "2316");
                return null;
            } else {
                DigiSignBuffer = Arrays.copyOfRange(fileBuffer, fileOffset + DIGITAL_SIGNATURE_SIZE,
                        digitalSignatureFileSize); // extract digital signature

            }
        }
        return DigiSignBuffer;
    }

    /**
     * Decodes a big-endian unsigned value of 1 to 4 bytes: {0x01, 0x02} gives 258 and {0x00, 0x00,
     * 0x01, 0x00} gives 256. Null, or any other length, gives 0. A 4-byte value whose top bit is
     * set comes out negative because the result is an int.
     */
    private int byteArrayToInt(byte[] byteArray) {
        int ret = 0;
        int two = 8;
        int three = 16;
        int four = 24;
        VV_LOGGER.logDebug(TAG, "byteArrayToInt invoked");
        if (byteArray == null) {
            VV_LOGGER.logDebug(TAG, "byteArrayToInt failed due to empty byteArray");
            return ret;
        }
        if (byteArray.length == PAYLOAD_SIZE) {
            ret = (byteArray[3] & 0xff) | ((byteArray[2] & 0xff) << two)
                    | ((byteArray[1] & 0xff) << three)
                    | ((byteArray[0] & 0xff) << four);
        } else if (byteArray.length == CERT_SIZE) {
            ret = (byteArray[2] & 0xff) | ((byteArray[1] & 0xff) << two)
                    | ((byteArray[0] & 0xff) << three);
        } else if (byteArray.length == VERSION_SIZE) {
            ret = (byteArray[1] & 0xff) | ((byteArray[0] & 0xff) << two);
        } else if (byteArray.length == PAYLOAD_TYPE_SIZE) {
            ret = (byteArray[0] & 0xff);
        }

        return ret;
    }

    /**
     * The constructor is public, so instances other than the one getInstance shares can exist,
     * each with its own buffers and state.
     */
    public SoftwareUpdateAdapter(Context context, AssetManager assetManager) {
        m_context = context;
        m_assetManager = assetManager;
    }

    /**
     * This function provides an instance of SoftwareUpdateAdapter.
     *
     * @param context running Context of the application
     * @param assetManager Asset Manager.
     * @return Instance of SoftwareUpdateAdapter.
     */
    public static synchronized SoftwareUpdateAdapter getInstance(Context context,
                                                                 AssetManager assetManager) {
        // The instance is created lazily under the class lock. Arguments to later calls are
        // ignored, so the first caller's context and asset manager stay in use until
        // checkAppIntegrity replaces the context.
        if (m_SoftwareUpdateInstance == null) {
            m_SoftwareUpdateInstance = new SoftwareUpdateAdapter(context, assetManager);
        }

        return m_SoftwareUpdateInstance;
    }


    /**
     * Reads a whole file into memory, with the buffer sized by available(). Returns null for a
     * null name or on any IOException, including one raised when closing the stream.
     */
    private byte[] readFile(String fileName) {
        byte[] fileInBytes = null;

        if (fileName == null) {
            VV_LOGGER.logError(TAG, "file name passed is null", "8009");
            return null;
        } else {
            FileInputStream inputStream = null;
            try {
                File file = new File(fileName);
                inputStream = new FileInputStream(file);
                fileInBytes = new byte[inputStream.available()];
                inputStream.read(fileInBytes);

                inputStream.close();
            } catch (IOException e) {
                VV_LOGGER.logError(TAG, "readFile failed due to exception" + e.getMessage(),
                        "8009");
                fileInBytes = null;
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        VV_LOGGER.logError(TAG, "readFile finally block failed due to exception"
                                + e.getMessage(), "8009");
                        fileInBytes = null;
                    }
                }
            }
        }

        return fileInBytes;
    }

    /**
     * Decrypts the named file through the SWUComponentFileReader singleton. Returns null for a
     * null name or a failed decryption, and logs the failure.
     */
    private byte[] readEncryptedFile(String fileName) {
        byte[] data = null;
        if (fileName == null) {
            VV_LOGGER.logError(TAG, "file name passed is null", "8009");
            return null;
        }
        SWUComponentFileReader swuReader = SWUComponentFileReader.getInstance();
        data = swuReader.decryptData(fileName);
        if (data == null) {
            VV_LOGGER.logError(TAG, "Failed to decrypt the encrypted data",
                    "8009");
        }
        return data;
    }

    /**
     * Ends the reconnection wait. The timer is cancelled only if it has not already finished; the
     * timeout flag is then cleared so the next connection loss starts fresh.
     */
    private void cleanUpTimerAndReset() {
        if (!m_isFWBTTimeoutOccurred) {
            stopFwUpdateBtTimer();
        }
        set_isFWUpdateTimeoutOccurred(false);
    }

    /**
     * A timer used to continuously check if bluetooth connectivity is gained or not.
     */
    public class FwUpdateBTTimeoutTimer extends CountDownTimer {
        /**
         * With TIMER_30_SEC and TIME_INTERVAL, onTick fires about once a second for 30 seconds
         * before onFinish runs.
         */
        public FwUpdateBTTimeoutTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisRemaining) {
            // This method required by the parent class
        }

        /**
         * Runs only if no restore or terminal event cancelled the timer first. It marks the
         * timeout and reports FIRMWARE_UPDATE_CONNECTION_LOST with code 501.
         */
        @Override
        public void onFinish() {
            // After timeout occurs, Stop the firmware update
            SoftwareUpdateAdapter.this.set_isFWUpdateTimeoutOccurred(true);
            firmwareUpdateProgress(FirmwareUpdateProgressStates.FIRMWARE_UPDATE_CONNECTION_LOST,
                    TELEMETRY_HEAD_NOT_REACHED);
        }
    }

    /**
     * Sets the flag to check if FirmwareBTTimeOutOccurred or not.
     *
     * @param isFWBTTimeoutOccurred
     */
    private void set_isFWUpdateTimeoutOccurred(boolean isFWBTTimeoutOccurred) {
        this.m_isFWBTTimeoutOccurred = isFWBTTimeoutOccurred;
    }

    /**
     * Cancelling a timer that has already finished or been cancelled has no further effect.
     */
    private void stopFwUpdateBtTimer() {
        if (m_firmwareUpdateBTTimeOutTimer == null) {
            return;
        }
        m_firmwareUpdateBTTimeOutTimer.cancel();
    }

    /**
     * This timer function is used to continuously check whether the Bluetooth connection is established
     * before the specified time period expires.
     */
    public class FirmwareUpdateBluetoothTimeoutThread implements Runnable {

        /**
         * Bound to the main looper, so the timer is created and started on the main thread
         * whichever thread calls run, and its callbacks run there too.
         */
        public Handler mHandler = new Handler(Looper.getMainLooper());

        private FirmwareUpdateBluetoothTimeoutThread() {
        }

        /**
         * progressIndication calls this directly rather than on a new thread; it only posts the
         * work. Cancelling the old timer first keeps at most one timer counting.
         */
        @Override
        public void run() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    stopFwUpdateBtTimer();
                    m_firmwareUpdateBTTimeOutTimer = new FwUpdateBTTimeoutTimer(TIMER_30_SEC,
                            TIME_INTERVAL);
                    m_firmwareUpdateBTTimeOutTimer.start();
                }
            });
        }
    }

    /**
     * Capture the notification for different Firmware update related events and initiates the
     * next stage of processing.
     *
     * @param progressValue percentage of the progress completed for firmware update.
     * @param state         represents flow status for firmware update.
     */
    public void progressIndication(int progressValue, int state) { //NOPMD - NcssMethodCount
        VV_LOGGER.logDebug(TAG, "progressIndication callback function called :"
                + progressValue);
        // The state argument mixes the STATE_FW_UPDATE_* values with the codes 500, 501, 8241 and
        // 7015. Any other value is treated as a general failure that stops the timer and reports
        // FIRMWARE_UPDATE_GENERAL_ERROR.
        switch (state) {
            case STATE_FW_UPDATE_STARTED:
                VV_LOGGER.logDebug(TAG, "Firmware update started");
                firmwareUpdateProgress(FirmwareUpdateProgressStates.FIRMWARE_UPDATE_STARTED, 0);
                SoftwareUpdateLogUtils.logSerialOutput("SW_UPDATER:progress = " + progressValue + "\n");
                break;
            case STATE_FW_UPDATE_PROGRESS:
                VV_LOGGER.logDebug(TAG, "Firmware update is in progress "
                        + m_fw_update_state);
                // During an updater write, progress is scaled so the two images fill one bar in
                // proportion to their sizes. Example: with a 300-byte updater and a 100-byte main
                // file, 50% of image 1 reports 50 * 300 / 400 = 37. Then 50% of image 2 reports
                // 300 * 100 / 400 + 50 * 100 / 400 = 75 + 12 = 87. Integer division truncates both
                // parts.
                if (m_fw_update_state == UpdateUpdaterStates.WRITE_UPDATE_UPDATER_IMAGE_1) {
                    progressValue = (progressValue * m_firmwareFileBuffer2.length) /
                            (m_firmwareFileBuffer2.length + m_firmwareFileBuffer.length);
                } else if (m_fw_update_state == UpdateUpdaterStates.WRITE_UPDATE_UPDATER_IMAGE_2) {
                    progressValue = (m_firmwareFileBuffer2.length * 100 /
                            (m_firmwareFileBuffer2.length + m_firmwareFileBuffer.length))
                            + ((progressValue * m_firmwareFileBuffer.length) /
                            (m_firmwareFileBuffer2.length + m_firmwareFileBuffer.length));

                }
                firmwareUpdateProgress(FirmwareUpdateProgressStates.FIRMWARE_UPDATE_PROGRESS,
                        progressValue);
                SoftwareUpdateLogUtils.logSerialOutput("SW_UPDATER:progress = " + progressValue + "\n");
                break;
            case STATE_FW_UPDATE_COMPLETED:
                // Stops any reconnection timer before reading from the head, so a late timeout
                // cannot report a lost connection after success.
                cleanUpTimerAndReset();
                VV_LOGGER.logInfo(TAG, "Firmware update completed Succesfully");
                BluetoothPluginHelper swUpBluetoothPluginHelper = null;
                int execution_mode;
                try {
                    swUpBluetoothPluginHelper = BluetoothPluginHelper
                            .getInstance(m_context, null);
                    // Read the Execution mode from the telemetry head.
                    execution_mode = (Integer) swUpBluetoothPluginHelper.invoke(142115);
                    VV_LOGGER.logDebug(TAG, "After firmware Update, Executing Image Mode :" + execution_mode);

                    // When image 1 (the updater) has just been written, the state moves to
                    // IMAGE_2. The head's updater major version is checked, and success is
                    // reported as FIRMWARE_UPDATE_UPDATER_COMPLETE. A further updateRFHeadFirmware
                    // call then keeps IMAGE_2 and writes the main image from m_firmwareFileBuffer.
                    if (m_fw_update_state == UpdateUpdaterStates.WRITE_UPDATE_UPDATER_IMAGE_1) {
                        // Update the second image after updating the first image

                        m_fw_update_state = UpdateUpdaterStates.WRITE_UPDATE_UPDATER_IMAGE_2;
                        // Now read the Updater's Version Number
                        int major = (Integer) swUpBluetoothPluginHelper.invoke(120011);
                        // A configured value overrides the reported updater major version
                        if ((Boolean) DefaultValues.defaultValue(138960, "FWMajorVersionUpdaterFailure")) {
                            major = (Integer) DefaultValues.defaultValue(9479, "FWMajorVersionUpdaterFailure");
                        }
                        VV_LOGGER.logDebug(TAG, "Updater should have been updated - The reported version is:  " + major);

                        // A reported updater major below 5 means the updater was not replaced. The
                        // state is reset so a new attempt starts from the normal image.
                        if (major < 5) {
                            VV_LOGGER.logError(TAG, " Firmware update completed - Failed."
                                    + "Updater Failed to be updated ", "8218");
                            m_fw_update_state = UpdateUpdaterStates.WRITE_NORMAL_TELEM_APP_IMAGE;
                            firmwareUpdateProgress(FirmwareUpdateProgressStates.FIRMWARE_UPDATE_ERROR_MSG,
                                    FIRMWARE_UPDATE_GENERAL_ERROR);
                            return;
                        }

                        // Tell that the Updater has been updated
                        firmwareUpdateProgress(FirmwareUpdateProgressStates.FIRMWARE_UPDATE_UPDATER_COMPLETE,
                                FIRMWARE_UPDATE_REQUIRED);
                        return;
                    } else {
                        // Any completion other than image 1 ends the sequence and resets the
                        // state.
                        m_fw_update_state = UpdateUpdaterStates.WRITE_NORMAL_TELEM_APP_IMAGE;
                    }


                    // A head still in its bootloader after the write is reported as needing an app
                    // update, not as success.
                    if (execution_mode == READER_BOOTLOADER_MODE) {
                        VV_LOGGER.logInfo(TAG, "Reader is in BootLoader Mode, "
                                + "Application Update Required");
                        firmwareUpdateProgress(FirmwareUpdateProgressStates.FIRMWARE_COPYNOTTRUSTED_APP_UPDATE_REQUIRED,
                                APP_UPDATE_REQUIRED);
                    } else {

                        firmwareUpdateProgress(FirmwareUpdateProgressStates.FIRMWARE_UPDATE_COMPLETE, FIRMWARE_UP_TO_DATE);
                        SoftwareUpdateLogUtils.logSerialOutput("SW_UPDATER:firmware update complete. upto to date." + "\n");
                    }

                } catch (BTAdapterException e) {
                    // Failing to read from the head is reported the same way as bootloader mode,
                    // as an app update required.
                    VV_LOGGER.logWarn(TAG, " Could not get the Executing Mode, "
                                           + "Update Error to UI.", "8218");
                    // Application Update might be required.
                    firmwareUpdateProgress(FirmwareUpdateProgressStates.FIRMWARE_COPYNOTTRUSTED_APP_UPDATE_REQUIRED,
                            APP_UPDATE_REQUIRED);
                }

                break;
            // The connection came back before the timer finished. The wait is stopped and the UI
            // is told the update resumes.
            case TELEMETRY_HEAD_CONNECTION_RESTORED:
                VV_LOGGER.logInfo(TAG, "Firmware update resumed. Bleuetooth "
                                       + "connection restored");
                cleanUpTimerAndReset();
                SoftwareUpdateLogUtils.logSerialOutput("SW_UPDATER:firmware update BT Connection Restored." + "\n");
                firmwareUpdateProgress(FirmwareUpdateProgressStates.FIRMWARE_UPDATE_CONNECTION_RESTORED,
                        TELEMETRY_HEAD_CONNECTION_RESTORED);
                break;
            case TELEMETRY_HEAD_NOT_REACHED:
                VV_LOGGER.logWarn(TAG,
                        " Firmware update interrupted due to Bleuetooth "
                                + "connection lost", "8241");
                SoftwareUpdateLogUtils.logSerialOutput("SW_UPDATER:firmware update interrupted due to BT connection lost" + "\n");
                // Starts or restarts the 30 second wait. If no 500 event arrives in time, the
                // timer reports FIRMWARE_UPDATE_CONNECTION_LOST.
                FirmwareUpdateBluetoothTimeoutThread fwUpdateTimerThread = new FirmwareUpdateBluetoothTimeoutThread();
                fwUpdateTimerThread.run();
                break;
            case FIRMWARE_UPDATE_ERROR_CONNECTION_LOST:
                VV_LOGGER.logWarn(TAG,
                        "Firmware update completed - Failed. Failed due to bluetooth "
                                + "connection lost", "8241");
                SoftwareUpdateLogUtils.logSerialOutput("SW_UPDATER:firmware update failed due to Connection Lost." + "\n");
                cleanUpTimerAndReset();
                firmwareUpdateProgress(FirmwareUpdateProgressStates.FIRMWARE_UPDATE_ERROR_MSG,
                        FIRMWARE_UPDATE_ERROR_CONNECTION_LOST);
                break;
            // The native writer rejected the image contents or signature. The timer is stopped and
            // the native error code is passed on.
            case FIRMWARE_UPDATE_NATIVE_ERROR:
                VV_LOGGER.logError(TAG,
                        " Firmware update completed - Failed.Firmware contents/Digital Signature mismatch",
                        "7015");
                SoftwareUpdateLogUtils.logSerialOutput("SW_UPDATER:firmware update due to firmware/signature file invalid." + "\n");
                cleanUpTimerAndReset();
                firmwareUpdateProgress(FirmwareUpdateProgressStates.FIRMWARE_UPDATE_ERROR_MSG,
                        FIRMWARE_UPDATE_NATIVE_ERROR);
                break;
            // Unlisted states, including unknown native codes, end the update as a general error.
            default:
                VV_LOGGER.logError(TAG, " Firmware update completed - Failed."
                        + "Failed due to other errors", "8218");
                SoftwareUpdateLogUtils.logSerialOutput("SW_UPDATER:firmware update failed due to other reasons." + "\n");
                cleanUpTimerAndReset();
                firmwareUpdateProgress(FirmwareUpdateProgressStates.FIRMWARE_UPDATE_ERROR_MSG,
                        FIRMWARE_UPDATE_GENERAL_ERROR);
                break;
        }
    }

    /**
     * Precondition: updateRFHeadFirmware must have stored the progress callback before any event
     * is reported through here.
     */
    private void firmwareUpdateProgress(FirmwareUpdateProgressStates state, int progressValue) {
        VV_LOGGER.logDebug(TAG, "firmwareUpdateProgress invoked value :");
        m_rfHeadFWUpdateProgressCallBack.onFirmwareUpdateProgressCb(state, progressValue);
    }

    /**
     * Returns the certificate by walking the layout, decoding each size field and skipping past
     * it. Example: a payload size of 100 and a signature size of 256 put the signature size at
     * 108. The certificate size is then at 108 + 3 + 256 + 1 = 368, and the certificate starts at
     * 371. Returns null for a null or truncated buffer.
     */
    public byte[] getCertificate(byte[] fileBuffer) {
        VV_LOGGER.logDebug(TAG, "getCertificate invoked");
        byte[] certificateBuffer = null;
        int digitalSignatureSize = 0;
        // get the PayloadSize
        int payloadSize = 0;

        if (fileBuffer == null) {
            VV_LOGGER.logError(TAG, "getCertificate failed due to empty fileBuffer",
                    "2316");
            return null;
        }
        byte[] payloadSizeBuffer = null;
        byte[] certSizeBuffer = null;
        byte[] digitalSigSizeBuffer = null;
        //Skip version[2] + payloadType[1] fields
        int fileOffset = VERSION_SIZE + PAYLOAD_TYPE_SIZE;
        if (fileBuffer.length < (fileOffset + PAYLOAD_SIZE)) {
            VV_LOGGER.logError(TAG, "extractFileData failed due to invalid fileBuffer size",
                    "2316");
            return null;
        } else {
            payloadSizeBuffer = Arrays.copyOfRange(fileBuffer, fileOffset,
                    (fileOffset + PAYLOAD_SIZE)); // extracting payload Size
            payloadSize = this.byteArrayToInt(payloadSizeBuffer); // primitive Size

            // payload size field[4] + payload + hash type[1]
            int digitalSigFileOffset = fileOffset + PAYLOAD_SIZE + payloadSize + PAYLOAD_TYPE_SIZE;
            if (fileBuffer.length <
                    (fileOffset + PAYLOAD_SIZE + payloadSize)) {
                VV_LOGGER.logError(TAG, "extractFileData failed due to invalid fileBuffer size",
                        "2316");
                return null;
            } else {

                // The signature size field must fit before it is read. It sits after the payload
                // and the 1-byte hash type.
                if (fileBuffer.length < (digitalSigFileOffset + CERT_SIZE)) {
                    VV_LOGGER.logError(TAG,
                            "extractFileData failed due to invalid fileBuffer size",
                            "2316");
                    return null;
                } else {

                    digitalSigSizeBuffer = Arrays.copyOfRange(fileBuffer, digitalSigFileOffset,
                            (digitalSigFileOffset + CERT_SIZE));
                    digitalSignatureSize = this.byteArrayToInt(digitalSigSizeBuffer);

                    // signature size field[3] + signature + cert type[1]
                    digitalSigFileOffset += CERT_SIZE + digitalSignatureSize + CERT_TYPE_SIZE;


                    if (fileBuffer.length < (digitalSigFileOffset + CERT_SIZE)) {
                        VV_LOGGER.logError(TAG,
                                "extractFileData failed due to invalid fileBuffer size",
                                "2316");
                        return null;
                    } else {

                        certSizeBuffer = Arrays.copyOfRange(fileBuffer, digitalSigFileOffset,
                                (digitalSigFileOffset + CERT_SIZE)); // extracting certSize

                        int certSize = this.byteArrayToInt(certSizeBuffer); // primitive size

                        certificateBuffer = new byte[certSize];

                        if (fileBuffer.length <
                                (digitalSigFileOffset + CERT_SIZE + certSize)) {
                            VV_LOGGER.logError(TAG, "extractFileData failed due to invalid fileBuffer size",
                                    "2316");
                            return null;
                        } else {
                            int certificateStartPosition = digitalSigFileOffset + CERT_SIZE;

                            certificateBuffer = Arrays.copyOfRange(fileBuffer, certificateStartPosition,
                                    (certificateStartPosition + certSize)); // extracting certification
                        }

                    }

                }
            }
        }

        return certificateBuffer;
    }

    /**
     * This function checks if the google play store has any new updates based on the application ID.
     *
     * @param appStoreCallback AppStore callback interface.
     * @return true if the update check was started
     */

    public boolean checkApplicationUpdateAvailable(IRfHeadFWUpdateStatus appStoreCallback) {

        String appID = getAppID();
        VV_LOGGER.logDebug(TAG, "checkApplicationUpdateAvailable invoked");
        // Stored even when the check does not start. Each call overwrites this shared field, so
        // overlapping checks all report to the latest callback.
        m_updateAppCallback = appStoreCallback;
        if (appID == null) {
            VV_LOGGER.logWarn(TAG,
                    "checkUpdateAvailable failed due to appID received is null",
                    "2337");
            return false;
        }
        VV_LOGGER.logInfo(TAG, " Application Update check initiated");
        NWDwnloadPKGAsyncTask nwDownloadPGKTask = new NWDwnloadPKGAsyncTask();
        String googlePlayAddress;
        // A configured store URL from DefaultValues takes precedence. Otherwise
        // getGooglePlayAddress is asked, and its null result stops the check.
        if ((Boolean) DefaultValues.defaultValue(138960, "StoreUrl")) {
            googlePlayAddress = (String) DefaultValues.defaultValue(75799, "StoreUrl");
        } else {

            googlePlayAddress = getGooglePlayAddress();
            if (googlePlayAddress == null) {
                VV_LOGGER.logWarn(TAG,
                        "checkUpdateAvailable failed due to google Play Address received is null",
                        "2337");
                return false;
            }
        }
        VV_LOGGER.logInfo(TAG, " Google play address received is " + googlePlayAddress);
        VV_LOGGER.logInfo(TAG, " App ID : " + appID);
        // The request URL is the store address followed by the package name. The work runs on the
        // shared thread pool and the result reaches the callback later, so true only means the
        // check was started.
        nwDownloadPGKTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, googlePlayAddress + appID);

        return true;

    }

    /**
     * AsyncTask for reading play store information.
     */
    public class NWDwnloadPKGAsyncTask extends AsyncTask<String, String, String> {

        /**
         * Private, so only this class can start the task.
         */
        private NWDwnloadPKGAsyncTask() {
        }

        @Override
        public String doInBackground(String... params) {
            // Runs off the main thread, so the download, the version comparison and any configured
            // delay sleep all happen here. A missing page becomes APPLICATION_UPDATE_CHECK_FAILED.
            String fileData = readAppStoreFile(params[0]);
            if (fileData == null) {
                VV_LOGGER.logDebug(TAG, "NWDwnloadPKGAsyncTask failed due to empty fileData");
                return APPLICATION_UPDATE_CHECK_FAILED;
            }
            VV_LOGGER.logInfo(TAG, "App Store response received. ");
            return findAndCheckForAppVersionMisMatch(fileData);
        }

        @Override
        public void onPostExecute(String result) {
            // Runs on the main thread. A null result is reported as a failed check rather than
            // passed on.
            if (result == null) {
                m_updateAppCallback.onUpdateCB(APPLICATION_UPDATE_CHECK_FAILED);
                return;
            }

            VV_LOGGER.logInfo(TAG,
                    " Application update available check completed." + "  Status : " + result);
            m_updateAppCallback.onUpdateCB(result);

        }

    }

    /**
     * Compares the store version with the installed versionName, each split into exactly three
     * dot-separated integers. Example: installed 1.2.3 with store 1.3.0 gives
     * APPLICATION_UPDATES_AVAILABLE, store 1.2.3 gives APPLICATION_UPTO_DATE, and store 1.2.2
     * gives APPLICATION_UPDATE_CHECK_FAILED. A part such as 3-beta fails through
     * NumberFormatException.
     */
    private String findAndCheckForAppVersionMisMatch(String fileData) {

        VV_LOGGER.logDebug(TAG, "Inside findAndCheckForAppVersionMisMatch " + fileData);
        String[] versionParts = null;
        String[] marketversionParts = null;
        int[] currentMarketVersion = new int[3];
        int[] ExistingAppVersion = new int[3];
        String existingVersionName = null;
        String marketVersionName = null;
        try {
            marketVersionName = getMarketVersion(fileData);
            // Configured overrides replace a version after it is read, both for the store version
            // and for the installed one.
            if ((Boolean) DefaultValues.defaultValue(138960, "StoreAppVersion")) {
                marketVersionName = (String) DefaultValues.defaultValue(75799, "StoreAppVersion");
            }
            if (marketVersionName == null) {

                VV_LOGGER.logError(TAG, "Check AppVersion MisMatch : failed due to empty marketVersionName",
                        "2337");
                return APPLICATION_UPDATE_CHECK_FAILED;

            }

            existingVersionName = getExistingVersion();
            if ((Boolean) DefaultValues.defaultValue(138960, "ExistingAppVersion")) {
                 existingVersionName = (String) DefaultValues.defaultValue(75799, "ExistingAppVersion");
            }
            if (existingVersionName == null) {
                VV_LOGGER.logError(TAG,
                        "Check AppVersion MisMatch : failed due to empty existingVersionName",
                        "2337");
                return APPLICATION_UPDATE_CHECK_FAILED;
            }

            VV_LOGGER.logInfo(TAG, "Existing Version : " + existingVersionName
                    + " Market Version : " + marketVersionName);
            versionParts = existingVersionName.split("\\.");
            if (versionParts == null) {
                VV_LOGGER.logError(TAG, "Check AppVersion MisMatch : failed due to empty versionParts",
                        "2337");
                return APPLICATION_UPDATE_CHECK_FAILED;
            }
            // A name such as 2.0 splits into two parts and fails here; so does 1.2.3.4.
            if (versionParts.length != 3) {
                VV_LOGGER.logError(TAG, "Check AppVersion MisMatch : failed due to invalid versionParts",
                        "2337");
                return APPLICATION_UPDATE_CHECK_FAILED;
            }
            marketversionParts = marketVersionName.split("\\.");
            if (marketversionParts == null) {
                VV_LOGGER.logError(TAG,
                        "Check AppVersion MisMatch : failed dueto empty marketversionParts",
                        "2337");
                return APPLICATION_UPDATE_CHECK_FAILED;
            }
            if (marketversionParts.length != 3) {
                VV_LOGGER.logError(TAG,
                        "Check AppVersion MisMatch : failed due to invalid marketversionParts",
                        "2337");
                return APPLICATION_UPDATE_CHECK_FAILED;
            }
            // Optional configured delay before comparing. A missing or non-integer value is logged
            // and the delay is skipped.
            if ((Boolean) DefaultValues.defaultValue(138960, "AppUpdateInfoDelayInMilliSec")) {
                try {
                    int installTime = (Integer) DefaultValues.defaultValue(9479, "AppUpdateInfoDelayInMilliSec");
                    Thread.sleep(installTime);
                } catch (Exception e) {
                    VV_LOGGER.logError(TAG, "AppUpdateInfoDelayInMilliSec has incorrect value. "
                            + "Exception: " + e.getMessage());
                }
            }
            for (int i = 0; i < 3; i++) {

                currentMarketVersion[i] = Integer.parseInt(marketversionParts[i + 0].trim());
                ExistingAppVersion[i] = Integer.parseInt(versionParts[i + 0].trim());

                VV_LOGGER.logInfo(TAG, "Current App Version : "
                        + ExistingAppVersion[i]
                        + " Market App Version Available : "
                        + currentMarketVersion[i]);

                // m_marketVersion is updated as each part parses. If a later part fails to parse,
                // the earlier entries already hold the new values.
                setMarketVersion((currentMarketVersion[i]), i + 0); // update the markertversion
            }

            VV_LOGGER.logInfo(TAG, "Current App Version : " + ExistingAppVersion[0] + ", "
                    + ExistingAppVersion[1] + ", " + ExistingAppVersion[2]);

            VV_LOGGER.logInfo(TAG, "Current Market Version : " + currentMarketVersion[0] + ", "
                    + currentMarketVersion[1] + ", " + currentMarketVersion[2]);

            // Fields are compared from major down, and the first field that differs decides the
            // result.
            if ((currentMarketVersion[0] == ExistingAppVersion[0]) && (currentMarketVersion[1] ==
                    ExistingAppVersion[1]) && (currentMarketVersion[2] == ExistingAppVersion[2])) {
                VV_LOGGER.logInfo(TAG,
                        "Application is up to date. No updates available in app " + "store.");
                return APPLICATION_UPTO_DATE;

            } else if (currentMarketVersion[0] > ExistingAppVersion[0]) {
                VV_LOGGER.logInfo(TAG, "Application updates are available.");
                return APPLICATION_UPDATES_AVAILABLE;
            } else if ((currentMarketVersion[0] == ExistingAppVersion[0]) && (currentMarketVersion[1] >
                    ExistingAppVersion[1])) {
                VV_LOGGER.logInfo(TAG, "Application updates are available.");
                return APPLICATION_UPDATES_AVAILABLE;
            } else if ((currentMarketVersion[0] == ExistingAppVersion[0]) && (currentMarketVersion[1] ==
                    ExistingAppVersion[1]) && (currentMarketVersion[2] > ExistingAppVersion[2])) {
                VV_LOGGER.logInfo(TAG, "Application updates are available.");
                return APPLICATION_UPDATES_AVAILABLE;
            } else {
                // A store version older than the installed one is reported as a failed check, not
                // as up to date.
                VV_LOGGER.logError(TAG,
                        "Market version is less than current application " + "version.",
                        "8218");
                return APPLICATION_UPDATE_CHECK_FAILED;
            }

        } catch (IllegalStateException e) {
            VV_LOGGER.logWarn(TAG, "Check AppVersion MisMatch : failed dueto "
                    + "IllegalStateException", "2316");
        } catch (NumberFormatException e) {
            VV_LOGGER.logWarn(TAG, "Check AppVersion MisMatch : failed due to invalid"
                    + "version format", "2337");
        }

        return APPLICATION_UPDATE_CHECK_FAILED;
    }

    /**
     * This function validates and updates the firmware.
     *
     * @param updateState        state
     * @param progressCallBack   callback
     * @return 0 on success, else an error code.
     */
    public int updateRFHeadFirmware(UpdateUpdaterStates updateState,
                                    IRfHeadFWUpdateProgress progressCallBack) {
        // Writes one image. The payload and signature come from m_firmwareFileBuffer for
        // WRITE_NORMAL_TELEM_APP_IMAGE and WRITE_UPDATE_UPDATER_IMAGE_2, and from
        // m_firmwareFileBuffer2 for WRITE_UPDATE_UPDATER_IMAGE_1. checkForFirmwareCompatibility
        // must have loaded the buffers and version bytes first. Returns 0 when the native writer
        // accepts the image; progress then arrives through progressIndication.
        VV_LOGGER.logDebug(TAG, "updatefirmwareToRFHead invoked " + updateState);
        byte[] payloadBuffer = null;
        byte[] signBuffer = null;
        int shaCheckSum = 0;
        // Stored before any check, so later progressIndication events have a target.
        m_rfHeadFWUpdateProgressCallBack = progressCallBack;

        if (m_firmwareFileBuffer == null) {
            VV_LOGGER.logError(TAG, " Unable to read m_firmwareFileBuffer", "8009");
            return FILE_READ_ERROR;
        }

        // Once the completion handler has moved to IMAGE_2, that state is kept whatever the caller
        // passes. The buffer chosen below still follows updateState.
        if (m_fw_update_state != UpdateUpdaterStates.WRITE_UPDATE_UPDATER_IMAGE_2) {
            m_fw_update_state = updateState;
        }

        payloadBuffer = extractPayloadData(updateState == UpdateUpdaterStates.WRITE_NORMAL_TELEM_APP_IMAGE
                || updateState == UpdateUpdaterStates.WRITE_UPDATE_UPDATER_IMAGE_2 ?
                m_firmwareFileBuffer : m_firmwareFileBuffer2);
        if (payloadBuffer == null) {
            VV_LOGGER.logError(TAG, " Unable to read payloadBuffer", "8009");
            return FILE_READ_ERROR;
        }

        int payloadDataSize = payloadBuffer.length;
        signBuffer = extractDigitalSignature(updateState == UpdateUpdaterStates.WRITE_NORMAL_TELEM_APP_IMAGE
                || updateState == UpdateUpdaterStates.WRITE_UPDATE_UPDATER_IMAGE_2 ? m_firmwareFileBuffer :
                m_firmwareFileBuffer2, payloadDataSize);
        int signatureSize = signBuffer.length;

        // The signature must verify before anything is sent. A failure returns
        // FIRMWARE_UPDATE_NATIVE_ERROR without any progress event.
        int result = validateFirmwareSignature(payloadBuffer, signBuffer);
        if (INTEGRITY_CHECK_SUCCESS != result) {
            VV_LOGGER.logError(TAG, "Firmware File Vaildation failed due to "
                    + "invalid Digital Signature", "2337");
            return FIRMWARE_UPDATE_NATIVE_ERROR;
        } // END OF VALIDATION

        VV_LOGGER.logInfo(TAG, " Firmware update started");
        String absoluteFilePath = getAbsolutePathOfFiles();
        if (absoluteFilePath == null) {
            VV_LOGGER.logError(TAG, " Unable to retrieve the absolute path of the files ",
                    "8009");
            return FILE_READ_ERROR;
        }
        // The native writer receives the version bytes set by readMajorMinorVersionsFromFile, the
        // payload, the signature and the app files directory. The name shaCheckSum here holds its
        // status code.
        shaCheckSum = updateFirmwareImage(m_fwMajorVersion, m_fwMinorVersion, m_fwPlatformID,
                payloadBuffer, payloadDataSize, signBuffer, signatureSize, absoluteFilePath);

        VV_LOGGER.logDebug(TAG, "firmwareUpdate status :" + shaCheckSum);

        // Any nonzero native status is collapsed into FIRMWARE_UPDATE_GENERAL_ERROR.
        if (shaCheckSum == 0) {
            return shaCheckSum;
        } else {
            VV_LOGGER.logWarn(TAG,
                    " Firmware update completed - Failed." + ":General Error",
                    "8218");
            return FIRMWARE_UPDATE_GENERAL_ERROR;

        }


    }

    /**
     * This function validates the firmware integrity with the digital signature
     * and the certificate in the firmware file.
     *
     * @param shaCheckSum      firmware payload to be hashed
     * @param digitalSignature digital signature for firmware integrity
     * @return returns 1 for valid file, error code for invalid file.
     */

    private int validateFirmwareSignature(byte[] shaCheckSum, byte[] digitalSignature) {

        byte[] certificateBuffer = null;
        int result = FIRMWARE_UPDATE_NATIVE_ERROR;
        String certificateFilePath = null;

        // Requires a loaded m_firmwareFileBuffer, a non-empty payload and a signature of exactly
        // 256 bytes; anything else returns FILE_READ_ERROR.
        if (m_firmwareFileBuffer == null ||
                (digitalSignature == null) || (shaCheckSum == null) ||
                (DIGITAL_SIGNATURE_FILE_LENGTH != digitalSignature.length) ||
                shaCheckSum.length == 0) {

            VV_LOGGER.logError(TAG,
                    " Could not read certificate and Digital Signatures",
                    "8009");
            return FILE_READ_ERROR;
        }

        // The certificate is read from m_firmwareFileBuffer whichever buffer supplied the payload.
        // If it cannot be extracted, the result stays FIRMWARE_UPDATE_NATIVE_ERROR.
        certificateBuffer = getCertificate(m_firmwareFileBuffer);
        if (certificateBuffer != null) {
            certificateFilePath = "x509Certificate.bin";
            // Written to the app files directory so native code can open it through the path built
            // on the next line.
            copyCertFile(m_context, certificateFilePath, certificateBuffer);
            certificateFilePath = m_context.getFilesDir().getPath() + "/" + certificateFilePath;

            // Swap the first and last 6 bytes of the signature
            byte[] reorderSignature = new byte[digitalSignature.length];
            // For a 256-byte signature, bytes 250 to 255 move to 0 to 5, bytes 0 to 5 move to 250
            // to 255, and bytes 6 to 249 keep their place. This needs at least 12 bytes, which the
            // 256-byte check above guarantees.
            System.arraycopy(digitalSignature, 6, reorderSignature, 6,
                    digitalSignature.length - 12);
            System.arraycopy(digitalSignature, digitalSignature.length - 6,
                    reorderSignature, 0, 6);
            System.arraycopy(digitalSignature, 0,
                    reorderSignature, digitalSignature.length - 6, 6);

            // The native check receives the SHA-512 of the payload, not the payload itself, as a
            // one-entry list with one signature block.
            byte[] sha512Checksum = getCheckSum(shaCheckSum);
            if (sha512Checksum == null) {
                VV_LOGGER.logError(TAG, "validateFirmwareSignature failed due to empty shaCheckSum",
                        "8009");
                return FILE_READ_ERROR;
            }
            byte[][] shaCheckSumList = {sha512Checksum};
            //check for App integrity
            result = checkAppIntegrity(certificateBuffer.length, certificateBuffer,
                    shaCheckSumList, shaCheckSumList.length, 1, reorderSignature,
                    certificateFilePath);
        }

        return result;
    }

    /**
     * Get the path of a file in the files or native library directory.
     *
     * @return file path, or null if not found.
     */
    private String getFilePath(String fileName) {
        if (fileName == null) {
            VV_LOGGER.logDebug(TAG, "File name passed is null");
            return null;
        }

        // Looks in the files directory first, then in the native library directory, matching the
        // exact name. The first match wins, and null means neither directory has the file.
        File filePath = m_context.getFilesDir();
        String absoluteFilePath = filePath.getAbsolutePath() + File.separator;
        String[] files = filePath.list();
        for (String str : files) {
            if (str.equals(fileName)) {
                return absoluteFilePath + str;
            }
        }
        files = new File(m_context.getApplicationInfo().nativeLibraryDir).list();
        for (String str : files) {
            if (str.equals(fileName)) {
                return m_context.getApplicationInfo().nativeLibraryDir + File.separator + str;
            }
        }
        return null;
    }

    /**
     * Returns the 64-byte SHA-512 digest, or null for a null buffer. An empty buffer still yields
     * a digest.
     */
    private byte[] getCheckSum(byte[] fileBuffer) {
        byte[] checkSumBuffer = null;

        if (fileBuffer == null) {
            VV_LOGGER.logDebug(TAG, "file buffer passed is null");
            return null;
        } else {
            try {
                MessageDigest md = MessageDigest.getInstance(SHA_ALGORITHM);

                if (md != null) {
                    md.update(fileBuffer);
                    checkSumBuffer = md.digest();
                }
            } catch (NoSuchAlgorithmException e) {
                VV_LOGGER.logError(TAG, "getCheckSum failed due to exception",
                        "2316");
            }
        }

        return checkSumBuffer;
    }

    /**
     * This function reads the major, minor version and platform ID from the firmware payload.
     *
     * @return true if the values were read
     */
    private boolean readMajorMinorVersionsFromFile(String fileToRead) {
        byte[] payloadBuffer = null;
        int offsetMinor = 0;
        int offsetMajor = 0;
        int offsetPlatformID = 0;

        // Works on m_firmwareFileBuffer, so validateSoftwareUpdateComponentFile must have loaded
        // the main file before this runs.
        if (m_firmwareFileBuffer != null) {

            payloadBuffer = extractPayloadData(m_firmwareFileBuffer);
            if (payloadBuffer == null) {
                VV_LOGGER.logError(TAG, "readMajorMinorVersionsFromFile failed due to " +
                        "invalid payloadBuffer", "2316");
                return false;
            }
            int payloadDataSize = payloadBuffer.length;
            VV_LOGGER.logDebug(TAG, "payloadDataSize is " + payloadDataSize);
            SoftwareUpdateLogUtils.logSerialOutput("SW_UPDATER:payloadDataSize is  " + payloadDataSize + "\n");
            offsetMajor = payloadDataSize - MAJOR_VERSION_OFFSET;
            offsetMinor = payloadDataSize - MINOR_VERSION_OFFSET;
            offsetPlatformID = payloadDataSize - PLATFORM_ID_OFFSET_FIRST_BYTE; //15

            // The byte 15 from the end must be zero, and the platform ID is then taken from the
            // byte 16 from the end. A nonzero byte makes the method return false, which
            // checkForFirmwareCompatibility reports as FILE_READ_ERROR.
            m_fwPlatformID = payloadBuffer[offsetPlatformID];

            if (m_fwPlatformID == 0) {
                offsetPlatformID = payloadDataSize - PLATFORM_ID_OFFSET_SECOND_BYTE; //16
                m_fwPlatformID = payloadBuffer[offsetPlatformID];
            } else {
                return false;
            }

            VV_LOGGER.logDebug(TAG, "offsetMajor" + offsetMajor);
            VV_LOGGER.logDebug(TAG, "offsetMinor" + offsetMinor);
            VV_LOGGER.logDebug(TAG, "offsetPlatformID" + offsetPlatformID);

            m_fwMajorVersion = payloadBuffer[offsetMajor];
            m_fwMinorVersion = payloadBuffer[offsetMinor];
            SoftwareUpdateLogUtils.logSerialOutput("SW_UPDATER:fwMajorVersion is  " +
                    m_fwMajorVersion + "\n");
            SoftwareUpdateLogUtils.logSerialOutput("SW_UPDATER:fwMinorVersion is  " +
                    m_fwMinorVersion + "\n");

        } else {
            return false;
        }
        return true;
    }

    /**
     * This function validate and decrypt the encrypted file.
     *
     * @param fileId file name
     * @return boolean value representing either successful decryption or failure
     */

    private boolean validateSoftwareUpdateComponentFile(String fileId) {

        // Decrypts the named file into m_firmwareFileBuffer, then checks its type bytes. The
        // buffer keeps the decrypted data even when a later check fails.
        String filePath = getFilePath(fileId);
        if (filePath == null) {
            VV_LOGGER.logError(TAG,
                    "Firmware File Vaildation failed dueto invalid " + "firmware filePath",
                    "7015");
            return false;
        }


        m_firmwareFileBuffer = readEncryptedFile(filePath);
        if (m_firmwareFileBuffer == null) {
            VV_LOGGER.logError(TAG, "Firmware File Vaildation failed dueto invalid firmware "
                    + "FileBuffer", "7015");
            return false;
        }

        // The first two bytes, read big-endian, must equal DEFAULT_VERSION, so 00 01 passes and 00
        // 02 fails.
        byte[] versionBuffer = Arrays.copyOfRange(m_firmwareFileBuffer, 0, VERSION_SIZE);
        int version = byteArrayToInt(versionBuffer);
        if (version != DEFAULT_VERSION) {
            VV_LOGGER.logError(TAG, "Firmware File Vaildation failed due to invalid versionSize",
                    "2337");
            return false;
        }

        byte[] payloadTypeBuffer = new byte[PAYLOAD_TYPE_SIZE];
        //versionSize[2]: start position of payloadTypeSize
        payloadTypeBuffer[0] = m_firmwareFileBuffer[VERSION_SIZE];

        int payloadType = byteArrayToInt(payloadTypeBuffer);
        if (payloadType != DEFAULT_PAYLOAD_TYPE) {
            VV_LOGGER.logError(TAG, "isFirmwareFileVaild failed dueto validation failed for "
                    + "payloadTypeSize", "2316");
            return false;
        }

        // extract payloadBuffer from firmwareFileBuffer
        byte[] payloadBuffer = extractPayloadData(m_firmwareFileBuffer);
        if (payloadBuffer == null) {
            VV_LOGGER.logError(TAG, "isFirmwareFileVaild failed dueto invalid payloadData",
                    "2316");
            return false;
        }
        byte[] hashTypeBuffer = new byte[HASH_TYPE_SIZE];
        //[7 = versionSize[2] + payloadTypeSize[1] + payloadSize[4]] + payloadDataSize: start
        // position of hashTypeSize
        int certTypeOffset = VERSION_SIZE + PAYLOAD_TYPE_SIZE + PAYLOAD_SIZE + payloadBuffer.length;
        // For a 100-byte payload, the hash type byte sits at 3 + 4 + 100 = 107.
        hashTypeBuffer[0] = m_firmwareFileBuffer[certTypeOffset];

        int hashType = byteArrayToInt(hashTypeBuffer);
        if (hashType != DEFAULT_HASH_TYPE) {
            VV_LOGGER.logError(TAG, "isFirmwareFileVaild failed dueto validation failed for "
                    + "hashTypeSize", "2316");
            return false;
        }

        // extract signature Buffer
        byte[] signatureBuffer = extractDigitalSignature(m_firmwareFileBuffer, payloadBuffer.length);
        if (signatureBuffer == null) {
            VV_LOGGER.logError(TAG, "isFirmwareFileVaild failed dueto invalid signatureData",
                    APP_INTEGRITY_CHECK_ERROR);
            return false;
        }
        byte[] certificateTypeBuffer = new byte[CERT_TYPE_SIZE];
        int certificateTypeFileOffset = VERSION_SIZE + PAYLOAD_TYPE_SIZE + PAYLOAD_SIZE
                + payloadBuffer.length + HASH_TYPE_SIZE + DIGITAL_SIGNATURE_SIZE + signatureBuffer.length;
        // After a 100-byte payload and a 256-byte signature, this byte sits at 3 + 4 + 100 + 1 + 3
        // + 256 = 367.
        certificateTypeBuffer[0] = m_firmwareFileBuffer[certificateTypeFileOffset];

        int certificateType = byteArrayToInt(certificateTypeBuffer);
        if (certificateType != DEFAULT_CERT_TYPE) {
            VV_LOGGER.logError(TAG, "isFirmwareFileVaild failed dueto validation failed for "
                    + "certificateTypeSize", APP_INTEGRITY_CHECK_ERROR);
            return false;
        }
        return true;
    }

    /**
     * The configured override wins. Otherwise the URL comes from NetworkAdapter.dispatch and may
     * be null, which checkApplicationUpdateAvailable treats as failure.
     */
    private String getGooglePlayAddress() {
        String googleStoreLinkURL;
        if ((Boolean) DefaultValues.defaultValue(138960, "StoreUrl")) {
            googleStoreLinkURL = (String) DefaultValues.defaultValue(75799, "StoreUrl");
        } else {
            // GooglePlayStoreURL

            googleStoreLinkURL = (String) NetworkAdapter.dispatch(113705, m_context,
                    GOOGLE_PLAY_ADDRESS, URL);
        }
        return googleStoreLinkURL;
    }

    private String readAppStoreFile(String urlString) {
        String retVal = null;
        BufferedReader reader = null;
        URLConnection urlConnection = null;
        VV_LOGGER.logDebug(TAG, "readAppStoreFile invoked");
        // With the configured override, the page text comes from stored bytes through ConfigWriter
        // and no network request is made. The bytes are decoded with the platform default charset.
        if ((Boolean) DefaultValues.defaultValue(138960, "AppUpdateInfo")) {
            byte[] appInfoBuff = (byte[]) ConfigWriter.readBytes(104218, (String) DefaultValues.defaultValue(75799, "AppUpdateInfo"));
            if (appInfoBuff != null) {
                retVal = new String(appInfoBuff);
            }
            return retVal;
        }

        if (urlString == null) {
            VV_LOGGER.logWarn(TAG, "Read AppStore file failed due to empty urlString",
                    "2337");
            return null;
        }
        try {
            StringBuilder builder = new StringBuilder();

            URL url = new URL(urlString);
            urlConnection = url.openConnection();
            if (urlConnection == null) {
                VV_LOGGER.logWarn(TAG,
                        "Read AppStore file failed due to empty urlConnection",
                        "2337");
                return null;
            }

            String userAgent = "Mozilla/4.0 (compatible; MSIE 5.5; "
                    + "Windows NT 5.0; H010818)";
            urlConnection.setRequestProperty("User-Agent", userAgent);

            reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
            String inputLine = "";
            VV_LOGGER.logDebug(TAG, "Stream recieved");
            // Lines are joined without separators, so the version patterns can match across former
            // line breaks.
            while ((inputLine = reader.readLine()) != null) {
                builder.append(inputLine);
            }
            retVal = builder.toString();

        } catch (IOException e) {
            VV_LOGGER.logWarn(TAG,
                    "Read AppStore file failed due to exception in I/O Stream",
                    "2337");
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    VV_LOGGER.logWarn(TAG, "Exception in Read AppStore file", "2337");
                }
            }

        }

        return retVal;
    }

    /**
     * Returns capture group 1 of the first match of key in fileData. Returns null when nothing
     * matches or the pattern does not compile. For the text softwareVersion">1.2.3</d the first
     * store pattern yields 1.2.3.
     */
    private String getVersion(String key, String fileData) {
        Pattern pattern = null;
        Matcher matchedData = null;

        VV_LOGGER.logDebug(TAG, "Matching AppVersion pattern : " + key);

        try {
            pattern = Pattern.compile(key);
            if (pattern == null) {
                VV_LOGGER.logError(TAG,
                        "Check AppVersion MisMatch :  failed due to null pattern.",
                        "2337");
                return null;
            }

            matchedData = pattern.matcher(fileData);
            if (matchedData != null && matchedData.find()) {
                // No need to log as we need to compare the version.
                return matchedData.group(1);
            }
            VV_LOGGER.logDebug(TAG, "Pattern [ " + pattern.toString()
                    + " ] not found on google app store.");
        } catch (PatternSyntaxException e) {
            VV_LOGGER.logWarn(TAG,
                    "Check AppVersion MisMatch : failed dueto PatternSyntaxException",
                    "2337");
        }

        return null;
    }

    /**
     * Installed versionName, or null when the package lookup fails.
     */
    private String getExistingVersion() {
        String versionName = null;
        try {
            PackageInfo packageInfo = m_context.getPackageManager().getPackageInfo(
                    m_context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            VV_LOGGER.logError(TAG, "getExistingVersion  failed due to Name Not found.",
                    "2337");
        }
        return versionName;
    }

    /**
     * Tries the older page layout first. Otherwise the block after the Current Version label is
     * captured, and the version is pulled out of that captured text by a third pattern.
     */
    private String getMarketVersion(String fileData) {
        String marketVersion = null;

        if (fileData == null) {
            VV_LOGGER.logError(TAG,
                    "Check AppVersion MisMatch :  failed due to null fileData",
                    "2337");
            return null;
        }

        marketVersion = getVersion("softwareVersion\">([^<]*)</d", fileData);
        if (marketVersion != null) {
            return marketVersion;
        }

        marketVersion = getVersion("<div[^>]*?>Current\\sVersion</div><span[^>]*?>(.*?)><div[^>]*?>(" +
                ".*?)><span[^>]*?>(.*?)</span>", fileData);

        if (marketVersion == null) {
            VV_LOGGER.logWarn(TAG, "Check AppVersion MisMatch :  failed since "
                            + "App 'Current Version' not found on google app store."
                    , "2337");

            return null;
        }

        // Applied to the text captured by the second pattern, not to the whole page.
        return getVersion("htlgb\">([^<]*)</s", marketVersion);
    }

    /**
     * The package name serves as the store ID.
     */
    private String getAppID() {
        return m_context.getPackageName();
    }

    /**
     * This function navigates to the Google Play Store.
     *
     * @param appID application ID.
     * @return true if the store activity was started
     */
    public boolean navigateToPlayStore(String appID) {
        VV_LOGGER.logDebug(TAG, "Inside navigateToPlayStore");
        if (appID == null) {
            return false;
        }
        try {
            // intent for start URL
            Intent intentApk = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(getGooglePlayStoreAddress() + appID));
            // Needed because m_context may not be an activity, and starting an activity from a
            // non-activity context requires a new task.
            intentApk.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            m_context.startActivity(intentApk);
        } catch (ActivityNotFoundException activityNotFoundException) {
            VV_LOGGER.logError(TAG, "Playstore not installed on device",
                    "8218");
            // No Play Store Available
            return false;
        }
        return true;
    }

    /**
     * This function opens the device developer settings.
     *
     * @return true if the settings activity was started
     */
    public boolean navigateToSettingsPage() {
        VV_LOGGER.logDebug(TAG, "Inside navigateToSettingsPage");
        try {
            // Opens the developer options screen. Returns false when no activity handles the
            // intent.
            Intent intentSettings = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
            intentSettings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            m_context.startActivity(intentSettings);
        } catch (ActivityNotFoundException activityNotFoundException) {
            VV_LOGGER.logError(TAG, "Playstore not installed on device",
                    "8218");
            return false;
        }
        return true;
    }


    /**
     * Write sequence. WRITE_NORMAL_TELEM_APP_IMAGE writes the main image alone.
     * WRITE_UPDATE_UPDATER_IMAGE_1 writes the updater image, then WRITE_UPDATE_UPDATER_IMAGE_2
     * writes the main image.
     */
    public enum UpdateUpdaterStates {
        WRITE_NORMAL_TELEM_APP_IMAGE,
        WRITE_UPDATE_UPDATER_IMAGE_1,
        WRITE_UPDATE_UPDATER_IMAGE_2

    }


    /**
     * Loads both component files, reads versions from the main payload, then compares them with
     * the versions and platform ID read from the head. The order matters: the updater file is
     * validated first and moved aside, because validating the main file overwrites
     * m_firmwareFileBuffer.
     */
    public int checkForFirmwareCompatibility() {
        VV_LOGGER.logDebug(TAG, "Inside checkForFirmwareCompatibility method");

        boolean isValidFile;
        isValidFile = validateSoftwareUpdateComponentFile(FIRMWARE_DIGITAL_CERTIFICATE_FILE_NAME2);
        if (!isValidFile) {
            VV_LOGGER.logError(TAG, "Firmware file validation failed",
                    "7015");
            return FIRMWARE_UPDATE_NATIVE_ERROR;
        }

        // Moves the updater data aside before the next validation reuses m_firmwareFileBuffer.
        m_firmwareFileBuffer2 = m_firmwareFileBuffer;
        m_firmwareFileBuffer = null;

        isValidFile = validateSoftwareUpdateComponentFile(FIRMWARE_DIGITAL_CERTIFICATE_FILE_NAME);

        if (!isValidFile) {
            VV_LOGGER.logError(TAG, "Firmware file validation failed",
                    "7015");
            return FIRMWARE_UPDATE_NATIVE_ERROR;
        }

        // Must follow loading the main file, since it reads m_firmwareFileBuffer.
        boolean readSuccessful = readMajorMinorVersionsFromFile(FIRMWARE_DIGITAL_CERTIFICATE_FILE_NAME);

        // Now, read the Major and the Minor Versions from the File
        VV_LOGGER.logDebug(TAG, "Local Major Version : " + m_fwMajorVersion
                + "Local Minor Version : " + m_fwMinorVersion
                + "Local Platform ID : " + m_fwPlatformID);

        if (!readSuccessful) {
            VV_LOGGER.logError(TAG, "Unable to read major minor version " +
                    "from firmware file", "8009");
            return FILE_READ_ERROR;
        }

        int checkUpdateErrorVal = 0;

        int majorVersion = -1;
        int minorVersion = -1;
        int platformID = -1;
        int execution_mode = -1;

        VV_LOGGER.logInfo(TAG, " Telemetry Head Test Started");

        BluetoothPluginHelper swUpBluetoothPluginHelper = null;
        try {
            // The four head reads run in sequence, and a BTAdapterException from any of them
            // aborts with FIRMWARE_UPDATE_GENERAL_ERROR.
            swUpBluetoothPluginHelper = BluetoothPluginHelper
                    .getInstance(m_context, null);
            //Read the version data from the telemetry head
            majorVersion = (Integer) swUpBluetoothPluginHelper.invoke(56851);
            minorVersion = (Integer) swUpBluetoothPluginHelper.invoke(37904);
            platformID = (Integer) swUpBluetoothPluginHelper.invoke(15796);
            // Read the Execution mode from the telemetry head.
            execution_mode = (Integer) swUpBluetoothPluginHelper.invoke(198959);

            VV_LOGGER.logInfo(TAG, "Version Data Major :" + majorVersion
                    + " Minor :" + minorVersion + " Platform ID :" + platformID
                    + "Executing Image Mode: " + execution_mode);

        } catch (BTAdapterException e) {
            VV_LOGGER.logWarn(TAG, " Telemetry Head Test Completed: Failed due to BTAdapterException",
                    "8218");
            return FIRMWARE_UPDATE_GENERAL_ERROR;
        }

        VV_LOGGER.logDebug(TAG, "Major Version of the Firmware image:" + majorVersion +
                "Minor Version of the Firmware Image:" + minorVersion + "Platform ID" + platformID);

        SoftwareUpdateLogUtils.logSerialOutput("SW_UPDATER:Major Version of the Firmware image: " + majorVersion + "\n");
        SoftwareUpdateLogUtils.logSerialOutput("SW_UPDATER:Minor Version of the Firmware Image: " + minorVersion + "\n");

        int telemetryHeadMajorApplicationVersion = majorVersion;
        // Masking turns the signed byte back into 0 to 255; a stored -56 becomes 200.
        int localMajorApplicationVersion = m_fwMajorVersion & 0xff;

        VV_LOGGER.logDebug(TAG, "Major version from File : After Masking" + localMajorApplicationVersion);

        int telemetryHeadMinorApplicationVersion = minorVersion;
        int localMinorApplicationVersion = m_fwMinorVersion & 0xff;

        VV_LOGGER.logDebug(TAG, "Minor version from File : After Masking" + localMinorApplicationVersion);

        // A platform ID mismatch stops the check before any update decision is made.
        int telemetryHeadPlatformID = platformID;
        int localPlatformID = m_fwPlatformID & 0xff;

        //Compare the Platform ID from file and the one's added
        if (telemetryHeadPlatformID != localPlatformID) {
            VV_LOGGER.logWarn(TAG, " Telemetry Head Test Completed: "
                            + "Failed due to Platform ID mismatch",
                    "8241");
            return FIRMWARE_UPDATE_GENERAL_ERROR;
        }

        // In bootloader mode the version comparison is skipped. A head major below 5 asks for the
        // updater first; otherwise a firmware write is forced.
        VV_LOGGER.logInfo(TAG, "Executing Image Mode Now: " + execution_mode);
        // check if bootloader is executing..
        if (execution_mode == READER_BOOTLOADER_MODE) {
            VV_LOGGER.logWarn(TAG, " Telemetry Head Test Completed: "
                            + "Failed due to corrupted firmware",
                    APP_INTEGRITY_CHECK_ERROR);
            VV_LOGGER.logInfo(TAG, " RFHEAD is in Bootloader Mode. Hence Forcing Firmware update to happen");
            if (telemetryHeadMajorApplicationVersion < 5) // Updater versions below 5 must be updated first
            {
                VV_LOGGER.logInfo(TAG, "Updater needs to be updated");
                checkUpdateErrorVal = UPDATER_UPDATE_REQUIRED;
            } else {
                checkUpdateErrorVal = FIRMWARE_UPDATE_REQUIRED;
            }
            return checkUpdateErrorVal;
        } else {
            // Examples: head 6.2 with file 7.0 gives FIRMWARE_UPDATE_REQUIRED. Head 8.0 with file
            // 7.5 gives APP_UPDATE_REQUIRED. Head 7.3 with file 7.3 gives FIRMWARE_UP_TO_DATE. Any
            // head major of 4 or less gives UPDATER_UPDATE_REQUIRED.
            if (telemetryHeadMajorApplicationVersion < 5) // Updater versions below 5 must be updated first
            {
                VV_LOGGER.logInfo(TAG, "Updater needs to be updated");
                checkUpdateErrorVal = UPDATER_UPDATE_REQUIRED;
            } else if (telemetryHeadMajorApplicationVersion > localMajorApplicationVersion) {
                checkUpdateErrorVal = APP_UPDATE_REQUIRED; // we need to update the app
                VV_LOGGER.logError(TAG, " Application update required",
                        "8260");
            } else if (telemetryHeadMajorApplicationVersion < localMajorApplicationVersion) {
                checkUpdateErrorVal = FIRMWARE_UPDATE_REQUIRED; // we need to update the firmware
            } else // if (telemetryHeadMajorApplicationVersion == localMajorApplicationVersion)
            {
                // check the minor versions
                if (telemetryHeadMinorApplicationVersion > localMinorApplicationVersion) {
                    checkUpdateErrorVal = APP_UPDATE_REQUIRED; // we need to update the app
                    VV_LOGGER.logError(TAG, " Application update required",
                            "8260");
                } else if (telemetryHeadMinorApplicationVersion < localMinorApplicationVersion) {
                    checkUpdateErrorVal = FIRMWARE_UPDATE_REQUIRED; // we need to update the firmware
                } else {
                    checkUpdateErrorVal = FIRMWARE_UP_TO_DATE;
                } // UP TO DATE now
            }
        }
        VV_LOGGER.logInfo(TAG, " Telemetry Head Test Completed succesfully");
        VV_LOGGER.logDebug(TAG, "The Status code of Check Firmware Compatibility is" +
                checkUpdateErrorVal);
        return checkUpdateErrorVal;
    }

    /**
     * Computes CRC32 over every byte except the last four and compares it with the expected value
     * stored in those last four bytes. m_firmwareFileBuffer must hold at least four bytes.
     */
    private boolean compareCRCValues() {

        // The last 4 bytes of the buffer hold the expected CRC32
        CRC32 checksum = new CRC32();
        checksum.update(m_firmwareFileBuffer, 0, m_firmwareFileBuffer.length - CRC32_SIZE);
        long checksumValue = checksum.getValue();
        VV_LOGGER.logDebug(TAG, "The Generated CRC32 is " + checksumValue);

        byte[] expectedCRCBytes = Arrays.copyOfRange(m_firmwareFileBuffer,
                m_firmwareFileBuffer.length - CRC32_SIZE,
                m_firmwareFileBuffer.length);
        final String expectedCrc32String = (String) NetworkAdapter.dispatch(60005, new Object[]{expectedCRCBytes});
        // The expected bytes, converted to text by NetworkAdapter.dispatch, are parsed in base 16.
        // BigInteger keeps values up to 4294967295 positive, matching the range of CRC32.getValue.
        BigInteger bi = new BigInteger(expectedCrc32String, RADIX_VALUE);

        VV_LOGGER.logDebug(TAG, "The Actual CRC32 is " + bi.longValue());

        if (bi.longValue() == checksumValue) {
            VV_LOGGER.logInfo(TAG, "The CheckSum Matches");
            return true;

        } else {
            return false;
        }

    }

    /**
     * Writes buf to a private file in the app files directory, replacing any existing content.
     * Failures are only logged, so callers go on to use the path anyway.
     */
    private void copyCertFile(Context context, String fileName, byte[] buf) {

        FileOutputStream fos = null;
        try {
            fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            fos.write(buf);
        } catch (FileNotFoundException e1) {
            VV_LOGGER.logWarn(TAG, "FileNotFoundException" + e1.toString(), "2337");
        } catch (IOException e) {
            VV_LOGGER.logWarn(TAG, "IOException" + e.toString(), "2337");
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    VV_LOGGER.logWarn(TAG, "IOException" + e.toString(), "2337");
                }
            }
        }

    }

    /**
     * Returns the last name, in listing order, in the mdt asset folder that starts with sw_update_
     * and ends with eof. Returns null if none matches, the asset manager is null or the listing
     * fails.
     */
    public String getFirmwareFileName() {
        VV_LOGGER.logDebug(TAG, "getFirmwareFileName invoked");
        String firmwareFileName = null;
        try {
            String fileName[] = null;
            if (m_assetManager != null) {
                fileName = m_assetManager.list("mdt");
            }
            if (fileName != null) {
                for (int i = 0; i < fileName.length; i++) {
                    if (fileName[i].startsWith("sw_update_") && fileName[i].endsWith("eof")) {
                        firmwareFileName = fileName[i];
                    }
                }
            }
        } catch (IOException e) {
            VV_LOGGER.logError(TAG, "getFirmwareFileName failed due to IOException",
                    "8218");
        }
        return firmwareFileName;
    }


    /**
     * Store URI prefix; navigateToPlayStore appends the app ID to it.
     */
    public String getGooglePlayStoreAddress() {
        return GOOGLE_PLAY_STORE_ADDRESS;
    }

    /**
     * Hashes each listed file, loads the main component file, reads the signature file for this
     * ABI, checks the component file's CRC, extracts its certificate and calls the native check.
     * Returns INTEGRITY_CHECK_SUCCESS on a pass. Null arguments or a native failure give
     * INTEGRITY_CHECK_GENERAL_ERROR, and read, CRC or certificate failures give FILE_READ_ERROR.
     */
    public int checkAppIntegrity(Context context, String[] m_F_LIST) {        //NOPMD - NcssMethodCount
        int status = INTEGRITY_CHECK_GENERAL_ERROR;
        VV_LOGGER.logDebug(TAG, "checkAppIntegrity invoked");
        if (context == null) {
            VV_LOGGER.logError(TAG, "CheckAppIntegrity failed due to null context",
                    APP_INTEGRITY_CHECK_ERROR);
            return status;
        }
        if (m_F_LIST == null) {
            VV_LOGGER.logError(TAG,
                    "CheckAppIntegrity failed due to null pre-defined FileList",
                    APP_INTEGRITY_CHECK_ERROR);
            return status;
        }
        // Replaces the shared context, so later calls on this instance use it too.
        m_context = context;
        byte[] fileBuffers = null;


        String listFilePathPrefix = getAbsolutePathOfFiles();
        if (listFilePathPrefix == null) {
            VV_LOGGER.logError(TAG, " Unable to get the absolute path of the files ",
                    "8009");

            return FILE_READ_ERROR;
        }
        listFilePathPrefix = listFilePathPrefix + File.separator;
        // Example: a files directory of <data>/files becomes <data>/files/ and the prefix <data>/.
        // List entries containing that prefix or the native library directory are read from disk;
        // all others are opened as asset names.
        final String libsPathPrefix = listFilePathPrefix
                .substring(0, listFilePathPrefix.lastIndexOf("files"));
        if (libsPathPrefix == null) {
            VV_LOGGER.logError(TAG, " File List Path is null ", "8009");
            return FILE_READ_ERROR;
        }

        // One digest per list entry, kept in list order, which is the order the native check
        // receives them in. An empty list gives no digests.
        byte[][] shaCheckSumList = new byte[m_F_LIST.length][];

        int index = 0;
        for (String s : m_F_LIST) {
            if (s.contains(libsPathPrefix) || (s.contains(m_context.getApplicationInfo().nativeLibraryDir))) {
                fileBuffers = readFile(s);
            } else {
                fileBuffers = readAssetFile(s);

            }
            if (fileBuffers == null) {
                VV_LOGGER.logError(TAG, " Unable to read the file " + s, "8009");
                return FILE_READ_ERROR;
            }
            byte[] sha512Checksum = getCheckSum(fileBuffers);
            if (sha512Checksum == null) {
                VV_LOGGER.logError(TAG, "checkAppIntegrity failed due to empty shaCheckSum",
                        "8009");
                return FILE_READ_ERROR;
            }
            shaCheckSumList[index] = sha512Checksum;
            VV_LOGGER.logDebug(TAG, "CheckSum for File:: " + s + " :" + (String) NetworkAdapter.dispatch(60005, new Object[]{shaCheckSumList[index]}));
            index++;
        }

        // Loads the main component file into the shared buffer, replacing anything a firmware
        // check left there.
        m_firmwareFileBuffer = readEncryptedFile(getFilePath(FIRMWARE_DIGITAL_CERTIFICATE_FILE_NAME));

        //Read the signature file matching the bitness of the OS
        String signatureFilePath = getFilePath(isOS64bit()?FIRMWARE_DIGITAL_SIGNATURE_FILE_NAME:FIRMWARE_DIGITAL_SIGNATURE_FILE_NAME_32BIT);
        if (signatureFilePath == null) {
            VV_LOGGER.logError(TAG, " Could not read Digital Signatures",
                    "8009");
            return FILE_READ_ERROR;
        }
        byte[] digitalSignature = readFile(signatureFilePath);

        if ((m_firmwareFileBuffer == null) ||
                (digitalSignature == null)) {
            VV_LOGGER.logError(TAG, " Could not read certificate and Digital Signatures",
                    "8009");
            return FILE_READ_ERROR;
        }
        // The CRC check runs on the decrypted component file before its certificate is trusted for
        // the native check.
        boolean status_boolean = compareCRCValues();

        if (!status_boolean) {
            VV_LOGGER.logError(TAG, "Firmware File Vaildation failed due to invalid CRC32",
                    "2337");
            return FILE_READ_ERROR;
        }
        byte[] certificateBuffer = getCertificate(m_firmwareFileBuffer);

        if (certificateBuffer != null) {
            copyCertFile(m_context, "x509Certificate.bin", certificateBuffer);
            int certificateBufferLength = certificateBuffer.length;
            // A 512-byte signature file gives 2 blocks; a partial block is dropped by integer
            // division.
            int numberOfSignatureBlocks = digitalSignature.length / DIGITAL_SIGNATURE_FILE_LENGTH;
            String certificateFilePath = m_context.getFilesDir().getPath() + "/x509Certificate.bin";
            int result = checkAppIntegrity(certificateBufferLength,
                    certificateBuffer, shaCheckSumList, shaCheckSumList.length,
                    numberOfSignatureBlocks, digitalSignature, certificateFilePath);
            if (result == INTEGRITY_CHECK_SUCCESS) {
                status = result;
            } else {
                VV_LOGGER.logError(TAG, " Error not trapped from native", APP_INTEGRITY_CHECK_ERROR);
                status = INTEGRITY_CHECK_GENERAL_ERROR;
            }
        } else {
            VV_LOGGER.logError(TAG, " Could not read certificate file", "8009");
            return FILE_READ_ERROR;
        }
        return status;
    }

    /**
     * Checks whether the primary ABI of the device is a 64 bit ARM ABI.
     */
    public static boolean isOS64bit() {
        // SUPPORTED_ABIS exists only from API 21, so older devices are treated as 32-bit.
        if (Build.VERSION.SDK_INT < 21) { // From API 21 we have this info in Build.SUPPORTED_ABIS
            return false;
        }
        // Only the first, preferred ABI is checked. A device whose first ABI is x86_64 also
        // returns false.
        return Build.SUPPORTED_ABIS[0].contains("arm64");
    }

    /**
     * Reads a whole asset into memory, sized by available(). Returns null for a null name or on
     * any IOException.
     */
    private byte[] readAssetFile(String fileName) {
        VV_LOGGER.logDebug(TAG, "readAssetFile invoked");
        byte[] inputStreamFileBuffer = null;
        if (fileName == null) {
            VV_LOGGER.logDebug(TAG, "file name passed is null");
            return null;
        }
        InputStream stream = null;
        try {
            stream = m_assetManager.open(fileName);
            int size = stream.available();
            if (stream != null) {
                inputStreamFileBuffer = new byte[size];
                stream.read(inputStreamFileBuffer);
                stream.close();
            }
        } catch (IOException e) {
            VV_LOGGER.logError(TAG, "readAssetFile failed due to exception" + e.getMessage(),
                    "8009");
            inputStreamFileBuffer = null;
        } finally {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException e) {
                VV_LOGGER.logError(TAG, "readAssetFile finally block failed due to IOException"
                                + e.getMessage(),
                        "8009");
                inputStreamFileBuffer = null;
            }
        }
        return inputStreamFileBuffer;
    }

    /**
     * Absolute path of the app files directory, or null when no context is set.
     */
    private String getAbsolutePathOfFiles() {
        String absolutePathOfFiles = null;
        if (m_context == null) {
            VV_LOGGER.logError(TAG, " Application Context is NULL. ", "8009");
            return absolutePathOfFiles;
        }
        absolutePathOfFiles = m_context.getFilesDir().getAbsolutePath();
        return absolutePathOfFiles;
    }
}
