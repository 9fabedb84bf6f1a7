package app.ui;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes data to a telnet connection: a 255 byte is doubled so it is not read as IAC, and a CR
 * that is not followed by LF is sent as CR NUL (RFC 854).
 */
public class TelnetOutputStream extends OutputStream {
    public final TelnetTerminal client;
    public boolean lastWasCr = false;

    public TelnetOutputStream(TelnetTerminal client) {
        this.client = client;
    }

    @Override
    public void write(int b) throws IOException {
        b &= 0xFF;
        synchronized (client) {
            if (lastWasCr) {
                lastWasCr = false;
                if (b != '\n') {
                    client.writeRaw(new byte[]{0});
                }
            }
            if (b == TelnetBase.IAC) {
                client.writeRaw(new byte[]{(byte) TelnetBase.IAC, (byte) TelnetBase.IAC});
            } else {
                client.writeRaw(new byte[]{(byte) b});
            }
            lastWasCr = b == '\r';
        }
    }

    @Override
    public void write(byte[] data, int offset, int length) throws IOException {
        for (int i = 0; i < length; i++) {
            write(data[offset + i]);
        }
    }

    @Override
    public void flush() throws IOException {
        // Code 46 flushes the connection's output.
        client.dispatch(3204);
    }

    @Override
    public void close() throws IOException {
        // Code 45 closes the connection's output.
        client.dispatch(3203);
    }
}
