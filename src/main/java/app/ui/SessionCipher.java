package app.ui;

import android.content.Context;

import com.pririrex.vvlogger.VVLogger;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

/**
 * Session cipher.
 * The two main functions this class performs are:
 * 1. generating a session key (used for encrypting/decrypting session data with AES)
 * 2. encryption and decryption of session data
 */
public class SessionCipher {

  public static final String LOG_TAG = "SECURITY_SUBSYSTEM";

  public static final String AES_ALGORITHM = "AES";
  /**
   * The certificate's RSA key must fit the 16-byte AES key plus 42 bytes of SHA-1 OAEP overhead,
   * 58 bytes in all.
   */
  public static final String RSA_TRANSFORM = "RSA/ECB/OAEPWithSHA1AndMGF1Padding";
  /**
   * ISO 10126 padding always adds 1 to 16 bytes, so 20 input bytes give 32 encrypted bytes and 32
   * give 48.
   */
  public static final String AES_TRANSFORM = "AES/CBC/ISO10126PADDING";

  /**
   * A 128-bit key, so getEncoded() yields 16 bytes for the RSA step.
   */
  public static final int KEY_SIZE = 128;
  /**
   * Equal to the 16-byte AES block size.
   */
  public static final int NONCE_SIZE = 16;

  public static final VVLogger logger = new VVLogger();
  public static SessionCipher instance = null;


  /**
   * Replaced on every getInstance call, while instance is created only once.
   */
  public static Context context = null;
  public SecretKey sessionKey = null;



  /**
   * This Method return the singleton object with the input context.
   * @param inputContext, Android OS context
   * @return the shared instance
   */
  private static synchronized SessionCipher getInstance(Context inputContext) {

    // Synchronized so concurrent first calls create a single instance; later calls only overwrite
    // context.
    logger.logDebug(LOG_TAG, " : Inside CareLinkEncryption getInstance method");

      context = inputContext;

      if (instance == null) {
        instance = new SessionCipher();
      }
      return instance;
  }




  /**
   * This method generates the AES session key.
   * @throws CryptoException, if the AES key generator is unavailable
   */
  public void createSessionKey() throws CryptoException {

    logger.logDebug(LOG_TAG, ":createSessionKey method invoked");

    try {
      // Each call replaces sessionKey, so data encrypted under an earlier key cannot be decrypted
      // by this instance afterwards.
      KeyGenerator sessionKeyGenerator = KeyGenerator.getInstance(AES_ALGORITHM);
      sessionKeyGenerator.init(KEY_SIZE);
      sessionKey = sessionKeyGenerator.generateKey();

    } catch (NoSuchAlgorithmException e) {
      logger.logError(LOG_TAG, "Failed due to NoSuchAlgorithmException" + e.getMessage(), "" + 2316);
      throw new CryptoException("Unable to create session keyduring key generation");
    }

  }

  /**
   * This method encyrpts the session key using Certificate public key
   * @param certificate
   * @return byte[] byteEncryptedKey
   * @throws CryptoException
   */

  public byte[] encryptSessionKey(Certificate certificate) throws CryptoException {

    byte[] encryptedKey = null;

    // The certificate is checked first, then the session key; a missing one throws instead of
    // returning null.
    if (certificate != null) {

      if (sessionKey != null) {

        try {

          Cipher rsaCypher = Cipher.getInstance(RSA_TRANSFORM);

          if (rsaCypher != null) {

            // Initialising with a Certificate encrypts with its public key.
            rsaCypher.init(Cipher.ENCRYPT_MODE, certificate);
            encryptedKey = rsaCypher.doFinal(sessionKey.getEncoded());
            GlobalLogger.handle(78953, LOG_TAG + ": encrypted session key: " + encryptedKey + "\n");


          } else {

            logger.logError(LOG_TAG, "Unable to encrypt session key as cipher instance is null", "" + 2316);
            throw new CryptoException("Unable to encrypt session key" + "Unable to encrypt session key");

          }
        } catch (NoSuchAlgorithmException e) {

          logger.logError(LOG_TAG, "Failed due to NoSuchAlgorithmException " + e.getMessage(), "" + 2316);
          throw new CryptoException("Unable to encrypt session key", e);

        } catch (NoSuchPaddingException e) {

          logger.logError(LOG_TAG, "Failed due to NoSuchPaddingException " + e.getMessage(), "" + 2316);
          throw new CryptoException("Unable to encrypt session key", e);

        } catch (InvalidKeyException e) {

          logger.logError(LOG_TAG, "Failed due to InvalidKeyException " + e.getMessage(), "" + 2316);
          throw new CryptoException("Unable to encrypt session key", e);

        } catch (IllegalBlockSizeException e) {

          logger.logError(LOG_TAG, "Failed due to IllegalBlockSizeException" + e.getMessage(), "" + 2316);
          throw new CryptoException("Unable to encrypt session key", e);

        } catch (BadPaddingException e) {

          logger.logError(LOG_TAG, "Failed due to IllegalBlockSizeException " + e.getMessage(), "" + 2316);
          throw new CryptoException("Unable to encrypt session key", e);

        } catch (IllegalStateException e) {

          logger.logError(LOG_TAG, "Failed due to IllegalStateException " + e.getMessage(), "" + 2316);
          throw new CryptoException("Unable to encrypt session key", e);

        }
      } else {
        logger.logError(LOG_TAG, "Unable to encrypt session key as session key is null", "" + 2316);
        throw new CryptoException("Unable to encrypt session key" + "Unable to encrypt session key");
      }
    } else {

      logger.logError(LOG_TAG, "Unable to encrypt session key as certificate is null", "" + 2316);
      throw new CryptoException("Unable to encrypt session key" + "Unable to encrypt session key");
    }
    return encryptedKey;
  }

