package app.ui;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketImpl;
import java.net.SocketOptions;

/**
 * Socket implementation that carries a stream over a datagram socket: each write goes out as one
 * datagram to the connected peer, and reads take the bytes of the datagrams received, in order.
 */
public class DatagramBackedSocketImpl extends SocketImpl {
    public static final int MAX_DATAGRAM = 65507;

    public final DatagramSocket datagramSocket;
    public final byte[] received = new byte[MAX_DATAGRAM];
    public int receivedLength = 0;
    public int receivedOffset = 0;

    public DatagramBackedSocketImpl(DatagramSocket datagramSocket, FileDescriptor peer) {
        this.datagramSocket = datagramSocket;
        this.fd = peer;
        if (datagramSocket.isConnected()) {
            this.address = datagramSocket.getInetAddress();
            this.port = datagramSocket.getPort();
        }
        this.localport = datagramSocket.getLocalPort();
    }

    @Override
    protected void create(boolean stream) {
        // The datagram socket already exists.
    }

    @Override
    protected void connect(String host, int port) throws IOException {
        connect(InetAddress.getByName(host), port);
    }

    @Override
    protected void connect(InetAddress address, int port) throws IOException {
        datagramSocket.connect(address, port);
        this.address = address;
        this.port = port;
    }

    @Override
    protected void connect(SocketAddress address, int timeout) throws IOException {
        InetSocketAddress inet = (InetSocketAddress) address;
        connect(inet.getAddress(), inet.getPort());
    }

    @Override
    protected void bind(InetAddress host, int port) throws IOException {
        datagramSocket.bind(new InetSocketAddress(host, port));
        this.localport = datagramSocket.getLocalPort();
    }

    @Override
    protected void listen(int backlog) throws IOException {
        throw new SocketException("A datagram socket does not listen");
    }

    @Override
    protected void accept(SocketImpl s) throws IOException {
        throw new SocketException("A datagram socket does not accept");
    }

    @Override
    protected InputStream getInputStream() {
        return new InputStream() {
            @Override
            public int read() throws IOException {
                byte[] one = new byte[1];
                return read(one, 0, 1) == -1 ? -1 : one[0] & 0xFF;
            }

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                if (length == 0) {
                    return 0;
                }
                if (receivedOffset >= receivedLength) {
                    DatagramPacket packet = new DatagramPacket(received, received.length);
                    datagramSocket.receive(packet);
                    receivedLength = packet.getLength();
                    receivedOffset = 0;
                }
                int n = Math.min(length, receivedLength - receivedOffset);
                System.arraycopy(received, receivedOffset, buffer, offset, n);
                receivedOffset += n;
                return n;
            }

            @Override
            public int available() {
                return receivedLength - receivedOffset;
            }
        };
    }

    @Override
    protected OutputStream getOutputStream() {
        return new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                write(new byte[]{(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] buffer, int offset, int length) throws IOException {
                datagramSocket.send(new DatagramPacket(buffer, offset, length));
            }
        };
    }

    @Override
    protected int available() {
        return receivedLength - receivedOffset;
    }

    @Override
    protected void close() {
        datagramSocket.close();
    }

    @Override
    protected void sendUrgentData(int data) throws IOException {
        throw new SocketException("Urgent data is not supported over datagrams");
    }

    @Override
    public void setOption(int optID, Object value) throws SocketException {
        if (optID == SocketOptions.SO_TIMEOUT) {
            datagramSocket.setSoTimeout((Integer) value);
        } else if (optID == SocketOptions.SO_RCVBUF) {
            datagramSocket.setReceiveBufferSize((Integer) value);
        } else if (optID == SocketOptions.SO_SNDBUF) {
            datagramSocket.setSendBufferSize((Integer) value);
        }
    }

    @Override
    public Object getOption(int optID) throws SocketException {
        if (optID == SocketOptions.SO_TIMEOUT) {
            return datagramSocket.getSoTimeout();
        } else if (optID == SocketOptions.SO_RCVBUF) {
            return datagramSocket.getReceiveBufferSize();
        } else if (optID == SocketOptions.SO_SNDBUF) {
            return datagramSocket.getSendBufferSize();
        }
        return null;
    }
}
