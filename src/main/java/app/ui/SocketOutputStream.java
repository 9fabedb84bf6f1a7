package app.ui;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Output stream associated with a socket.
 */
public class SocketOutputStream extends FilterOutputStream {
    /**
     * Closed only after the filter's own close, which flushes and closes the wrapped stream; if
     * that step throws, the socket is left open.
     */
    public final Socket socket;

    public SocketOutputStream(Socket s, OutputStream out) {
        super(out);
        this.socket = s;
    }

    private Object handle(int op, Object... args) {
        try {
            // The operation code is reduced by a runtime key before dispatch.
            switch (op % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 1066:
                    super.close();
                    socket.close();
                    break;
                case 3065: {
                    byte[] b = (byte[]) args[0];
                    int off = (Integer) args[1];
                    int len = (Integer) args[2];
                    // The whole range goes to the wrapped stream in one call, not byte by byte.
                    out.write(b, off, len);
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Object invoke(int op, Object... args) {
        return handle(op, args);
    }

    /** Closes the stream and then the socket. */
    @Override
    public void close() throws IOException {
        handle(48436);
    }

    /** Writes the bytes straight to the underlying stream. */
    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        handle(66225, b, off, len);
    }

    /**
     * Rethrows any throwable unchanged, so a checked IOException reaches the caller unwrapped and
     * undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
