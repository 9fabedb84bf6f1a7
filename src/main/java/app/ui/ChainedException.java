/*
 * Checked exception with a message and an optional cause attached through initCause.
 */
package app.ui;

public class ChainedException extends Exception {
    public static final long SERIAL_VERSION = 2772690708123267100L;

    public ChainedException(String detailMessage) {
        super(detailMessage);
    }

    public ChainedException(String detailMessage, Exception e) {
        super(detailMessage);
        super.initCause(e);
    }
}
