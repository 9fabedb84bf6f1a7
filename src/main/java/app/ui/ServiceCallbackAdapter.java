package app.ui;

/**
 * Passes a service client's connection failure on to an API client's ConnectionFailedListener.
 */
public final class ServiceCallbackAdapter implements ServiceCallback {
    public final ConnectionFailedListener listener;

    public ServiceCallbackAdapter(ConnectionFailedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConnectionFailed(ConnectionStatus status) {
        listener.onConnectionFailed((ConnectionResult) status);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                onConnectionFailed((ConnectionStatus) args[0]);
                return null;
            default:
                return null;
        }
    }
}
