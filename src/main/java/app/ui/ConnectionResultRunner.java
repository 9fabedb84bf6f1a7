package app.ui;

/**
 * Reports a client's connection failure to its connection manager on the manager's thread.
 */
public final class ConnectionResultRunner implements Runnable {
    private final ClientConnectionManager<?> owner;
    private final ConnectionResult result;

    public ConnectionResultRunner(ClientConnectionManager<?> owner, ConnectionResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        owner.onConnectionFailed(result);
    }
}
