package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

/**
 * Reads a telnet connection: commands and option negotiations are taken out of the byte stream and
 * handed to the client, a doubled IAC gives one 255 data byte, and CR NUL gives CR. Without a
 * reader thread the bytes are parsed as read() asks for them; once started (code 1), a thread
 * parses ahead, buffers the data and tells the client's input listener of each arrival.
 */
public class TelnetInputStream extends InputStream {
    public static final int STATE_DATA = 0;
    public static final int STATE_IAC = 1;
    public static final int STATE_COMMAND = 2;
    public static final int STATE_SB = 3;
    public static final int STATE_SB_IAC = 4;
    public static final int STATE_CR = 5;
    public static final int MAX_SUBNEGOTIATION = 512;

    public final InputStream raw;
    public final TelnetTerminal client;
    public final boolean readerThread;
    public final ArrayDeque<Integer> buffer = new ArrayDeque<>();
    public final int[] subnegotiation = new int[MAX_SUBNEGOTIATION];
    public int subnegotiationLength = 0;
    public int state = STATE_DATA;
    public int command = 0;
    public boolean ended = false;
    public IOException failure;
    public Thread thread;

    public TelnetInputStream(InputStream raw, TelnetTerminal client, boolean readerThread) {
        this.raw = raw;
        this.client = client;
        this.readerThread = readerThread;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: // start the reader thread
                thread = new Thread(this::readAhead, "telnet-reader");
                thread.setDaemon(true);
                thread.start();
                return null;
            default:
                return null;
        }
    }

    private void readAhead() {
        try {
            while (true) {
                int data = parseNext();
                synchronized (buffer) {
                    if (data < 0) {
                        ended = true;
                        buffer.notifyAll();
                        break;
                    }
                    buffer.add(data);
                    buffer.notifyAll();
                }
                // Code 52 tells the input listener.
                client.dispatch(3210);
            }
        } catch (IOException e) {
            synchronized (buffer) {
                failure = e;
                ended = true;
                buffer.notifyAll();
            }
        }
    }

    /**
     * The next data byte, after handling the commands that come before it, or -1 at the end.
     */
    private int parseNext() throws IOException {
        while (true) {
            int b = raw.read();
            if (b < 0) {
                return -1;
            }
            client.spy(new byte[]{(byte) b}, 0, 1);
            switch (state) {
                case STATE_CR:
                    state = STATE_DATA;
                    if (b == 0) {
                        continue;
                    }
                    // fall through: the byte after CR is data or IAC
                case STATE_DATA:
                    if (b == TelnetBase.IAC) {
                        state = STATE_IAC;
                        continue;
                    }
                    if (b == '\r') {
                        state = STATE_CR;
                    }
                    client.receivedData();
                    return b;
                case STATE_IAC:
                    if (b == TelnetBase.IAC) {
                        state = STATE_DATA;
                        client.receivedData();
                        return b;
                    }
                    if (b == TelnetBase.DO || b == TelnetBase.DONT || b == TelnetBase.WILL || b == TelnetBase.WONT) {
                        command = b;
                        state = STATE_COMMAND;
                    } else if (b == TelnetBase.SB) {
                        subnegotiationLength = 0;
                        state = STATE_SB;
                    } else {
                        // other commands (NOP, GA, ...) carry no data
                        state = STATE_DATA;
                        client.receivedData();
                    }
                    continue;
                case STATE_COMMAND:
                    state = STATE_DATA;
                    if (command == TelnetBase.DO) {
                        client.receivedDo(b);
                    } else if (command == TelnetBase.DONT) {
                        client.receivedDont(b);
                    } else if (command == TelnetBase.WILL) {
                        client.receivedWill(b);
                    } else {
                        client.receivedWont(b);
                    }
                    continue;
                case STATE_SB:
                    if (b == TelnetBase.IAC) {
                        state = STATE_SB_IAC;
                    } else if (subnegotiationLength < MAX_SUBNEGOTIATION) {
                        subnegotiation[subnegotiationLength++] = b;
                    }
                    continue;
                case STATE_SB_IAC:
                    if (b == TelnetBase.SE) {
                        state = STATE_DATA;
                        client.receivedSubnegotiation(subnegotiation, subnegotiationLength);
                    } else {
                        state = STATE_SB;
                        if (b == TelnetBase.IAC && subnegotiationLength < MAX_SUBNEGOTIATION) {
                            subnegotiation[subnegotiationLength++] = b;
                        }
                    }
                    continue;
                default:
                    state = STATE_DATA;
            }
        }
    }

    @Override
    public int read() throws IOException {
        if (thread == null) {
            return parseNext();
        }
        synchronized (buffer) {
            while (buffer.isEmpty() && !ended) {
                try {
                    buffer.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new java.io.InterruptedIOException("Interrupted while reading");
                }
            }
            if (!buffer.isEmpty()) {
                return buffer.poll();
            }
            if (failure != null) {
                throw failure;
            }
            return -1;
        }
    }

    @Override
    public int read(byte[] target, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        int first = read();
        if (first < 0) {
            return -1;
        }
        target[offset] = (byte) first;
        int count = 1;
        while (count < length && available() > 0) {
            target[offset + count++] = (byte) read();
        }
        return count;
    }

    @Override
    public int available() throws IOException {
        if (thread == null) {
            return 0;
        }
        synchronized (buffer) {
            return buffer.size();
        }
    }

    @Override
    public void close() throws IOException {
        raw.close();
    }
}
