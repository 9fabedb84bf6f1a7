package app.ui;

/**
 * Parses the lines of a listing reply into entries: a mailbox line such as
 * {@code * LIST (\HasNoChildren) "/" "INBOX"} into a MailFolderNode, and a long directory line such
 * as {@code -rw-r--r-- 1 user group 1024 Jan 01 10:00 notes.txt} into a RangeInfo. A line that does
 * not fit gives null.
 */
public final class ItemParser {

    public static Object parse(int code, String line) {
        return dispatchStatic(code, line);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 160:
                return parseMailbox((String) args[0]);
            case 163:
                return parseDirectoryEntry((String) args[0]);
            default:
                return null;
        }
    }

    private static MailFolderNode parseMailbox(String line) {
        if (line == null) {
            return null;
        }
        int open = line.indexOf('(');
        int close = line.indexOf(')', open + 1);
        if (open < 0 || close < 0) {
            return null;
        }
        String attributes = line.substring(open + 1, close).trim();
        String rest = line.substring(close + 1).trim();
        String delimiter;
        if (rest.startsWith("\"")) {
            int end = rest.indexOf('"', 1);
            if (end < 0) {
                return null;
            }
            delimiter = rest.substring(1, end);
            rest = rest.substring(end + 1).trim();
        } else {
            // NIL: a flat mailbox hierarchy.
            int space = rest.indexOf(' ');
            if (space < 0) {
                return null;
            }
            delimiter = null;
            rest = rest.substring(space + 1).trim();
        }
        if (rest.length() >= 2 && rest.startsWith("\"") && rest.endsWith("\"")) {
            rest = rest.substring(1, rest.length() - 1);
        }
        return rest.isEmpty() ? null : new MailFolderNode(attributes, delimiter, rest);
    }

    private static RangeInfo parseDirectoryEntry(String line) {
        if (line == null) {
            return null;
        }
        String[] fields = line.trim().split("\\s+", 9);
        if (fields.length < 9 || fields[0].isEmpty()) {
            return null;
        }
        RangeInfo entry = new RangeInfo();
        switch (fields[0].charAt(0)) {
            case '-':
                entry.index = RangeInfo.typeNone;
                break;
            case 'd':
                entry.index = RangeInfo.typeFirst;
                break;
            case 'l':
                entry.index = RangeInfo.typeSecond;
                break;
            default:
                entry.index = RangeInfo.typeThird;
                break;
        }
        try {
            entry.size = Long.parseLong(fields[4]);
        } catch (NumberFormatException e) {
            return null;
        }
        entry.label = fields[8];
        return entry;
    }
}
