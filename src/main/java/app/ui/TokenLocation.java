package app.ui;

/**
 * Where in the input a token starts: the character offset, and the line and column counted from 1.
 */
public class TokenLocation {
    public final long charOffset;
    public final int line;
    public final int column;

    public TokenLocation(long charOffset, int line, int column) {
        this.charOffset = charOffset;
        this.line = line;
        this.column = column;
    }

    @Override
    public String toString() {
        return "[line: " + line + ", column: " + column + "]";
    }
}
