package app.ui;

/**
 * Shared text that the network state checks compare lengths against.
 */
public final class StringHolder {
    public static String text = "";
}
