package app.ui;

/**
 * Gives the heartbeat thread the connection that it pings.
 */
public class SocketClient {
    public final Client2 connection;

    public SocketClient(Client2 connection) {
        this.connection = connection;
    }
}
