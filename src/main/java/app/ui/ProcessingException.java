/*
 * An IOException subtype with an optional message and a fixed serialVersionUID for its serialized
 * form.
 */
package app.ui;

import java.io.IOException;

public class ProcessingException extends IOException {

    public static final long serialVersionUID = -8114699256840851439L;
    public ProcessingException() {
        super();
    }
    public ProcessingException(String msg) {
        super(msg);
    }

}
