package app.ui;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.util.Date;

/**
 * A simple client for retrieving the time from a server over UDP.
 */
public final class SntpClient extends UdpClient {
    public static final long ntpEpochOffset = 0x83AA7E80L;
    public static final int ntpPort = 37;
    /**
     * A one-byte request and a four-byte reply buffer, reused by every request on this instance.
     */
    public final byte[] sendBuffer = new byte[1];
    public final byte[] receiveBuffer = new byte[4];

    private Object dispatchImpl(int key, Object... args) {
        try {
            int option = key % (0xb0918c43 ^ Internal.dispatch());
            Object result;
            switch (option) {
                case 16: {
                    InetAddress address = (InetAddress) args[0];
                    // 2208988800 is the number of seconds between the server's epoch and the epoch
                    // Date counts from. The difference is turned into milliseconds in long
                    // arithmetic. For example, a reply of 2208988801 gives a Date of 1000 ms.
                    result = new Date((requestSecondsOnPort(address, 37) - 2208988800L) * 1000L);
                    break;
                }
                case 17: {
                    InetAddress address = (InetAddress) args[0];
                    int port = (Integer) args[1];
                    result = new Date((requestSecondsOnPort(address, port) - 2208988800L) * 1000L);
                    break;
                }
                case 18: {
                    // Port 37 is the Time Protocol port.
                    result = requestSecondsOnPort((InetAddress) args[0], 37);
                    break;
                }
                case 19: {
                    InetAddress address = (InetAddress) args[0];
                    int port = (Integer) args[1];
                    byte[] sendData = this.sendBuffer;
                    DatagramPacket request = new DatagramPacket(sendData, sendData.length, address, port);
                    byte[] receiveData = this.receiveBuffer;
                    DatagramPacket response = new DatagramPacket(receiveData, receiveData.length);
                    // receive blocks until a datagram arrives, or until the socket's timeout
                    // expires if one is set.
                    super.socket.send(request);
                    super.socket.receive(response);
                    byte[] data = this.receiveBuffer;
                    // Big-endian unsigned 32-bit seconds value.
                    long high = (data[0] & 0xff) << 24 & 0xffffffffL | 0L | (data[1] & 0xff) << 16 & 0xffffffffL
                            | (data[2] & 0xff) << 8 & 0xffffffffL;
                    result = data[3] & 0xff & 0xffffffffL | high;
                    break;
                }
                default: {
                    // Options not handled here go to UdpClient.dispatch with the reduced option,
                    // not the original key.
                    return super.dispatch(option, args);
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Retrieves the current time from a time server.
     * @param address the address of the server
     * @param port the port to request from
     * @return a {@code Date} object containing the time
     * @throws IOException if sending or receiving fails
     */
    public Date requestTime(InetAddress address, int port) throws IOException {
        return (Date) dispatchImpl(12649, address, port);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchImpl(key, args);
    }

    /**
     * Retrieves the current time from a time server on the default port.
     * @param address the address of the server
     * @return a {@code Date} object containing the time
     * @throws IOException if sending or receiving fails
     */
    public Date requestDate(InetAddress address) throws IOException {
        return (Date) dispatchImpl(224234, address);
    }

    /**
     * Retrieves the seconds since 1900 from a time server on the default port.
     * @param address address of the server
     * @return a {@code long} containing the current time
     * @throws IOException if sending or receiving fails
     */
    public long requestSeconds(InetAddress address) throws IOException {
        return (Long) dispatchImpl(309502, address);
    }

    /**
     * Retrieves the seconds since 1900 from a time server.
     * @param address address of the server
     * @param port the port to request from
     * @return a {@code long} containing the current time
     * @throws IOException if sending or receiving fails
     */
    public long requestSecondsOnPort(InetAddress address, int port) throws IOException {
        return (Long) dispatchImpl(72653, address, port);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the throwable leaves as it is. The return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
