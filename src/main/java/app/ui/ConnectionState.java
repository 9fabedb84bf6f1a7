package app.ui;

/**
 * State of an IMAP session (RFC 3501, section 3).
 */
public enum ConnectionState {
    DISCONNECTED_STATE, NOT_AUTH_STATE, AUTH_STATE, LOGOUT_STATE
}
