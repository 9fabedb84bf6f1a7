/*
 * ServerSocketFactory that builds each server socket from the given SSLContext's server socket
 * factory, then passes it through one more step before returning it. Each createServerSocket
 * overload forwards its arguments to step. step calls getServerSocketFactory again on every call
 * and hands the new socket to invoke with another code. Exceptions from socket creation, such as
 * IOException, pass out unchanged through sneakyThrow.
 */
package app.ui;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import javax.net.ServerSocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

public class SecureServerSocketFactory extends ServerSocketFactory {
    /**
     * Must be initialized before any create call, because every create asks it for a server socket
     * factory.
     */
    public final SSLContext sslContext;

    private Object step(int step, Object... args) {
        try {
            // The case is the remainder of step against 0xb0918c43 XOR the next XorShiftRandom
            // value. Unmatched codes return null.
            switch (step % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 3: {
                    return (ServerSocket) invoke(186323, sslContext.getServerSocketFactory().createServerSocket());
                }

                case 4: {
                    int port = (int) args[0];
                    return (ServerSocket) invoke(296853, sslContext.getServerSocketFactory().createServerSocket(port));
                }

                case 5: {
                    int port = (int) args[0];
                    int length = (int) args[1];
                    return (ServerSocket) invoke(94741, sslContext.getServerSocketFactory().createServerSocket(port, length));
                }

                case 6: {
                    int port = (int) args[0];
                    int length = (int) args[1];
                    InetAddress inetAddress = (InetAddress) args[2];
                    return (ServerSocket) invoke(78951, sslContext.getServerSocketFactory().createServerSocket(port, length, inetAddress));
                }

                case 1: {
                    // Casts to SSLServerSocket, so a socket of any other type fails here, and
                    // returns the same object it was given.
                    ServerSocket sd = (ServerSocket) args[0];
                    ((SSLServerSocket) sd).setUseClientMode(true);
                    return sd;
                }
            }

            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Object invoke(int i, Object... args) {
        return step(i, args);
    }

    @Override
    public ServerSocket createServerSocket() throws IOException {
        return (ServerSocket) step(303171);
    }

    @Override
    public ServerSocket createServerSocket(int i) throws IOException {
        return (ServerSocket) step(75796, i);
    }

    @Override
    public ServerSocket createServerSocket(int i, int i1) throws IOException {
        return (ServerSocket) step(296857, i, i1);
    }

    @Override
    public ServerSocket createServerSocket(int i, int i1, InetAddress inetAddress) throws IOException {
        return (ServerSocket) step(157906, i, i1,inetAddress);
    }

    /**
     * The context is kept by reference, not copied.
     */
    public SecureServerSocketFactory(SSLContext sslContext) {
        this.sslContext = sslContext;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
