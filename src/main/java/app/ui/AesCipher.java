/*
 * Performs AES encryption and decryption in three styles. The first is CCM through the
 * SpongyCastle CCMBlockCipher with a 4-byte tag. The second is a JCE Cipher with a transformation
 * and IV named by the caller. The third is a JCE Cipher looked up in a BouncyCastleProvider, given
 * only a raw key. Each method throws CryptoException for a null data array or key, and wraps the
 * checked library exceptions it catches in CryptoException with the cause kept. The CCM methods
 * write size and marker bytes into the caller's associatedData array in place and put its first
 * six bytes in front of their output. dispatchCipher maps a numeric call code to one of the six
 * operations.
 */
package app.ui;

import com.pririrex.vvlogger.VVLogger;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Security;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.spongycastle.crypto.InvalidCipherTextException;
import org.spongycastle.crypto.engines.AESFastEngine;
import org.spongycastle.crypto.modes.CCMBlockCipher;
import org.spongycastle.crypto.params.AEADParameters;
import org.spongycastle.crypto.params.KeyParameter;
import org.spongycastle.jce.provider.BouncyCastleProvider;

/**
 * Cipher class which mainly used for encryption and decryption using AES algorithm
 */
public class AesCipher {

    /**
     * Shared logger; the CCM and custom-mode methods log a debug line under LOG_TAG on entry.
     */
    public static final VVLogger LOGGER = new VVLogger();
    /**
     * decryptAesCcm writes this into byte 2 of associatedData before the cipher runs, while
     * encryptAesCcm writes ENCRYPT_MARKER into the same slot after the cipher runs.
     */
    public static final byte DECRYPT_MARKER = (byte) 0X1D;
    public static final byte ENCRYPT_MARKER = (byte) 0X9D;
    public static final String LOG_TAG = "SECURITY_SUBSYSTEM";
    /**
     * CCM tag length in bytes, matching the 32-bit MAC passed to AEADParameters; output and packet
     * sizes add or subtract it.
     */
    public static final int TAG_SIZE = 4;
    /**
     * Added to the plaintext length to give the packet size written into the encryption header;
     * with a 4-byte tag this equals the ciphertext length.
     */
    public static final int PREFIX_SIZE = 4;
    /**
     * Count of leading associatedData bytes placed before CCM output; the size goes low byte first
     * into bytes 4 and 5, split with BYTE_RANGE.
     */
    public static final int HEADER_SIZE = 6;
    public static final int BYTE_RANGE = 256;
    public static final int SHORT_SIZE = 2;
    public static final int MAC_SIZE_BITS = 32;

