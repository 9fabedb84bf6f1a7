/*
 * Manages the cryptographic state for a link with an RF head: a QR code kept encrypted in a
 * private app file, a secret hashed from it, a session key built from two session seeds, and
 * AES-CCM packet encryption and decryption with per-direction counters. Apart from rethrow, every
 * method passes a fixed opcode and its arguments to one of two switch-based dispatchers, which
 * reduce the opcode against a value from XorShiftRandom to select a case. Building the session key
 * needs earlier state: a local seed in sessionSeeds, a readable QR code whose SHA-256 hash
 * supplies a 16-byte key, and the RF head seed. Encrypt and decrypt then build 13-byte nonces from
 * a direction byte, the RF head seed and a counter that advances on every call. The singleton,
 * application context and XOR flag are static, so they are shared across every use.
 */
package app.ui;

import android.content.Context;

import com.pririrex.vvlogger.VVLogger;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Seeds, secrets, key, counters and the cached QR code are per instance, while the context,
 * instance and XOR flag are static, so every instance reads the same flag and file context.
 */
public class QrCodeCipher
{
   
   /**
    * Starting value for both packet counters; case 9 of dispatch resets them to it.
    */
   public static final int INITIAL_VALUE=0;
    /**Log tag string.*/
    public static final String TAG = "SECURITY_SUBSYSTEM";
    /**Info specifying No Error.*/
    public static final int NO_ERROR = 0;
    /** Empty string. */
    public static final String EMPTY = "";
    /**Logger class */
    public static final VVLogger LOGGER = new VVLogger();
    /**Qr code length*/
    public static final int QR_CODE_LENGTH = 8;
    /**Nonce byte array length */
    public static final int NONCE_LENGTH = 13;
    /**Session seed length */
    public static final int SESSION_SEED_LENGTH = 8 ;
    /**DLS byte array length. */
    public static final int DLS_LENGTH = 16;
    /**No of bytes required to store integer value.*/
    public static final int INT_BYTES = 4 ;
    /**Counter length */
    public static final int COUNTER_LENGTH = 8;
    /**AES algorithm transformation */
    public static final String AES_TRANSFORMATION="AES/ECB/NoPadding";
    /**Version*/
    public static final int VERSION = 1;
    /** File name to store qr code. */
    public static final String QR_FILE_NAME = "DataStorage";
    /**Algorithm used for hashing */
    public static final String DIGEST_ALGORITHM = "SHA-256";
    /**Default flag value. */
    public static final int DEFAULT_FLAG = 1;
    /**Error code for a missing or unreadable qr code */
    public final static int ERROR_QR_MISSING = 8013;
    /**Error code for a qr code that cannot be decrypted */
    public static final int ERROR_DECRYPT = 8009;
    /**Error for null input*/
    public static final int ERROR_NULL_INPUT = 0x90C;
    /**system error */
    public static final int ERROR_SYSTEM = 0x918;
    /**encrypt direction*/
    public static final byte ENCRYPT_DIRECTION = (byte) 0x31;
    /**decrypt direction */
    public static final byte DECRYPT_DIRECTION = (byte) 0x11;

    /**session key */
    public byte[] sessionKey=null;
    /**Counter for encrypt packets */
    public int encryptCounter = INITIAL_VALUE;
    /**Counter for decrypt packets */
    public int decryptCounter = INITIAL_VALUE;
    /**App context */
    public static Context appContext = null;
    /**Singleton instance of class. */
    public static QrCodeCipher instance = null;

    /**QRCode value */
    public byte[] qrCode=null;
    /** Locally generated session seed. */
    public byte[] sessionSeeds = null;
    /** Session seed received from the RF HEAD. */
    public byte[] rfHeadSessionSeeds = null;
    /** Data layer secrets. */
    public byte[] dataLayerSecrets = null;
/**
 * Static, so a value set in case 10 of dispatch applies to every instance; case 19 returns it
 * boxed, and case 1 masks the new session key when isXorEnabled returns true.
 */
public static boolean xorEnabled=false;
public static final int ZERO=0;

