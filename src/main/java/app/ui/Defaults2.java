package app.ui;

/**
 * Default text of the shared network state; null until one is set.
 */
public final class Defaults2 {
    public static String defaultText = null;
}
