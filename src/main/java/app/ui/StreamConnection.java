package app.ui;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Connection backed by the process's standard streams. A {@link ChunkedPipe} worker runs on
 * its own thread once the connection is opened; written data and sent messages are discarded.
 */
public class StreamConnection extends Client2 {
    /** These are the streams as seen by the host.  These make up the simulated connection */
    public InputStream input = null;
    public OutputStream output = null;
    public OutputStream errorOutput = null;

    public Thread thread;
    public ChunkedPipe worker;
    public boolean connected = false;

    private Object handle(int code, Object... args) {
        try {
            Boolean result = null;
            // The case taken depends on the value XorShiftRandom.nextInt() returns at this call as
            // well as on code, so the same code need not always reach the same case.
            int key = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (key) {
                case 584:
                    super.open((String) args[0]);
                    // The standard streams are bound only after super.open returns. If it throws,
                    // the fields keep their earlier values and no worker is started.
                    this.input = System.in;
                    this.output = System.out;
                    this.errorOutput = System.err;
                    this.worker = new ChunkedPipe(this, null);
                    this.thread = new Thread(this.worker);
                    // Each pass through this case creates and starts a new worker thread.
                    this.thread.start();
                    break;
                case 944: {
                    // written data is discarded
                    byte[] data = (byte[]) args[0];
                    break;
                }
                case 1066:
                    // The flag is cleared before super.close, so it is already false even if the
                    // superclass close throws.
                    this.connected = false;
                    super.close();
                    break;
                case 1863:
                    // This case returns false whatever the connected field holds.
                    result = false;
                    break;
                case 3106: {
                    // sent messages are discarded
                    String first = (String) args[0];
                    String second = (String) args[1];
                    break;
                }
                default:
                    // Unmatched keys go to the superclass as the reduced key, not as the original
                    // code.
                    return super.dispatch(key, args);
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions such as DataException leave unwrapped.
            throw rethrow(thrown);
        }
    }

    /** Reads or writes the connection's fields on behalf of other classes. */
    public static Object access(int code, Object... args) {
        Object value;
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                value = ((StreamConnection) args[0]).connected;
                break;
            case 3:
                // The assignment's value is the new flag, so callers get back what they stored.
                value = ((StreamConnection) args[0]).connected = (Boolean) args[1];
                break;
            case 4:
                value = ((StreamConnection) args[0]).input;
                break;
            case 5:
                value = ((StreamConnection) args[0]).output;
                break;
            default:
                // Unknown keys return null, the same as an unset stream field.
                return null;
        }
        return value;
    }

    public StreamConnection() {
    }

    @Override
    public void open(String name) throws DataException {
        this.handle(6900, name);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.handle(code, args);
    }

    @Override
    public void write(byte[] data) throws BaseException {
        this.handle(67262, new Object[]{data});
    }

    @Override
    public void close() {
        this.handle(152650);
    }

    @Override
    public boolean isConnected() {
        return (Boolean) this.handle(279767);
    }

    @Override
    public void send(String first, String second) throws BaseException {
        this.handle(189428, first, second);
    }

    /** Rethrows any throwable unchanged, checked or not. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so any throwable passes through without wrapping.
        // The return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
