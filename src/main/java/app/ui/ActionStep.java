package app.ui;

/**
 * Hands the sign-in service's response to the connecting client, under the state's lock and only
 * while that client still owns the state.
 */
public final class ActionStep extends LockedAction {
    public final ApiClientImpl3 controller;
    public final oa response;

    public ActionStep(WeakEventListener listener, ClientConnection owner, ApiClientImpl3 controller, oa response) {
        super(owner);
        this.controller = controller;
        this.response = response;
    }

    @Override
    public final void runLocked() {
        ApiClientImpl3.dispatchStatic(5, controller, response);
    }
}
