package app.ui;

/**
 * Kind of a websocket message payload.
 */
public enum PayloadType {
    TEXT,
    BINARY
}
