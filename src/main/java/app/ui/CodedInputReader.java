/*
 * Declares the reading operations that subclasses must supply for encoded input: primitives,
 * strings, bytes, tags, embedded messages and nested limits. This class holds the limit state that
 * readers share. It also has a static factory that builds a ProtoReader over a byte range. Each
 * call carries an integer selector, which is reduced modulo a value taken from
 * XorShiftRandom.nextInt(). The remainder picks a case, and a remainder that matches no case
 * returns null. Instance dispatch passes through invoke to the recursion-limit setter.
 */
package app.ui;

import java.io.IOException;

public abstract class CodedInputReader {
    public InputBuffer buffer;
    /**
     * Sets how deeply embedded messages may nest. It starts at 100 and changes only through the
     * setter case, which rejects negative values.
     */
    public int recursionLimit;
    /**
     * Starts at Integer.MAX_VALUE, so no size cap applies until it is lowered.
     */
    public int sizeLimit;
    public boolean closed;
    public int mark;

    public abstract void skipRawBytes(int i) throws IOException;

    public abstract long readSFixed64() throws IOException;

    public abstract float readFloat() throws IOException;

    public abstract int readUInt32() throws IOException;

    public abstract double readDouble() throws IOException;

    public abstract long readSInt64() throws IOException;

    public abstract <T extends MessageBase2> T readMessage(MessageInterface<T> messageInterface, ExtensionRegistry extensionLookup) throws IOException;

    public abstract int readTag() throws IOException;

    public abstract int getTotalBytesRead() throws IOException;

    public abstract void popLimit(int i) throws InvalidBufferException;

    public abstract String readString() throws IOException;

    public abstract int readInt32() throws IOException;

    public abstract boolean readBool() throws IOException;

    public abstract long readInt64() throws IOException;

    public abstract boolean isAtEnd() throws IOException;

    public abstract boolean skipField(int i) throws IOException;

    public abstract int readFixed32() throws IOException;

    public abstract int pushLimit(int i) throws InvalidBufferException;

    public abstract int readSFixed32() throws IOException;

    public abstract int readEnum() throws IOException;

    public abstract int readSInt32() throws IOException;

    public abstract long readRawVarint64SlowPath() throws IOException;

    public abstract void checkLastTagWas(int value) throws InvalidBufferException;

    public abstract String readStringRequireUtf8() throws IOException;

    public abstract long readUInt64() throws IOException;

    public abstract ByteString readBytes() throws IOException;

    public abstract int readRawVarint32() throws IOException;

    public abstract long readFixed64() throws IOException;

    public CodedInputReader() {
        this.recursionLimit = 100;
        this.sizeLimit = Integer.MAX_VALUE;
        this.closed = false;
    }

    /**
     * Static factory whose boxed arguments are the byte array, the offset, the length and a
     * boolean flag. A failure to set the limit comes back as an IllegalArgumentException.
     */
    public static Object newReaderFromBytes(int id, Object... args) {
        Throwable th;
        switch (id % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 39:
                byte[] buf = (byte[]) args[0];
                int off = ((Integer) args[1]).intValue();
                int len = ((Integer) args[2]).intValue();
                // The immutability flag is read but the reader is always created as mutable
                ((Boolean) args[3]).booleanValue();
                try {
                    CodedInputReader result = new ProtoReader(buf, off, len, false, null);
                    // Restricts reading to len bytes from the offset. pushLimit declares the
                    // checked InvalidBufferException, so it is rethrown below as an unchecked
                    // exception.
                    result.pushLimit(len);
                    return result;
                } catch (InvalidBufferException e) {
                    th = e;
                    throw new IllegalArgumentException(th);
                }
            case 40:
                byte[] buf2 = (byte[]) args[0];
                int off2 = ((Integer) args[1]).intValue();
                int len2 = ((Integer) args[2]).intValue();
                // Shorter form without the flag: it calls this factory again with the same buffer,
                // offset and length, plus false.
                return (CodedInputReader) newReaderFromBytes(85305, buf2, Integer.valueOf(off2), Integer.valueOf(len2), Boolean.valueOf(false));
            default:
                return null;
        }
    }

    /**
     * Replaces recursionLimit and returns the old value boxed, so a caller can restore it later.
     * Zero is accepted and a negative value throws; for example, setting 20 over the default
     * returns 100.
     */
    private Object setRecursionLimit(int id, Object... args) {
        switch (id % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 7:
                int limit = ((Integer) args[0]).intValue();
                if (limit >= 0) {
                    int oldLimit = this.recursionLimit;
                    this.recursionLimit = limit;
                    return Integer.valueOf(oldLimit);
                }
                // The capacity of 47 is only a starting size; the builder grows if the number
                // makes the message longer.
                throw new IllegalArgumentException(
                        new StringBuilder(47).append("Recursion limit cannot be negative: ").append(limit).toString());
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return invoke(id, args);
    }

    public Object invoke(int id, Object... args) {
        return setRecursionLimit(id, args);
    }

    /**
     * The marker is ignored; this constructor just runs the no-argument one, so the default limits
     * apply.
     */
    public CodedInputReader(ReaderMarker marker) {
        this();
    }
}
