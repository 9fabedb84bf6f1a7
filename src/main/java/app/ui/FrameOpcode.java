package app.ui;

/**
 * Kind of a websocket frame.
 */
public enum FrameOpcode {
    FRAGMENT,
    TEXT,
    BINARY,
    CLOSE,
    PING,
    PONG
}
