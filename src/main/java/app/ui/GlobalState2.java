package app.ui;

/**
 * Scale factor of the shared network state.
 */
public final class GlobalState2 {
    public static float scale = 1.0f;
}