    /**
     * Runs the cipher operation selected by the given call code.
     *
     * @param i          call code
     * @param request    arguments of the selected operation
     * @return           result of the selected operation, or null for an unknown code
     */
    public static Object dispatchCipher(int i, Object... request) {
        try {
            // The case is the remainder of the call code divided by a constant XORed with
            // XorShiftRandom.nextInt(). Each case casts request entries by position, so a short
            // array or a wrong type throws ArrayIndexOutOfBoundsException or ClassCastException.
            switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 3:
                    return decryptAesCcm((byte[]) request[0], (byte[]) request[1], (byte[]) request[2],
                            (byte[]) request[3]);
                case 4:
                    return decryptAesCustomMode((byte[]) request[0], (byte[]) request[1], (String) request[2]);
                case 5:
                    return decryptAesCbc((byte[]) request[0], (SecretKey) request[1], (byte[]) request[2],
                            (String) request[3]);
                case 6:
                    return encryptAesCcm((byte[]) request[0], (byte[]) request[1], (byte[]) request[2],
                            (byte[]) request[3]);
                case 7:
                    return encryptAesCustomMode((byte[]) request[0], (byte[]) request[1], (String) request[2]);
                case 8:
                    return encryptAesCbc((byte[]) request[0], (SecretKey) request[1], (byte[]) request[2],
                            (String) request[3]);
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws the original throwable, so a checked CryptoException or a cast
            // failure reaches the caller unchanged even though this method declares nothing.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * To Perform AES encryption using CCM Mode
     *
     * @param dataToEncrypt         to Encrypt
     * @param key                   to Encrypt
     * @param nonce                 to Encrypt
     * @param associatedData        to Encrypt
     * @return                      Encrypted byte array
     * @throws CryptoException       CryptoException
     */
    public static byte[] encryptAesCcm (byte[] dataToEncrypt, byte[] key, byte[] nonce, byte[] associatedData)
            throws CryptoException {
        LOGGER.logDebug(LOG_TAG, " :Inside Encryption, encrypt method");
        byte[] encryptedBytes;

        if (dataToEncrypt == null) {
            throw new CryptoException("Unable to Encrypt due to data to Encrypt is null");
        }
        if (key == null) {
            throw new CryptoException("Unable to Encrypt due to key is null");
        }
        if (nonce == null) {
            throw new CryptoException("Unable to Encrypt due to nonce is null");
        }
        if (associatedData == null) {
            throw new CryptoException("Unable to Encrypt due to associatedData is null");
        }
        // For 300 bytes of plaintext this is 304, which is later split into header bytes 48 and 1.
        int packetSize = dataToEncrypt.length + PREFIX_SIZE;

        try {
            // A new cipher is built on each call, so no state is shared between calls; the 32
            // passed next is the MAC size in bits.
            CCMBlockCipher cipher = new CCMBlockCipher(new AESFastEngine());
            cipher.init(true, new AEADParameters(new KeyParameter(key), 32, nonce, associatedData));
            // When encrypting, getOutputSize is the plaintext length plus the 4-byte tag: 10 bytes
            // in gives 14 out.
            encryptedBytes = new byte[cipher.getOutputSize(dataToEncrypt.length)];
            int length = cipher.processBytes(dataToEncrypt, 0, dataToEncrypt.length, encryptedBytes, 0);
            // doFinal writes the tag starting at offset length, right after the bytes that
            // processBytes produced.
            cipher.doFinal(encryptedBytes, length);
        } catch (IllegalStateException e) {
            throw new CryptoException("Unable to Encrypt", e);
        } catch(InvalidCipherTextException e) {
            throw new CryptoException("Unable to Encrypt", e);
        }
        // Room for the header, ciphertext and tag: 10 bytes of plaintext give 6 + 10 + 4 = 20.
        byte[] outputEncryptedData = new byte[dataToEncrypt.length+HEADER_SIZE+TAG_SIZE];
        // associatedData needs at least HEADER_SIZE bytes. It is changed only after doFinal, so
        // the MAC covers the bytes as passed in, while the output header carries the marker and
        // size; the caller's array keeps these changes.
        associatedData[2] = ENCRYPT_MARKER;
        // Low byte, then high byte: 304 gives 304 % 256 = 48 and 304 / 256 = 1. At 65536 or more
        // the high byte cast keeps only the low 8 bits of the quotient.
        associatedData[4] = (byte) (packetSize % BYTE_RANGE);
        associatedData[5] = (byte) (packetSize / BYTE_RANGE);
        System.arraycopy(associatedData, 0, outputEncryptedData, 0, HEADER_SIZE);
        System.arraycopy(encryptedBytes, 0, outputEncryptedData, HEADER_SIZE, encryptedBytes.length);
        return outputEncryptedData;

      }

    /**
     * To Perform AES decryption using CCM Mode
     *
     * @param dataToDecrypt        to Decrypt
     * @param key                  to Decrypt
     * @param nonce                to Decrypt
     * @param associatedData       to Decrypt
     * @return                     Decrypted byte array
     * @throws CryptoException     CryptoException
     */
    public static byte[] decryptAesCcm(byte[] dataToDecrypt, byte[] key, byte[] nonce, byte[] associatedData)
            throws CryptoException {
        LOGGER.logDebug(LOG_TAG, " :Inside  Encryption, decrypt method");
        byte[] decryptedBytes;
        byte[] decryptedBytesArray = null;

        if (dataToDecrypt == null) {
            throw new CryptoException("Unable to Decrypt due to data to decrypt is null");
        }
        if (key == null) {
            throw new CryptoException("Unable to Decrypt due to key is null");
        }
        if (nonce == null) {
            throw new CryptoException("Unable to Decrypt due to nonce is null");
        }
        // The input is ciphertext followed by the tag, so 14 bytes in gives a plaintext size of
        // 10.
        int packetSize = dataToDecrypt.length - TAG_SIZE;
        // associatedData is optional here. When present, it is stamped with DECRYPT_MARKER and the
        // size before init, so the authenticated data checked by the cipher includes these bytes,
        // and the result gets the six-byte header in front.
        if (associatedData != null) {
            associatedData[2] = DECRYPT_MARKER;
            associatedData[4] = (byte) (packetSize % BYTE_RANGE);
            associatedData[5] = (byte) (packetSize / BYTE_RANGE);
            // Header plus plaintext: 14 bytes of input give 6 + 14 - 4 = 16.
            decryptedBytesArray = new byte[dataToDecrypt.length+HEADER_SIZE-TAG_SIZE];
        } else {
            // Plaintext only. Input shorter than TAG_SIZE makes this size negative and throws
            // NegativeArraySizeException, which the catches below do not handle.
            decryptedBytesArray = new byte[dataToDecrypt.length-TAG_SIZE];
        }

        try {
            CCMBlockCipher cipher = new CCMBlockCipher(new AESFastEngine());
            cipher.init(false, new AEADParameters(new KeyParameter(key), 32, nonce, associatedData));
            // When decrypting, getOutputSize leaves out the tag, so this array holds the plaintext
            // exactly.
            decryptedBytes = new byte[cipher.getOutputSize(dataToDecrypt.length)];
            int length = cipher.processBytes(dataToDecrypt, 0, dataToDecrypt.length, decryptedBytes, 0);
            // doFinal verifies the tag. A mismatch raises InvalidCipherTextException, which
            // becomes CryptoException, and no plaintext is returned.
            cipher.doFinal(decryptedBytes, length);


            if (associatedData != null) {
                // Stamped header first, then the plaintext after it, the same layout that
                // encryptAesCcm produces.
                System.arraycopy(associatedData, 0, decryptedBytesArray, 0, HEADER_SIZE);
                System.arraycopy(decryptedBytes, 0, decryptedBytesArray, HEADER_SIZE, decryptedBytes.length);
            } else {
                System.arraycopy(decryptedBytes, 0, decryptedBytesArray, 0, decryptedBytes.length);
            }

        } catch (IllegalStateException e) {
            throw new CryptoException("Unable to Decrypt", e);
        } catch (InvalidCipherTextException e) {
            throw new CryptoException("Unable to Decrypt", e);
        }

        return decryptedBytesArray;
    }

    /**
     * To Perform AES decryption using the given transformation and IV
     *
     * @param dataToDecrypt        to Decrypt
     * @param key                  to Decrypt
     * @param instance             to Decrypt
     * @return                     Decrypted byte array
     * @throws CryptoException    CryptoException
     */
    public static byte[] decryptAesCbc(byte[] dataToDecrypt, SecretKey key, byte[] nonce, String instance) throws CryptoException {
        if (dataToDecrypt == null) {
            throw new CryptoException("Unable to Decrypt due to data to decrypt is null");
        }
        if (key == null) {
            throw new CryptoException("Unable to Decrypt due to key is null");
        }
        if (nonce == null) {
            throw new CryptoException("Unable to Decrypt due to nonce is null");
        }
        // Built only after the null check, since IvParameterSpec rejects a null array.
        IvParameterSpec parameterSpec = new IvParameterSpec(nonce);
        byte[] decryptedByte = null;

        try {
            // The caller's transformation string picks the algorithm, mode and padding; the key
            // and IV must suit it or init throws.
            Cipher cipher = Cipher.getInstance(instance);
            cipher.init(Cipher.DECRYPT_MODE, key, parameterSpec);
            // One-shot doFinal over the whole array, so the input must be complete ciphertext,
            // padding included.
            decryptedByte = cipher.doFinal(dataToDecrypt);
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException("Unable to Decrypt", e);
        } catch (NoSuchPaddingException e) {
            throw new CryptoException("Unable to Decrypt", e);
        } catch (InvalidKeyException e) {
            throw new CryptoException("Unable to Decrypt", e);
        } catch (IllegalBlockSizeException e) {
            throw new CryptoException("Unable to Decrypt,data Block size not valid", e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new CryptoException("Unable to Decrypt", e);
        } catch (BadPaddingException e) {
            throw new CryptoException("Unable to Decrypt", e);
        }
        return decryptedByte;
    }

    /**
     * To Perform Encryption using the given transformation and IV
     *
     * @param dataToEncrypt             to Encrypt
     * @param key                       to Encrypt
     * @param nonce                     to Encrypt
     * @param transformation            to Encrypt
     * @return                          Encrypted byte array
     * @throws CryptoException       CryptoException
     */
    public static byte[] encryptAesCbc(byte[] dataToEncrypt, SecretKey key, byte[] nonce, String transformation) throws CryptoException {
        if (dataToEncrypt == null) {
            throw new CryptoException("Unable to Decrypt due to data to encrypt is null");
        }
        if (key == null) {
            throw new CryptoException("Unable to Decrypt due to key is null");
        }
        if (nonce == null) {
            throw new CryptoException("Unable to Decrypt due to nonce is null");
        }
        byte[] encryptedDataArray = null;
        // The IV is built after the null checks, the same as in decryptAesCbc.
        IvParameterSpec parameterSpec = new IvParameterSpec(nonce);

        try {
            // Same flow as decryptAesCbc in encrypt mode: the caller names the transformation and
            // supplies the IV, and doFinal returns the ciphertext in one step.
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, key, parameterSpec);
            encryptedDataArray = cipher.doFinal(dataToEncrypt);
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException("Unable to Encrypt", e);
        } catch (NoSuchPaddingException e) {
            throw new CryptoException("Unable to Encrypt", e);
        } catch (InvalidKeyException e) {
            throw new CryptoException("Unable to Encrypt", e);
        } catch (IllegalBlockSizeException e) {
            throw new CryptoException("Unable to Encrypt,data Block size not valid", e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new CryptoException("Unable to Encrypt", e);
        } catch (BadPaddingException e) {
            throw new CryptoException("Unable to Encrypt", e);
        }
        return encryptedDataArray;
    }

    /**
     * To Perform AES encryption using the given mode
     *
     * @param dataToEncrypt         to Encrypt
     * @param key                   to Encrypt
     * @param mode                  to Encrypt
     * @return                      Encrypted byte array
     * @throws CryptoException       CryptoException
     */
    public static byte[] encryptAesCustomMode(byte[] dataToEncrypt, byte[] key, String mode) throws CryptoException {
        LOGGER.logDebug(LOG_TAG, " :Inside encryptAESCustomMode method");
        byte[] epinObject = null;

        if (dataToEncrypt == null) {
            throw new CryptoException("Unable to Encrypt due to data to Encrypt is null");
        }
        if (key == null) {
            throw new CryptoException("Unable to Encrypt due to key is null");
        }
        if (mode == null) {
            throw new CryptoException("Unable to Encrypt due to mode is null");
        }

        try {
            // A new provider object is made on each call. Security.addProvider leaves the list
            // unchanged when a provider of that name is already installed, and getInstance looks
            // the provider up by name.
            BouncyCastleProvider bc = new BouncyCastleProvider();
            Security.addProvider(bc);
            Cipher cipher = Cipher.getInstance(mode, bc.getName());
            // Only a key is given, with no IV, and the raw bytes are used as an AES key; a length
            // that AES rejects fails with InvalidKeyException.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            epinObject = cipher.doFinal(dataToEncrypt);
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException("Unable to Encrypt", e);
        } catch (NoSuchPaddingException e) {
            throw new CryptoException("Unable to Encrypt", e);
        } catch (InvalidKeyException e) {
            throw new CryptoException("Unable to Encrypt", e);
        } catch (IllegalBlockSizeException e) {
            throw new CryptoException("Unable to Encrypt,data Block size not valid", e);
        } catch (BadPaddingException e) {
            throw new CryptoException("Unable to Encrypt", e);
        } catch (NoSuchProviderException e) {
            throw new CryptoException("Unable to Encrypt", e);
        }
        return epinObject;
    }

    /**
     * To Perform AES decryption using the given mode
     *
     * @param dataToDecrypt        to Decrypt
     * @param key                  to Decrypt
     * @param mode                 to Decrypt
     * @return                     Decrypted byte array
     * @throws CryptoException    CryptoException
     */
    public static byte[] decryptAesCustomMode( byte[] dataToDecrypt,byte[] key, String mode) throws CryptoException {
        LOGGER.logDebug(LOG_TAG, " :Inside decryptAesECB method");
        byte[] decryptedData = null;

        if (dataToDecrypt == null) {
            throw new CryptoException("Unable to Decrypt due to data to Decrypt is null");
        }
        if (key == null) {
            throw new CryptoException("Unable to Decrypt due to key is null");
        }
        if (mode == null) {
            throw new CryptoException("Unable to Decrypt due to mode is null");
        }

        try {
            BouncyCastleProvider bc = new BouncyCastleProvider();
            // Mirrors encryptAesCustomMode in decrypt mode; the data must have been produced with
            // the same mode string and key.
            Security.addProvider(bc);
            Cipher cipher = Cipher.getInstance(mode, bc.getName());
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            decryptedData = cipher.doFinal(dataToDecrypt);
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException("Unable to Decrypt", e);
        } catch (NoSuchPaddingException e) {
            throw new CryptoException("Unable to Encrypt", e);
        } catch (InvalidKeyException e) {
            throw new CryptoException("Unable to Decrypt", e);
        } catch (IllegalBlockSizeException e) {
            throw new CryptoException("Unable to Decrypt,data Block size not valid", e);
        } catch (BadPaddingException e) {
            throw new CryptoException("Unable to Decrypt", e);
        } catch (NoSuchProviderException e) {
            throw new CryptoException("Unable to Decrypt", e);
        }
        return decryptedData;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
