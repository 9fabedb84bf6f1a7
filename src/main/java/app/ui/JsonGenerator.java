/*
 * An abstract JSON writer: subclasses supply the primitive writes (names, scalars, array and
 * object delimiters, raw text, binary, trees and POJOs), and the concrete helpers here forward an
 * integer code and their arguments to dispatch. dispatch reduces the code by a key computed at
 * runtime and picks a case. Most cases combine primitives, such as writeName followed by writeInt
 * for an int field. Others re-enter dispatch through invoke with a new code, so one call can pass
 * through dispatch several times. The only state held here is the context field, and any Throwable
 * from a case propagates unchanged, checked exceptions included.
 */
package app.ui;

import java.io.Closeable;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;

public abstract class JsonGenerator implements Closeable, Dispatcher {
    /**
     * Assigned in this class only by the dispatch case that receives a GeneratorContext; that case
     * then returns this generator.
     */
    public GeneratorContext context;

    /**
     * The dispatch cases pass the two ints as an offset and a length: 0 and data.length for a
     * whole array, or the caller's values for a range.
     */
    public abstract void writeBytesWithType(BinaryStream2 binaryStream2, byte[] bArr, int i, int i2) throws IOException, JsonProcessingException;

    public abstract void writeEndArray() throws IOException, JsonProcessingException;

    public abstract void writeEndObject() throws IOException, JsonProcessingException;

    public abstract void writeName(String str) throws IOException, JsonProcessingException;

    public abstract void writeRaw(String str) throws IOException, JsonProcessingException, UnsupportedOperationException;

    public abstract void writeRawBytes(byte[] bArr, int i, int i2) throws IOException, JsonProcessingException;

    public abstract void writeRawString(String str, int i, int i2) throws IOException, JsonProcessingException;

    public abstract void writeRawValue(String str) throws IOException, JsonProcessingException;

    public abstract void writeStartArray() throws IOException, JsonProcessingException;

    public abstract void writeStartObject() throws IOException, JsonProcessingException;

    @Override
    public abstract void close() throws IOException;

    public abstract void writeBase64(byte[] bArr, int i, int i2) throws IOException, JsonProcessingException;

    public abstract void writeBigInteger(BigInteger bigInteger) throws IOException, JsonProcessingException;

    public abstract void writeBoolean(boolean z) throws IOException, JsonProcessingException;

    public abstract void writeDouble(double d) throws IOException, JsonProcessingException;

    public abstract void writeFloat(float f) throws IOException, JsonProcessingException;

    public abstract void writeInt(int i) throws IOException, JsonProcessingException;

    public abstract void writeLong(long j) throws IOException, JsonProcessingException;

    public abstract void writeNull() throws IOException, JsonProcessingException;

    public abstract void writeNumber(BigDecimal bigDecimal) throws IOException, JsonProcessingException;

    public abstract void writeObjectTree(JsonParser jsonParser) throws IOException, ApiException;

    public abstract void writeObjectValue(JsonParser jsonParser) throws IOException, ApiException;

    public abstract void writePojo(Object obj) throws IOException, ApiException;

    public abstract void writeString(String str) throws IOException, JsonProcessingException;

    public abstract void writeStringValue(String str) throws IOException, JsonProcessingException;

    public abstract void writeValueTree(JsonSchemaNode jsonTreeNode) throws IOException, ApiException;

    public abstract void writeStringRange(String content, int start, int end) throws IOException, JsonProcessingException;

    public abstract void writeCharRange(char[] data, int start, int length) throws IOException, JsonProcessingException;

    public abstract void writeChar(char outputChar) throws IOException, JsonProcessingException;

    public abstract void writeCharArray(char[] buffer, int offset, int length) throws IOException, JsonProcessingException;

    public abstract void writeChars(char[] text, int offset, int length) throws IOException, JsonProcessingException;

    public abstract void flush() throws IOException;

    /** The same as {@link #writeFieldName(NameKey)}. */
    public void writeValue(NameKey name) throws IOException, JsonProcessingException { writeFieldName(name); }

    /**
     * Does not call writeName directly: which case runs depends on what the reduced code selects
     * in dispatch.
     */
    public void writeFieldName(NameKey nameKey) throws IOException, JsonProcessingException {dispatch(113733, nameKey); }

    public void writeFieldName(Dispatcher27 dispatcher27) throws IOException, JsonProcessingException {dispatch(243210, dispatcher27); }

