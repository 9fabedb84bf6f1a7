package app.ui;

import java.io.OutputStream;

/**
 * Base of the streams that compress or pack what is written to them.
 */
public abstract class ByteSink extends OutputStream {
}
