package app.ui;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

/**
 * Creates the datagram sockets that the UDP clients use.
 */
public interface SocketFactory2 {
    Object dispatch(int id, Object... params);

    DatagramSocket newSocket() throws SocketException;

    DatagramSocket newSocket(int port) throws SocketException;

    DatagramSocket newSocket(int bindPort, InetAddress bindAddress) throws SocketException;
}
