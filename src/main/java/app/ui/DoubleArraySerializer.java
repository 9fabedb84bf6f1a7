/*
 * Writes a Java double[] to a JsonGenerator as a run of JSON numbers, and describes it in a schema
 * as an array of numbers. writeTo casts its Object value and hands it to writeArray. getSchema
 * builds an "array" node through dispatch and attaches a "number" node under "items". dispatch
 * mirrors these steps by selector and passes other selectors to the superclass.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Type;

import org.codehaus.jackson.map.annotate.JacksonStdImpl;

@JacksonStdImpl
public final class DoubleArraySerializer extends AbstractMessageWriter<double[]> {

//<editor-fold desc="Public Methods">
    public DoubleArraySerializer() {
        // Registers double[] as the handled type; the other two superclass arguments are null.
        super(double[].class, null, null);
    }

    @Override
    public void writeTo(Object value, JsonGenerator generator, SerializerContext context) throws IOException, ProbeException {
        // A value that is not a double[] throws ClassCastException here.
        writeArray((double[]) value, generator, context);
    }

    @Override
    public JsonSchemaNode getSchema(SerializerContext provider, Type typeHint) {
        SchemaNode schema = (SchemaNode) dispatch(37911, "array", true);
        // Sets the "items" entry of the array node to a node built for "number", so the schema
        // reads as an array of numbers.
        schema.dispatch(97899, "items", (SchemaNode) dispatch(123176, "number"));
        return (JsonSchemaNode) schema;
    }

    @Override
    public FilterableQuery<?> applyFilter(ObjectSerializer serializer) {
        // Returns this for any serializer, so filtering never yields a different writer.
        return this;
    }
//</editor-fold>

//<editor-fold desc="Array Writing">
    public void writeArray(double[] value, JsonGenerator generator, SerializerContext context) throws IOException, ProbeException {
        // Writes only the elements, in index order, each through writeDouble. No array start or
        // end token is written here, and an empty array produces no output.
        for (double current : value) {
            generator.writeDouble(current);
        }
    }
//</editor-fold>

//<editor-fold desc="Dispatch">
    @Override
    public Object dispatch(int procedure, Object... arguments) {
        try {
            // The selector is procedure modulo 0xb0918c43 XORed with XorShiftRandom.nextInt(). The
            // default case passes on this selector, not procedure.
            int selector = procedure % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (selector) {
                case 1: {
                    double[] value = (double[]) arguments[0];
                    JsonGenerator generator = (JsonGenerator) arguments[1];
                    SerializerContext context = (SerializerContext) arguments[2];
                    for (double current : value) {
                        generator.writeDouble(current);
                    }
                    return null;
                }
                case 11:
                    return this;
                case 21: {
                    Object value = arguments[0];
                    JsonGenerator generator = (JsonGenerator) arguments[1];
                    SerializerContext context = (SerializerContext) arguments[2];
                    writeArray((double[]) value, generator, context);
                    return null;
                }
                case 2481: {
                    SchemaNode schema = (SchemaNode) dispatch(37911, "array", true);
                    schema.dispatch(97899, "items", (SchemaNode) dispatch(123176, "number"));
                    return schema;
                }
                default:
                    return super.dispatch(selector, arguments);
            }
        } catch (Throwable undeclared) {
            // Checked exceptions raised in the cases or in super, such as IOException, escape
            // unwrapped through rethrow.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions from the dispatch table without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
//</editor-fold>
	
}
