package app.ui;

/**
 * Flags that the measurement reset reads.
 */
public final class Strings {
    private Strings() {
    }

    /** Whether a reset of the analytics data asks the service for the app instance id again. */
    public static final FeatureFlag<Boolean> CLEAR_AFTER_RESET = FeatureFlag.ofBoolean("measurement.reset.clear_after_reset", true, true);
}
