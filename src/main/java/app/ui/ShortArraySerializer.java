/*
 * Serializes Java short arrays for a Jackson-based framework, writing each element as a JSON
 * integer. It also reports a JSON schema of an "array" whose "items" are "integer". The public
 * overrides pack their arguments and call dispatch, which chooses a switch case from the reduced
 * opcode. Any opcode without a case is passed to the superclass, and any throwable is rethrown
 * unchanged.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Type;

import org.codehaus.jackson.map.annotate.JacksonStdImpl;


@JacksonStdImpl
public final class ShortArraySerializer
    extends AbstractMessageWriter<short[]>
{
    /**
     * The no-argument form has a null property.
     */
    public ShortArraySerializer() { this(null); }

    public ShortArraySerializer(ObjectSerializer property) {
        super(short[].class, property, null);
    }

    public Object dispatch(int opcode, Object... args) {
        try {
            short[] value;
            JsonGenerator json;
            SerializerContext provider;
            // The reduced value is computed once and reused, including when forwarding to the
            // superclass.
            int op = opcode % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (op) {
                case 11: {
                    ObjectSerializer property = (ObjectSerializer)args[0];
                    // Returns a new serializer bound to the given property; this instance is not
                    // changed.
                    return new ShortArraySerializer(property);
                }
                case 2481: {
                    SerializerContext provider9 = (SerializerContext)args[0];
                    Type typeHint = (Type)args[1];
                    // Builds the schema node by calling this object's own invoke, then attaches
                    // the integer node under "items".
                    SchemaNode o = (SchemaNode)this.invoke(0x00004A13, "array", true);
                    SchemaNode schemaNode = (SchemaNode) this.invoke(0x00011BC8, "integer");
                    JsonSchemaNode itemSchema = (JsonSchemaNode) o.invoke(0x00032E2D, "items", schemaNode);
                    return o;
                }
                case 21: {
                    value = (short[])args[0];
                    json = (JsonGenerator)args[1];
                    provider = (SerializerContext)args[2];
                    // Goes through the public serializeArray, which calls back into dispatch to
                    // write the elements.
                    this.serializeArray((short[]) value, json, provider);
                    return null;
                }
                case 1: {
                    value = (short[])args[0];
                    json = (JsonGenerator)args[1];
                    provider = (SerializerContext)args[2];
                    short[] providerx;
                    int i = 0;
                    int len;
                    // Writes the elements in index order; an empty array writes nothing here.
                    for (providerx = (short[]) value, len = providerx.length;
                         i < len; ) {
                        short foo2;
                        foo2 = providerx[i];
                        json.writeInt(foo2);
                        i++;
                    }
                    return null;
                }
            }
            // The already-reduced op is forwarded, not the original opcode.
            return super.invoke(op, args);
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException propagate as-is, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    @Override
    public FilterableQuery<?> applyFilter(ObjectSerializer prop) {
        FilterableQuery<?> result2 = (FilterableQuery<?>)dispatch(0x0003CE95, prop);
        return result2;
    }

    @Override
    public void writeTo(Object value, JsonGenerator jgen, SerializerContext provider)
        throws IOException, ProbeException
    {
        dispatch(0x0001A381, value, jgen, provider);
    }

    @Override
    public JsonSchemaNode getSchema(SerializerContext provider, Type typeHint) {
        JsonSchemaNode result2 = (JsonSchemaNode)dispatch(0x00016319, provider, typeHint);
        return result2;
    }

    public void serializeArray(short[] value, JsonGenerator jgen, SerializerContext provider)
        throws IOException, ProbeException
    {
        dispatch(0x0003F38D, value, jgen, provider);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
