package app.ui;

/**
 * Escapes bytes for a quoted text-format string: accessor 1 takes a ByteString. Printable ASCII
 * stays as it is, quotes and backslashes and the usual control characters get a C-style escape,
 * and every other byte becomes a three-digit octal escape.
 */
public final class TextEscaper {

    private TextEscaper() {
    }

    public static Object accessor(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                return escapeBytes(((ByteString) args[0]).toByteArray());
        }
        return null;
    }

    private static String escapeBytes(byte[] input) {
        StringBuilder builder = new StringBuilder(input.length);
        for (byte b : input) {
            switch (b) {
                case 0x07: builder.append("\\a"); break;
                case '\b': builder.append("\\b"); break;
                case '\f': builder.append("\\f"); break;
                case '\n': builder.append("\\n"); break;
                case '\r': builder.append("\\r"); break;
                case '\t': builder.append("\\t"); break;
                case 0x0b: builder.append("\\v"); break;
                case '\\': builder.append("\\\\"); break;
                case '\'': builder.append("\\\'"); break;
                case '"': builder.append("\\\""); break;
                default:
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\');
                        builder.append((char) ('0' + ((b >>> 6) & 3)));
                        builder.append((char) ('0' + ((b >>> 3) & 7)));
                        builder.append((char) ('0' + (b & 7)));
                    }
                    break;
            }
        }
        return builder.toString();
    }
}
