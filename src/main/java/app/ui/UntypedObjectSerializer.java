/*
 * Serializes any value as the JSON string of its toString result, with a shared INSTANCE. Every
 * public method passes a fixed code to handle, which reduces it with the runtime divisor and
 * either runs a case or defers to SerializerBase.dispatch. Any Throwable is rethrown unchanged, so
 * checked exceptions pass through as declared.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Type;

import org.codehaus.jackson.map.annotate.JacksonStdImpl;

@JacksonStdImpl
public class UntypedObjectSerializer extends SerializerBase<Object> {
    /**
     * Holds no per-call state, so this single instance can be shared.
     */
    public static final UntypedObjectSerializer INSTANCE = new UntypedObjectSerializer();

    public UntypedObjectSerializer() {
        super(Object.class);
    }

    // Runs the member picked by the key (reduced by a runtime modulus); other keys go to the superclass.
    private Object handle(int code, Object... args) {
        try {
            SchemaNode result = null;
            int key = code % (0xb0918c43 ^ DispatchKey.seed());
            switch (key) {
                case 8:
                    {
                        Object item = args[0];
                        JsonGenerator jsonGenerator = (JsonGenerator) args[1];
                        // A null item throws NullPointerException here. For an Integer 42 the
                        // output is the string "42", not a number.
                        jsonGenerator.writeString(item.toString());
                        break;
                    }
                case 9:
                    {
                        Object obj = args[0];
                        JsonGenerator jsonGenerator = (JsonGenerator) args[1];
                        SerializerContext context = (SerializerContext) args[2];
                        ObjectSerializer objectSerializer = (ObjectSerializer) args[3];
                        // The prefix and suffix wrap the value written by serialize;
                        // reordering these calls breaks the type-id framing.
                        objectSerializer.writeString(obj, jsonGenerator);
                        serialize(obj, jsonGenerator, context);
                        objectSerializer.writeDouble(obj, jsonGenerator);
                        break;
                    }
                case 2481:
                    // The schema is built by re-entering dispatch with "string" and true, which
                    // matches the string output above.
                    result = (SchemaNode) dispatch(233707, "string", true);
                    break;
                default:
                    return super.dispatch(key, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void serialize(Object item, JsonGenerator jsonGenerator, SerializerContext cntxt) throws IOException, ProbeException {
        handle(101064, item, jsonGenerator, cntxt);
    }

    @Override
    public JsonSchemaNode getSchema(SerializerContext context, Type type) throws CallException {
        return (JsonSchemaNode) handle(100379, context, type);
    }

    @Override
    public void serializeWithType(Object obj, JsonGenerator jsonGenerator, SerializerContext context, ObjectSerializer objectSerializer) throws IOException, ProbeException {
        handle(25273, obj, jsonGenerator, context, objectSerializer);
    }

    /**
     * The cast to T hides the checked type from the compiler; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