    /**
     * The Object from dispatch is unboxed to boolean, so the selected case must return a Boolean.
     * Otherwise this throws ClassCastException, or NullPointerException when the case returns
     * null.
     */
    @Deprecated
    public boolean isTreeWritable(Context3 node) {return (boolean) dispatch(154768, node); }
    @Deprecated
    public void setTreeFlag(Context3 node, boolean value) {dispatch(31609, node, value); }
    @Deprecated
    public void writeTreeNode(Context3 node) {dispatch(120021, node); }
    @Deprecated
    public void writeTreeNodeLegacy(Context3 node) {dispatch(37911, node); }
    public void writeString(Dispatcher27 content) throws IOException, JsonProcessingException {dispatch(221134, content); }
    public void writeBytesRange(byte[] data, int offset, int length) throws IOException, JsonProcessingException {dispatch(9511, data, offset, length); }
    public void writeBinary(byte[] data) throws IOException, JsonProcessingException {dispatch(126356, data); }
    /**
     * Being final, this helper cannot be overridden. It reaches the output only through dispatch
     * and the abstract primitives.
     */
    public final void writeObjectFieldStart(String fieldName) throws IOException, JsonProcessingException {dispatch(6378, fieldName); }
    public void writeStringField(String fieldName, String value) throws IOException, JsonProcessingException {dispatch(230610, fieldName, value); }
    public final void writeObjectField(String fieldName, Object pojo) throws IOException, ApiException {dispatch(309545, fieldName, pojo); }
    public final void writeBooleanField(String fieldName, boolean value) throws IOException, JsonProcessingException {dispatch(265312, fieldName, value); }
    public final void writeBinaryField(String fieldName, byte[] data) throws IOException, JsonProcessingException {dispatch(44250, fieldName, data); }
    public final void writeNullField(String fieldName) throws IOException, JsonProcessingException {dispatch(249516, fieldName); }
    public final void writeArrayFieldStart(String fieldName) throws IOException, JsonProcessingException {dispatch(293741, fieldName); }
    public final void writeLongField(String fieldName, long value) throws IOException, JsonProcessingException {dispatch(120062, fieldName, value); }
    public final void writeFloatField(String fieldName, float value) throws IOException, JsonProcessingException {dispatch(186378, fieldName, value); }
    public final void writeNumberField(String fieldName, BigDecimal value) throws IOException, JsonProcessingException {dispatch(161117, fieldName, value); }
    public final void writeDoubleField(String fieldName, double value) throws IOException, JsonProcessingException {dispatch(66373, fieldName, value); }
    public final void writeIntField(String fieldName, int value) throws IOException, JsonProcessingException {dispatch(300067, fieldName, value); }

