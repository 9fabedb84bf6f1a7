package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the frames of a stream connection's input while it is connected and hands each one to the
 * listeners as a packet. A frame opens with 0x02 and closes with 0x03; a new 0x02 drops a partial
 * frame. The end of the input or a read failure ends the pipe, and then onClosed runs if given.
 */
public class ChunkedPipe implements Runnable {
    public final StreamConnection source;
    public final Runnable onClosed;

    public ChunkedPipe(StreamConnection source, Runnable onClosed) {
        this.source = source;
        this.onClosed = onClosed;
    }

    @Override
    public void run() {
        // Codes 3161, 3160 and 3162 reach the set-connected, connected and input cases of access.
        StreamConnection.access(3161, source, true);
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        boolean inFrame = false;
        while ((Boolean) StreamConnection.access(3160, source)) {
            int data;
            try {
                data = ((InputStream) StreamConnection.access(3162, source)).read();
            } catch (IOException e) {
                data = -1;
            }
            if (data < 0) {
                StreamConnection.access(3161, source, false);
            } else if (data == 0x02) {
                frame.reset();
                inFrame = true;
            } else if (data == 0x03) {
                if (inFrame) {
                    source.bindListener(new Session2(source, "packet", null), new BinaryContent(frame.toByteArray()));
                }
                inFrame = false;
                frame.reset();
            } else if (inFrame) {
                frame.write(data);
            }
        }
        if (onClosed != null) {
            onClosed.run();
        }
    }
}