     /** Reset operation code.*/
    public static final int OPCODE_RESET = 9;

    /**
     * Runs a static operation selected by its operation code.
     *
     * @param opcode    operation code.
     * @param args      operation arguments.
     * @return operation result or null.
     */
    public static Object staticDispatch(int opcode, final Object... args)
    {
        // The operation code is reduced modulo a runtime key to select the case.
        switch ((opcode % (XorShiftRandom.nextInt() ^0xb0918c43)))
        {
            // Converts a byte array to uppercase hex, two characters per byte; for example the
            // byte -81 masks to 175, giving 'A' from 175 >>> 4 = 10 and 'F' from 175 & 0xF = 15.
            case 14: {
                byte[] input = (byte[]) args[0];
                // A null array yields EMPTY instead of a NullPointerException.
                if (null == input)
                {
                    return EMPTY;
                }
                final char[] hexSymbols = "0123456789ABCDEF".toCharArray();
                final char[] hexChars = new char[input.length * 2];
                for (int index = 0; index < input.length; index++)
                {
                    // Masking with 0xFF turns a negative byte into 0 to 255, so both the shift and
                    // the low nibble stay within the 16 entries of hexSymbols.
                    int value = (input[index] & 0xFF);
                    int offset = index * 2;
                    hexChars[offset] = hexSymbols[value >>> 4];
                    hexChars[offset + 1] = hexSymbols[value & 0xF];
                }
                return new String(hexChars);
            }
            // Returns the shared instance, creating it on first use; the lock on the class object
            // keeps two threads from both seeing null and each building an instance.
            case 18:
            {
                final Context context = (Context) args[0];
                synchronized (QrCodeCipher.class)
                {
                LOGGER.logDebug(TAG, " :Inside RfHeadEncryption getInstance method");
                // The context is replaced on every call, even when the instance already exists,
                // and the file-handling cases of dispatch read it from this static field.
                appContext = context;
                if (null==instance) {
                    instance = new QrCodeCipher();
                }
                    return instance;
                }
            }
            // Any opcode that reduces to neither listed case returns null.
            default:
                return null;
        }
    }

    /**
     * This method checks if xor is enabled or disabled .
     *
     * @return true if xor is enabled, else false.
     */
    private boolean isXorEnabled() {
        // The result is cast to Boolean and unboxed, so dispatch must return a Boolean for this
        // opcode.
        return (Boolean)dispatch(255817);
    }

    /**
     * This method stores the entered qr code to the persistent storage.
     *
     * @param qrCodeValue    qr code of 8 bytes.
     */
    public void setQrCode(final byte[] qrCodeValue) throws CryptoException {
        // The Object array is passed as the varargs array itself, so inside dispatch args[0] is
        // the QR code.
        dispatch(66329, new Object[] {qrCodeValue});
    }

    /**
     * This method reads and decrypts the qr code stored in the file.
     *
     * @return byte array of qr code.
     */
    private byte[] getSessionKey() throws CryptoException {
        return (byte[])dispatch(211606);
    }

    /**
     * This method encrypts the bytes passed input bytes.
     *
     * @param input   input byte array.
     * @param packetCounter   packet counter of packet being passed for encryption.
     * @param hashCodeBytes    hash code bytes passed to the cipher.
     * @return      encrypted bytes.
     * @throws    CryptoException       if input is null, the counter is negative,
     *             no session key exists or encryption fails.
     */
    public byte[] encrypt(byte[] input, final int packetCounter,
            final byte[] hashCodeBytes) throws CryptoException
    {
        // packetCounter is autoboxed to Integer in the array, and the dispatcher unboxes it with
        // an Integer cast.
        return (byte[]) dispatch(132641,
                new Object[] {input, packetCounter, hashCodeBytes});
    }

