package app.ui;

/**
 * One NTP message as it travels on the wire.
 */
public interface TimeProtocol {
    /**
     * Runs the operation selected by the code: 475 gives the datagram packet over the message
     * buffer, 828 sets the mode, 1175 gives the transmit timestamp and 3126 sets it.
     */
    Object dispatch(int code, Object... args);

    /**
     * Sets the protocol version carried by the message.
     */
    void handleEvent(int version);
}
