/*
 * Entry that pairs an InputStream with an encoding label: "base64" by default, "zipBase64" when
 * built as gzipped, or any string given. The public overrides forward to dispatchEntry, whose
 * cases call the EntryBase accessors, return the stream, or create an EncodedStreamIterator over
 * this entry; other remainders go to EntryBase's dispatch. readField is a static accessor that
 * reads encoding or stream from the entry passed as its first argument.
 */
package app.ui;

import java.io.InputStream;
import java.util.Iterator;

/**
 * Entry backed by an input stream, together with the name of its encoding.
 */
public class EncodedStreamEntry extends EntryBase {
    public final InputStream stream;
    /**
     * Kept by the three-argument constructor; the boolean constructor changes it only when gZipped
     * is true.
     */
    public String encoding = "base64";

    public EncodedStreamEntry(String name, String id, InputStream stream) {
        super(name, id);
        this.stream = stream;
    }

    public EncodedStreamEntry(final String name, final String id, final InputStream stream,
                              final boolean gZipped)
    {
        super(name, id);
        this.stream = stream;

        if (gZipped) {
            // Use the zipped base64 variant
            encoding = "zipBase64";
        }
    }

    public EncodedStreamEntry(String name, String id, InputStream stream, String encoding) {
        // Chains to the three-argument constructor so the stream is set, then replaces the
        // default; a null encoding argument leaves the field null.
        this(name, id, stream);
        this.encoding = encoding;
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return dispatchEntry(method, args);
    }

    private Object dispatchEntry(int method, Object... args) {
        int index = method % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (index) {
            // Hands out the stream field itself, so reads by the caller advance the same stream
            // this entry holds.
            case 2: return stream;
            case 860: super.setName((String) args[0]); return null;
            case 968: super.setValue((String) args[0]); return null;
            case 1301: return super.getName();
            case 2079: super.dispatch(169453, (Integer) args[0]); return null;
            case 2388: super.dispatch(166604, (Integer) args[0]); return null;
            case 2501: return super.getLength();
            case 3146: return super.getValue();
            case 663: return (Integer) super.dispatch(190143);
            case 1: return (Long) super.dispatch(63161);
            // Each call creates a fresh iterator over this entry.
            case 264: return new EncodedStreamIterator(this);
            // The reduced index, not the original code, is passed to EntryBase.dispatch.
            default: return super.dispatch(index, args);
        }
    }

    /**
     * args[0] must be an EncodedStreamEntry; a remainder matching neither case returns null.
     */
    public static Object readField(int field, Object... args) {
        Object answer = null;

        switch (field % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 8: answer = ((EncodedStreamEntry) args[0]).encoding; break;
            case 7: answer = ((EncodedStreamEntry) args[0]).stream; break;
        }

        return answer;
    }

    @Override
    public Iterator<ValueStore> chunkIterator() {
        // The raw Iterator from dispatchEntry is returned as an unchecked Iterator of ValueStore.
        return (Iterator) dispatchEntry(85530);
    }

    @Override
    public void setName(String name) {
        dispatchEntry(221920, name);
    }

    @Override
    public void setValue(String value) {
        dispatchEntry(253608, value);
    }

    @Override
    public String getName() {
        return (String) dispatchEntry(29723);
    }

    @Override
    public Integer getLength() {
        return (Integer) dispatchEntry(18291);
    }

    @Override
    public String getValue() {
        return (String) dispatchEntry(56832);
    }

}
