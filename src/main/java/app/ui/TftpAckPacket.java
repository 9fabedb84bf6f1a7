package app.ui;

import java.net.DatagramPacket;
import java.net.InetAddress;

/**
 * A class to represent a TFTP ACK packet.
 */
public final class TftpAckPacket extends TftpPacket {

    public int blockNumber;

    /**
     * Constructor for a TftpAckPacket object from a received datagram.
     *
     * @param datagram
     *            The datagram containing the received ACK packet.
     * @throws ProcessingException
     *             If the datagram's operator code does not match the packet type.
     */
    public TftpAckPacket(DatagramPacket datagram) throws ProcessingException {
        super(4, datagram.getAddress(), datagram.getPort());

        byte[] data = datagram.getData();
        // Only the second byte is compared against the expected code.
        if (((int)dispatch(116856) != data[1])) {
            throw new ProcessingException(
                                                          "TFTP operator code does not match type.");
        }

        // The block number is big-endian in bytes 2 and 3, range 0 to 65535. Bytes 0x01, 0x2C give
        // 300.
        blockNumber = (((data[2] & 0xff) << 8) | (data[3] & 0xff));
    }

    /**
     * Creates an ACK packet with a given block number.
     *
     * @param address
     *            The host to send the packet to.
     * @param port
     *            The port to send the packet to.
     * @param blockNumber
     *            The block number of the ACK packet.
     */
    public TftpAckPacket(InetAddress address, int port, int blockNumber) {
        super(4, address, port);
        this.blockNumber = blockNumber;
    }

    private Object handle(final int a, final Object... args){
        int action = a % (0xb0918c43 ^ KeyProvider.nextInt());
        Object result = null;
        switch(action){
            case 1:
                result = blockNumber;
                break;
            case 2:
                blockNumber = (int)args[0];
                break;
            case 7:
                DatagramPacket datagram = (DatagramPacket)args[0];
                result = datagram;
                byte[] byteBuffer = (byte[])args[1];
                // Writes into the caller's buffer, which must hold at least four bytes. The packet
                // length is set to 4 whatever the buffer's size.
                byteBuffer[0] = (byte) 0;
                byteBuffer[1] = (byte) this.type;
                // Only the low 16 bits go out, so block number 70000 is sent as 4464 (bytes 0x11,
                // 0x70).
                byteBuffer[2] = (byte) ((blockNumber & 0xFFFF) >> 8);
                byteBuffer[3] = (byte) (blockNumber & 0xFF);

                datagram.setAddress(this.address);
                datagram.setPort(this.port);
                datagram.setData(byteBuffer);
                datagram.setLength(4);
                break;
            case 11:
                // Builds a fresh four-byte buffer instead of reusing one.
                byte[] buffer = new byte[4];
                buffer[0] = (byte) 0;
                buffer[1] = (byte) this.type;
                buffer[2] = (byte) ((blockNumber & 0xFFFF) >> 8);
                buffer[3] = (byte) (blockNumber & 0xFF);

                result = new DatagramPacket(buffer, buffer.length, this.address, this.port);
                break;
            default:
                // Anything not handled here is passed on to the superclass.
                result = super.dispatch(action, args);
                break;
        }
        return result;
    }

    @Override
    public Object dispatch(final int a, final Object... args) {
        return handle(a, args);
    }
}
