package app.ui;

import java.io.BufferedWriter;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Client of a mail protocol with three-digit replies (SMTP, RFC 5321): after the connection opens
 * it reads the greeting, and each command line is answered by a reply of one or more lines, where
 * "250-" continues a reply and "250 " ends it.
 */
public class StreamConnectionBase extends BinaryStream {
    public static final int DEFAULT_PORT = 25;

    public LineReader reader;
    public BufferedWriter writer;
    public int replyCode;
    public final List<String> replyLines = new ArrayList<>();

    public StreamConnectionBase() {
        // Code 101 sets the default port, 74 creates the command listeners' support.
        dispatch(3259, DEFAULT_PORT);
        dispatch(3232);
    }

    public StreamConnectionBase(String charset) {
        this();
        this.charset = charset;
    }

    /**
     * Wraps the socket's streams in the protocol's charset and reads the server's greeting.
     */
    @Override
    public void connect() throws IOException {
        super.connect();
        reader = new LineReader(new InputStreamReader(inputStream, charset));
        writer = new BufferedWriter(new OutputStreamWriter(outputStream, charset));
        readReply();
    }

    /**
     * Sends one command line and returns the code of the reply.
     */
    public int command(String commandLine) throws IOException {
        String line = commandLine + "\r\n";
        writer.write(line);
        writer.flush();
        // Code 76 tells the command listeners.
        dispatch(3234, commandLine, line);
        return readReply();
    }

    private int readReply() throws IOException {
        replyLines.clear();
        String line = reader.readLine();
        if (line == null) {
            throw new EOFException("Connection closed without indication.");
        }
        replyLines.add(line);
        replyCode = parseCode(line);
        // A '-' after the code means more lines follow; the reply ends with the code and a space.
        while (line.length() > 3 && line.charAt(3) == '-') {
            line = reader.readLine();
            if (line == null) {
                throw new EOFException("Connection closed without indication.");
            }
            replyLines.add(line);
            if (line.length() >= 4 && line.startsWith(String.valueOf(replyCode)) && line.charAt(3) == ' ') {
                break;
            }
        }
        StringBuilder text = new StringBuilder();
        for (String reply : replyLines) {
            text.append(reply).append("\r\n");
        }
        // Code 77 tells the command listeners.
        dispatch(3235, replyCode, text.toString());
        return replyCode;
    }

    private static int parseCode(String line) throws IOException {
        if (line.length() < 3) {
            throw new IOException("Truncated server reply: " + line);
        }
        try {
            return Integer.parseInt(line.substring(0, 3));
        } catch (NumberFormatException e) {
            throw new IOException("Could not parse response code.\nServer Reply: " + line);
        }
    }
}
