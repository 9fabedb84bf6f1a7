package app.ui;

/**
 * Failure of an encryption, decryption or key operation, with the cause when there is one.
 */
public class CryptoException extends RuntimeException {

    public CryptoException(String message) {
        super(message);
    }

    public CryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}
