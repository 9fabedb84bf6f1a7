/*
 * Wraps a socket's input stream so that closing the stream also closes the socket. close calls
 * closeStreams with a selector, and the matching case closes the wrapped stream first and then the
 * socket.
 */
package app.ui;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

public class SocketInputStream extends FilterInputStream {
    public final Socket socket;

    public SocketInputStream(Socket sock, InputStream in) {
        super(in);
        socket = sock;
    }

    private Object closeStreams(int selector, Object... args) {
        try {
            switch (selector % (0XB0918C43 ^ XorShiftRandom.nextInt())) {
                case 1066:
                    super.close();
                    // If closing the wrapped stream throws, this line is never reached and the
                    // socket stays open while the exception propagates.
                    socket.close();
                    return null;
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            // Rethrows an IOException as it is, so close still reports it to callers with its
            // original type.
            throw rethrowUnchecked(throwable);
        }
    }

    public Object dispatch(int selector, Object... args) {
        return closeStreams(selector, args);
    }

    @Override
    public void close() throws IOException {
        closeStreams(203178);
    }

    // Lets checked exceptions escape a method that does not declare them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
