package app.ui;

import java.io.IOException;

/**
 * Separates values with a single space, so that the output stays on one line.
 */
public class ArrayIndenter implements Indenter {

    @Override
    public void writeIndent(JsonGenerator generator, int level) throws IOException, ProbeException {
        generator.writeChar(' ');
    }

    /** Code 867 tells whether output stays inline, which it does. */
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
