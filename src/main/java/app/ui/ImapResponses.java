package app.ui;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the status of IMAP reply lines: OK, NO, BAD, a continuation request, or an untagged line
 * without a status. A line that ends with a literal announces "{n}" more octets.
 */
public final class ImapResponses {
    public static final int OK = 0;
    public static final int NO = 1;
    public static final int BAD = 2;
    public static final int CONT = 3;
    /** An untagged data line that carries no status. */
    public static final int PARTIAL = -3;

    public static final Pattern TAGGED = Pattern.compile("^\\w+ (\\S+).*");
    public static final Pattern UNTAGGED = Pattern.compile("^\\* (\\S+).*");
    public static final Pattern LITERAL = Pattern.compile("\\{(\\d+)\\}$");

    public static Object boxResult(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 6: // whether the reply code asks for a continuation
                return (Integer) args[0] == CONT;
            case 8: // whether the reply code is OK
                return (Integer) args[0] == OK;
            case 9: // whether the line ends with a literal
                return LITERAL.matcher((String) args[0]).find();
            case 10: { // the size of the line's literal, or -1
                Matcher m = LITERAL.matcher((String) args[0]);
                return m.find() ? Integer.parseInt(m.group(1)) : -1;
            }
            default:
                return null;
        }
    }

    /**
     * The status of the final, tagged line of a reply.
     */
    public static int parseLastCode(String line) throws IOException {
        if (line.startsWith("+")) {
            return CONT;
        }
        Matcher m = TAGGED.matcher(line);
        if (m.matches()) {
            int status = status(m.group(1));
            if (status != PARTIAL) {
                return status;
            }
        }
        throw new IOException("Received unexpected IMAP protocol response from server: '" + line + "'.");
    }

    /**
     * The status of an untagged line; a data line has none and gives PARTIAL.
     */
    public static int parseCode(String line) throws IOException {
        if (line.startsWith("+")) {
            return CONT;
        }
        Matcher m = UNTAGGED.matcher(line);
        if (m.matches()) {
            return status(m.group(1));
        }
        return parseLastCode(line);
    }

    private static int status(String word) {
        switch (word) {
            case "OK":
                return OK;
            case "NO":
                return NO;
            case "BAD":
                return BAD;
            default:
                return PARTIAL;
        }
    }
}
