/*
 * Jackson serializer for int arrays. Its contents are written as one JSON integer per element
 * through JsonGenerator.writeInt, and its schema describes an array whose items are integers.
 * Filtering returns the same instance, and keys that match no case go on to
 * AbstractMessageWriter.dispatch.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Type;

import org.codehaus.jackson.map.annotate.JacksonStdImpl;

/**
 * Serializer for {@code int[]} values.
 */
@JacksonStdImpl
public final class IntArraySerializer
        extends AbstractMessageWriter<int[]>
{
    public IntArraySerializer() { super(int[].class, null, null); }

    @Override
    public FilterableQuery<?> applyFilter(ObjectSerializer filter) {
        return (FilterableQuery)handle( 107383, filter );
    }
    private Object handle(int A, Object... obj) {
        try {
            int caseKey = A % (Execution.getActorId()^0xb0918c43);
            switch(caseKey) {
                // Writes the elements in order and adds no array brackets itself. An empty array
                // writes nothing, and a null array throws NullPointerException in the for-each.
                case 1: {
                    int[] array = ((int[]) obj[0]);
                    JsonGenerator jgen = ((JsonGenerator) obj[1]);
                    SerializerContext provider = ((SerializerContext) obj[2]);
                    for (int i : array) {
                        jgen.writeInt(i);
                    }
                    break;
                }
                // The filter argument does not affect the result, which is this same serializer.
                case 11: {
                    ObjectSerializer filter = ((ObjectSerializer) obj[0]);
                    return IntArraySerializer.this;
                }
                // Forwards the array, generator and provider to serializeContents.
                case 21: {
                    serializeContents(((int[]) obj[0]), ((JsonGenerator) obj[1]),
                      ((SerializerContext) obj[2]));
                    break;
                }
                // Builds an "array" schema node, passing true with the type, then attaches an
                // "integer" node under "items" before returning the array node.
                case 2481: {
                    SerializerContext provider = ((SerializerContext) obj[0]);
                    Type typeHint = ((Type) obj[1]);
                    final SchemaNode schema = ((SchemaNode)dispatch(290551, "array", true));
                    JsonSchemaNode itemsSchNode = (JsonSchemaNode) schema.dispatch(132637, "items",
                      (SchemaNode) dispatch(249496, "integer"));
                    return schema;
                }
                default:
                    return super.dispatch(caseKey, obj);
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void serializeContents(int[] value, JsonGenerator jgen, SerializerContext provider)
            throws IOException, ProbeException
    {
        handle( 312643, value, jgen, provider );
    }

    @Override
    public Object dispatch(int A, Object... obj) {
        return handle(A, obj);
    }

    @Override
    public void writeTo(Object valueO, JsonGenerator json, SerializerContext provider)
            throws IOException, ProbeException
    {
        handle( 72655, valueO, json, provider );
    }

    @Override
    public JsonSchemaNode getSchema(SerializerContext provider, Type typeHint)
    {
        return (JsonSchemaNode)handle( 173013, provider, typeHint );
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
