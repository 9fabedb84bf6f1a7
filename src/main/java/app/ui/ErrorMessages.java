/*
 * Fixed message texts for failures in file storage, QR code handling, key store, session key and
 * SSL context setup, and encryption and decryption. There is also a shared empty byte array.
 */
package app.ui;

public class ErrorMessages {
    /**
     * A zero-length array has no elements that could be changed, so this one instance can be
     * shared wherever an empty result is needed.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final String FILE_NOT_PRESENT = "File not present on persistent storage";
    /**
     * The text states the required QR code length of eight characters.
     */
    public static final String QRCODE_LENGTH_INVALID = "QRCode length should be 8 characters";
    public static final String QRCODE_NOT_ENTERED = "QRCode not entered";
    public static final String QRCODE_NOT_PRESENT = "QRCode not present on persistent storage";
    public static final String QRCODE_READ_ERROR = "Error in reading QRCode from file";
    /**
     * The number in parentheses is part of the message text itself.
     */
    public static final String SYSTEM_ERROR = "Encountered system Error (2328)";
    public static final String UNABLE_TO_CREATE_FILE = "Unable to create file";
    public static final String UNABLE_TO_CREATE_KEY_STORE = "Unable to create key store";
    public static final String UNABLE_TO_CREATE_SESSION_KEY = "Unable to create session key";
    public static final String UNABLE_TO_CREATE_SSL_CONTEXT = "Unable to create ssl context";
    public static final String UNABLE_TO_DECRYPT = "Unable to Decrypt";
    /**
     * The block-size variants are kept separate from the generic encrypt and decrypt messages, so
     * callers can report that specific cause.
     */
    public static final String UNABLE_TO_DECRYPT_BLOCK_SIZE = "Unable to Decrypt,data Block size not valid";
    public static final String UNABLE_TO_DECRYPT_QRCODE = "Unable to decrypt the QRCode";
    public static final String UNABLE_TO_ENCRYPT = "Unable to Encrypt";
    public static final String UNABLE_TO_ENCRYPT_BLOCK_SIZE = "Unable to Encrypt,data Block size not valid";
    public static final String UNABLE_TO_ENCRYPT_QRCODE = "Unable to encrypt the QRCode";
    public static final String UNABLE_TO_ENCRYPT_SESSION_KEY = "Unable to encrypt session key";
}
