/*
 * Writes Number values as JSON numbers and builds a "number" schema node. Each public method
 * passes an integer id and its arguments to the private execute, which reduces the id to a
 * selector and runs the matching branch. Selectors with no branch go to the superclass invoke. Any
 * throwable raised there leaves unwrapped through rethrow.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;

import org.codehaus.jackson.map.annotate.JacksonStdImpl;

@JacksonStdImpl
public final class NumberSerializer extends SerializerBase {
    public static final NumberSerializer INSTANCE = new NumberSerializer();

    public NumberSerializer() {
        super(Number.class);
    }

    @Override
    public void serialize(Object value, JsonGenerator gen, SerializerContext provider) throws IOException, ProbeException {
        this.execute(249490, value, gen, provider);
    }

    @Override
    public JsonSchemaNode getSchema(SerializerContext provider, Type typeHint) {
        return (JsonSchemaNode)this.execute(113011, provider, typeHint);
    }

    private Object execute(int method, Object ... args) {
        try {
            // The selector is the id modulo a constant XORed with XorShiftRandom.nextInt(), so the
            // branch taken depends on that generator's output as well as the id; a zero divisor
            // throws ArithmeticException, which the catch rethrows.
            int selector = method % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch(selector) {
                case 8:
                    Object result = args[0];
                    JsonGenerator gen = (JsonGenerator)args[1];
                    SerializerContext ctx = (SerializerContext)args[2];
                    // Re-enters execute through serializeNumber with its own id.
                    this.serializeNumber((Number)result, gen, ctx);
                    return null;
                case 1:
                    Number number = (Number)args[0];
                    JsonGenerator gen1 = (JsonGenerator)args[1];
                    SerializerContext ctx1 = (SerializerContext)args[2];
                    // BigDecimal and BigInteger are tested first so they keep full precision; Byte
                    // and Short widen through intValue, and any other Number subtype is parsed
                    // from toString into a BigDecimal, so an AtomicLong of 5 is written as 5.
                    if(number instanceof BigDecimal) {
                        gen1.writeNumber((BigDecimal)number);
                    } else if(number instanceof BigInteger) {
                        gen1.writeBigInteger((BigInteger)number);
                    } else if(number instanceof Integer) {
                        gen1.writeInt(number.intValue());
                    } else if(number instanceof Long) {
                        gen1.writeLong(number.longValue());
                    } else if(number instanceof Double) {
                        gen1.writeDouble(number.doubleValue());
                    } else if(number instanceof Float) {
                        gen1.writeFloat(number.floatValue());
                    } else if(!(number instanceof Byte) && !(number instanceof Short)) {
                        gen1.writeNumber(new BigDecimal(number.toString()));
                    } else {
                        gen1.writeInt(number.intValue());
                    }

                    return null;
                case 2481:
                    SerializerContext provider = (SerializerContext)args[0];
                    Type typeHint = (Type)args[1];
                    // Re-enters dispatch through invoke with the type name "number" and true.
                    SchemaNode schema = (SchemaNode)this.invoke(85281, new Object[]{"number", Boolean.valueOf(true)});
                    return schema;
                default:
                    return super.invoke(selector, args);
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException from the generator pass through unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object invoke(int methodId, Object ... args) {
        return this.execute(methodId, args);
    }

    public void serializeNumber(Number number, JsonGenerator gen, SerializerContext ctx) throws IOException, ProbeException {
        this.execute(113689, number, gen, ctx);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape undeclared; the method never
        // returns normally.
        throw (T) thrown;
    }
}
