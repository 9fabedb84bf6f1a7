package app.ui;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The telnet protocol engine (RFC 854, 855) over a socket connection: it keeps the state of each
 * option on both sides, answers the peer's DO, DONT, WILL and WONT by the registered option
 * handlers, answers the terminal-type request (RFC 1091), and writes commands and
 * subnegotiations. A handler is a StateFlags whose order is the option code, cached and visible
 * ask to enable the option locally and remotely at connect, and enabled and hidden accept the
 * peer's request for it locally and remotely.
 */
public class TelnetBase extends BinaryStream {
    public static final int IAC = 255;
    public static final int DONT = 254;
    public static final int DO = 253;
    public static final int WONT = 252;
    public static final int WILL = 251;
    public static final int SB = 250;
    public static final int AYT = 246;
    public static final int SE = 240;
    public static final int TERMINAL_TYPE = 24;
    public static final int TERMINAL_TYPE_IS = 0;
    public static final int TERMINAL_TYPE_SEND = 1;
    public static final int DEFAULT_PORT = 23;

    public final String termtype;
    public final StateFlags[] handlers = new StateFlags[256];
    /** Whether the option is enabled on this side (we WILL) and on the peer's side (peer DOes). */
    public final boolean[] willState = new boolean[256];
    public final boolean[] doState = new boolean[256];
    /** Whether this side asked for the option and waits for the answer. */
    public final boolean[] willRequested = new boolean[256];
    public final boolean[] doRequested = new boolean[256];
    public OptionValue notificationHandler;
    public OutputStream spyStream;
    public final Object aytMonitor = new Object();
    public boolean aytAnswered = false;

