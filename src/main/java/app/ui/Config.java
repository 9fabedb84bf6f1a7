package app.ui;

/**
 * Reconnect settings of a client: whether a lost connection is opened again, and after how many
 * milliseconds.
 */
public class Config {
    public final boolean autoReconnect;
    public final long reconnectDelay;

    public Config(boolean autoReconnect, long reconnectDelay) {
        this.autoReconnect = autoReconnect;
        this.reconnectDelay = reconnectDelay;
    }
}
