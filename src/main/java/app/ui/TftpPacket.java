package app.ui;

import java.net.InetAddress;

/**
 * Base of the TFTP packets (RFC 1350): the operator code of the packet's type and the host and
 * port it goes to or came from. Code 10 gives the type, 3 the address and 4 the port; 5 and 6 set
 * the address and the port.
 */
public abstract class TftpPacket {
    public final int type;
    public InetAddress address;
    public int port;

    public TftpPacket(int type, InetAddress address, int port) {
        this.type = type;
        this.address = address;
        this.port = port;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3:
                return address;
            case 4:
                return port;
            case 5:
                address = (InetAddress) args[0];
                return null;
            case 6:
                port = (Integer) args[0];
                return null;
            case 10:
                return type;
            default:
                return null;
        }
    }
}
