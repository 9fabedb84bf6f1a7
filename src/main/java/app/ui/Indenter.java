package app.ui;

import java.io.IOException;

/**
 * Writes the line break and indentation before a nested value; code 867 of {@link #dispatch}
 * tells whether output stays on one line.
 */
public interface Indenter {

    void writeIndent(JsonGenerator generator, int level) throws IOException, ProbeException;

    Object dispatch(int code, Object... args);
}
