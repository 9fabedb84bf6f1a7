package app.ui;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

/**
 * Writes values through OutputArchive to one output at a time, either a stream or a Writer. An
 * instance holds at most one output until it is closed or reset. Instances may come from POOL.
 */
public class PooledObjectWriter implements Resettable {
    public static final ThreadBoundHolder POOL = new PooledObjectWriterFactory();
    public OutputStream output;
    public Writer writer;
    /**
     * True only for instances taken through obtainFromPool. Only those are handed back to POOL
     * when closed.
     */
    public boolean pooled;
    public final OutputArchive engine = new OutputArchive();

    /**
     * Each case takes a writer from POOL, marks it pooled and binds the given output. Binding
     * throws IllegalStateException if the pooled writer still holds an output.
     */
    public static Object obtainFromPool(int opcode, Object... args) {
        try {
            switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 17: {
                    OutputStream stream = (OutputStream) args[0];
                    PooledObjectWriter writer = (PooledObjectWriter) POOL.acquire();
                    // Set before binding, so a later close returns this instance to POOL.
                    writer.pooled = true;
                    return writer.setOutput(stream);
                }
                case 18: {
                    OutputStream stream = (OutputStream) args[0];
                    String encoding = (String) args[1];
                    PooledObjectWriter writer = (PooledObjectWriter) POOL.acquire();
                    writer.pooled = true;
                    return writer.setOutputStream(stream, encoding);
                }
                case 19: {
                    Writer w = (Writer) args[0];
                    PooledObjectWriter writer = (PooledObjectWriter) POOL.acquire();
                    writer.pooled = true;
                    return writer.setWriter(w);
                }
            }
            return null;
        } catch (Throwable thr) {
            // Rethrows unchanged, so IllegalStateException and FormatException reach callers
            // unwrapped.
            throw sneakyThrow(thr);
        }
    }

    /**
     * Takes a writer from the pool and sets the given stream as its output.
     *
     * @param output The OutputStream to write to.
     * @return the pooled writer.
     * @throws FormatException If the output could not be set.
     */
    public static PooledObjectWriter wrap(OutputStream output) throws FormatException {
        return (PooledObjectWriter) obtainFromPool(255815, output);
    }

    /**
     * Takes a writer from the pool and sets the given Writer as its output.
     *
     * @param w The Writer to write to.
     * @return the pooled writer.
     * @throws FormatException If the output could not be set.
     */
    public static PooledObjectWriter wrapWriter(Writer w) throws FormatException {
        return (PooledObjectWriter) obtainFromPool(198973, w);
    }

    /**
     * Takes a writer from the pool and sets the given stream, with the given encoding, as its output.
     *
     * @param output The OutputStream to write to.
     * @param encoding The character encoding to use.
     * @return the pooled writer.
     * @throws FormatException If the output could not be set.
     */
    public static PooledObjectWriter wrapWithEncoding(OutputStream output, String encoding) throws FormatException {
        return (PooledObjectWriter) obtainFromPool(12650, output, encoding);
    }

    /**
     * Flushes the underlying generator.
     */
    public void endDocument() throws FormatException {
        invoke(151586);
    }

    /**
     * Writes a value.
     *
     * @param object The object to write.
     */
    public void writeObject(Object object) throws FormatException {
        invoke(243176, object);
    }

    /**
     * Writes a value under the given name.
     *
     * @param object The object to write.
     * @param name The name to write it under.
     */
    public void writeNamedObject(Object object, String name) throws FormatException {
        invoke(208439, object, name);
    }

    /**
     * Writes a value under the given name as the given type.
     *
     * @param object The object to write.
     * @param name The name to write it under.
     * @param type The type to write this object as.
     */
    public <T> void writeTypedValue(T object, String name, Class<T> type) throws FormatException {
        invoke(306338, object, name, type);
    }

    /**
     * Writes a value under the given name with the given annotation, as the given type.
     *
     * @param object The object to write.
     * @param name The name to write it under.
     * @param annotation The annotation passed along with the value.
     * @param type The type to write this object as.
     */
    public <T> void writeTypedAttribute(T object, String name, String annotation, Class<T> type) throws FormatException {
        invoke(293708, object, name, annotation, type);
    }

    /**
     * Writes a value under the given name with the given annotation.
     *
     * @param object The object to write.
     * @param name The name to write it under.
     * @param annotation The annotation passed along with the value.
     */
    public void writeAttributeValue(Object object, String name, String annotation) throws FormatException {
        invoke(192651, object, name, annotation);
    }

    /**
     * Resets the engine and drops the current output.
     */
    @Override
    public void reset() {
        invoke(289982);
    }

    /**
     * Finishes and closes the generator and the output, then hands this writer back to the pool
     * if it was taken from there.
     *
     * @throws FormatException If closing the output fails.
     */
    public void flushOutput() throws FormatException {
        invoke(227377);
    }

    /**
     * Sets the OutputStream to write to.
     *
     * @param output The OutputStream to write to.
     * @return this instance.
     * @throws IllegalStateException If an output is already set.
     */
    public PooledObjectWriter setOutput(OutputStream output) throws FormatException {
        return (PooledObjectWriter) invoke(309490, output);
    }

    /**
     * Sets the Writer to write to.
     *
     * @param writer The Writer to write to.
     * @return this instance.
     * @throws IllegalStateException If an output is already set.
     */
    public PooledObjectWriter setWriter(Writer writer) throws FormatException {
        return (PooledObjectWriter) invoke(249490, writer);
    }

    /**
     * Sets the OutputStream to write to, with the given character encoding.
     *
     * @param output The OutputStream to write to.
     * @param encoding The character encoding to use with the OutputStream.
     * @return this instance.
     * @throws IllegalStateException If an output is already set.
     */
    public PooledObjectWriter setOutputStream(OutputStream output, String encoding) throws FormatException {
        return (PooledObjectWriter) invoke(243173, output, encoding);
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        try {
            switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 1:
                    // Close order: the document is finished before the generator closes, and the
                    // generator closes before the output it writes to. reset then clears the
                    // output, so the instance can be bound again.
                    try {
                        try {
                            // The bound stream, else the bound writer; neither when nothing was bound.
                            Closeable target = output != null ? output : writer;
                            if (target != null) {
                                try {
                                    engine.generator.finishDocument();
                                    engine.generator.close();
                                } finally {
                                    try {
                                        target.close();
                                    } finally {
                                        reset();
                                    }
                                }
                            }
                        } finally {
                            // Runs even when no output was set, so an unbound pooled writer still goes
                            // back to POOL.
                            if (pooled) {
                                POOL.recycle(this);
                            }
                        }
                    } catch (IOException e) {
                        // An IOException from any close is wrapped in FormatException. Other
                        // exceptions pass through unchanged.
                        throw new FormatException(e);
                    }
                    return null;
                case 2:
                    engine.generator.flush();
                    return null;
                case 3:
                    return engine.generator;
                case 4: {
                    DefaultFormats serializer = (DefaultFormats) args[0];
                    engine.dispatch(28443, serializer);
                    return this;
                }
                case 5: {
                    String name = (String) args[0];
                    engine.generator.dispatch(113690, name);
                    return this;
                }
                case 6: {
                    OutputStream output = (OutputStream) args[0];
                    // Output and writer exclude each other. Binding again before close or reset
                    // throws, so an open document is never redirected.
                    if (this.output != null || this.writer != null) {
                        throw new IllegalStateException("Writer not closed or reset");
                    }
                    // The generator gets the stream before startDocument, so the document's
                    // opening is written to it.
                    engine.generator.setOutputStream(output);
                    this.output = output;
                    engine.generator.startDocument();
                    return this;
                }
                case 7: {
                    OutputStream output = (OutputStream) args[0];
                    String encoding = (String) args[1];
                    if (this.output != null || this.writer != null) {
                        throw new IllegalStateException("Writer not closed or reset");
                    }
                    engine.generator.setEncodedOutputStream(output, encoding);
                    this.output = output;
                    engine.generator.startDocument();
                    return this;
                }
                case 8: {
                    Writer writer = (Writer) args[0];
                    if (this.output != null || this.writer != null) {
                        throw new IllegalStateException("Writer not closed or reset");
                    }
                    engine.generator.setWriter(writer);
                    this.writer = writer;
                    engine.generator.startDocument();
                    return this;
                }
                case 9: {
                    ValueSerializer serializer = (ValueSerializer) args[0];
                    engine.dispatch(151606, serializer);
                    return this;
                }
                case 10: {
                    Object object = (Object) args[0];
                    engine.writeValue(object);
                    return null;
                }
                case 11: {
                    Object object = (Object) args[0];
                    String name = (String) args[1];
                    engine.writeNamedValue(object, name);
                    return null;
                }
                case 12: {
                    Object object = (Object) args[0];
                    String name = (String) args[1];
                    Class type = (Class) args[2];
                    engine.writeTypedValue(object, name, type);
                    return null;
                }
                case 13: {
                    Object object = (Object) args[0];
                    String name = (String) args[1];
                    String annotation = (String) args[2];
                    engine.writeAnnotatedValue(object, name, annotation);
                    return null;
                }
                case 14: {
                    Object object = (Object) args[0];
                    String name = (String) args[1];
                    String annotation = (String) args[2];
                    Class type = (Class) args[3];
                    engine.writeAnnotatedTypedValue(object, name, annotation, type);
                    return null;
                }
                case 2604:
                    engine.dispatch(208437);
                    // Clearing both fields is what lets setOutput, setWriter or setOutputStream
                    // succeed again.
                    this.output = null;
                    this.writer = null;
                    return null;
            }
        } catch (Throwable thr) {
            throw sneakyThrow(thr);
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
