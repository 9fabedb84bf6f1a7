/*
 * Jackson serializer for RequestHandler values. Serializing hands the generator to the handler
 * itself, and the schema path builds a node whose type and nested definitions come from a
 * JsonSerializableSchema annotation on the hinted class. Every public method forwards to one
 * dispatcher that picks a branch from the step's remainder modulo a divisor derived from
 * KeyProvider.nextInt(), and unmatched remainders go to the SerializerBase dispatcher. The typed
 * path lets a Dispatchable21 handler serialize with the type serializer and otherwise falls back
 * to the untyped path. Any Throwable from a branch is rethrown unchanged.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Type;

import org.codehaus.jackson.map.annotate.JacksonStdImpl;
import org.codehaus.jackson.schema.JsonSerializableSchema;

@JacksonStdImpl
public class SchemaSerializer extends SerializerBase
{
    /**
     * One shared instance; the class keeps no per-call state in fields.
     */
    public static final SchemaSerializer INSTANCE = new SchemaSerializer();

    public SchemaSerializer() {
        super(RequestHandler.class);
    }

    @Override
    public void serialize(Object value, JsonGenerator jgen, SerializerContext provider) throws IOException, ProbeException
    {
        dispatchImpl(284228, value, jgen, provider);
    }

    @Override
    public JsonSchemaNode getSchema(SerializerContext provider, Type typeHint) throws CallException
    {
        return (JsonSchemaNode) dispatchImpl(315123, provider, typeHint);
    }

    @Override
    public void serializeWithType(Object value, JsonGenerator jgen, SerializerContext provider, ObjectSerializer typeSer) throws IOException, ApiException
    {
        dispatchImpl(224227, value, jgen, provider, typeSer);
    }

    @Override
    public Object dispatch(int step, Object... args) {
        return dispatchImpl(step, args);
    }

    private Object dispatchImpl(int step, Object... args) {
        try {
            Object result = null;
            final int index = step % (0xb0918c43 ^ KeyProvider.nextInt());
            switch (index) {
                case 1:
                    result = null;
                    ((RequestHandler) args[0]).handleRequest((JsonGenerator) args[1], ((SerializerContext) args[2]));
                    break;
                case 2:
                    final RequestHandler rh = ((RequestHandler) args[0]);
                    final JsonGenerator g = (JsonGenerator) args[1];
                    final SerializerContext p = (SerializerContext) args[2];
                    final ObjectSerializer v = (ObjectSerializer) args[3];

                    result = null;
                    // A handler that is not Dispatchable21 ignores the type serializer and is
                    // written exactly as in the untyped case.
                    if (rh instanceof Dispatchable21) {
                        ((Dispatchable21) rh).serializeWithProperties(g, p, v);
                    } else {
                        serializeUntyped(rh, g, p);
                    }
                    break;
                case 8:
                    result = null;
                    final Object rh1 = ((Object) args[0]);
                    final JsonGenerator g1 = (JsonGenerator) args[1];
                    final SerializerContext p1 = (SerializerContext) args[2];
                    serializeUntyped(((RequestHandler) rh1), g1, p1);
                    break;
                case 9:
                    result = null;
                    final Object rh2 = ((Object) args[0]);
                    final JsonGenerator g2 = (JsonGenerator) args[1];
                    final SerializerContext p2 = (SerializerContext) args[2];
                    final ObjectSerializer v2 = (ObjectSerializer) args[3];
                    serializeTyped(((RequestHandler) rh2), g2, p2, v2);
                    break;
                case 2481:
                    final SerializerContext provider = (SerializerContext) args[0];
                    final Type typeHint = (Type) args[1];
                    // The base node comes from this class's own dispatcher before any of its keys
                    // are set.
                    result = (SchemaNode) dispatch(271601);
                    String type = "any";
                    String objectProperties = null;
                    String itemProperties = null;
                    // Without a type hint the schema type stays "any"
                    if (typeHint != null) {
                        final Class<?> clazz = Engine.lookup(typeHint).getRawClass();
                        // A hinted class without the annotation also keeps type "any" and gets no
                        // properties or items.
                        if (clazz.isAnnotationPresent(JsonSerializableSchema.class)) {
                            final JsonSerializableSchema schemaInfo =
                                    clazz.getAnnotation(JsonSerializableSchema.class);
                            type = schemaInfo.schemaType();
                            // The marker "##irrelevant" means the definition was left unset, so
                            // that key is omitted; any other value is parsed as JSON.
                            if (!"##irrelevant".equals(schemaInfo.schemaObjectPropertiesDefinition())) {
                                objectProperties = schemaInfo.schemaObjectPropertiesDefinition();
                            }
                            if (!"##irrelevant".equals(schemaInfo.schemaItemDefinition())) {
                                itemProperties = schemaInfo.schemaItemDefinition();
                            }
                        }

                    }
                    ((SchemaNode) result).dispatch(284232, "type", type);
                    if (objectProperties != null) {
                        // The properties text is parsed into a JsonSchemaNode and stored under
                        // "properties". Malformed JSON surfaces as an IllegalStateException
                        // wrapping the IOException.
                        try {
                            ((SchemaNode) result).dispatch(113689, "properties",
                                    (JsonSchemaNode) (new JsonValueReader().
                                            readValue(objectProperties, JsonSchemaNode.class)));
                        } catch (IOException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                    // Item definitions go under "items" with the same parsing and failure rule.
                    if (itemProperties != null) {
                        try {
                            ((SchemaNode) result).dispatch(101057, "items",
                                    (JsonSchemaNode)
                                            (new JsonValueReader().readValue(itemProperties,
                                                    JsonSchemaNode.class)));
                        } catch (IOException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                    break;
                default:
                    result = super.dispatch(index, args);
                    break;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void serializeTyped(RequestHandler handler, JsonGenerator jgen, SerializerContext provider, ObjectSerializer propertiesSerializer) throws IOException, ProbeException {
        dispatchImpl(126322, handler, jgen, provider, propertiesSerializer);
    }

    public void serializeUntyped(RequestHandler handler, JsonGenerator jgen, SerializerContext provider) throws IOException, ProbeException {
        dispatchImpl(107373, handler, jgen, provider);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
