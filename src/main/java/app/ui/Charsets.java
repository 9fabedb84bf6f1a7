/*
 * Standard charset names as String constants, for Java APIs that take a charset name rather than a
 * Charset object.
 */
package app.ui;

public class Charsets {
    public static final String US_ASCII = "US-ASCII";

    public static final String UTF_8 = "UTF-8";

    public static final String UTF_16 = "UTF-16";

    public static final String UTF_16LE = "UTF-16LE";

    public static final String ISO_8859_1 = "ISO-8859-1";

    public static final String UTF_16BE = "UTF-16BE";
}
