/*
 * Defines an IOException subtype that carries only a message string.
 */
package app.ui;

import java.io.IOException;

public class TransferException extends IOException {

    public TransferException(String message) {
        super(message);
    }

}
