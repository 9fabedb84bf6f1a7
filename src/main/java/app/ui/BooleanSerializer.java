/*
 * Serializes Boolean values as JSON booleans and supplies a boolean schema node. serialize,
 * serializeValue, getSchema and dispatch each pass an integer selector and their arguments to one
 * private handler. The handler reduces the selector modulo a value mixed from XorShiftRandom and
 * runs the matching branch. Selectors it does not handle go to the superclass dispatcher, so the
 * branch taken depends on both the argument and the generator's state.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Type;

import org.codehaus.jackson.map.annotate.JacksonStdImpl;

@JacksonStdImpl
public final class BooleanSerializer extends SerializerBase {
    /**
     * The schema branch passes the negation of this flag, together with the type name "boolean",
     * when it builds its node.
     */
    public final boolean required;

    public BooleanSerializer(boolean b) {
        super(Boolean.class);
        this.required = b;
    }

    public void serializeValue(Boolean b, JsonGenerator jsonGenerator, SerializerContext serializerProvider) throws IOException, ProbeException {
        handle(173691, b, jsonGenerator, serializerProvider);
    }

    @Override
    public Object dispatch(int schemaFactory, Object... aObject) {
        return handle(schemaFactory, aObject);
    }

    @Override
    public void serialize(Object b, JsonGenerator jsonGenerator, SerializerContext serializerProvider) throws IOException, ProbeException {
        handle(53694, b, jsonGenerator, serializerProvider);
    }

    @Override
    public JsonSchemaNode getSchema(SerializerContext serializerProvider, Type javaType) {
        return (JsonSchemaNode) handle(141433, serializerProvider, javaType);
    }

    private Object handle(final int schemaFactory, Object... aObject) {
        try {
            // Java's % keeps the sign of the left operand. An ArithmeticException from a zero
            // divisor is caught below and rethrown unchanged.
            int selector = schemaFactory % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (selector) {
                case 2481: {
                    SerializerContext provider = (((SerializerContext) aObject[0]));
                    // The node comes from re-entering dispatch with another selector, which
                    // reaches the superclass dispatcher unless the reduced value matches a case
                    // here.
                    SchemaNode objectSchema = (((SchemaNode) dispatch(255813, "boolean", !this.required)));
                    return objectSchema;
                }
                case 8: {
                    Boolean val = (((Boolean) aObject[0]));
                    JsonGenerator jgen = (((JsonGenerator) aObject[1]));
                    SerializerContext provider = (((SerializerContext) aObject[2]));
                    serializeValue(val, jgen, provider);
                    return null;
                }
                case 1: {
                    Boolean val = (((Boolean) aObject[0]));
                    JsonGenerator jgen = (((JsonGenerator) aObject[1]));
                    SerializerContext provider = (((SerializerContext) aObject[2]));
                    // Unboxing a null val throws NullPointerException, which the catch passes on
                    // as is.
                    if (val) {
                        jgen.writeBoolean(true);
                    } else {
                        jgen.writeBoolean(false);
                    }
                    return null;
                }
                default:
                    return super.dispatch(selector, aObject);
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException from the generator reach the caller
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the dispatcher without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
