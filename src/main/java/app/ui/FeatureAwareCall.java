package app.ui;

/**
 * A call that needs features of the client's service: it waits or fails while the service lacks
 * one of them.
 */
public abstract class FeatureAwareCall extends RemoteCallHandler {
    public FeatureAwareCall(int type) {
        super(type);
    }

    /** The features the call needs, or null when it needs none. */
    public abstract Feature[] getFeatures(ClientConnectionManager<?> manager);

    /** Whether the call may wait for a missing feature instead of failing at once. */
    public abstract boolean isRegistered(ClientConnectionManager<?> manager);
}
