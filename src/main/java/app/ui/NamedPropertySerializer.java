/*
 * Type-id writer that places type information in a named property beside the value. Some of its
 * cases write a start-object token, and another closes the object and then adds a string field
 * named propertyName holding converter.describe(value). The public write methods and the open and
 * close helpers each pass a fixed code to handle, which reduces it with a runtime divisor and runs
 * the matching case. Keys without a case go to BaseSerializer.dispatch. Any Throwable is rethrown
 * unchanged, so IOException and ApiException reach callers as declared.
 */
package app.ui;

import java.io.IOException;

public class NamedPropertySerializer extends BaseSerializer {
    /**
     * Name of the field the value description is written under; it is set once in the constructor.
     */
    public final String propertyName;

    public NamedPropertySerializer(ValueConverter valueConverter, AnnotatedMember annotatedMember, String str) {
        super(valueConverter, annotatedMember);
        this.propertyName = str;
    }

    // Runs the member picked by the key (reduced by a runtime modulus); other keys go to the superclass.
    private Object handle(int code, Object... args) {
        try {
            Object result = null;
            // The default branch forwards the reduced key, not the raw code, to the superclass.
            int key = code % (0xb0918c43 ^ DispatchKey.seed());
            switch (key) {
                // Cases 1 and 3 answer queries, giving the property name and the inclusion style
                // EXTERNAL_PROPERTY. The remaining cases return null.
                case 1:
                    result = this.propertyName;
                    break;
                case 3:
                    result = TypeInclusion.EXTERNAL_PROPERTY;
                    break;
                // Cases 4 to 9 re-enter through openValue or openTypedValue, and cases 10 to 12
                // re-enter through closeValue, so these writes pass through handle twice. Which
                // case the helper's code reaches again depends on the same runtime divisor.
                case 4:
                    openValue(args[0], (JsonGenerator) args[1]);
                    break;
                case 5:
                    openTypedValue(args[0], (JsonGenerator) args[1], (Class) args[2]);
                    break;
                case 6:
                    openValue(args[0], (JsonGenerator) args[1]);
                    break;
                case 7:
                    openTypedValue(args[0], (JsonGenerator) args[1], (Class) args[2]);
                    break;
                case 8:
                    openValue(args[0], (JsonGenerator) args[1]);
                    break;
                case 9:
                    openTypedValue(args[0], (JsonGenerator) args[1], (Class) args[2]);
                    break;
                case 10:
                    closeValue(args[0], (JsonGenerator) args[1]);
                    break;
                case 11:
                    closeValue(args[0], (JsonGenerator) args[1]);
                    break;
                case 12:
                    closeValue(args[0], (JsonGenerator) args[1]);
                    break;
                // Cases 13 and 14 only start the JSON object and ignore the value and any type
                // argument. The end token and the named field are written by case 15.
                case 13:
                    {
                        ((JsonGenerator) args[1]).writeStartObject();
                        break;
                    }
                case 14:
                    {
                        JsonGenerator jsonGenerator = (JsonGenerator) args[1];
                        jsonGenerator.writeStartObject();
                        break;
                    }
                case 15:
                    {
                        Object obj = args[0];
                        JsonGenerator jsonGenerator = (JsonGenerator) args[1];
                        // Closes the value's object first and then writes a field named
                        // propertyName holding the converter's description of the value.
                        jsonGenerator.writeEndObject();
                        jsonGenerator.writeStringField(this.propertyName, converter.describe(obj));
                        break;
                    }
                default:
                    return super.dispatch(key, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The helper entry points are final, so subclasses cannot change the codes they send.
     */
    public final void openTypedValue(Object obj, JsonGenerator jsonGenerator, Class<?> type) throws IOException, ApiException {
        handle(170546, obj, jsonGenerator, type);
    }

    public final void openValue(Object obj, JsonGenerator jsonGenerator) throws IOException, ApiException {
        handle(284233, obj, jsonGenerator);
    }

    @Override
    public void writeTypedValuePrefix(Object obj, JsonGenerator jsonGenerator, Class<?> type) throws IOException, ApiException {
        handle(9481, obj, jsonGenerator, type);
    }

    @Override
    public void writeString(Object obj, JsonGenerator jsonGenerator) throws IOException, ApiException {
        handle(47378, obj, jsonGenerator);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void writeTypedArrayPrefix(Object obj, JsonGenerator jsonGenerator, Class<?> type) throws IOException, ApiException {
        handle(198959, obj, jsonGenerator, type);
    }

    public final void closeValue(Object obj, JsonGenerator jsonGenerator) throws IOException, ApiException {
        handle(303183, obj, jsonGenerator);
    }

    @Override
    public void writeInteger(Object obj, JsonGenerator jsonGenerator) throws IOException, ApiException {
        handle(104218, obj, jsonGenerator);
    }

    @Override
    public void writeDouble(Object obj, JsonGenerator jsonGenerator) throws IOException, ApiException {
        handle(41066, obj, jsonGenerator);
    }

    @Override
    public void writeValuePrefix(Object obj, JsonGenerator jsonGenerator) throws IOException, ApiException {
        handle(82114, obj, jsonGenerator);
    }

    @Override
    public void writeTypedScalarPrefix(Object obj, JsonGenerator jsonGenerator, Class<?> type) throws IOException, ApiException {
        handle(151593, obj, jsonGenerator, type);
    }

    @Override
    public void writeValueSuffix(Object obj, JsonGenerator jsonGenerator) throws IOException, ApiException {
        handle(88435, obj, jsonGenerator);
    }

    @Override
    public void writeObjectValue(Object obj, JsonGenerator jsonGenerator) throws IOException, ApiException {
        handle(34748, obj, jsonGenerator);
    }

    /**
     * The unchecked cast to T makes the compiler treat any Throwable as unchecked. The method
     * never returns normally, and its RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
