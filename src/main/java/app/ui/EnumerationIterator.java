/*
 * Walks an Enumeration taken once from the source's entries() at construction and remembers the
 * element last taken in current. A stream request opens that element through the source, so an
 * element must be taken first; before that, current is still null when passed to openStream.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

import app.ui.TE;

/**
 * Iterates over the entries of a source and opens an input stream for the current entry.
 */
public class EnumerationIterator implements StreamIterator {
    public final Enumeration<TE> elements;
    public final FrequencyTracker source;
    public TE current;

    public EnumerationIterator(FrequencyTracker source) {
        this.source = source;
        this.elements = source.entries();
    }

    private Object handle(int messageType, Object... args) {
        try {
            switch (messageType % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 1764: return elements.hasMoreElements();
                case 528: {
                    TE w = elements.nextElement();
                    current = w;
                    return w;
                }
                case 2385: return source.openStream(current);
            }
            return null;
        } catch (Throwable thrown) {
            // Any throwable, including IOException from openStream, is rethrown unchanged rather
            // than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int messageType, Object... args) { return handle(messageType, args); }

    @Override
    public boolean hasNext() { return (Boolean) handle(207034); }

    @Override
    public InputStream getInputStream() throws IOException { return (InputStream) handle(315027); }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
