/*
 * Wraps an input stream so that reads pass through FilterInputStream while close leaves the
 * wrapped stream open; the listener is only stored in a field.
 */
package app.ui;

import java.io.FilterInputStream;
import java.io.InputStream;

public class WrappedInputStream extends FilterInputStream {
    public final Pack200InputStream listener;

    public WrappedInputStream(Pack200InputStream listener, InputStream in) {
        super(in);
        this.listener = listener;
    }

    private Object handle(int op, Object ... args) {
        switch(op%(0xB0918C43 ^ Garbage.nextInt())) {
            case 1066:
                // Closing does nothing; the wrapped stream stays open.
                break;
        }
        return null;
    }

    public Object dispatch(int op, Object ... args) {
        return this.handle(op, args);
    }


    @Override
    public void close() {
        // The handler takes no action here, so the underlying stream stays open and whoever
        // created it must close it.
        this.handle(158966);
    }
}
