package app.ui;

import java.net.DatagramSocket;
import java.net.SocketException;

/**
 * Base of the UDP clients: holds the datagram socket, opens it through a socket factory with the
 * default timeout, and closes it.
 */
public abstract class UdpClient {
    public DatagramSocket socket = null;
    public boolean isOpen = false;
    /** Receive timeout in milliseconds given to each socket that is opened; 0 waits forever. */
    public int timeout = 0;
    public SocketFactory2 socketFactory = new DatagramSocketFactory();

    /**
     * Opens a socket on any free local port.
     */
    public void open() throws SocketException {
        socket = socketFactory.newSocket();
        socket.setSoTimeout(timeout);
        isOpen = true;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: // close
                if (socket != null) {
                    socket.close();
                }
                socket = null;
                isOpen = false;
                return null;
            case 8: // isOpen
                return isOpen;
            case 14: // setDefaultTimeout, used by the next open
                timeout = (Integer) args[0];
                return null;
            default:
                return null;
        }
    }
}
