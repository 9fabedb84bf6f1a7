package app.ui;

import java.io.IOException;

/**
 * Writes the separators and whitespace around the tokens of JSON output: object and array
 * starts and ends, the separator between a name and its value, and the one between values.
 */
public interface OutputFormatter {

    void writeIndexed(JsonGenerator json, int totalCount) throws IOException, ProbeException;

    void writeObjectStart(JsonGenerator json) throws IOException, ProbeException;

    void writeObjectValue(JsonGenerator json) throws IOException, ProbeException;

    void writeObjectEnd(JsonGenerator json) throws IOException, ProbeException;

    void writeArrayStart(JsonGenerator json) throws IOException, ProbeException;

    void writeArrayEnd(JsonGenerator json, int totalCount) throws IOException, ProbeException;

    void writeArrayValue(JsonGenerator json) throws IOException, ProbeException;

    void writeSeparator(JsonGenerator json) throws IOException, ProbeException;

    void writeName(JsonGenerator json) throws IOException, ProbeException;

    void writeElement(JsonGenerator json) throws IOException, ProbeException;

    Object dispatch(int code, Object... args);
}
