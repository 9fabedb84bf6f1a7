/*
 * An action run under a lock for a client connection. runLocked sets the controller's status to 1
 * through handleCommand. Request codes whose key handleCommand does not handle are passed on to
 * LockedAction.
 */
package app.ui;

public final class ControllerHolder extends LockedAction {
    public final ConnectionCallbacks controller;
    
    public ControllerHolder(ConnectionCallbacks controller, ClientConnection panel) {
        super(panel);
        this.controller = controller;
    }
    
    @Override
    public final void runLocked() {
        handleCommand(309485);
    }
    
    private Object handleCommand(int requestCode, Object... passedArguments) {
        // Key is the request code's remainder by a mixed value; only key 1 is handled here, and
        // the same key is forwarded to the parent otherwise.
        int caseKey = requestCode % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (caseKey) {
            case 1:
                controller.setStatus(1);
                return null;
            default:
                return super.dispatch(caseKey, passedArguments);
        }
    }

    @Override
    public Object dispatch(int requestCode, Object... passedArguments) {
        return handleCommand(requestCode, passedArguments);
    }
}
