/*
 * Writes java.util.Date values to JSON by passing each one to the context's writeDateValue, and
 * reports a schema type of "number" or "string" depending on the WRITE_DATES_AS_TIMESTAMPS
 * feature. serialize casts the generic value to Date and forwards it to serializeDate. The same
 * work can also be reached through dispatch, which hands off to process. process picks a case from
 * the remainder of operatorId, sends any unmatched remainder to the superclass dispatch, and
 * rethrows every Throwable unchanged instead of wrapping it.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Date;

import org.codehaus.jackson.map.annotate.JacksonStdImpl;

@JacksonStdImpl
public class DateSerializer extends SerializerBase {

    public static DateSerializer INSTANCE = new DateSerializer();

    public DateSerializer() {
      super(Date.class);
    }

    @Override
    public void serialize (Object value, JsonGenerator gen,
                           SerializerContext provider)
        throws IOException, ProbeException {
        // A value that is not a Date fails here with ClassCastException, while null passes the
        // cast and reaches writeDateValue as null.
        serializeDate((Date) value, gen, provider);
    }

    public void serializeDate (Date value, JsonGenerator gen,
                               SerializerContext provider)
        throws IOException, ProbeException {
        provider.writeDateValue(value, gen);
    }

    @Override
    public JsonSchemaNode getSchema (SerializerContext provider, Type typeHint)
    {
        // The feature flag is read through the context's dispatch and unboxed: true yields a
        // "number" schema and false yields "string".
        boolean asNumber = (boolean)provider.dispatch(217942, SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
        return (JsonSchemaNode) dispatch(227391, (asNumber ? "number" : "string"), true);
    }

    @Override
    public Object dispatch (int operatorId, Object... arguments) {
      return this.process(operatorId, arguments);
    }

    private Object process (int operatorId, Object... arguments) {
      try {
        // The divisor mixes a constant with XorShiftRandom.nextInt(), so the case chosen for a
        // given operatorId depends on that generator's output as well as on the id.
        int index = operatorId % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (index) {
            case 1:// serializeDate
                Date date;
                JsonGenerator jgen;
                SerializerContext provider;

                date = (Date) arguments[0];
                jgen = (JsonGenerator) arguments[1];
                provider = (SerializerContext) arguments[2];
                provider.writeDateValue(date, jgen);

                return null;
            case 8:// serialize
                Object value;
                JsonGenerator gen;
                SerializerContext provider2;

                value = (Object) arguments[0];
                gen = (JsonGenerator) arguments[1];
                provider2 = (SerializerContext) arguments[2];
                this.serializeDate((Date) value, gen, provider2);

                return null;
            case 2481:// getSchema
                Type typeHint;
                SerializerContext provider3;

                provider3 = (SerializerContext) arguments[0];
                typeHint = (Type) arguments[1];
                final boolean asNumber = (boolean) provider3.dispatch(217942, SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
                return (SchemaNode) this.dispatch(227391, (asNumber ? "number" : "string"), true);
        }
        // Remainders not handled here fall through to the superclass dispatch with the computed
        // index, not the original id.
        return super.dispatch(index, arguments);
      } catch (Throwable throwable) {
        throw rethrowUnchecked(throwable);
      }
    }

    /**
     * The cast to T is unchecked and erased, so the throwable propagates as-is even when checked;
     * the RuntimeException return type lets callers write "throw rethrowUnchecked(...)" so the
     * compiler treats the branch as ending.
     */
    private static <T extends Throwable>
    RuntimeException rethrowUnchecked (Throwable ex)
        throws T
    {
      throw (T) ex;
    }
}
