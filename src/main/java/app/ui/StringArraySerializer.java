/*
 * Writes String[] values as JSON for a Jackson-style serialization pipeline. A resolve step asks
 * the SerializerContext for a String serializer and keeps it in valueSerializer only when it lacks
 * JacksonStdImpl. The write step then sends each element either to that custom serializer or
 * straight to the generator as a string or null. Another case builds an "array" schema node whose
 * "items" is a "string" node. Codes not handled here go to the superclass as their reduced key,
 * and thrown exceptions leave unwrapped.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Type;

import org.codehaus.jackson.map.annotate.JacksonStdImpl;

@JacksonStdImpl
public final class StringArraySerializer extends AbstractMessageWriter<String[]> implements Emitter
{
    /**
     * Null until the resolve case finds a non-standard String serializer; while it is null,
     * elements are written directly.
     */
    public JsonSerializer<Object> valueSerializer;

    public StringArraySerializer(AnnotatedMember property)
    {
        super(String[].class, null, property);
    }

    @Override
    public void writeTo(Object value, JsonGenerator jgen, SerializerContext provider)
        throws IOException, ProbeException
    {
        dispatchCase(123183, value, jgen, provider);
    }

    private Object dispatchCase(int i, Object... args)
    {
        try {
            Object result = null;
            int key = i % (0xb0918c43 ^ DispatchKey.seed());
            switch(key) {
                case 632: {
                    JsonSerializer<Object> ser = ((SerializerContext)args[0]).getAdapterForClass(String.class, super.codec);
                    // Only a custom element serializer replaces the built-in string output
                    if (ser != null) {
                        // A serializer annotated JacksonStdImpl counts as the built-in one, so
                        // valueSerializer stays null and the direct writeString path is kept.
                        if (ser.getClass().getAnnotation(JacksonStdImpl.class) == null) {
                            valueSerializer = ser;
                        }
                    }
                } break;
                case 1: {
                    String[] value = (String[])args[0];
                    JsonGenerator jgen = (JsonGenerator)args[1];
                    SerializerContext provider = (SerializerContext)args[2];
                    int len = value.length;
                    // An empty array writes nothing in this case.
                    if (len == 0) {
                        break;
                    }
                    JsonSerializer<Object> ser = valueSerializer;
                    if (ser != null) {
                        writeItems(value, jgen, provider, ser);
                        break;
                    }
                    // For example, {"a", null} produces writeString("a") and then writeNull().
                    for (int i2 = 0; i2 < len; ++i2) {
                        if (value[i2] == null) {
                            jgen.writeNull();
                        }
                        else {
                            jgen.writeString(value[i2]);
                        }
                    }
                } break;
                case 3: {
                    String[] value = (String[])args[0];
                    JsonGenerator jgen = (JsonGenerator)args[1];
                    SerializerContext provider = (SerializerContext)args[2];
                    JsonSerializer<Object> ser = (JsonSerializer<Object>)args[3];
                    int len = value.length;
                    for (int i2 = 0; i2 < len; ++i2) {
                        if (value[i2] == null) {
                            // Nulls go through provider.writeNull rather than the custom
                            // serializer, so ser only sees non-null strings.
                            provider.writeNull(jgen);
                        }
                        else {
                            ser.writeMessage(value[i2], jgen, provider);
                        }
                    }
                } break;
                case 11: {
                    result = this;
                } break;
                case 21: {
                    writeStringArray((String[])args[0], (JsonGenerator)args[1], (SerializerContext)args[2]);
                } break;
                case 2481: {
                    // The node returned is the same one that then gets "items" added, so the
                    // caller receives the completed schema.
                    SchemaNode schema = (SchemaNode)dispatch(15, "array", true);
                    result = schema;
                    schema.dispatch(296853, "items", (SchemaNode)dispatch(123176, "string"));
                } break;
                default:
                    return super.dispatch(key, args);
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException pass through unchanged.
            throw sneakyThrow(thrown);
        }
    }

    private void writeItems(String[] value, JsonGenerator jgen, SerializerContext provider,
            JsonSerializer<Object> ser)
        throws IOException, ProbeException
    {
        dispatchCase(78953, value, jgen, provider, ser);
    }

    public void writeStringArray(String[] value, JsonGenerator jgen, SerializerContext provider)
        throws IOException, ProbeException
    {
        dispatchCase(281063, value, jgen, provider);
    }

    @Override
    public void emit(SerializerContext provider)
        throws CallException
    {
        dispatchCase(117478, provider);
    }

    @Override
    public JsonSchemaNode getSchema(SerializerContext provider, Type typeHint)
    {
        return (JsonSchemaNode)dispatchCase(40377, provider, typeHint);
    }

    @Override
    public Object dispatch(int i, Object... args)
    {
        return dispatchCase(i, args);
    }

    @Override
    public FilterableQuery<?> applyFilter(ObjectSerializer serializer)
    {
        return (FilterableQuery<?>)dispatchCase(50539, serializer);
    }

    // Rethrows checked exceptions from the dispatcher without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