    /**
     * A plain alias of dispatch. The cases that call invoke re-enter dispatch with a new code, and
     * the args array is passed through as the varargs array.
     */
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }


    // Operation codes are reduced by a runtime key before selecting the case.
    public Object dispatch(int value, Object... args) {
        // Every case runs inside this try, so an IOException from a primitive escapes through
        // rethrow even though dispatch declares no checked exceptions.
        try {
            Object result = null;

            // The divisor comes from XorShiftRandom.nextInt at each call. A zero divisor throws
            // ArithmeticException, which the catch rethrows. A negative code gives a negative
            // remainder, because Java's % takes the dividend's sign, and such a remainder ends in
            // the default branch.
            switch (value % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                // Ignores the schema and answers false.
                case 10: {
                    JsonSchemaNode schema = (JsonSchemaNode) args[0];
                    result = false;
                    break;
                }
                // Returns this generator whatever the flag is. The flag only picks which of two
                // codes the node is re-dispatched with, and the nested result is discarded.
                case 11: {
                    Context3 node = (Context3) args[0];
                    boolean state = (Boolean) args[1];
                    result = this;
                    if (state) {
                        JsonGenerator generator = (JsonGenerator) invoke(268446, node);
                        break;
                    }
                    JsonGenerator generator = (JsonGenerator) invoke(246338, node);
                    break;
                }
                // The nested result is cast but unused, so this case returns null. A non-null
                // result that is not a JsonGenerator would still throw ClassCastException.
                case 15: {
                    JsonGenerator generator = (JsonGenerator) invoke(268444, (Context3) args[0]);
                    break;
                }
                case 17: {
                    JsonGenerator generator = (JsonGenerator) invoke(142126, (Context3) args[0]);
                    break;
                }
                // This case and the next two return constants without reading args.
                case 19:
                    result = null;
                    break;
                case 21:
                    result = 0;
                    break;
                case 23:
                    result = null;
                    break;
                // The nested Boolean is unboxed and reboxed, so a null from that call throws
                // NullPointerException here.
                case 26:
                    result = ((Boolean) invoke(240033, (Context3) args[0])).booleanValue();
                    break;
                // The setting is only cast, so a wrong type fails with ClassCastException.
                // Otherwise it is ignored and this is returned for chaining.
                case 27: {
                    GeneratorSetting setting = (GeneratorSetting) args[0];
                    result = this;
                    break;
                }
                case 29: {
                    JsonGenerator generator = (JsonGenerator) invoke(31591, (Context3) args[0], ((Boolean) args[1]).booleanValue());
                    break;
                }
                // Unboxing checks only that args[0] is a non-null Integer. The value itself is
                // dropped.
                case 30: {
                    ((Integer) args[0]).intValue();
                    result = this;
                    break;
                }
                // Replaces the generator's shared context for all later writes, then returns this.
                case 31: {
                    GeneratorContext generatorContext = (GeneratorContext) args[0];
                    result = this;
                    this.context = generatorContext;
                    break;
                }
                // Always fails. The message names the concrete generator class and the schema's
                // own type.
                case 32: {
                    JsonSchemaNode schema = (JsonSchemaNode) args[0];
                    throw new UnsupportedOperationException("Generator of type " + getClass().getName()
                            + " does not support schema of type '" + schema.getSchemaType() + "'");
                }
                // Writes the name, then a null value.
                case 34:
                    writeName((String) args[0]);
                    writeNull();
                    break;
                // Covers the whole array: a 5-byte array becomes writeBytesWithType(stream, data,
                // 0, 5). A null array throws NullPointerException before anything is written.
                case 36: {
                    byte[] data = (byte[]) args[0];
                    writeBytesWithType((BinaryStream2) BinaryStreamFactory.create(296855), data, 0, data.length);
                    break;
                }
                // Uses the same factory code as the whole-array case, so ranged and whole-array
                // writes get the same kind of binary stream.
                case 37: {
                    byte[] data = (byte[]) args[0];
                    int offset = (Integer) args[1];
                    int length = (Integer) args[2];
                    writeBytesWithType((BinaryStream2) BinaryStreamFactory.create(296855), data, offset, length);
                    break;
                }
                // Unlike the other field cases, the value goes through writeBinary, which is
                // itself a dispatch call rather than a primitive.
                case 38: {
                    String fieldName = (String) args[0];
                    byte[] data = (byte[]) args[1];
                    writeName(fieldName);
                    writeBinary(data);
                    break;
                }
                case 40: {
                    String fieldName = (String) args[0];
                    boolean flag = (Boolean) args[1];
                    writeName(fieldName);
                    writeBoolean(flag);
                    break;
                }
                // Dispatcher27 and NameKey both supply their text through getValue, and this case
                // and the next write it as a name.
                case 44:
                    writeName(((Dispatcher27) args[0]).getValue());
                    break;
                case 45:
                    writeName(((NameKey) args[0]).getValue());
                    break;
                case 47:
                    writeName((String) args[0]);
                    writeStartArray();
                    break;
                // Each field case unboxes its value before writeName runs. A null value argument
                // therefore throws NullPointerException with nothing written, instead of leaving a
                // dangling name.
                case 55: {
                    String fieldName = (String) args[0];
                    double number = (Double) args[1];
                    writeName(fieldName);
                    writeDouble(number);
                    break;
                }
                case 56: {
                    String fieldName = (String) args[0];
                    float number = (Float) args[1];
                    writeName(fieldName);
                    writeFloat(number);
                    break;
                }
                case 57: {
                    String fieldName = (String) args[0];
                    int number = (Integer) args[1];
                    writeName(fieldName);
                    writeInt(number);
                    break;
                }
                case 58: {
                    String fieldName = (String) args[0];
                    long number = (Long) args[1];
                    writeName(fieldName);
                    writeLong(number);
                    break;
                }
                case 59: {
                    String fieldName = (String) args[0];
                    BigDecimal number = (BigDecimal) args[1];
                    writeName(fieldName);
                    writeNumber(number);
                    break;
                }
                // A null pojo is passed to writePojo as it is, and its serialization is left
                // entirely to that method.
                case 61: {
                    String fieldName = (String) args[0];
                    Object pojo = args[1];
                    writeName(fieldName);
                    writePojo(pojo);
                    break;
                }
                case 62:
                    writeName((String) args[0]);
                    writeStartObject();
                    break;
                // Writes the Dispatcher27 text as a string value, not as a name.
                case 74:
                    writeString(((Dispatcher27) args[0]).getValue());
                    break;
                case 76: {
                    String fieldName = (String) args[0];
                    String text = (String) args[1];
                    writeName(fieldName);
                    writeString(text);
                    break;
                }
                // Returns a ReadResult looked up by a fixed code. The arguments are not used.
                case 850:
                    result = (ReadResult) ReadResult.lookup(123171);
                    break;
                // An unmatched code returns null without touching the output.
                default:
                    return null;
            }
            return result;
        } catch (Throwable throwable) {
            // rethrow is declared to return RuntimeException only so that this throw statement
            // compiles. It always throws the original itself.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates as it is,
        // without wrapping, even when it is checked.
        throw (T) thrown;
    }
}
