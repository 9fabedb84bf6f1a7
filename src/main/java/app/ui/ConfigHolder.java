package app.ui;

/**
 * Tag of the current network configuration, cleared when the state is reset.
 */
public final class ConfigHolder {
    public static String tag = "";
}
