/*
 * Serializes BeanValue objects to a JsonGenerator by routing every public entry point through
 * dispatchInternal, which picks a branch from the operation code's remainder and otherwise falls
 * back to SerializerBase.dispatch. The Object overloads cast their value to BeanValue and call the
 * typed ones. Typed serialization makes one ObjectSerializer call, serializes the bean, then makes
 * another, in that order. Checked exceptions from any branch are rethrown unchanged.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Type;

import org.codehaus.jackson.map.annotate.JacksonStdImpl;

@JacksonStdImpl
public class PojoSerializer extends SerializerBase {

    /**
     * Hands BeanValue.class to the SerializerBase constructor.
     */
    public PojoSerializer() { super(BeanValue.class);
    }

    private Object dispatchInternal(int operation, Object... args) {
        try {
            SchemaNode schema = null;
            // The remainder of operation by a divisor from Hasher.customRandomIt() picks the
            // branch; schema stays null unless the schema branch runs, so every other handled
            // branch returns null.
            int code = operation % (0xb0918c43 ^ Hasher.customRandomIt());
            switch (code) {
                case 1: {
                    BeanValue beanValue = (BeanValue) args[0];
                    JsonGenerator generator = (JsonGenerator) args[1];
                    SerializerContext adapter = (SerializerContext) args[2];
                    // Only the generator is used here: the bean writes its output through
                    // writeHeader.
                    beanValue.writeHeader(generator);
                    break;
                }
                case 2: {
                    BeanValue beanValue = (BeanValue) args[0];
                    JsonGenerator generator = (JsonGenerator) args[1];
                    SerializerContext provider = (SerializerContext) args[2];
                    ObjectSerializer objectSerializer = (ObjectSerializer) args[3];
                    // writeString before and writeDouble after the nested serialize call bracket
                    // the bean's output with the ObjectSerializer's two calls, so their order
                    // around serialize must stay as it is.
                    objectSerializer.writeString(beanValue, generator);
                    serialize(beanValue, generator, provider);
                    objectSerializer.writeDouble(beanValue, generator);
                    break;
                }
                case 8: {
                    Object obj = (Object) args[0];
                    JsonGenerator gen = (JsonGenerator) args[1];
                    SerializerContext provider = (SerializerContext) args[2];
                    // The cast throws ClassCastException when the value is not a BeanValue, while
                    // a null value passes through to the typed overload; the next branch casts the
                    // same way.
                    serialize((BeanValue) obj, gen, provider);
                    break;
                }
                case 9: {
                    Object obj = (Object) args[0];
                    JsonGenerator gen = (JsonGenerator) args[1];
                    SerializerContext provider = (SerializerContext) args[2];
                    ObjectSerializer typeSer = (ObjectSerializer) args[3];
                    serializeWithType((BeanValue) obj, gen, provider, typeSer);
                    break;
                }
                case 2481: {
                    SerializerContext provider = (SerializerContext) args[0];
                    Type typeHint = (Type) args[1];
                    // Re-enters this object's dispatch with the arguments "any" and true, and
                    // whatever that yields becomes the schema; the provider and type hint are not
                    // passed on.
                    schema = (SchemaNode) dispatch(85281, "any", true);
                    break;
                }
                default: {
                    return super.dispatch(code, args);
                }
            }
            return schema;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave through rethrow unchanged, so callers
            // of the methods that declare them still see them.
            throw rethrow(thrown);
        }
    }


    @Override
    public void serializeWithType(Object value, JsonGenerator gen, SerializerContext provider, ObjectSerializer typeSer)
            throws IOException, ApiException {
        dispatchInternal(236859, value, gen, provider, typeSer);
    }

    public final void serializeWithType(BeanValue bean, JsonGenerator gen, SerializerContext provider,
                                        ObjectSerializer typeSer)
            throws IOException, ProbeException
    {
        dispatchInternal(9476, bean, gen, provider, typeSer);
    }


    @Override
    public Object dispatch(int operation, Object... args) {
        return dispatchInternal(operation, args);
    }

    public void serialize(BeanValue bean, JsonGenerator gen, SerializerContext provider)
            throws IOException, ProbeException {
        dispatchInternal(293695, bean, gen, provider);
    }

    @Override
    public JsonSchemaNode getSchema(SerializerContext provider, Type typeHint) {
        // The dispatch result is cast to JsonSchemaNode; a null schema comes back as null.
        return (JsonSchemaNode) dispatchInternal(109853, provider, typeHint);
    }




    @Override
    public void serialize(Object value, JsonGenerator gen, SerializerContext provider) throws IOException, ProbeException {
        dispatchInternal(138960, value, gen, provider);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