    /**
     * This method decrypts the encrypted byte array passed as input.
     *
     * @param encrpytedArray   encrypted byte array.
     * @param packetCounter   packet counter of packet being passed for decryption.
     * @param hashCodeBytes    hash code bytes passed to the cipher.
     * @return      decrypted bytes.
     * @throws CryptoException       if input is null, the counter is negative,
     *             no session key exists or decryption fails.
     */
    public byte[] decrypt(final byte[] encrpytedArray, final int packetCounter,
            final byte[] hashCodeBytes) throws CryptoException
    {
        // Same argument layout as encrypt: packet, boxed counter, hash bytes, in that order.
        return (byte[]) dispatch(230537,
                new Object[] {encrpytedArray, packetCounter, hashCodeBytes});
    }

    /**
     * This method creates the session key from the local session seed and the
     * session seed received from the RF head.
     *
     * @param sessionNonce    session seed received from the RF head.
     */
    public void createSessionKey(final byte[] sessionNonce) throws CryptoException
    {
        dispatch(274747, new Object[] {sessionNonce});
    }

    /**
     * This method checks if qr code exists. An unreadable qr code file is deleted.
     * @return true if a qr code can be read, else false.
     */
    public boolean qrCodeExists() throws CryptoException {
        return (Boolean)dispatch(233700);
        }

    /**
     * This method reads the qr code from the persistent storage.
     *
     * @return qr code bytes.
     */
    public byte[] getQrCode() throws CryptoException
    {
    return (byte[])dispatch(75799);
    }

    /**
     * This method stores the encrypted qr code to the persistent storage.
     * @param qrCodeStr    Qr code to be stored.
     */
    private void writeQrCodeToFile(final byte[] qrCodeStr) throws CryptoException
    {
       dispatch(252661, new Object[] {qrCodeStr});
    }

    /**
     * This method derives the data layer secret from the SHA-256 hash of the qr code.
     *
     * @return data layer secret.
     */
    private byte[] getDataLayerSecrets()
            throws CryptoException
    {
      return (byte[]) dispatch(252657);
    }

    /**
     * Hex-encodes data through staticDispatch for debug and GlobalLogger output; the Object array
     * becomes args directly.
     */
    private static String getHexValue(final byte[] data)
    {
        return (String) staticDispatch(309498, new Object[] { data});
    }

    /**This method creates the nonce to be used for encryption and decryption*/
    private byte[] createNonce(final int packetCounter, final byte direction) {
        // The counter is boxed to Integer and the direction to Byte; the dispatcher casts them
        // back in that order.
        return (byte[]) dispatch(66333, new Object[] {packetCounter, direction});
    }

    /**
     * Dispatches with no arguments and ignores the result; any exception from dispatch propagates
     * unchanged.
     */
    public void deleteQrCodeFile()throws CryptoException
    {
    dispatch(85270);
    }

    /**
     * The two seeds are passed in this order, and case 16 places args[0] first in the combined
     * array.
     */
    private byte[] createSessionNonce(final byte[] seed1, final byte[] seed2)
    {

        return (byte[])dispatch(236866, new Object[] {seed1, seed2});
    }

    /**
     * Runs an operation selected by its operation code.
     *
     * @param opcode    operation code.
     * @param args      operation arguments.
     * @return operation result or null.
     */
    public Object execute(int opcode, final Object... args)
    {
        // execute declares no checked exceptions, yet a CryptoException raised inside dispatch
        // still reaches its caller because rethrow hides it from the compiler.
        return dispatch(opcode, args);
    }

