/*
 * Serializes an EnumSet by writing each element with a per-element serializer, resolved lazily
 * from the context when none was configured. The public overrides all funnel into one switch keyed
 * by the runtime value; unknown operations fall through to the superclass, and any thrown error,
 * checked or not, propagates unchanged.
 */
package app.ui;

import java.io.IOException;
import java.util.EnumSet;

public class EnumSetSerializer extends CollectionSerializer2 {
    private Object dispatchEnumSet(int i, Object... args) {
        try {
            EnumSetSerializer enumSetSerializer = null;
            // the operation is selected by i reduced with the runtime key
            int op = i % (0xb0918c43 ^ SwitchKey.value());
            switch (op) {
                case 1:
                    EnumSet enumSet = (EnumSet) args[0];
                    JsonGenerator jsonGenerator = (JsonGenerator) args[1];
                    SerializerContext enumValues4 = (SerializerContext) args[2];
                    JsonSerializer jsonSerializer = this.delegate;
                    // An empty set writes nothing and never looks up a serializer.
                    for (Enum e : (Iterable<Enum>) enumSet) {
                        if (jsonSerializer == null) {
                            // Resolved from the first element's declaring class and reused for the
                            // rest, which holds because every element of one EnumSet shares that
                            // enum type.
                            jsonSerializer = enumValues4.getAdapterForClass(e.getDeclaringClass(), this.typeInfo);
                        }
                        jsonSerializer.write(e, jsonGenerator, enumValues4);
                    }
                    break;
                case 11:
                    ObjectSerializer objectSerializer = (ObjectSerializer) args[0];
                    // The filter argument is ignored; the same instance is returned.
                    enumSetSerializer = this;
                    break;
                case 21:
                    Object obj = args[0];
                    JsonGenerator generator = (JsonGenerator) args[1];
                    SerializerContext values = (SerializerContext) args[2];
                    writeEnumSet((EnumSet) obj, generator, values);
                    break;
                default:
                    // The already reduced code is passed on, not the original one.
                    return super.invoke(op, args);
            }
            // The writing cases return null; only the filter case returns this instance.
            return enumSetSerializer;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatchEnumSet(i, args);
    }

    /**
     * EnumSet.class and the element type go to the superclass; the other arguments are fixed here.
     */
    public EnumSetSerializer(JavaType javaType, AnnotatedMember annotatedMember) {
        super(EnumSet.class, javaType, true, null, annotatedMember, null);
    }

    @Override
    public FilterableQuery<?> applyFilter(ObjectSerializer objectSerializer) {
        return (FilterableQuery) dispatchEnumSet(274757, objectSerializer);
    }

    @Override
    public void serializeContents(Object obj, JsonGenerator jsonGenerator, SerializerContext enumValues4) throws IOException, ProbeException {
        dispatchEnumSet(66339, obj, jsonGenerator, enumValues4);
    }

    public void writeEnumSet(EnumSet<? extends Enum<?>> enumSet, JsonGenerator jsonGenerator, SerializerContext enumValues4) throws IOException, ProbeException {
        dispatchEnumSet(277905, enumSet, jsonGenerator, enumValues4);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
