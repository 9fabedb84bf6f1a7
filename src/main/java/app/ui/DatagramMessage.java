/*
 * Packet type that hands PacketBase the fixed code 2, whether built from address, port, text and
 * id or read from a DatagramPacket.
 */
package app.ui;

import java.net.DatagramPacket;
import java.net.InetAddress;

public final class DatagramMessage extends PacketBase {

    public DatagramMessage(InetAddress address, int port, String msg, int sid) {
        super(address, port, 2, msg, sid);
    }

    public DatagramMessage(DatagramPacket packet) throws ProcessingException {
        super(2, packet);
    }
}
