/*
 * Serializes char arrays either as one text value or as an array of one-character values, chosen
 * per call by asking the SerializerContext about WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS. Every public
 * method passes a fixed message to dispatchInternal, which reduces it modulo a seed-derived value
 * to pick a case. The typed write methods, the per-character loop and the schema builder are
 * separate cases, and unmatched keys go to the superclass. Failures are rethrown unchanged through
 * sneakyThrow.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Type;

import org.codehaus.jackson.map.annotate.JacksonStdImpl;

@JacksonStdImpl
public final class CharArrayJsonSerializer extends SerializerBase {
    private Object dispatchInternal(int message, Object... value) {
        try {
            Object obj = null;
            int key = message % (0xb0918c43 ^ DispatchKey.seed());
            switch (key) {
                case 1: {
                    char[] chars = (char[]) value[0];
                    JsonGenerator generator = (JsonGenerator) value[1];
                    // With the feature on, ['h','i'] becomes start-array, two single-character
                    // writes and end-array; with it off, the block is skipped and one call writes
                    // both characters.
                    if (((Boolean) ((SerializerContext) value[2]).dispatch(31620, SerializationFeature.WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS)).booleanValue()) {
                        generator.writeStartArray();
                        writeCharsOneByOne(generator, chars);
                        generator.writeEndArray();
                        break;
                    }
                    generator.writeCharArray(chars, 0, chars.length);
                    break;
                }
                case 2: {
                    char[] chars = (char[]) value[0];
                    JsonGenerator generator = (JsonGenerator) value[1];
                    SerializerContext baseAdapter3 = (SerializerContext) value[2];
                    ObjectSerializer typeSer = (ObjectSerializer) value[3];
                    // Same choice as the untyped path, but the type serializer is called before
                    // and after the value: writeInteger and writeObjectValue surround the
                    // per-character array, and writeString and writeDouble surround the single
                    // write.
                    if (((Boolean) baseAdapter3.dispatch(40, SerializationFeature.WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS)).booleanValue()) {
                        typeSer.writeInteger(chars, generator);
                        writeCharsOneByOne(generator, chars);
                        typeSer.writeObjectValue(chars, generator);
                        break;
                    }
                    typeSer.writeString(chars, generator);
                    generator.writeCharArray(chars, 0, chars.length);
                    typeSer.writeDouble(chars, generator);
                    break;
                }
                case 4: {
                    JsonGenerator generator = (JsonGenerator) value[0];
                    char[] chars = (char[]) value[1];
                    int length = chars.length;
                    // Each character is written as a one-element slice of the shared array; an
                    // empty array writes nothing.
                    for (int i = 0; i < length; i++) {
                        generator.writeCharArray(chars, i, 1);
                    }
                    break;
                }
                case 8:
                    // Casts the generic arguments back to their types and calls the typed public
                    // method, which re-enters this dispatcher with its own message.
                    writeCharArray((char[]) value[0], (JsonGenerator) value[1], (SerializerContext) value[2]);
                    break;
                case 9:
                    writeCharArrayWithType((char[]) value[0], (JsonGenerator) value[1], (SerializerContext) value[2], (ObjectSerializer) value[3]);
                    break;
                case 2481: {
                    // Builds the schema in three dispatched steps: an array node, a string node
                    // tagged with type string, and that string node attached as the array's items.
                    JsonSchemaNode arraySchema = (JsonSchemaNode) dispatch(15, "array", Boolean.valueOf(true));
                    JsonSchemaNode stringSchema = (JsonSchemaNode) dispatch(91596, "string");
                    stringSchema.dispatch(101068, "type", "string");
                    arraySchema.dispatch(72635, "items", stringSchema);
                    obj = arraySchema;
                    break;
                }
                default:
                    return super.dispatch(key, value);
            }
            return obj;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Object dispatch(int message, Object... value) {
        return dispatchInternal(message, value);
    }

    /**
     * Registers char[] as the handled type with the superclass.
     */
    public CharArrayJsonSerializer() {
        super(char[].class);
    }

    public void writeCharArray(char[] value, JsonGenerator jgen, SerializerContext provider) throws IOException, ProbeException {
        dispatchInternal(47371, value, jgen, provider);
    }

    @Override
    public void serialize(Object value, JsonGenerator jgen, SerializerContext provider) throws IOException, ProbeException {
        dispatchInternal(233700, value, jgen, provider);
    }

    @Override
    public SchemaNode getSchema(SerializerContext provider, Type typeHint) {
        return (SchemaNode) dispatchInternal(56167, provider, typeHint);
    }

    public void writeCharArrayWithType(char[] value, JsonGenerator jgen, SerializerContext provider, ObjectSerializer typeSer) throws IOException, ProbeException {
        dispatchInternal(164218, value, jgen, provider, typeSer);
    }

    @Override
    public void serializeWithType(Object value, JsonGenerator jgen, SerializerContext provider, ObjectSerializer typeSer) throws IOException, ApiException {
        dispatchInternal(214753, value, jgen, provider, typeSer);
    }

    // Writes the characters one at a time.
    private final void writeCharsOneByOne(JsonGenerator jsonGenerator, char[] chars) throws IOException, ProbeException {
        // Passes the generator first and the array second, the reverse of the order the public
        // write methods use.
        dispatchInternal(9478, jsonGenerator, chars);
    }

    // Rethrows checked exceptions from the dispatch table without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
