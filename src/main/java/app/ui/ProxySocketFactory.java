/*
 * Builds client and server sockets, with client sockets going through the configured proxy when
 * one is set and connecting directly otherwise. The invoke method gives a numeric route to the
 * same factory methods and turns their checked IOException into an undeclared throw through
 * rethrow. Server sockets never use the proxy. The only shared state is the proxy field, fixed at
 * construction, so one instance behaves the same on every call.
 */
package app.ui;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.SocketFactory;

/**
 * Socket factory wrapper that optionally routes connections through a proxy.
 */
public class ProxySocketFactory extends SocketFactory {

    /**
     * Null means direct connections; every client-socket method tests this field before choosing a
     * path.
     */
    public final Proxy proxy;

    public ProxySocketFactory() {
        this(null);
    }

    public ProxySocketFactory(Proxy proxy) {
        this.proxy = proxy;
    }

    // Numeric entry point: the code, reduced by the dispatch key, selects the factory method.
    public Object invoke(int code, Object... args) {
        try {
            // A negative code gives a negative remainder, and remainders with no case (such as 4
            // or 5) fall to default and return null. If the combined divisor were zero, % would
            // throw ArithmeticException. Arguments are cast by position, so a wrong type or count
            // throws ClassCastException or ArrayIndexOutOfBoundsException.
            switch (code % (0xb0918c43 ^ DispatchKey.value())) {
                case 1:
                    return createServerSocket((Integer) args[0]);
                case 2:
                    return createServerSocketWithBacklog((Integer) args[0], (Integer) args[1]);
                case 3:
                    return createServerSocketBound((Integer) args[0], (Integer) args[1], (InetAddress) args[2]);
                case 6:
                    return createSocket();
                case 7:
                    return createSocket((String) args[0], (Integer) args[1]);
                case 8:
                    return createSocket((String) args[0], (Integer) args[1], (InetAddress) args[2], (Integer) args[3]);
                case 9:
                    return createSocket((InetAddress) args[0], (Integer) args[1]);
                case 10:
                    return createSocket((InetAddress) args[0], (Integer) args[1], (InetAddress) args[2], (Integer) args[3]);
                default:
                    return null;
            }
        } catch (IOException e) {
            // Writing throw here satisfies the compiler's reachability check, but rethrow itself
            // always throws the original exception.
            throw rethrow(e);
        }
    }

    public ServerSocket createServerSocket(int port) throws IOException {
        return new ServerSocket(port);
    }

    public ServerSocket createServerSocketWithBacklog(int port, int backlog) throws IOException {
        return new ServerSocket(port, backlog);
    }

    @Override
    public Socket createSocket() throws IOException {
        // With a proxy, the socket comes back unconnected and the caller must connect it.
        return proxy != null ? new Socket(proxy) : new Socket();
    }

    @Override
    public Socket createSocket(String host, int port) throws UnknownHostException, IOException {
        if (proxy != null) {
            Socket socket = new Socket(proxy);
            // A Socket built with a Proxy only names the route, so connecting is a separate step.
            try {
                socket.connect(new InetSocketAddress(host, port));
            } catch (IOException e) {
                // Closing before rethrowing stops a half-built socket from leaking when the
                // connect fails.
                socket.close();
                throw e;
            }
            return socket;
        }
        return new Socket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws UnknownHostException, IOException {
        if (proxy != null) {
            Socket socket = new Socket(proxy);
            try {
                // Binding must come before connect, because the local endpoint cannot be set after
                // the socket is connected.
                socket.bind(new InetSocketAddress(localAddress, localPort));
                socket.connect(new InetSocketAddress(host, port));
            } catch (IOException e) {
                socket.close();
                throw e;
            }
            return socket;
        }
        return new Socket(host, port, localAddress, localPort);
    }

    @Override
    public Socket createSocket(InetAddress address, int port) throws IOException {
        if (proxy != null) {
            Socket socket = new Socket(proxy);
            try {
                socket.connect(new InetSocketAddress(address, port));
            } catch (IOException e) {
                socket.close();
                throw e;
            }
            return socket;
        }
        return new Socket(address, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        if (proxy != null) {
            // Same bind-then-connect order as the host-name variant, but with an address that is
            // already resolved.
            Socket socket = new Socket(proxy);
            try {
                socket.bind(new InetSocketAddress(localAddress, localPort));
                socket.connect(new InetSocketAddress(address, port));
            } catch (IOException e) {
                socket.close();
                throw e;
            }
            return socket;
        }
        return new Socket(address, port, localAddress, localPort);
    }

    public ServerSocket createServerSocketBound(int port, int backlog, InetAddress address) throws IOException {
        // Argument order differs from the ServerSocket constructor: port, backlog, then bind
        // address.
        return new ServerSocket(port, backlog, address);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The compiler infers T as RuntimeException at the call site, so a checked exception
        // leaves without being declared.
        throw (T) thrown;
    }
}
