package app.ui;

/**
 * Reports the availability failure of a connection attempt to the connecting client, under the
 * state's lock and only while that client still owns the state.
 */
public final class ConnectionFailureNotifier extends LockedAction {
    public final ApiClientImpl3 controller;
    public final ConnectionResult result;

    public ConnectionFailureNotifier(ConnectTask3 connectTask, ApiClientImpl3 controller, ConnectionResult result) {
        super(controller);
        this.controller = controller;
        this.result = result;
    }

    @Override
    public final void runLocked() {
        ApiClientImpl3.dispatchStatic(3, controller, result);
    }
}
