/*
 * Unpacks a Pack200 archive into a JAR entirely inside the constructor, writing through a
 * JarOutputStream into a buffer object that the given StreamMode creates. Read calls are then
 * served from that buffer's input stream. Each overridden InputStream method passes a fixed code
 * to dispatchStream, which reduces the code against a runtime divisor to choose a case and hands
 * unmatched remainders to the superclass dispatch. signatureDispatch separately tests a byte
 * prefix for the magic header, and closing releases the buffer and then closes the raw input, if
 * there is one.
 */
package app.ui;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.jar.JarOutputStream;
import org.apache.commons.compress.java.util.jar.Pack200;

public class Pack200InputStream extends CountingInputStream2 {
    // Pack200 archive magic number 0xCAFED00D
    public static final byte[] HEADER_MAGIC = {-54, -2, -48, 13};
    /**
     * Four, since HEADER_MAGIC holds four bytes; signatureDispatch uses it as both the minimum
     * length and the loop bound.
     */
    public static final int HEADER_LENGTH = HEADER_MAGIC.length;
    /**
     * Null when built from a File through the public constructors; the close case checks for null
     * before closing it.
     */
    public final InputStream rawInput;
    /**
     * Holds the whole unpacked JAR and is owned by this stream: it is released on close, or at
     * once if unpacking fails.
     */
    public final InputStreamOutput bufferedInput;

    public Pack200InputStream(InputStream input) throws IOException {
        // The constructors that omit a mode use StreamMode.IN_MEMORY, and those that omit
        // properties pass null, so the unpacker keeps its defaults.
        this((InputStream) input, StreamMode.IN_MEMORY);
    }

    public Pack200InputStream(InputStream input, StreamMode options) throws IOException {
        // Passing a null file selects the stream branch of the main constructor.
        this(input, null, options, null);
    }

    public Pack200InputStream(InputStream input, Map<String, String> properties) throws IOException {
        this((InputStream) input, StreamMode.IN_MEMORY, properties);
    }

    public Pack200InputStream(InputStream input, StreamMode options, Map<String, String> properties) throws IOException {
        this(input, null, options, properties);
    }

    public Pack200InputStream(File file) throws IOException {
        this(file, StreamMode.IN_MEMORY);
    }

    public Pack200InputStream(File file, StreamMode options) throws IOException {
        this(null, file, options, null);
    }

    public Pack200InputStream(File file, Map<String, String> properties) throws IOException {
        this(file, StreamMode.IN_MEMORY, properties);
    }

    public Pack200InputStream(File file, StreamMode options, Map<String, String> properties) throws IOException {
        this(null, file, options, properties);
    }

    /**
     * When file is non-null it is the one unpacked and input is never read, though input is still
     * stored and later closed by close.
     */
    public Pack200InputStream(InputStream input, File file, StreamMode options, Map<String, String> properties) throws IOException {
        this.rawInput = input;
        // The buffer is created before the JarOutputStream wraps it, so the failure path below can
        // always release it.
        this.bufferedInput = options.createStreamOutput();
        JarOutputStream jos = new JarOutputStream(bufferedInput);
        try {
            Pack200.Unpacker unpacker = Pack200.newUnpacker();
            if (properties != null) {
                // putAll lays the caller's entries over the unpacker's defaults, so a key given
                // here replaces the default for that key.
                unpacker.properties().putAll(properties);
            }
            if (file == null) {
                // The raw stream is wrapped together with this instance before the unpacker reads
                // it.
                unpacker.unpack(new WrappedInputStream(this, input), jos);
            } else {
                unpacker.unpack(file, jos);
            }
            // Closing finishes the JAR, including the central directory that ZipOutputStream
            // writes on close, and so must happen before anything reads the buffer.
            jos.close();
        } catch (IOException | RuntimeException | Error e) {
            try {
                jos.close();
            } catch (Exception ignored) {
                // The unpack failure is the one reported.
            }
            try {
                bufferedInput.release();
            } catch (Exception ignored) {
                // The unpack failure is the one reported.
            }
            throw e;
        }
    }

