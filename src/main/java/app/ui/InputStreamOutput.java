package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Collects what is written to it and then reads it back through getInputStream. release frees
 * what it holds.
 */
public abstract class InputStreamOutput extends OutputStream {

    public abstract InputStream getInputStream() throws IOException;

    public abstract void release() throws IOException;
}
