package app.ui;

/**
 * Reports the connection as established again, with no hints, once the connected stage is
 * reconnected under the state's lock.
 */
public final class SessionStopHandler extends LockedAction {
    public final ConnectionCallbacks controller;

    public SessionStopHandler(ConnectionCallbacks controller, ClientConnection owner) {
        super(owner);
        this.controller = controller;
    }

    @Override
    public final void runLocked() {
        controller.client.callbackDispatcher.restoreState(null);
    }
}
