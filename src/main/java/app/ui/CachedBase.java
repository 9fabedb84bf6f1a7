package app.ui;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Base of the buffered readers: what they read from (target), their feature flags, and the window
 * of the buffer not read yet, from position to limit. consumedBefore counts the bytes moved out
 * of the buffer before it, remaining how many of the input's bytes are still to be read past it.
 * Code 70 tells whether a ParserFeature is on.
 */
public abstract class CachedBase {

    public final FormatTarget target;
    public int features;
    public int position;
    public int limit;
    public long consumedBefore;
    public int remaining;

    public CachedBase(FormatTarget target, int features) {
        this.target = target;
        this.features = features;
    }

    /** Reads more input into the buffer; false at the end of the input. */
    public abstract boolean refill() throws IOException;

    /** Closes the source once the end of the input has been reached. */
    public abstract void markEndOfStream() throws IOException;

    /** Writes the unread part of the buffer to output and returns how many bytes it wrote. */
    public abstract int drainTo(OutputStream output) throws IOException;

    /** Gives back the buffers of this base; it holds none itself. */
    public void flushBuffer() throws IOException {
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 70:
                return (features & ((ParserFeature) args[0]).getMask()) != 0;
            default:
                return null;
        }
    }
}
