package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.SocketFactory;

/**
 * Base of the line protocol clients: opens the TCP connection to a host, on the client's default
 * port unless another is given, and exposes the socket's streams to the subclass. connect() is the
 * step that runs once the socket is open; subclasses extend it to set up their readers.
 */
public class BinaryStream {
    /** Default port of the protocol, set by each client through code 101. */
    public int value = 0;
    /** Read timeout in milliseconds given to the socket once it is open; 0 waits forever. */
    public int timeout = 0;
    /** Connect timeout in milliseconds. */
    public int loginName = 60000;
    public String hostname;
    /** Charset in which the protocol's text is written. */
    public String charset = "ISO-8859-1";
    public Socket socket;
    public SocketFactory socketFactory = SocketFactory.getDefault();
    /** Tells the registered listeners of each command sent and each reply received. */
    public ListenerBroadcaster commandSupport;

    /** The socket's input, under the names that the clients read it by. */
    public InputStream input;
    public InputStream inputStream;
    public InputStream rawInput;
    /** The socket's output, under the names that the clients write it by. */
    public OutputStream output;
    public OutputStream outputStream;
    public OutputStream rawOutput;

    public Object dispatch(int code, Object... args) {
        try {
            switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 74: // createCommandSupport
                    commandSupport = new ListenerBroadcaster(this);
                    return null;
                case 76: // fireCommandSent(command, line)
                    if (commandSupport != null) {
                        commandSupport.invoke(3160, args[0], args[1]);
                    }
                    return null;
                case 77: // fireReplyReceived(code, text)
                    if (commandSupport != null) {
                        commandSupport.invoke(3161, args[0], args[1]);
                    }
                    return null;
                case 79: // the charset of the protocol's text
                    return charset;
                case 89: // the remote address
                    return socket.getInetAddress();
                case 90: // the remote port
                    return socket.getPort();
                case 101: // setDefaultPort
                    value = (Integer) args[0];
                    return null;
                case 102: // connect to the host on the default port
                    connect((String) args[0], value);
                    return null;
                case 103: // connect to the host and port
                    connect((String) args[0], (Integer) args[1]);
                    return null;
                case 104:
                    return isConnected();
                case 105: // setDefaultTimeout
                    timeout = (Integer) args[0];
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Opens the socket and runs the connected step.
     */
    public void connect(String host, int port) throws IOException {
        hostname = host;
        socket = socketFactory.createSocket();
        socket.connect(new InetSocketAddress(host, port), loginName);
        connect();
    }

    /**
     * Runs once the socket is open: applies the read timeout and takes the socket's streams.
     */
    public void connect() throws IOException {
        socket.setSoTimeout(timeout);
        input = inputStream = rawInput = socket.getInputStream();
        output = outputStream = rawOutput = socket.getOutputStream();
    }

    /**
     * Closes the socket and its streams and forgets them.
     */
    public void disconnect() throws IOException {
        Socket s = socket;
        socket = null;
        input = inputStream = rawInput = null;
        output = outputStream = rawOutput = null;
        hostname = null;
        if (s != null) {
            s.close();
        }
    }

    public boolean isConnected() {
        return socket != null && socket.isConnected() && !socket.isClosed();
    }

    /**
     * The socket's current read timeout.
     */
    public int capabilityCount() throws SocketException {
        return socket.getSoTimeout();
    }

    /**
     * Sets the socket's read timeout.
     */
    public void authenticate(int timeoutMillis) throws SocketException {
        socket.setSoTimeout(timeoutMillis);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
