package app.ui;

/**
 * Escapes the text of a "key=value;key=value" string: '+', '%', '=', ';' and control characters
 * become %hh, and unescaping turns %hh back into its character and '+' into a space.
 */
public final class UrlEncoder {

    public static Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                return escape((String) args[0]);
            case 5:
                return unescape((String) args[0]);
            default:
                return null;
        }
    }

    private static String escape(String text) {
        String trimmed = text.trim();
        StringBuilder out = new StringBuilder(trimmed.length());
        for (int i = 0; i < trimmed.length(); i++) {
            char c = trimmed.charAt(i);
            if (c < ' ' || c == '+' || c == '%' || c == '=' || c == ';') {
                out.append('%');
                out.append(Character.forDigit((c >>> 4) & 0x0F, 16));
                out.append(Character.forDigit(c & 0x0F, 16));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    private static String unescape(String text) {
        int length = text.length();
        StringBuilder out = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            if (c == '+') {
                c = ' ';
            } else if (c == '%' && i + 2 < length) {
                int high = Character.digit(text.charAt(i + 1), 16);
                int low = Character.digit(text.charAt(i + 2), 16);
                if (high >= 0 && low >= 0) {
                    c = (char) (high * 16 + low);
                    i += 2;
                }
            }
            out.append(c);
        }
        return out.toString();
    }
}
