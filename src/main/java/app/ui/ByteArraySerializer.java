/*
 * Jackson serializer for byte[] values, constructed for that class through SerializerBase. Every
 * public entry point (serialize, serializeWithType, getSchema and the two array helpers) forwards
 * a fixed id and its arguments to handleSerialization. That method picks a case from the id and
 * sends unknown cases to the superclass. The plain case writes the bytes as binary, the typed case
 * brackets that write with calls on an ObjectSerializer, and the schema case builds an array node
 * with a string items node. Any throwable raised in a case is rethrown unchecked.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Type;

import org.codehaus.jackson.map.annotate.JacksonStdImpl;

@JacksonStdImpl
public final class ByteArraySerializer extends SerializerBase {
    public ByteArraySerializer() {
        super(byte[].class);
    }

    private Object handleSerialization(int i, Object... objArr) {
        try {
            SchemaNode schemaNode = null;
            // The computed case number, not the raw id, is what the default branch passes on to
            // SerializerBase.dispatch.
            int caseId = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (caseId) {
                case 1:
                    {
                        byte[] bArr = (byte[]) objArr[0];
                        JsonGenerator jsonGenerator = (JsonGenerator) objArr[1];
                        // The SerializerContext argument is not consulted when writing bytes.
                        SerializerContext baseAdapter3 = (SerializerContext) objArr[2];
                        // Encoding of the whole array is left to the generator, so no length
                        // prefix or element loop is written here.
                        jsonGenerator.writeBinary(bArr);
                        break;
                    }
                case 2:
                    {
                        byte[] bArr2 = (byte[]) objArr[0];
                        JsonGenerator jsonGenerator = (JsonGenerator) objArr[1];
                        SerializerContext baseAdapter3 = (SerializerContext) objArr[2];
                        ObjectSerializer objectSerializer = (ObjectSerializer) objArr[3];
                        // writeString runs before the binary payload and writeDouble after it, so
                        // the ObjectSerializer's output surrounds the bytes; keep these three
                        // calls in this order.
                        objectSerializer.writeString(bArr2, jsonGenerator);
                        jsonGenerator.writeBinary(bArr2);
                        objectSerializer.writeDouble(bArr2, jsonGenerator);
                        break;
                    }
                case 8:
                    // Cases 8 and 9 re-enter through the public helpers, which pass their own
                    // fixed ids back into this same method.
                    serializeArray((byte[]) objArr[0], (JsonGenerator) objArr[1], (SerializerContext) objArr[2]);
                    break;
                case 9:
                    serializeArrayTyped((byte[]) objArr[0], (JsonGenerator) objArr[1], (SerializerContext) objArr[2], (ObjectSerializer) objArr[3]);
                    break;
                case 2481:
                    {
                        SerializerContext baseAdapter3 = (SerializerContext) objArr[0];
                        Type type = (Type) objArr[1];
                        // The schema is built by dispatching on this serializer: first a node for
                        // the type name array (the true flag is passed through as given), then a
                        // node for string attached to it under the key items.
                        schemaNode = (SchemaNode) dispatch(296867, "array", true);
                        JsonSchemaNode itemsNode = (JsonSchemaNode) schemaNode.dispatch(85267, "items", (SchemaNode) dispatch(75806, "string"));
                        break;
                    }
                default:
                    return super.dispatch(caseId, objArr);
            }
            return schemaNode;
        } catch (Throwable thrown) {
            // sneakyThrow lets IOException and other checked throwables leave with their original
            // type, even though this method declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes the bytes, generator, context and type serializer with a fixed id; the
     * ObjectSerializer is what adds type information around the value.
     */
    public void serializeArrayTyped(byte[] bArr, JsonGenerator jsonGenerator, SerializerContext baseAdapter3, ObjectSerializer objectSerializer) throws IOException, ProbeException {
        handleSerialization(66320, bArr, jsonGenerator, baseAdapter3, objectSerializer);
    }

    public void serializeArray(byte[] bArr, JsonGenerator jsonGenerator, SerializerContext baseAdapter3) throws IOException, ProbeException {
        handleSerialization(233693, bArr, jsonGenerator, baseAdapter3);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleSerialization(i, objArr);
    }

    @Override
    public void serialize(Object obj, JsonGenerator jsonGenerator, SerializerContext baseAdapter3) throws IOException, ProbeException {
        handleSerialization(230542, obj, jsonGenerator, baseAdapter3);
    }

    @Override
    public JsonSchemaNode getSchema(SerializerContext baseAdapter3, Type type) {
        return (JsonSchemaNode) handleSerialization(274069, baseAdapter3, type);
    }

    @Override
    public void serializeWithType(Object obj, JsonGenerator jsonGenerator, SerializerContext baseAdapter3, ObjectSerializer objectSerializer) throws IOException, ApiException {
        handleSerialization(271597, obj, jsonGenerator, baseAdapter3, objectSerializer);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
