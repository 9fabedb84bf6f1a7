/*
 * Speaks the line-based IMAP protocol over the streams of its BinaryStream parent, using
 * ISO-8859-1 text. All operations go through dispatchImap, which catches every Throwable and
 * rethrows it unchanged. Codes that match no case there go on to the parent's dispatch. Each
 * command is written as one CRLF-ended line, then the reply is read into responseLines and its
 * status parsed into responseCode. The connection state moves to NOT_AUTH_STATE on connect and to
 * DISCONNECTED_STATE on disconnect.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

public class ImapClient extends BinaryStream {
    /**
     * ISO-8859-1 maps each byte to exactly one char, so reading and writing never changes or drops
     * bytes.
     */
    public static final String CHARSET_NAME = "ISO-8859-1";
    public static final int IMAP_PORT = 143;
    public BufferedReader reader;
    public final List<String> responseLines;
    public int responseCode;
    public BufferedWriter writer;
    /**
     * The next command tag. It starts at "AAAA" and moves forward each time a tag is handed out.
     */
    public final char[] tagCounter = {'A', 'A', 'A', 'A'};
    public ConnectionState state;

    /**
     * The IMAP port is passed through dispatch before any field is set. After that the client
     * starts disconnected, with no reader or writer.
     */
    public ImapClient() {
        dispatch(63261, IMAP_PORT);
        this.state = ConnectionState.DISCONNECTED_STATE;
        this.reader = null;
        this.writer = null;
        this.responseLines = new ArrayList<>();
        dispatch(9548);
    }

    private void readResponse(boolean multiLine) throws IOException {
        dispatchImap(214859, Boolean.valueOf(multiLine));
    }

    private void readReply() throws IOException {
        dispatchImap(230648);
    }

    private int sendCommand(String tagOverride, String command, String args) throws IOException {
        return ((Integer) dispatchImap(148542, tagOverride, command, args)).intValue();
    }

    /**
     * Every checked exception thrown inside is passed through rethrow, so it reaches callers as it
     * is even though this method declares none.
     */
    private Object dispatchImap(int operation, Object... args) {
        String literalLine;
        try {
            Object obj = null;
            int index = operation % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (index) {
                case 11:
                    obj = ((Boolean) ImapResponses.boxResult(240016, sendRequest((ImapCommand) args[0]))).booleanValue();
                    break;
                case 12:
                    obj = ((Boolean) ImapResponses.boxResult(240016, sendCommandWithArgument((ImapCommand) args[0], (String) args[1]))).booleanValue();
                    break;
                case 13:
                    // Return the current tag, then advance it like an odometer over 'A'..'Z'.
                    obj = new String(this.tagCounter);
                    int position = this.tagCounter.length - 1;
                    boolean carry = true;
                    while (carry && position >= 0) {
                        if (this.tagCounter[position] == 'Z') {
                            this.tagCounter[position] = 'A';
                        } else {
                            char[] chars = this.tagCounter;
                            chars[position] = (char) (chars[position] + 1);
                            carry = false;
                        }
                        position--;
                    }
                    break;
                case 14:
                    // Each stored line gets CRLF after it. With no stored lines the result is the
                    // empty string.
                    StringBuilder sb = new StringBuilder(256);
                    for (String line : this.responseLines) {
                        sb.append(line);
                        sb.append("\r\n");
                    }
                    obj = sb.toString();
                    break;
                case 15:
                    // Copies the lines into a new array, so later reads do not change an array
                    // already returned.
                    obj = this.responseLines.toArray(new String[this.responseLines.size()]);
                    break;
                case 16:
                    obj = this.state;
                    break;
                case 17:
                    obj = Integer.valueOf(sendLine((String) args[0], null));
                    break;
                case 18:
                    // Puts a tag, obtained through dispatch, in front of the command before it is
                    // sent.
                    obj = Integer.valueOf(sendCommand((String) dispatch(157913), (String) args[0], (String) args[1]));
                    break;
                case 19:
                    obj = Integer.valueOf(sendCommandWithArgument((ImapCommand) args[0], null));
                    break;
                case 20:
                    obj = Integer.valueOf(sendLine((String) ((ImapCommand) args[0]).dispatch(221061), (String) args[1]));
                    break;
                case 21:
                    obj = Integer.valueOf(sendCommand(null, (String) args[0], null));
                    break;
                case 22:
                    this.state = (ConnectionState) args[0];
                    break;
                // The reader and writer are built on the parent's streams only after
                // super.connect(), so they wrap the live connection. The greeting is read as a
                // single line. When capabilityCount() returns zero or less, authenticate is called
                // both before and after that read.
                case 66:
                    super.connect();
                    this.reader = new LineReader(new InputStreamReader(this.input, CHARSET_NAME));
                    this.writer = new BufferedWriter(new OutputStreamWriter(this.output, CHARSET_NAME));
                    int addPtr = capabilityCount();
                    if (addPtr <= 0) {
                        authenticate(super.loginName);
                    }
                    readResponse(false);
                    if (addPtr <= 0) {
                        authenticate(addPtr);
                    }
                    dispatch(198976, ConnectionState.NOT_AUTH_STATE);
                    break;
                // Clears the reader, writer and buffered lines so nothing from the old session is
                // read after a reconnect.
                case 75:
                    super.disconnect();
                    this.reader = null;
                    this.writer = null;
                    this.responseLines.clear();
                    dispatch(22128, ConnectionState.DISCONNECTED_STATE);
                    break;
                case 114:
                    readResponse(true);
                    break;
                // Throws away the previous reply first, and throws EOFException if the stream ends
                // at any read.
                case 115:
                    boolean multiLine = (Boolean) args[0];
                    this.responseLines.clear();
                    String remaining = this.reader.readLine();
                    if (remaining == null) {
                        throw new EOFException("Connection closed without indication.");
                    }
                    this.responseLines.add(remaining);
                    if (multiLine) {
                        while (((Boolean) ImapResponses.boxResult(34747, remaining)).booleanValue()) {
                            // Counts down the literal's size. Each line costs its length plus 2
                            // for the CRLF that readLine strips. Starting from 10, an 8-char line
                            // brings the count to 0, which is still not negative, so one more line
                            // is read. The loop ends only once the count drops below zero.
                            for (int remainingChars = ((Integer) ImapResponses.boxResult(101066, remaining)).intValue(); remainingChars >= 0; remainingChars -= literalLine.length() + 2) {
                                literalLine = this.reader.readLine();
                                if (literalLine == null) {
                                    throw new EOFException("Connection closed without indication.");
                                }
                                this.responseLines.add(literalLine);
                            }
                            remaining = this.reader.readLine();
                            if (remaining == null) {
                                throw new EOFException("Connection closed without indication.");
                            }
                            this.responseLines.add(remaining);
                        }
                        // A multi-line reply takes its code from the last line read. A single-line
                        // reply takes it from its only line.
                        this.responseCode = ImapResponses.parseLastCode(remaining);
                    } else {
                        this.responseCode = ImapResponses.parseCode(remaining);
                    }
                    int code = this.responseCode;
                    String replyText = (String) dispatch(129492);
                    dispatch(186399, Integer.valueOf(code), replyText);
                    break;
                case 116:
                    String tagArg = (String) args[0];
                    String cmd = (String) args[1];
                    String argument = (String) args[2];
                    // For example, tag "AAAB", command "LOGIN" and argument "u p" give "AAAB LOGIN
                    // u p\r\n". A null tag or null argument is left out, together with its space.
                    StringBuilder commandLine = new StringBuilder();
                    if (tagArg != null) {
                        commandLine.append(tagArg);
                        commandLine.append(' ');
                    }
                    commandLine.append(cmd);
                    if (argument != null) {
                        commandLine.append(' ');
                        commandLine.append(argument);
                    }
                    commandLine.append("\r\n");
                    String line = commandLine.toString();
                    this.writer.write(line);
                    // The flush sends the line to the server before readReply blocks waiting for
                    // the answer.
                    this.writer.flush();
                    dispatch(259032, cmd, line);
                    readReply();
                    // Returns the code that readReply stored in responseCode.
                    obj = Integer.valueOf(responseCode);
                    break;
                default:
                    return super.dispatch(index, args);
            }
            return obj;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public boolean isSupported(ImapCommand command) throws IOException {
        return ((Boolean) dispatchImap(300021, command)).booleanValue();
    }

    public int sendCommandWithArgument(ImapCommand command, String argument) throws IOException {
        return ((Integer) dispatchImap(82128, command, argument)).intValue();
    }

    public int sendRequest(ImapCommand command) throws IOException {
        return ((Integer) dispatchImap(60021, command)).intValue();
    }

    public int sendLine(String command, String argument) throws IOException {
        return ((Integer) dispatchImap(284238, command, argument)).intValue();
    }

    @Override
    public Object dispatch(int operation, Object... args) {
        return dispatchImap(operation, args);
    }

    public boolean checkCapability(ImapCommand command, String argument) throws IOException {
        return ((Boolean) dispatchImap(164228, command, argument)).booleanValue();
    }

    @Override
    public void disconnect() throws IOException {
        dispatchImap(101131);
    }

    @Override
    public void connect() throws IOException {
        dispatchImap(56910);
    }

    public int sendSimple(String command) throws IOException {
        return ((Integer) dispatchImap(25281, command)).intValue();
    }

    public int sendText(String text) throws IOException {
        return ((Integer) dispatchImap(53707, text)).intValue();
    }

    // Rethrows checked exceptions from the dispatcher without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast does nothing at run time, so the original Throwable is
        // thrown as it is. The RuntimeException return type lets callers write throw rethrow(th)
        // to end a method.
        throw (T) thrown;
    }
}