    /**
     * Its cases read and write the fields above and call the wrapper methods, so one case may
     * re-enter dispatch several times; case 1, for example, calls three instance wrappers.
     */
    private Object dispatch(int opcode,final Object... args) {
        // The try covers the whole switch so that every throwable, checked or not, leaves through
        // rethrow.
        try {
            // The operation code is reduced modulo a runtime key to select the case.
            switch ((opcode % (XorShiftRandom.nextInt() ^0xb0918c43)))
            {
                // Returns the static XOR flag boxed as a Boolean.
                case 19:
                {

                    return xorEnabled;
                }
                // Builds the session key; it throws unless args[0] holds a non-null RF head seed
                // and sessionSeeds already holds a local seed.
                case 1: {

                    byte[] rfHeadSessionSeed = (byte[]) args[0];
                    // Placeholder values for the session key mask.
                    byte[] mask = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
                    LOGGER.logDebug(TAG, ":createSessionKey method invoked");
                    if (null == rfHeadSessionSeed) {
                        throw new CryptoException(
                                "Unable to create session keydue to rfHeadSessionSeed null ");
                    }
                    else if (null == sessionSeeds) {
                        throw new CryptoException("Unable to create session keydue to sessionSeeds null ");
                    }

                    // Case 16 joins local then remote seed; with two 8-byte seeds the combined
                    // array is 16 bytes, one AES block.
                    byte[] sessionNonce = createSessionNonce(sessionSeeds, rfHeadSessionSeed);
                    // An empty array, which case 16 returns for a null seed, is rejected just like
                    // null.
                    if (null == sessionNonce || sessionNonce.length == 0) {
                        throw new CryptoException(
                                "Unable to create session keydue to sessionNonces null ");
                    }
                    // The RF head seed is stored only after the nonce checks pass; case 15 later
                    // copies its first 8 bytes into every packet nonce.
                    this.rfHeadSessionSeeds = rfHeadSessionSeed;
                    // The secret must be non-empty; case 17 returns EMPTY_BYTES when hashing is
                    // unavailable, and that is rejected here.
                    dataLayerSecrets = getDataLayerSecrets();
                    if (dataLayerSecrets.length == 0)
                        throw new CryptoException(
                                "Unable to create session keydue to dataLayerSecrets null ");
                    GlobalLogger.handle(78953, TAG
                            + ": RF Head Session Seed :"
                            + getHexValue(this.rfHeadSessionSeeds) + "\n");
                    LOGGER.logDebug(TAG, ": Data Layer Secret derived");

                    try {
                        // The combined seeds are encrypted under the data layer secret with the
                        // ECB, no-padding transformation, and the ciphertext becomes sessionKey.
                        sessionKey = AesCipher.encryptAesCustomMode(sessionNonce, dataLayerSecrets,
                                AES_TRANSFORMATION);
                        // When the flag is set, each key byte is XORed with the matching byte of
                        // mask, which has 16 entries, one per byte of a 16-byte key.
                        if (isXorEnabled())
                        {
                            for (int index = 0; index < sessionKey.length; index++) {
                                sessionKey[index] = (byte) (sessionKey[index] ^ mask[index]);
                            }
                            LOGGER.logDebug(TAG, "XOR'D Session Key");
                        }
                        LOGGER.logDebug(TAG, ": Session key created");
                    }
                    catch (CryptoException exception) {
                        // Wraps the cipher failure in a new message while keeping the original as
                        // the cause.
                        throw new CryptoException("Unable to create session key",
                                exception);
                    }
                    // break leaves the switch, so dispatch returns null after storing sessionKey.
                    break;
                }
                // Generates a fresh 8-byte local seed with SecureRandom, replacing any earlier
                // one, and returns the same array it stored, so a caller that modifies it also
                // changes sessionSeeds.
                case 2:
                {
                    LOGGER.logDebug(TAG, " :Inside createSessionSeed method");

                    SecureRandom secureRandom = new SecureRandom();
                    sessionSeeds = new byte[SESSION_SEED_LENGTH];
                    secureRandom.nextBytes(sessionSeeds);
                    GlobalLogger.handle(78953,
                            TAG + ": Session Seed :" + getHexValue(sessionSeeds) + "\n");
                   return sessionSeeds;
                }
                // Reports whether a QR code can be read, and deletes the file on some failures.
                case 8:
                {
                    LOGGER.logDebug(TAG, " qrCodeExists method invoked");
                    boolean exists = false;
                    int errorCode = NO_ERROR;
                    try {

                        // A null result without an exception leaves exists false and deletes
                        // nothing.
                        if ( null != getQrCode()) {
                            LOGGER.logDebug(TAG, "qrCodeExists: qrcode is present");
                            exists = true;
                            }
                    }
                    catch (CryptoException e) {
                        // The branches compare exact exception messages, so these strings must
                        // stay in step with the ones thrown elsewhere, such as in case 20; a
                        // message matching none keeps NO_ERROR.
                        if (e.getMessage().equals("Error in reading QRCode from file"))
                        {
                            errorCode = ERROR_QR_MISSING;
                        }
                        else if(e.getMessage().equals("File not present on persistent storage")) {
                            // A missing file maps to NO_ERROR, so no deletion is attempted for a
                            // file that is not there.
                            errorCode = NO_ERROR;
                        }
                        else if(e.getMessage().equals("Unable to decrypt the QRCode")) {
                            errorCode = ERROR_DECRYPT;
                        }
                        else if(e.getMessage().equals("QRCode not present on persistent storage")) {
                            errorCode = ERROR_QR_MISSING;
                        }

                            LOGGER.logWarn(TAG, "QR Code Invalid Data file ", "8013");
                    }

                    // Only a decryption failure or a missing or unreadable QR code triggers
                    // deletion; a failure during deletion throws out of this case instead of
                    // returning false.
                    if(errorCode == ERROR_DECRYPT ||
                          errorCode == ERROR_QR_MISSING)
                    {
                        LOGGER.logError(TAG, "Deleting the file, error code "+errorCode,"8009");
                        deleteQrCodeFile();
                    }

                   // Any caught exception leaves exists false.
                   return exists;
                }
                // Stores whatever getSessionKey returns in qrCode, including null, and returns it.
                case 7:
                 {
                      LOGGER.logDebug(TAG, " :Inside getQrCode method");
                      qrCode = getSessionKey();
                 return qrCode;
                 }
                // Resets both packet counters, so the next encryption and decryption nonces again
                // carry counter 0.
                case 9:
                {
                    encryptCounter = INITIAL_VALUE;
                    decryptCounter = INITIAL_VALUE;
                    break;
                }
                case 10:
                {
                    // Sets the static flag from the first argument, affecting every instance.
                    xorEnabled = (Boolean) args[0];
                    break;
                }
                // Validates, then stores, a QR code: null throws, and any length other than
                // QR_CODE_LENGTH throws, so a 7- or 9-byte array is rejected before anything is
                // stored.
                case 11:
                 {
                      LOGGER.logDebug(TAG, " :Inside setQrCode method");

                      if (null == args[0])
                      {
                          throw new CryptoException(
                                 "QRCode not entered");
                      }
                  byte[] data = (byte[]) args[0];
                 if (data.length != QR_CODE_LENGTH)
                 {
                     throw new CryptoException(
                             "QRCode length should be " + QR_CODE_LENGTH + " characters");
                 }
                 else
                 {
                     // The field is set before the write, so qrCode holds the new value even if
                     // writing then fails.
                     qrCode = data;
                     writeQrCodeToFile(qrCode);
                 }
                      break;
                 }
                // Encrypts the given bytes with CryptoUtil and writes them to the private file
                // QR_FILE_NAME.
                case 21:
                 {
                      byte[] data = (byte[]) args[0];
                      LOGGER.logDebug(TAG, " :Inside writeQrCodeToFile method");
                      // A null argument, like a null encryption result below, returns null just as
                      // success does, with only a log entry to tell them apart.
                      if (null == data)
                      {
                          LOGGER.logWarn(TAG, ":writeQrCodeToFile failed due to "
                              +"qrcode null", "2337");
                          return null;
                      }
                      FileOutputStream outputStream = null;
                      try
                      {
                          byte[] encryptedQrCode = CryptoUtil
                                   .encrypt(data);
                          if (null == encryptedQrCode)
                          {
                              LOGGER.logError(TAG, ":writeQrCodeToFile failed due to "
                                       + "fail in encryptedQrCode null", "2316");
                              return null;
                          }
                          // MODE_PRIVATE replaces any existing file, so only the latest QR code is
                          // kept.
                          outputStream = appContext.openFileOutput(QR_FILE_NAME,
                                   Context.MODE_PRIVATE);
                          outputStream.write(encryptedQrCode);
                          LOGGER.logDebug(TAG, ": QrCode stored in a file successfully");
                      }
                      catch (FileNotFoundException exception)
                      {
                          throw new CryptoException("Unable to create file", exception);
                      }
                      catch (IOException exception)
                      {
                          throw new CryptoException("Unable to create file", exception);
                      }
                      finally
                      {
                          // A failure to close is logged only, so a write that succeeded is not
                          // reported as an error.
                          if (outputStream != null)
                          {
                              try
                              {
                                  outputStream.close();
                              }
                              catch (IOException exp)
                              {
                                  LOGGER.logError(TAG, ": Unable to close the streams :"
                                       + LOGGER.getExceptionMessage(exp), "2328");
                              }
                          }
                      }
                      return null;
                  }
                 // Reads the whole encrypted file and decrypts it with CryptoUtil.
                 case 20:
                  {
                      LOGGER.logDebug(TAG, " :Inside readQrFromFile method");
                      FileInputStream inputStream = null;
                      byte[] encryptedBytes = null;
                      byte[] qrCodeBytes = null;


                  try
                  {
                      // openFileInput throws FileNotFoundException when the file is absent, which
                      // becomes the message case 8 treats as no error.
                      inputStream = appContext.openFileInput(QR_FILE_NAME);
                      if (inputStream != null)
                      {
                          // The buffer is sized from available(), the number of bytes readable
                          // without blocking.
                          encryptedBytes = new byte[inputStream.available()];
                          inputStream.read(encryptedBytes);
                          inputStream.close();
                      }
                      // encryptedBytes stays null only if no stream was opened.
                      if (null == encryptedBytes)
                      {
                          LOGGER.logWarn(TAG, " QRCode not present in the file", "2328");
                          throw new CryptoException(
                                  "QRCode not present on persistent storage");
                      }
                      else
                      {
                          LOGGER.logDebug(TAG, " QRCode read from file successfully");
                      }
                      qrCodeBytes = CryptoUtil.decrypt(encryptedBytes);
                      LOGGER.logDebug(TAG, " QRCode decrypted successfully");
                  }
                  catch (FileNotFoundException exception)
                  {
                      throw new CryptoException(
                              "File not present on persistent storage", exception);
                  }
                  catch (IOException exception)
                  {
                      // Other I/O errors get the message that case 8 maps to ERROR_QR_MISSING,
                      // which leads it to delete the file.
                      throw new CryptoException("Error in reading QRCode from file",
                              exception);
                  }
                  finally
                  {
                      // The stream is closed again here to cover paths that throw before the
                      // earlier close.
                      if (inputStream != null)
                      {
                          try
                          {
                              inputStream.close();
                          }
                          catch (IOException exp)
                          {
                              LOGGER.logError(TAG,
                                      "IOException occured: "
                                              + LOGGER.getExceptionMessage(exp),
                                  "2328");
                          }
                      }
                  }
                         return qrCodeBytes;
                     }

                  // Encrypts args[0] under sessionKey with AES_TRANSFORMATION; a CryptoException
                  // is logged and EMPTY_BYTES returned instead of thrown.
                  case 6:
                  {
                      byte[] encryptedData = (byte[]) args[0];
                      LOGGER.logDebug(TAG, "encryptAesCustom invoked : " + "m_sessionKey: ");
                      try
                      {
                          return AesCipher.encryptAesCustomMode(encryptedData, sessionKey,
                                 AES_TRANSFORMATION);
                      }
                      catch (CryptoException exp)
                      {
                          LOGGER.logError(TAG, "encryptAesCustom security exception: "
                                 + LOGGER.getExceptionMessage(exp),"2328");
                      }
                      return ErrorMessages.EMPTY_BYTES;
                 }
                // Builds a 13-byte nonce: byte 0 is the direction, bytes 1 to 8 the RF head seed,
                // bytes 9 to 12 the counter; for counter 1 and ENCRYPT_DIRECTION it starts 0x31
                // and ends 00 00 00 01.
                case 15: {
                    int packetCounter = (Integer)args[0];
                    byte direction = (Byte)args[1];
                    // Without an RF head seed no nonce is built; EMPTY_BYTES is returned rather
                    // than throwing.
                    if(null==rfHeadSessionSeeds)
                    {
                        LOGGER.logError(TAG, " :createNonce failed due to m_rfHeadSessionSeeds null", "2316");
                         return ErrorMessages.EMPTY_BYTES;
                    }

                    byte[] nonceArray = new byte[NONCE_LENGTH];
                    // ByteBuffer writes big-endian by default, so a counter of 258 becomes 00 00
                    // 01 02.
                    byte[] counter = ByteBuffer.allocate(INT_BYTES).putInt(packetCounter).array();
                    nonceArray[0] = direction;
                    // The seed copy needs at least 8 bytes in rfHeadSessionSeeds; the counter then
                    // goes at offset 4 + 8 - 3 = 9, right after the seed's last byte at index 8.
                    System.arraycopy(rfHeadSessionSeeds, 0, nonceArray, 1, SESSION_SEED_LENGTH);
                    // The counter follows the direction byte and the session seed.
                    System.arraycopy(counter, 0, nonceArray, INT_BYTES + COUNTER_LENGTH - 3, INT_BYTES);
                    return nonceArray;
                }

                // Encrypts one packet with AES-CCM under sessionKey after the checks below.
                case 5: {
                    LOGGER.logDebug(TAG, " :Inside encrypt method");
                    byte[] plainTextPacket = (byte[]) args[0];
                    int packetCounter = (Integer)args[1];
                    byte[] hashCodeBytes = (byte[]) args[2];

                    if (null == plainTextPacket) {
                        throw new CryptoException(
                                "Unable to Encrypt due to data to encrypt is null");
                    }
                    // packetCounter is only checked to be non-negative; the nonce below uses
                    // encryptCounter instead.
                    if (0 > packetCounter)
                    {
                        throw new CryptoException(
                                "Unable to Encrypt due to invalid counter value");
                    }
                    else if (null == sessionKey || 0 == sessionKey.length)
                    {
                        throw new CryptoException(
                                "Unable to Encrypt due to sessionKey is null");
                    }

                    // The nonce is built before incrementing, so the first packet after a reset
                    // uses counter 0, the next 1; the counter advances even if encryption then
                    // fails.
                    byte[] nonce = createNonce(encryptCounter, ENCRYPT_DIRECTION);
                    encryptCounter++;
                    LOGGER.logDebug(TAG, ": Data to Encrypt :" + getHexValue(plainTextPacket));
                    LOGGER.logDebug(TAG, ": nonces :" + getHexValue(nonce));
                    // hashCodeBytes is passed unchanged to AesCipher along with the 13-byte nonce.
                    return AesCipher.encryptAesCcm(plainTextPacket, sessionKey,
                            nonce, hashCodeBytes);
                }

                // Mirrors case 5 with DECRYPT_DIRECTION and decryptCounter, so each direction
                // keeps its own sequence and the two nonce streams differ in byte 0.
                case 3: {
                    LOGGER.logDebug(TAG, " :Inside decrypt method");

                   byte[] encryptedPacket = (byte[]) args[0];
                    int packetCounter = (Integer)args[1];
                    byte[] hashCodeBytes = (byte[]) args[2];

                    if (null == encryptedPacket) {
                        throw new CryptoException(
                                "Unable to Encrypt due to data to decrypt is null");
                    }
                    if (0 > packetCounter)
                    {
                        throw new CryptoException(
                                "Unable to Encrypt due to invalid counter value");
                    }
                    else if (null == sessionKey || 0 == sessionKey.length)
                    {
                        throw new CryptoException(
                                "Unable to Encrypt due to sessionKey is null");
                    }

                    // As in case 5, the counter advances on every call, whether or not decryption
                    // succeeds.
                    byte[] nonce = createNonce(decryptCounter, DECRYPT_DIRECTION);
                    decryptCounter++;
                    LOGGER.logDebug(TAG, ": Data to Decrypt :" + getHexValue(encryptedPacket));
                    LOGGER.logDebug(TAG, ": nonces :" + getHexValue(nonce));
                    return AesCipher.decryptAesCcm(encryptedPacket, sessionKey,
                            nonce, hashCodeBytes);
                }

        // Deletes the QR code file; a null context or a false result from deleteFile, as for a
        // file that does not exist, throws a CryptoException.
        case 4:
                {
                    if (null == appContext)
                    {
                        LOGGER.logError(TAG, "QRCode File deletion failed due to invalid context", "2328");
                        throw new CryptoException("Encountered system Error (2328)");
                    }
                    else if (!appContext.deleteFile(QR_FILE_NAME))
                    {
                        LOGGER.logError(TAG, "QRCode File Not Deleted", "2328");
                        throw new CryptoException("Encountered system Error (2328)");
                    }
                    else
                    {
                        LOGGER.logDebug(TAG, "QRCode File Deleted");
                    }

                    break;
                }
                // Joins the local seed then the RF head seed; two 8-byte seeds give 16 bytes,
                // local in 0 to 7 and remote in 8 to 15, and either seed being null yields
                // EMPTY_BYTES.
                case 16:
                {
                   byte[] sessionSeed = (byte[]) args[0];
                   byte[] rfHeadSessionSeed = (byte[]) args[1];
                  LOGGER.logDebug(TAG, ":createSessionNonce method invoked");
                  byte[] nonce = null;
                  if (null == sessionSeed)
                  {
                      LOGGER.logError(TAG, ":createSessionNonce failed due to"
                              + " null localData", "2316");
                      return ErrorMessages.EMPTY_BYTES;
                  }
                  else if (null == rfHeadSessionSeed)
                  {
                      LOGGER.logError(TAG, ":createSessionNonce failed due to"
                               + " null remoteData", "2316");
                      return ErrorMessages.EMPTY_BYTES;
                  }
                  nonce = new byte[sessionSeed.length + rfHeadSessionSeed.length];
                  System.arraycopy(sessionSeed, 0, nonce, 0, sessionSeed.length);
                  System.arraycopy(rfHeadSessionSeed, 0, nonce, sessionSeed.length,
                               rfHeadSessionSeed.length);
                  return nonce;
                      }

                // Derives the data layer secret as the first 16 of the 32 bytes SHA-256 produces
                // over qrCode.
                case 17:
                {
                    LOGGER.logDebug(TAG, " :Inside getDataLayerSecret method");
                    // The return value is ignored; only the qrCode field, which case 7 fills, is
                    // checked next.
                    getQrCode();
                    if (null == qrCode)
                    {
                        throw new CryptoException("QRCode not present on persistent storage");
                    }
                    try
                    {
                        MessageDigest messageDigest = MessageDigest.getInstance(DIGEST_ALGORITHM);
                        byte[] secret = null;
                        byte[] hash;
                        if (null != messageDigest)
                        {
                            messageDigest.update(qrCode);
                            hash = messageDigest.digest();
                        }
                        else
                        {
                            hash = null;
                        }
                        if (null != hash)
                        {
                            secret = new byte[DLS_LENGTH];
                            // Copying DLS_LENGTH bytes needs a hash of at least 16 bytes; SHA-256
                            // gives 32.
                            System.arraycopy(hash, 0, secret, 0, DLS_LENGTH);
                        }
                        return secret;
                    }
                    catch (NoSuchAlgorithmException exception)
                    {
                        LOGGER.logError(TAG,
                                " :getDataLayerSecret failed to create MessageDigest instance "
                                        + LOGGER.getExceptionMessage(exception), "2328");
                        // EMPTY_BYTES signals failure here, and case 1 rejects an empty secret.
                        return ErrorMessages.EMPTY_BYTES;
                    }
                }

                // Unmatched opcodes return null.
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            // The throw keyword only satisfies the compiler; rethrow itself always throws.
            throw rethrow(throwable);
        }
        // Reached only by cases that break, so they all return null.
        return null;
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged,
        // checked or not, and the RuntimeException return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }


}
