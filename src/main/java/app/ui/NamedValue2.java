/*
 * Pairs a key with a value and an optional type, and writes them to a JSON generator as the key
 * followed by the serialized value in parentheses. When the type is set it chooses the serializer;
 * otherwise the value's runtime class does. dispatch exposes the three fields and both write
 * methods by id and lets any checked exception escape as it is.
 */
package app.ui;

import java.io.IOException;

public class NamedValue2 implements Dispatchable21 {

	public final String key;
    public final Object value;
    public final JavaType type;

	public NamedValue2(String key, Object data) {
        // A null type makes writeTo pick the serializer from the value's runtime class at write
        // time.
        this(key, data, (JavaType) null);
	}

    public NamedValue2(String key, Object value, JavaType valueType) {
        this.key = key;
        this.value = value;
        this.type = valueType;
    }

    @Deprecated
    public NamedValue2(String key, Object value, Class<?> valueClass) {
        // A null class also leaves the type null; any other class is turned into a JavaType
        // through the engine's dispatcher.
        this(key, value, valueClass != null ? (JavaType) ((Engine) Engine.dispatchStatic(54)).dispatch(176883, valueClass) : null);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        try {
            switch (id % (0xb0918c43 ^ DispatchKey.get())) {
                case 1:
                    return key;
                case 2:
                    return type;
                case 3:
                    return value;
                case 1136:
                    writeWith((JsonGenerator) args[0], (SerializerContext) args[1], (ObjectSerializer) args[2]);
                    return null;
                case 2988:
                    writeTo((JsonGenerator) args[0], (SerializerContext) args[1]);
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike leave dispatch as they are, without a
            // wrapper.
            throw rethrow(thrown);
        }
    }

    @Override
	public void writeWith(final JsonGenerator generator, final SerializerContext generatorHost, final ObjectSerializer serializer) throws
			IOException, ApiException {
		// The serializer argument is ignored, so the output is the same as writeTo's.
		writeTo(generator, generatorHost);
	}

	@Override
	public void writeTo(final JsonGenerator generator, final SerializerContext generatorHost) throws IOException, ApiException {
		// Example: key "id" with value 5 and no type writes the key as a string value, then '(',
		// then 5 through the Integer class's serializer, then ')'.
		generator.writeStringValue(key);
		generator.writeChar('(');

        if (value == null) {
            // A null value goes to the context's null writer even when a type is set, so no
            // type-based serializer is looked up.
            generatorHost.writeNull(generator);
        } else {
            if (type != null) {
                JsonSerializer<Object> writer = generatorHost.getAdapterForType(type, true, null);
                writer.serialize(value, generator, generatorHost);
            } else {
                Class<?> valueClass = value.getClass();
                JsonSerializer<Object> writer = generatorHost.getAdapterForClassAnnotated(valueClass, true, null);
                writer.serialize(value, generator, generatorHost);
            }
        }
		generator.writeChar(')');
	}

    // Throws checked exceptions from the dispatcher without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unwrapped; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
