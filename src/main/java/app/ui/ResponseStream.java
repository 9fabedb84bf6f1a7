/*
 * A stream contract for writing typed commands and reading statuses, counts, tokens and character
 * runs. Most of these operations can throw FormatException. It also has a generic dispatch entry,
 * an encoding and named properties.
 */
package app.ui;

public interface ResponseStream extends StreamBase {
    void writeCommand(int commandType, CharSequence command, CharSequence value) throws FormatException;

    Object dispatch(int dispatchType, Object... args);

    int readStatus() throws FormatException;

    int readCount() throws FormatException;

    CharSlice readToken() throws FormatException;

    void close() throws FormatException;

    String getEncoding();

    /**
     * Throws IllegalArgumentException for a name the implementer does not accept.
     */
    Object getProperty(String name) throws IllegalArgumentException;

    boolean hasNext() throws FormatException;

    int readChars(int startIndex, char[] buffer, int bufferOffset, int length) throws FormatException;
}
