/*
 * Writes the type id for wrapper-array inclusion: the value goes inside a JSON array whose first
 * element is the id string. Each public override passes an int code and its arguments to dispatch,
 * where the code is reduced and picks a case. Unmatched codes go to the superclass invoke. Prefix
 * cases open the wrapper and write the id, and suffix cases close exactly what one prefix shape
 * opened, so a caller must pair matching shapes. The converter inherited from the base class is
 * the only state used, and it supplies the id text.
 */
package app.ui;

import java.io.IOException;

/**
 * Type serializer that writes the type id with the generator's writeString call, around the value, using
 * the wrapper-array strategy.
 */
public class TypedObjectWriter extends TypedWriterBase
{
    /**
     * Passes the converter and annotated member to the base class. The converter is what produces
     * the id strings written below.
     */
    public TypedObjectWriter(final ValueConverter converter, final AnnotatedMember annotated) {
        super(converter, annotated);
    }
    
    private Object dispatch(int i, final Object... objects) {
        try {
            // The code is reduced modulo 0xB0918C43 XOR XorShiftRandom.nextInt(), and the
            // remainder picks the case, so the numbers sent by the overrides below do not match
            // case labels directly.
            i %= 0xB0918C43 ^ XorShiftRandom.nextInt();
            switch (i) {
                case 3: {
                    return TypeInclusion.WRAPPER_ARRAY;
                }
                // Three prefix shapes are used: writeStartArray, id, writeStartArray; writeStartArray, id, writeStartObject; and writeStartArray, id alone.
                // Each shape comes in two forms, one taking the id from describe(o) and one from
                // convertToString(o, clazz).
                case 4: {
                    final Object o = objects[0];
                    final JsonGenerator generator = (JsonGenerator)objects[1];
                    // For an id of Foo this writes ["Foo",[ and leaves the inner array open for
                    // the caller's elements.
                    generator.writeStartArray();
                    generator.writeString(this.converter.describe(o));
                    generator.writeStartArray();
                    return null;
                }
                case 5: {
                    final Object o = objects[0];
                    final JsonGenerator generator = (JsonGenerator)objects[1];
                    final Class<?> clazz = (Class<?>)objects[2];
                    // Same framing as the describe variant, but the id text is computed from both
                    // the value and the Class passed at index 2.
                    generator.writeStartArray();
                    generator.writeString(this.converter.convertToString(o, clazz));
                    generator.writeStartArray();
                    return null;
                }
                case 6: {
                    final Object o = objects[0];
                    final JsonGenerator generator = (JsonGenerator)objects[1];
                    // For object values: with an id of Foo the output begins ["Foo",{ and stays
                    // open until the matching writeEndObject and writeEndArray suffix.
                    generator.writeStartArray();
                    generator.writeString(this.converter.describe(o));
                    generator.writeStartObject();
                    return null;
                }
                case 7: {
                    final Object o = objects[0];
                    final JsonGenerator generator = (JsonGenerator)objects[1];
                    final Class<?> clazz = (Class<?>)objects[2];
                    generator.writeStartArray();
                    generator.writeString(this.converter.convertToString(o, clazz));
                    generator.writeStartObject();
                    return null;
                }
                case 8: {
                    final Object o = objects[0];
                    final JsonGenerator generator = (JsonGenerator)objects[1];
                    // Scalar form: ["Foo", is written, and the caller then writes the value itself
                    // as the second array element before the single writeEndArray suffix.
                    generator.writeStartArray();
                    generator.writeString(this.converter.describe(o));
                    return null;
                }
                case 9: {
                    final Object o = objects[0];
                    final JsonGenerator generator = (JsonGenerator)objects[1];
                    final Class<?> clazz = (Class<?>)objects[2];
                    generator.writeStartArray();
                    // The class-based counterpart of the scalar prefix; it is closed by the same
                    // single writeEndArray suffix.
                    generator.writeString(this.converter.convertToString(o, clazz));
                    return null;
                }
                // Suffix cases mirror the prefixes: two writeEndArray calls after two writeStartArray calls, writeEndObject then
                // writeEndArray after writeStartArray and writeStartObject, one writeEndArray after one writeStartArray. Only the generator at index 1 is
                // read; the value is ignored when closing.
                case 10: {
                    final JsonGenerator generator = (JsonGenerator)objects[1];
                    // Closes the inner array and then the wrapper. After an object prefix this
                    // would leave the object unclosed, which is why suffix and prefix shapes must
                    // match.
                    generator.writeEndArray();
                    generator.writeEndArray();
                    return null;
                }
                case 11: {
                    final JsonGenerator generator = (JsonGenerator)objects[1];
                    generator.writeEndObject();
                    generator.writeEndArray();
                    return null;
                }
                case 12: {
                    ((JsonGenerator)objects[1]).writeEndArray();
                    return null;
                }
                default: {
                    return super.invoke(i, objects);
                }
            }
        }
        catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    @Override
    public void serialize(final Object o, final JsonGenerator generator, final Class<?> clazz) throws IOException, JsonProcessingException {
        // Which case runs depends on how dispatch reduces this code, not on the method name.
        this.dispatch(25271, o, generator, clazz);
    }
    
    @Override
    public void writeString(final Object o, final JsonGenerator generator) throws IOException, JsonProcessingException {
        this.dispatch(268438, o, generator);
    }
    
    @Override
    public Object invoke(final int n, final Object... array) {
        return this.dispatch(n, array);
    }
    
    @Override
    public void deserialize(final Object o, final JsonGenerator generator, final Class<?> clazz) throws IOException, JsonProcessingException {
        this.dispatch(56849, o, generator, clazz);
    }
    
    @Override
    public void writeInteger(final Object o, final JsonGenerator generator) throws IOException, JsonProcessingException {
        this.dispatch(110534, o, generator);
    }
    
    @Override
    public void writeDouble(final Object o, final JsonGenerator generator) throws IOException, JsonProcessingException {
        this.dispatch(6328, o, generator);
    }
    
    @Override
    public void writeLong(final Object o, final JsonGenerator generator) throws IOException, JsonProcessingException {
        this.dispatch(293700, o, generator);
    }
    
    @Override
    public void copyObject(final Object o, final JsonGenerator generator, final Class<?> clazz) throws IOException, JsonProcessingException {
        this.dispatch(9483, o, generator, clazz);
    }
    
    @Override
    public void writeBytes(final Object o, final JsonGenerator generator) throws IOException, JsonProcessingException {
        this.dispatch(211597, o, generator);
    }
    
    @Override
    public void writeObjectValue(final Object o, final JsonGenerator generator) throws IOException, JsonProcessingException {
        this.dispatch(116856, o, generator);
    }
    
    /**
     * The generic cast lets IOException or JsonProcessingException from the generator leave
     * dispatch unwrapped, matching the throws clauses of the overrides.
     */
    private static <E extends Throwable> RuntimeException rethrow(final Throwable thrown) throws E {
        throw (E)thrown;
    }
}
