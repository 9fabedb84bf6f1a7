package app.ui;

import java.io.IOException;
import java.io.InputStream;

/**
 * Steps through the entries of a source and gives an input stream for the current one. Code 528
 * gives the current entry and 2385 its stream.
 */
public interface StreamIterator {
    Object dispatch(int code, Object... args);

    boolean hasNext() throws IOException;

    /**
     * The stream of the current entry.
     */
    default InputStream getInputStream() throws IOException {
        return (InputStream) dispatch(2385);
    }

    /**
     * The stream of the entry that hasNext moved to.
     */
    default InputStream next() throws IOException {
        return getInputStream();
    }
}
