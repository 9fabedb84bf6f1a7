package app.ui;

/**
 * Told of each option negotiation of a telnet session: the command (DO, DONT, WILL, WONT, or
 * SB for a subnegotiation) and the option code.
 */
public interface OptionValue {
    void receivedNegotiation(int command, int option);
}
