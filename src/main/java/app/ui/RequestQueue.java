package app.ui;

/**
 * The measurement service as a component of the hub: the remote config store reaches the
 * database through it (slot 18).
 */
public final class RequestQueue extends InitializableBase {
    public RequestQueue(AppServices services) {
        super(services);
    }
}
