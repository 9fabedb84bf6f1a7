package app.ui;

/**
 * Flags of the measurement service connection.
 */
public final class ConfigFlags {
    /** Idle time in milliseconds after which the client disconnects from the service. */
    public static final FeatureFlag<Long> flags = FeatureFlag.ofLong("measurement.service_client.idle_disconnect_millis", 5000L, 5000L);

    private ConfigFlags() {
    }
}
