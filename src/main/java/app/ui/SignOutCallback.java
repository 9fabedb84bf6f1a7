package app.ui;

import android.os.Handler;

/**
 * Told by a client that its user's sign-out has completed (case 1): the client is then
 * disconnected on the API manager's thread.
 */
public final class SignOutCallback implements DispatchCallback {
    private final ClientConnectionManager<?> owner;

    public SignOutCallback(ClientConnectionManager<?> owner) {
        this.owner = owner;
    }

    @Override
    public Object dispatch(int opcode, Object... optionalParams) {
        switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                ((Handler) ApiManager.staticDispatch(19, owner.apiManager)).post(() -> owner.apiClient.disconnect2());
                return null;
            default:
                return null;
        }
    }
}