  /**
   * This method generate the session nonce.
   *
   * @return nonce as byte array.
   */
  private byte[] createSessionNonce() {

    byte[] nonce = null;

    logger.logDebug(LOG_TAG, ":createSessionNonce invoked");

    // Sixteen fresh random bytes on every call; nothing is cached between calls.
    SecureRandom random = new SecureRandom();
    nonce = new byte[NONCE_SIZE];
    random.nextBytes(nonce);

    logger.logDebug(LOG_TAG, "Session nonce is" + this.toHEX(nonce));

    return nonce;
  }

  /**
   * This method encrypts the data using this session key and random nonce.
   * @param dataToEncrypt
   * @param nonce
   * @return encrypted data.
   * @throws CryptoException
   */

  public byte[] encrypt(byte[] dataToEncrypt, byte[] nonce) throws CryptoException {

    byte[] encryptData;

    // Null data or nonce fails before the session key is checked.
    if (dataToEncrypt != null && nonce != null) {

      if (sessionKey != null) {

        encryptData = AesCipher.encryptAesCbc(dataToEncrypt, sessionKey, nonce, AES_TRANSFORM);
      } else {
        logger.logError(LOG_TAG, "Session key is null", "" + 2316);
        throw new CryptoException("Unable to Encrypt due to sessionKey is null");
      }
    } else {

      logger.logError(LOG_TAG, "dataToEncrypt or nonce is null", "" + 2316);
      throw new CryptoException("Unable to Encrypt due to dataEncrypt or nonce is null ");
    }

    return encryptData;

  }

  /**
   * This method decrypts the data using this session key and random nonce.
   * @param dataToDecrypt
   * @param nonce
   * @return decrypted data.
   * @throws CryptoException
   */

  public byte[] decrypt(byte[] dataToDecrypt, byte[] nonce) throws CryptoException {

    byte[] decryptData;

    if (dataToDecrypt != null && nonce != null) {

      if (sessionKey != null) {

        decryptData = AesCipher.decryptAesCbc(dataToDecrypt, sessionKey, nonce, AES_TRANSFORM);

      } else {

        logger.logError(LOG_TAG, "Session key is null", "" + 2316);
        throw new CryptoException("Unable to Decryptdue to session key is null");
      }

    } else {

      logger.logError(LOG_TAG, "dataToDecrypt or nonce is null", "" + 2316);
      throw new CryptoException("Unable to Decryptdue to data to decyrpt or nonce is null");
    }

    return decryptData;
  }

  /**
   * This utility method returns hex string for input bytes arry. This method is called by
   * createSessionNonce() method
   * @param bytes
   * @return string
   */
  private String toHEX(byte[] bytes) {

    // Null input returns null; an empty array gives an empty string.
    if (bytes == null) {

      logger.logDebug(LOG_TAG, "Input bytes null");
      return null;
    }

    int len = bytes.length;
    StringBuilder buffer = new StringBuilder(len * 2);
    for (byte b : bytes) {

      // The 0xff mask stops sign extension, so byte -1 becomes 255 and prints as FF.
      int decimal = b & 0xff;
      buffer.append("0123456789ABCDEF".charAt(decimal >>> 4)).append("0123456789ABCDEF".charAt(decimal & 0xf));
    }
    return buffer.toString();
  }

  /**
   * Runs the instance operation selected by the given code.
   * Checked exceptions are rethrown unchanged.
   */
  public Object dispatch(int i, Object... args) {
    try {
      // Which case runs depends on XorShiftRandom.nextInt(); codes that match no case return null
      // without doing anything.
      switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
        case 1:
          createSessionKey();
          return null;
        case 2:
          return createSessionNonce();
        case 3:
          return decrypt((byte[]) args[0], (byte[]) args[1]);
        case 4:
          return encrypt((byte[]) args[0], (byte[]) args[1]);
        case 5:
          return encryptSessionKey((Certificate) args[0]);
        case 8:
          return toHEX((byte[]) args[0]);
        default:
          return null;
      }
    } catch (CryptoException e) {
      // Callers of dispatch receive the CryptoException itself, not a wrapper, even though
      // dispatch declares no checked exception.
      throw SessionCipher.<RuntimeException>rethrow(e);
    }
  }

  /**
   * Runs the static operation selected by the given code.
   */
  public static Object staticDispatch(int i, Object... args) {
    switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 9:
        return getInstance((Context) args[0]);
      default:
        return null;
    }
  }

  // Throws the given exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is erased at run time, so any Throwable passes through unchanged; no value is ever
    // returned.
    throw (T) thrown;
  }


}