    public TelnetBase(String termtype) {
        this.termtype = termtype;
        // Code 101 sets the default port.
        dispatch(3259, DEFAULT_PORT);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        int option;
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 8: // registerSpyStream
                spyStream = (OutputStream) args[0];
                return null;
            case 13: // requestedDo
                option = (Integer) args[0];
                return doRequested[option];
            case 15: // requestedWill
                option = (Integer) args[0];
                return willRequested[option];
            case 36: // stateIsDo
                option = (Integer) args[0];
                return doState[option];
            case 38: // stateIsWill
                option = (Integer) args[0];
                return willState[option];
            case 40: // stopSpyStream
                spyStream = null;
                return null;
            case 43: // registerNotifHandler
                notificationHandler = (OptionValue) args[0];
                return null;
            case 44: // unregisterNotifHandler
                notificationHandler = null;
                return null;
            default:
                return super.dispatch(code, args);
        }
    }

    /**
     * The connected step of the socket client is the telnet open.
     */
    @Override
    public void connect() throws IOException {
        open();
    }

    /**
     * Takes the socket's streams, then asks for the options whose handlers want them at connect.
     */
    public void open() throws IOException {
        super.connect();
        for (StateFlags handler : handlers) {
            if (handler != null) {
                requestOptions(handler);
            }
        }
    }

    @Override
    public void disconnect() throws IOException {
        close();
    }

    public void close() throws IOException {
        Arrays.fill(willState, false);
        Arrays.fill(doState, false);
        Arrays.fill(willRequested, false);
        Arrays.fill(doRequested, false);
        super.disconnect();
    }

    private void requestOptions(StateFlags handler) throws IOException {
        int option = handler.order;
        if (handler.cached && !willState[option]) {
            willRequested[option] = true;
            sendNegotiation(WILL, option);
        }
        if (handler.visible && !doState[option]) {
            doRequested[option] = true;
            sendNegotiation(DO, option);
        }
    }

    /**
     * Adds the handler of an option; when connected, the options it asks for are requested now.
     */
    public void processState(StateFlags handler) throws TelnetOptionException, IOException {
        int option = handler.order;
        if (option < 0 || option > 255) {
            throw new TelnetOptionException("Invalid option code", option);
        }
        if (handlers[option] != null) {
            throw new TelnetOptionException("Already registered option", option);
        }
        handlers[option] = handler;
        if (isConnected()) {
            requestOptions(handler);
        }
    }

    /**
     * Removes the handler of an option; when connected, an enabled option is turned off.
     */
    public void processSuboption(int option) throws TelnetOptionException, IOException {
        if (option < 0 || option > 255) {
            throw new TelnetOptionException("Invalid option code", option);
        }
        if (handlers[option] == null) {
            throw new TelnetOptionException("Unregistered option", option);
        }
        handlers[option] = null;
        if (isConnected()) {
            if (willState[option]) {
                willState[option] = false;
                sendNegotiation(WONT, option);
            }
            if (doState[option]) {
                doState[option] = false;
                sendNegotiation(DONT, option);
            }
        }
    }

    /** The peer asks this side to enable the option. */
    public void receivedDo(int option) throws IOException {
        notifyNegotiation(DO, option);
        StateFlags handler = handlers[option];
        boolean accept = (option == TERMINAL_TYPE && termtype != null) || (handler != null && handler.enabled);
        if (accept) {
            if (!willState[option]) {
                willState[option] = true;
                if (!willRequested[option]) {
                    sendNegotiation(WILL, option);
                }
            }
        } else if (willState[option] || !willRequested[option]) {
            willState[option] = false;
            sendNegotiation(WONT, option);
        }
        willRequested[option] = false;
    }

    /** The peer asks this side to disable the option. */
    public void receivedDont(int option) throws IOException {
        notifyNegotiation(DONT, option);
        if (willState[option]) {
            willState[option] = false;
            if (!willRequested[option]) {
                sendNegotiation(WONT, option);
            }
        }
        willRequested[option] = false;
    }

    /** The peer offers to enable the option on its side. */
    public void receivedWill(int option) throws IOException {
        notifyNegotiation(WILL, option);
        StateFlags handler = handlers[option];
        if (handler != null && handler.hidden) {
            if (!doState[option]) {
                doState[option] = true;
                if (!doRequested[option]) {
                    sendNegotiation(DO, option);
                }
            }
        } else if (doState[option] || !doRequested[option]) {
            doState[option] = false;
            sendNegotiation(DONT, option);
        }
        doRequested[option] = false;
    }

    /** The peer disables the option on its side. */
    public void receivedWont(int option) throws IOException {
        notifyNegotiation(WONT, option);
        if (doState[option]) {
            doState[option] = false;
            if (!doRequested[option]) {
                sendNegotiation(DONT, option);
            }
        }
        doRequested[option] = false;
    }

    /**
     * A subnegotiation of the given length; a terminal-type request is answered with the terminal
     * type.
     */
    public void receivedSubnegotiation(int[] data, int length) throws IOException {
        if (length > 0) {
            notifyNegotiation(SB, data[0]);
        }
        if (length >= 2 && data[0] == TERMINAL_TYPE && data[1] == TERMINAL_TYPE_SEND && termtype != null) {
            byte[] name = termtype.getBytes(StandardCharsets.US_ASCII);
            byte[] reply = new byte[name.length + 6];
            reply[0] = (byte) IAC;
            reply[1] = (byte) SB;
            reply[2] = (byte) TERMINAL_TYPE;
            reply[3] = (byte) TERMINAL_TYPE_IS;
            System.arraycopy(name, 0, reply, 4, name.length);
            reply[name.length + 4] = (byte) IAC;
            reply[name.length + 5] = (byte) SE;
            writeRaw(reply);
        }
    }

    /**
     * Any data from the peer answers a pending are-you-there.
     */
    public void receivedData() {
        synchronized (aytMonitor) {
            aytAnswered = true;
            aytMonitor.notifyAll();
        }
    }

    /**
     * Copies the bytes that passed the connection to the spy stream, if one is registered.
     */
    public void spy(byte[] data, int offset, int length) {
        OutputStream spy = spyStream;
        if (spy != null) {
            try {
                spy.write(data, offset, length);
                spy.flush();
            } catch (IOException e) {
                spyStream = null;
            }
        }
    }

    private void notifyNegotiation(int command, int option) {
        OptionValue handler = notificationHandler;
        if (handler != null) {
            handler.receivedNegotiation(command, option);
        }
    }

    /**
     * Sends are-you-there and tells whether the peer answered within the timeout.
     */
    public boolean waitForResponse(Long timeoutMillis) throws IOException, InterruptedException {
        if (timeoutMillis < 0) {
            throw new IllegalArgumentException("negative timeout");
        }
        synchronized (aytMonitor) {
            aytAnswered = false;
            writeRaw(new byte[]{(byte) IAC, (byte) AYT});
            long deadline = System.currentTimeMillis() + timeoutMillis;
            long left = timeoutMillis;
            while (!aytAnswered && left > 0) {
                aytMonitor.wait(left);
                left = deadline - System.currentTimeMillis();
            }
            return aytAnswered;
        }
    }

    /** Sends IAC followed by the command byte. */
    public void writeCommand(Byte command) throws IOException {
        writeRaw(new byte[]{(byte) IAC, command});
    }

    /** Sends IAC SB, the bytes, then IAC SE. */
    public void writeSubnegotiation(int[] data) throws IOException {
        byte[] frame = new byte[data.length + 4];
        frame[0] = (byte) IAC;
        frame[1] = (byte) SB;
        for (int i = 0; i < data.length; i++) {
            frame[i + 2] = (byte) data[i];
        }
        frame[data.length + 2] = (byte) IAC;
        frame[data.length + 3] = (byte) SE;
        writeRaw(frame);
    }

    private void sendNegotiation(int command, int option) throws IOException {
        writeRaw(new byte[]{(byte) IAC, (byte) command, (byte) option});
    }

    /**
     * Writes bytes as they are to the connection.
     */
    public synchronized void writeRaw(byte[] data) throws IOException {
        OutputStream out = rawOutput;
        if (out == null) {
            throw new IOException("Not connected");
        }
        out.write(data);
        out.flush();
        spy(data, 0, data.length);
    }
}
