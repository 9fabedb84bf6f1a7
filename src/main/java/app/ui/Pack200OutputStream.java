/*
 * Buffers the bytes written to it in a store made by a StreamMode, then reads them back as a JAR
 * and writes their Pack200 form to the wrapped stream. Each public write, finish and close call
 * passes a numeric code and its arguments to one private dispatcher. The dispatcher picks a branch
 * from the remainder of that code, which buffers bytes, packs, or releases the buffer and closes
 * the output. The shared packed flag limits packing to one run, and any throwable is rethrown
 * unchecked.
 */
package app.ui;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.jar.JarInputStream;
import org.apache.commons.compress.java.util.jar.Pack200;

//
// Output stream that collects the written JAR bytes and, once finished,
// packs them with Pack200 into the wrapped output stream.

public class Pack200OutputStream extends ByteSink {
    /**
     * Receives the packed result; the close branch closes it.
     */
    public final OutputStream output;
    /**
     * Holds the raw JAR bytes, which must all be written before packing reads them back through
     * getInputStream.
     */
    public final InputStreamOutput jarSource;

    /**
     * May be null, in which case the packer keeps its default properties.
     */
    public final Map<String, String> packerProperties;

    /**
     * Set before packing starts, so a pack that fails is not tried again.
     */
    public boolean packed = false;

    public Pack200OutputStream(final OutputStream output) throws IOException {
        this(output, StreamMode.IN_MEMORY);
    }

    public Pack200OutputStream(final OutputStream output, StreamMode model) throws IOException {
        this(output, model, null);
    }

    /**
     * createOutput may throw IOException, which fails construction.
     */
    public Pack200OutputStream(final OutputStream output, StreamMode model,
                               Map<String, String> packerProperties) throws IOException {
        super();
        this.output = output;
        jarSource = model.createOutput();
        this.packerProperties = packerProperties;
    }

    public Pack200OutputStream(final OutputStream output, Map<String, String> packerProperties) throws IOException {
        this (output, StreamMode.IN_MEMORY, packerProperties);
    }


    public void finish() throws IOException {
        dispatchStream(167375);
    }


    @Override
    public void close() throws IOException {
        dispatchStream(20014);
    }

    @Override
    public void write(int b) throws IOException {
        dispatchStream(85170, b);
    }

    @Override
    public void write(byte[] b) throws IOException {
        dispatchStream(135700, b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        dispatchStream(151491, b, off, len);
    }

    /**
     * Returns null for every code, whichever branch runs.
     */
    public Object dispatch(int method, Object... args) {
        return dispatchStream(method, args);
    }

    private Object dispatchStream(int method, Object... args) {
        try {
            // The divisor depends on XorShiftRandom.nextInt(), so which branch a code reaches is
            // decided at run time; unmatched remainders fall to default and do nothing.
            switch (method % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 3065: {
                    final byte[] b = (byte[]) args[0];
                    final int off = (Integer) args[1];
                    final int len = (Integer) args[2];

                    jarSource.write(b, off, len);
                    break;
                }
                case 3064: {
                    final byte[] b = (byte[]) args[0];

                    jarSource.write(b);
                    break;
                }
                case 3062: {
                    final int b = (Integer) args[0];
                    jarSource.write(b);
                    break;
                }
                // The nested finally blocks release the buffer and close the output even when
                // packing or release throws.
                case 1066: {
                    try {
                        finish();
                    } finally {
                        try {
                            jarSource.release();
                        } finally {
                            output.close();
                        }
                    }
                    break;
                }
                case 1: {
                    if (!packed) {
                        packed = true;

                        final Pack200.Packer packer = Pack200.newPacker();

                        if (packerProperties != null) {
                            // These entries override any default packer property with the same
                            // key.
                            packer.properties().putAll(packerProperties);
                        }

                        JarInputStream jis = null;

                        try {
                            jis = new JarInputStream(jarSource.getInputStream());
                            // When packing succeeds, neither the JAR stream nor the output is
                            // closed here.
                            packer.pack(jis, output);
                        } catch (Throwable failure) {
                            // The JAR stream is closed only when packing fails
                            if (jis != null) try {
                                jis.close();
                            } catch (IOException ex) {
                                // Ignore
                            }
                            // The original failure is rethrown after the close attempt.
                            throw failure;
                        }
                    }
                    break;
                }
                default:
                    return null;
            }

            return null;
        } catch (Throwable thrown) {
            // Checked IOExceptions pass through unchanged even though this method declares no
            // throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure this cast is unchecked, so the original throwable itself is thrown;
        // the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
