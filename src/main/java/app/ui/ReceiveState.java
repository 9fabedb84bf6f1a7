package app.ui;

/**
 * Part of a frame that the parser is reading: the fixed header, then the payload it announces.
 */
public enum ReceiveState {
    HEADER_RECV,
    PAYLOAD_RECV
}
