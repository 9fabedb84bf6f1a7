/*
 * Writes a log line for each protocol event it receives through invoke, with optional "> " and "<
 * " direction prefixes, and flushes after each one. When command logging is on, the arguments of
 * PASS, USER and LOGIN commands are replaced with asterisks, so credentials never reach the log.
 * Other command text can get a configured character inserted before its first CRLF. All work is
 * routed through the private dispatch switch, which also handles its own internal text-rewriting
 * call.
 */
package app.ui;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Locale;

public class MaskingLogWriter implements EventCallback {
    public final PrintWriter writer;
    public final boolean logCommands;
    public final char newlineReplacement;
    public final boolean showPrefix;

    /**
     * A PrintWriter built straight on a stream does not flush automatically, so output becomes
     * visible only because dispatch flushes after every event.
     */
    public MaskingLogWriter(PrintStream stream) {
        this(new PrintWriter(stream));
    }

    public MaskingLogWriter(PrintStream stream, boolean logCommands) {
        this(new PrintWriter(stream), logCommands);
    }

    public MaskingLogWriter(PrintStream stream, boolean logCommands, char newlineReplacement) {
        this(new PrintWriter(stream), logCommands, newlineReplacement);
    }

    public MaskingLogWriter(PrintStream stream, boolean logCommands, char newlineReplacement, boolean showPrefix) {
        this(new PrintWriter(stream), logCommands, newlineReplacement, showPrefix);
    }

    public MaskingLogWriter(PrintWriter writer) {
        this(writer, false);
    }

    /**
     * The NUL character is the "no replacement" marker that case 9 checks, so the shorter
     * constructors turn newline replacement off.
     */
    public MaskingLogWriter(PrintWriter writer, boolean logCommands) {
        this(writer, logCommands, '\0');
    }

    public MaskingLogWriter(PrintWriter writer, boolean logCommands, char newlineReplacement) {
        this(writer, logCommands, newlineReplacement, false);
    }

    public MaskingLogWriter(PrintWriter writer, boolean logCommands, char newlineReplacement, boolean showPrefix) {
        this.writer = writer;
        this.logCommands = logCommands;
        this.newlineReplacement = newlineReplacement;
        this.showPrefix = showPrefix;
    }

    private Object dispatch(int opcode, Object... args) {
        String text = null;
        switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 9: {
                // Inserts the replacement character before the first CRLF.
                text = (String)args[0];
                if (newlineReplacement != '\0') {
                    int idx = text.indexOf("\r\n");
                    // The check is idx > 0, so a CRLF at position 0 is left alone; e.g. "AB\r\n"
                    // with '|' gives "AB|\r\n".
                    if (idx > 0) {
                        text = text.substring(0, idx) + newlineReplacement + text.substring(idx);
                    }
                }
                return text;
            }
            case 1247: {
                BroadcastEvent event = (BroadcastEvent)args[0];
                if (showPrefix) {
                    writer.print("> ");
                }
                // Without command logging, the event text is printed with no masking at all.
                if (logCommands) {
                    String cmd = (String) event.invoke(0x00017E6B);
                    // The comparison ignores case, so "pass" and "User" are masked too; only the
                    // command word is printed, never its argument.
                    if ("PASS".equalsIgnoreCase(cmd) || "USER".equalsIgnoreCase(cmd)) {
                        writer.print(cmd);
                        writer.println(" *******");
                    } else if ("LOGIN".equalsIgnoreCase(cmd)) {
                        String line = (String) event.invoke(0x00046294);
                        // The search is case-insensitive because of the upper-casing, but the
                        // printed prefix keeps the line's own casing; e.g. "a1 login bob pw" gives
                        // idx 3 and prints "a1 login *******".
                        int idx = line.toUpperCase(Locale.ROOT).indexOf("LOGIN");
                        String prefix = line.substring(0, idx + 5);
                        writer.print(prefix);
                        writer.println(" *******");
                    } else {
                        String line = (String) event.invoke(0x0001ED72);
                        // Non-sensitive commands are printed in full after passing back through
                        // dispatch for the newline handling.
                        writer.print((String)this.dispatch(0x000424ED, line));
                    }
                } else {
                    String text2 = (String) event.invoke(0x00004A06);
                    writer.print((String)this.dispatch(0x000424ED, text2));
                }
                // Flushing here keeps the log in step with the protocol, even though the
                // underlying writer does not auto-flush.
                writer.flush();
                return null;
            }
            case 3105: {
                BroadcastEvent event = (BroadcastEvent)args[0];
                if (showPrefix) {
                    writer.print("< ");
                }
                // Replies are printed as received, with no masking or newline replacement.
                String reply = (String) event.invoke(0x0003CE8C);
                writer.print(reply);
                writer.flush();
                return null;
            }
        }
        return null;
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
