package app.ui;

/**
 * Object shared by the network state updates.
 */
public final class SharedRef {
    public static final Object instance = new Object();
}
