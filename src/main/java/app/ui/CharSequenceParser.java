package app.ui;

/**
 * Parses the text of a char sequence as a number or a boolean. Static codes: 15 boolean ("true"
 * or "false", any case), 24 float, 27 int, 28 int in a radix, 32 long, 33 long in a radix.
 * Malformed text throws NumberFormatException.
 */
public final class CharSequenceParser {

    private CharSequenceParser() {
    }

    /** The text as a double. */
    public static double parse(CharSequence text) {
        return Double.parseDouble(text.toString());
    }

    public static Object staticDispatch(int code, Object... args) {
        String text = args[0].toString();
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 15:
                if (text.equalsIgnoreCase("true")) {
                    return true;
                }
                if (text.equalsIgnoreCase("false")) {
                    return false;
                }
                throw new NumberFormatException("Not a boolean: " + text);
            case 24:
                return Float.parseFloat(text);
            case 27:
                return Integer.parseInt(text);
            case 28:
                return Integer.parseInt(text, (Integer) args[1]);
            case 32:
                return Long.parseLong(text);
            case 33:
                return Long.parseLong(text, (Integer) args[1]);
            default:
                return null;
        }
    }
}
