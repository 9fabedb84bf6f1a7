package app.ui;

/**
 * Runs on the worker once the remote measurement service connected: the client takes the
 * service unless it already holds one.
 */
public final class ConnectRunnable implements Runnable {
    public final AppMeasurementServiceConnection connection;
    public final RemoteCacheService service;

    public ConnectRunnable(AppMeasurementServiceConnection connection, RemoteCacheService service) {
        this.connection = connection;
        this.service = service;
    }

    @Override
    public final void run() {
        dispatch(277372);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626:
                synchronized (connection) {
                    // The attempt is over either way, so a later connect may start a new one.
                    connection.connecting = false;
                    if (!connection.owner.isConnected()) {
                        ((ReportRequest) connection.owner.getLogger().dispatch(3159)).dispatch(3159, "Connected to remote service");
                        connection.owner.setService(service);
                    }
                }
                return null;
            default:
                return null;
        }
    }
}
