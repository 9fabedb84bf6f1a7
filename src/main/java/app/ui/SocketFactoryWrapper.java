/*
 * Wraps an SSLSocketFactory, by default the one HttpsURLConnection uses, so that each created
 * socket is handed to a SocketWrapper linked to this factory. Every public override boxes its
 * arguments and calls wrapSocket with a tag. The tag, reduced modulo a key mixed from
 * XorShiftRandom.nextInt(), selects a branch that calls the matching delegate overload. Created
 * sockets are cast to SSLSocket and sent through wrapSocket again to be wrapped, while
 * cipher-suite queries pass straight through to the delegate.
 */
package app.ui;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class SocketFactoryWrapper extends SSLSocketFactory {
    public final SSLSocketFactory delegate;

    private Object wrapSocket(int hash, Object... args) {
        // Every Throwable is caught and rethrown as-is, so a delegate IOException still surfaces
        // from the overrides that declare it, though this method declares nothing.
        try {
            switch (hash % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 3:
                    // This is the one branch that takes a lone SSLSocket argument; it returns the
                    // SocketWrapper in place of the raw socket.
                    SocketWrapper wrapper = new SocketWrapper(this, (SSLSocket) args[0]);
                    return wrapper;
                case 4:
                    // Each create branch casts the delegate's socket to SSLSocket, so a plain
                    // Socket from the delegate raises ClassCastException. It then re-dispatches
                    // the socket with a fixed tag.
                    return (SSLSocket) wrapSocket(262117, (SSLSocket) this.delegate.createSocket());
                case 5:
                    return (SSLSocket) wrapSocket(262117, (SSLSocket) this.delegate.createSocket((String) args[0], ((Integer) args[1]).intValue()));
                case 6:
                    return (SSLSocket) wrapSocket(262117, (SSLSocket) this.delegate.createSocket((String) args[0], ((Integer) args[1]).intValue(), (InetAddress) args[2], ((Integer) args[3]).intValue()));
                case 7:
                    return (SSLSocket) wrapSocket(262117, (SSLSocket) this.delegate.createSocket((InetAddress) args[0], ((Integer) args[1]).intValue()));
                case 8:
                    return (SSLSocket) wrapSocket(262117, (SSLSocket) this.delegate.createSocket((InetAddress) args[0], ((Integer) args[1]).intValue(), (InetAddress) args[2], ((Integer) args[3]).intValue()));
                case 9:
                    // Layered form: builds over an existing socket, with host, port and autoClose
                    // passed through to the delegate unchanged.
                    return (SSLSocket) wrapSocket(262117, (SSLSocket) this.delegate.createSocket((Socket) args[0], (String) args[1], ((Integer) args[2]).intValue(), ((Boolean) args[3]).booleanValue()));
                case 10:
                    // Cipher-suite lists come from the delegate without change.
                    return this.delegate.getDefaultCipherSuites();
                case 11:
                    return this.delegate.getSupportedCipherSuites();
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Public entry into the same branches for callers that hold only a tag.
     */
    public Object dispatch(int hash, Object... args) {
        return wrapSocket(hash, args);
    }

    public SocketFactoryWrapper(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    public SocketFactoryWrapper() {
        // Takes the process-wide default factory as delegate, read once at construction.
        this(HttpsURLConnection.getDefaultSSLSocketFactory());
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return (String[]) wrapSocket(3168, new Object[0]);
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return (String[]) wrapSocket(164227, new Object[0]);
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return (Socket) wrapSocket(277913, socket, host, Integer.valueOf(port), Boolean.valueOf(autoClose));
    }

    @Override
    public final Socket createSocket() throws IOException {
        return (Socket) wrapSocket(154746, new Object[0]);
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return (Socket) wrapSocket(230542, address, Integer.valueOf(port), localAddress, Integer.valueOf(localPort));
    }

    @Override
    public final Socket createSocket(InetAddress address, int port) throws IOException {
        return (Socket) wrapSocket(233699, address, Integer.valueOf(port));
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        return (Socket) wrapSocket(72640, host, Integer.valueOf(port), localAddress, Integer.valueOf(localPort));
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        return (Socket) wrapSocket(230539, host, Integer.valueOf(port));
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
