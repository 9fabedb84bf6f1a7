/*
 * Writes Float values as JSON numbers through the generator and always reports a "number" schema.
 * serialize casts the incoming object to Float and forwards it to serializeFloat, and the same
 * operations are reachable through dispatch and process by operator id. Unmatched ids go to the
 * superclass dispatch, and any Throwable is rethrown without wrapping.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Type;

import org.codehaus.jackson.map.annotate.JacksonStdImpl;

/*
 * Serializer for {@link java.lang.Float} values
 */
@JacksonStdImpl
public final class FloatSerializer extends SerializerBase
{
    public final static FloatSerializer INSTANCE = new FloatSerializer();

    public FloatSerializer() {
      super(Float.class);
    }

    @Override
    public void serialize (Object value, JsonGenerator gen,
                           SerializerContext provider)
        throws IOException, ProbeException {
        // A non-Float value fails here with ClassCastException.
        serializeFloat((Float) value, gen, provider);
    }

    public void serializeFloat (Float value, JsonGenerator gen,
                                SerializerContext provider)
        throws IOException, ProbeException {
        // writeFloat takes a primitive float, so a null Float fails on unboxing with
        // NullPointerException.
        gen.writeFloat(value);
    }

    @Override
    public JsonSchemaNode getSchema (SerializerContext provider, Type typeHint)
    {
      // The schema does not depend on the context or typeHint; both are ignored.
      return (JsonSchemaNode) dispatch(148441, "number", true);
    }

    @Override
    public Object dispatch (int operatorId, Object... arguments) {
      return this.process(operatorId, arguments);
    }

    private Object process (int operatorId, Object... arguments) {
      try {
        // The case chosen depends on both operatorId and the current XorShiftRandom.nextInt()
        // value.
        int index = operatorId % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (index) {
            case 1:// serializeFloat
                Float value;
                JsonGenerator gen;
                SerializerContext provider;

                value = (Float) arguments[0];
                gen = (JsonGenerator) arguments[1];
                provider = (SerializerContext) arguments[2];
                // Same write as serializeFloat, done inline.
                gen.writeFloat(value);
                return null;
            case 8:// serialize
                Object value2;
                JsonGenerator gen2;
                SerializerContext provider2;

                value2 = (Object) arguments[0];
                gen2 = (JsonGenerator) arguments[1];
                provider2 = (SerializerContext) arguments[2];
                this.serializeFloat((Float) value2, gen2, provider2);
                return null;
            case 2481:// getSchema
                Type typeHint;
                SerializerContext provider3;

                provider3 = (SerializerContext) arguments[0];
                typeHint = (Type) arguments[1];
                return (SchemaNode) this.dispatch(148441, "number", true);
        }
        // Any other remainder is passed up to the superclass.
        return super.dispatch(index, arguments);
      } catch (Throwable throwable) {
        throw rethrowUnchecked(throwable);
      }
    }

    /**
     * Erased generic cast: the original throwable escapes unchanged, checked or not.
     */
    private static <T extends Throwable>
    RuntimeException rethrowUnchecked (Throwable ex)
        throws T
    {
      throw (T) ex;
    }
}
