package app.ui;

/**
 * Label of the shared network state.
 */
public final class GlobalState {
    public static String label = "";
}
