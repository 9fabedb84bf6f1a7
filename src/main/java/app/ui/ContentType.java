package app.ui;

/**
 * Kind of a frame of the socket protocol.
 */
public enum ContentType {
    TEXT, BINARY, FRAGMENT, PING, PONG, CLOSE
}
