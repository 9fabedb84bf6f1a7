package app.ui;

/**
 * The indenter used when none is given: it writes no indentation, so everything stays on one line.
 */
public class DefaultHandler implements Indenter {
    public DefaultHandler() {
    }

    /** The argument is not used. */
    public DefaultHandler(Object unused) {
    }

    @Override
    public void writeIndent(JsonGenerator json, int level) {
    }

    /**
     * Code 867 tells whether output stays inline, which it always does.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 867:
                return Boolean.TRUE;
            default:
                return null;
        }
    }
}
