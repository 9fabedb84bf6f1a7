package app.ui;

import java.io.InputStream;

/**
 * The leading bytes of an input that format matchers look at, read again from the start after
 * reset(). Code 1 gives the result for the matcher and level found, which keeps the input and the
 * bytes already buffered so that nothing read here is lost.
 */
public class MatchInput {

    public final InputStream in;
    public final byte[] buffer;
    /** Bytes of buffer that hold input. */
    public int bufferedEnd;
    /** Next byte a matcher reads. */
    public int position;

    public MatchInput(InputStream in, byte[] buffer) {
        this.in = in;
        this.buffer = buffer;
        this.bufferedEnd = 0;
    }

    public MatchInput(byte[] bytes) {
        this.in = null;
        this.buffer = bytes;
        this.bufferedEnd = bytes.length;
    }

    public void reset() {
        position = 0;
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                return new MatchResult(in, buffer, bufferedEnd, (FormatMatcher) args[0], (MatchLevel) args[1]);
            default:
                return null;
        }
    }
}
