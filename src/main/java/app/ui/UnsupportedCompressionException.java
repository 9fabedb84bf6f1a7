/*
 * StreamException for an unsupported compression algorithm, optionally naming the algorithm in its
 * message.
 */
package app.ui;

public class UnsupportedCompressionException extends StreamException {
    public UnsupportedCompressionException() {
        super("this file uses an unsupported compression algorithm.");
    }

    public UnsupportedCompressionException(String compression) {
        // Capacity 54 is the fixed prefix (53 characters) plus the trailing period; a null name
        // appends "null".
        super(
                new StringBuilder(54 + String.valueOf(compression).length()).append(
                        "this file uses an unsupported compression algorithm: ")
                        .append(compression)
                        .append(".")
                        .toString());
    }

    public static final long serialVersionUID = 1L;
}