    /**
     * Static, so it works on a raw byte array without building a stream; a result of null means
     * the reduced code matched no case.
     */
    public static Object signatureDispatch(int code, Object... params) {
        switch (code % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
            case 15:
                // Checks whether the buffer starts with the Pack200 magic number
                byte[] container = (byte[]) params[0];
                int len = ((Integer) params[1]).intValue();
                boolean b = false;
                // len is the number of valid bytes in container: with len 3 the result is false
                // without reading any byte, and with len 10 only bytes 0 to 3 are compared.
                if (len >= HEADER_LENGTH) {
                    b = true;
                    int i = 0;
                    // The loop has no early exit, so all four bytes are checked even after a
                    // mismatch; one differing byte leaves b false.
                    while (i < HEADER_LENGTH) {
                        if (container[i] != HEADER_MAGIC[i]) {
                            b = false;
                        }
                        i++;
                    }
                }
                return Boolean.valueOf(b);
            default:
                return null;
        }
    }

    /**
     * Routes calls that arrive through the base dispatch method into this class's own cases.
     */
    @Override
    public Object dispatch(int code, Object... params) {
        return dispatchStream(code, params);
    }

    /**
     * The code is reduced once, and an unmatched remainder, not the original code, is what goes to
     * super.dispatch. Every throwable is rethrown unchanged, so an IOException can escape methods
     * such as markSupported that do not declare it.
     */
    private Object dispatchStream(int code, Object... params) {
        try {
            Object result = null;
            int reduced = code % (0xB0918C43 ^ XorShiftRandom.nextInt());
            switch (reduced) {
                case 16: {
                    int readLimit = ((Integer) params[0]).intValue();
                    try {
                        bufferedInput.getInputStream().mark(readLimit);
                    } catch (IOException e) {
                        // The checked exception is wrapped here, so the caller of mark receives a
                        // RuntimeException with the IOException as its cause.
                        throw new RuntimeException(e);
                    }
                    break;
                }
                case 17: {
                    boolean supported = false;
                    try {
                        // If getInputStream fails, the IOException is swallowed and the case
                        // reports false.
                        supported = bufferedInput.getInputStream().markSupported();
                    } catch (IOException e) {
                    }
                    result = Boolean.valueOf(supported);
                    break;
                }
                case 18:
                    bufferedInput.getInputStream().reset();
                    break;
                case 951:
                    result = bufferedInput.getInputStream().available();
                    break;
                case 1066:
                    try {
                        // The release runs first; the finally makes sure the raw input is closed
                        // even when the release throws.
                        bufferedInput.release();
                    } finally {
                        InputStream input = this.rawInput;
                        if (input != null) {
                            input.close();
                        }
                    }
                    break;
                case 2526:
                    result = bufferedInput.getInputStream().read();
                    break;
                case 2529: {
                    byte[] bytes = (byte[]) params[0];
                    result = bufferedInput.getInputStream().read(bytes);
                    break;
                }
                case 2530: {
                    byte[] bytes = (byte[]) params[0];
                    int offset = ((Integer) params[1]).intValue();
                    int count = ((Integer) params[2]).intValue();
                    result = bufferedInput.getInputStream().read(bytes, offset, count);
                    break;
                }
                case 2782: {
                    long n = ((Long) params[0]).longValue();
                    result = bufferedInput.getInputStream().skip(n);
                    break;
                }
                default:
                    return super.dispatch(reduced, params);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each override boxes its arguments into an Object array for dispatchStream and unboxes the
     * reply into its own return type.
     */
    @Override
    public int read() throws IOException {
        return (int) dispatchStream(204638, new Object[0]);
    }

    @Override
    public int read(byte[] bytes) throws IOException {
        return (int) dispatchStream(308855, new Object[]{bytes});
    }

    @Override
    public int read(byte[] bytes, int offset, int length) throws IOException {
        return (int) dispatchStream(226748, new Object[]{bytes, Integer.valueOf(offset), Integer.valueOf(length)});
    }

    @Override
    public long skip(long n) throws IOException {
        // Expects a Long back, matching the boxed result of InputStream.skip.
        return ((Long) dispatchStream(75416, new Object[]{Long.valueOf(n)})).longValue();
    }

    @Override
    public void close() throws IOException {
        dispatchStream(234758, new Object[0]);
    }

    @Override
    public boolean markSupported() {
        // The reply must be a Boolean; the Boolean.valueOf in dispatchStream never yields null.
        return ((Boolean) dispatchStream(145285, new Object[0])).booleanValue();
    }

    @Override
    public int available() throws IOException {
        return (int) dispatchStream(86217, new Object[0]);
    }

    @Override
    public void mark(int readlimit) {
        dispatchStream(170548, new Object[]{Integer.valueOf(readlimit)});
    }

    @Override
    public void reset() throws IOException {
        dispatchStream(41072, new Object[0]);
    }
}
