package app.ui;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A typed datagram: one byte of type, a four-byte sequence number, then the message as UTF-8.
 * Built from its parts for sending, or parsed from a received packet, whose type must match.
 */
public abstract class PacketBase {
    public final InetAddress address;
    public final int port;
    public final int type;
    public final String message;
    public final int sequence;
    public final byte[] data;

    public PacketBase(InetAddress address, int port, int type, String message, int sequence) {
        this.address = address;
        this.port = port;
        this.type = type;
        this.message = message;
        this.sequence = sequence;
        byte[] text = message.getBytes(StandardCharsets.UTF_8);
        this.data = ByteBuffer.allocate(5 + text.length).put((byte) type).putInt(sequence).put(text).array();
    }

    public PacketBase(int type, DatagramPacket packet) throws ProcessingException {
        byte[] raw = Arrays.copyOfRange(packet.getData(), packet.getOffset(), packet.getOffset() + packet.getLength());
        if (raw.length < 5) {
            throw new ProcessingException("Packet too short: " + raw.length + " bytes");
        }
        if (raw[0] != (byte) type) {
            throw new ProcessingException("Packet of type " + raw[0] + " where type " + type + " was expected");
        }
        this.address = packet.getAddress();
        this.port = packet.getPort();
        this.type = type;
        this.sequence = ByteBuffer.wrap(raw, 1, 4).getInt();
        this.message = new String(raw, 5, raw.length - 5, StandardCharsets.UTF_8);
        this.data = raw;
    }
}
