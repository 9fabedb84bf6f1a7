/*
 * Serializes a bean as a JSON object and routes the public methods shown through one integer-coded
 * dispatcher. toString, serializeValue and getBeanSerializer each pass a fixed action code to
 * _invokeBranch. That method reduces the code modulo a key-derived divisor and runs the matching
 * case, and any remainder it doesn't handle goes to the superclass dispatch. The static factory of
 * works the same way through createInstance. Any throwable, checked or not, leaves unwrapped
 * through rethrow.
 */
package app.ui;

import java.io.IOException;

/**
 * Standard implementation of {@link BeanSerializerBase}
 */
public class BeanSerializer extends app.ui.BeanSerializerBase {
    private Object _invokeBranch(int action, Object... arguments) {
        try {
            Object result = null;
            // The remainder, not the raw action, picks the case, and the default passes this
            // reduced value on, so super.dispatch never sees the original code.
            int branch = action % (0xb0918c43 ^ DispatchKey.value());
            switch (branch) {
            case 8:
                Object bean = (Object) arguments[0];
        JsonGenerator g = (JsonGenerator) arguments[1];
        SerializerContext provider = (SerializerContext) arguments[2];

        // The start and end markers wrap both paths, so the typed and untyped helpers write only
        // the fields; the typed path is chosen whenever typeInfo is set.
        g.writeStartObject();
        if (typeInfo != null) {
            serializeWithTyping(bean, g, provider);
        } else {
            serializeWithoutTyping(bean, g, provider);
        }
        g.writeEndObject();
        // This case leaves result null, so the serializeValue call gets null back and ignores it.
        break;

            case 10:
                result = new BeanSerializerRef(this);
                break;

            case 2909:
                result = "BeanSerializer for " + handledType().getName();
                break;

            default:
                return super.dispatch(branch, arguments);
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException from the generator escape unchanged, even
            // though this method declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatch(int action, Object... arguments) {
        return _invokeBranch(action, arguments);
    }

    public BeanSerializer(Class<?> handledType,
            BeanProperty[] props, BeanProperty[] filteredProps,
            TypeResolver objectIdWriter, Object containerFilters) {
        super(handledType, props, filteredProps, objectIdWriter, containerFilters);
    }

    public BeanSerializer(JavaType handledType,
            BeanProperty[] props, BeanProperty[] filteredProps,
            TypeResolver objectIdWriter, Object containerFilters) {
        super(handledType, props, filteredProps, objectIdWriter, containerFilters);
    }

    public BeanSerializer(BeanSerializerBase src) {
        super(src);
    }

    public BeanSerializer(app.ui.BeanSerializer src) {
        super(src);
    }

    public static Object createInstance(int action, Object... arguments) {
        switch (action % (0xb0918c43 ^ DispatchKey.value())) {
            case 25:
                Class<?> base = (Class<?>) arguments[0];
                // Gives a serializer for the class with EMPTY_PROPERTIES and null for the filtered
                // properties, object id writer and filters.
                return new BeanSerializer(base, EMPTY_PROPERTIES, null, null, null);
        }

        return null;
    }

    /**
     * Simple factory method
     */
    public static BeanSerializer of(Class<?> baseType) {
        return (BeanSerializer) BeanSerializer.createInstance(104239, baseType);
    }

    @Override
    public String toString() {
        return (String) _invokeBranch(72385);
    }

    @Override
    public final void serializeValue(Object value, JsonGenerator g, SerializerContext provider) throws IOException, ProbeException {
        _invokeBranch(230542, value, g, provider);
    }

    @Override
    public JsonSerializer<Object> getBeanSerializer()
    {
        return (JsonSerializer) _invokeBranch(300020);
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }
}
