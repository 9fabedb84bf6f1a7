package app.ui;

/**
 * The platform's line separator, and whether it already is the network's CR LF so that text needs
 * no conversion.
 */
public final class NewlineConstants {
    public static final String SEPARATOR = System.getProperty("line.separator", "\n");
    public static final byte[] LINE_SEPARATOR = SEPARATOR.getBytes();
    public static final boolean PASS_THROUGH = SEPARATOR.equals("\r\n");
}
