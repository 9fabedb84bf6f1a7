package app.ui;

import java.io.InputStream;

/**
 * Outcome of format detection: the matcher that won and how surely (both null when none did),
 * with the input and the bytes already read from it.
 */
public class MatchResult {

    public final InputStream in;
    public final byte[] buffered;
    public final int bufferedLength;
    public final FormatMatcher matcher;
    public final MatchLevel level;

    public MatchResult(InputStream in, byte[] buffered, int bufferedLength, FormatMatcher matcher, MatchLevel level) {
        this.in = in;
        this.buffered = buffered;
        this.bufferedLength = bufferedLength;
        this.matcher = matcher;
        this.level = level;
    }
}
