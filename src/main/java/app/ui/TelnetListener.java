package app.ui;

/**
 * Told when data has arrived on a telnet session's input.
 */
public interface TelnetListener {
    void telnetInputAvailable();
}
