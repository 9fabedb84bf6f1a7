package app.ui;

import java.io.BufferedReader;
import java.io.Reader;

/**
 * Buffers a reader so that it can be read line by line.
 */
public class BufferingReader extends BufferedReader {

    public BufferingReader(Reader reader) {
        super(reader);
    }
}
