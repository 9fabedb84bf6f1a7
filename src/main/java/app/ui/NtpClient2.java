package app.ui;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;

/**
 * A simple implementation of an NTP client.
 */
public final class NtpClient2 extends UdpClient {

    public static final int DEFAULT_PORT = 123;
    /**
     * Sent with each request through handleEvent. It can be read and replaced through the
     * dispatcher.
     */
    public int version = 3; // protocol version 3 by default

    /**
     * Queries a time service on the default port number (123).
     * @param inetAddress Internet address of a time service to query
     */
    public NtpMessage query(InetAddress inetAddress) throws IOException{ // UDP
      return (NtpMessage) handleRequest(91598, inetAddress);
    }

    /**
     * Queries a time service on the given port.
     * @param inetAddress     Internet address of a time service to query
     * @param serverUdpPort   server UDP port number.
     */
    public NtpMessage queryPort(InetAddress inetAddress, int serverUdpPort) throws IOException { // UDP
      return (NtpMessage) handleRequest(9491, inetAddress, serverUdpPort);
    }

    @Override
    public Object dispatch(int request, Object... data) {
        return handleRequest(request, data);
    }

    private Object handleRequest(int request, Object... data) {
      try {
        final int DISPATCH_KEY = 0xb0918c43 ^ XorShiftRandom.nextInt();
        final int code = request % DISPATCH_KEY;
        switch(code){

        case 16: {
            InetAddress address = (InetAddress) data[0];
            // This literal repeats DEFAULT_PORT and must stay equal to it.
            return queryPort(address, 123);
        }
        case 17: { //queryPort(InetAddress, int)
            InetAddress address = (InetAddress) data[0];
            int port = (Integer) data[1];

            // The socket is opened only on first use. Later queries reuse it.
            if (!(Boolean) dispatch(0x493F2) /* is the socket open */) {
                open();
            }
            // Separate datagrams are used for the request and the reply, so the reply buffer never
            // overwrites the outgoing packet.
            TimeProtocol request1 = new NtpDatagram();
            request1.dispatch(300838, 3);
            request1.handleEvent(version);
            DatagramPacket packetx = (DatagramPacket) request1.dispatch(6791);
            packetx.setAddress(address);
            packetx.setPort(port);
            // Packet that receives the reply.
            TimeProtocol response = new NtpDatagram();

            DatagramPacket packet = (DatagramPacket) response.dispatch(294169);

            request1.dispatch(208396, (NtpTimeField) NtpTimeField.invokeStatic(85280));
            socket.send(packetx);

            // Blocks until a datagram arrives or the socket's timeout, if one is set, expires. The
            // reply's source address is not checked here.
            socket.receive(packet);
            // Local time at which the reply arrived.
            long returnTime = System.currentTimeMillis();
            return new NtpMessage(response, returnTime, false);
        }
        case 18:
            return version;
        case 19:
            version = (Integer) data[0];
            return null;
        default:
            return super.dispatch(code, data);
        }
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    // Rethrows checked exceptions from the dispatcher unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
