package app.ui;

import java.io.IOException;

/**
 * Writes the line break and indentation before a nested value; code 867 tells whether output
 * stays on one line.
 */
public interface IndentStrategy extends Indenter {

    void writeIndent(JsonGenerator generator, int level) throws IOException, ProbeException;

    Object invoke(int code, Object... args);

    @Override
    default Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
