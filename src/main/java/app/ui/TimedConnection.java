/*
 * Wraps a socket connection to ping it after idle periods and to drain the replies of pings that
 * timed out. The constructor saves the socket's current read timeout and installs a new one, and
 * the drain step puts the saved value back. All work goes through one opcode dispatcher. A
 * progress event's three values are passed back through dispatch into the idle check, and thrown
 * errors propagate unwrapped.
 */
package app.ui;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class TimedConnection implements Processor {
    public final long timeoutMs;
    public final SocketConnection socket;
    public final int savedTimeout;
    /**
     * Set at construction, so the first ping waits a full timeoutMs.
     */
    public long lastActivity;
    /**
     * Pings whose reply read timed out; each is read later, before the saved timeout is restored.
     */
    public int failures;

    public TimedConnection(SocketConnection socket, long timeoutMs, int socketTimeout) throws SocketException {
        this.lastActivity = System.currentTimeMillis();
        this.timeoutMs = timeoutMs;
        this.socket = socket;
        this.savedTimeout = socket.getReadTimeout();
        socket.setReadTimeout(socketTimeout);
    }

    private Object dispatchTimer(int opcode, Object... args) {
        try {
            switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 1:
                    // read one reply for every ping that timed out, then restore the original timeout
                    try {
                        // If readReply throws, failures keeps the unread count, and finally still
                        // restores the timeout.
                        for (; this.failures > 0; this.failures--) {
                            this.socket.readReply();
                        }
                        return null;
                    } finally {
                        this.socket.setReadTimeout(this.savedTimeout);
                    }
                case 2101: {
                    ProgressEvent event = (ProgressEvent) args[0];
                    long a = ((Long) event.invoke(0x00032e2f)).longValue();
                    int b = ((Integer) event.invoke(0x0003532f)).intValue();
                    long c = ((Long) event.invoke(0x0003092c)).longValue();
                    // Re-enters this dispatcher with the event's three values.
                    this.dispatch(0x00042fc1, a, b, c);
                    return null;
                }
                case 2781: {
                    ((Long) args[0]).longValue();
                    ((Integer) args[1]).intValue();
                    ((Long) args[2]).longValue();
                    long now = System.currentTimeMillis();
                    // With timeoutMs 5000 and lastActivity 10000, a ping is sent at now 15001 but
                    // not at 15000.
                    if (now - this.lastActivity > this.timeoutMs) {
                        try {
                            this.socket.ping();
                        } catch (SocketTimeoutException e) {
                            this.failures++;
                        } catch (IOException e) {
                        }
                        // Updated even when the ping fails, so the next attempt waits another full
                        // timeoutMs.
                        this.lastActivity = now;
                    }
                    return null;
                }
            }
            return null;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void keepAlive() throws IOException {
        this.dispatchTimer(0x00028dcf);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return this.dispatchTimer(opcode, args);
    }

    /**
     * The erased cast to T lets checked exceptions escape undeclared and unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
