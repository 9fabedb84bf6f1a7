/*
 * Abstract factory for deserializers of type T: subclasses create them for plain, abstract, array,
 * map and reference types. Two deprecated helpers take a raw Class instead, turn it into a type
 * with the context's constructType, and forward it through a private key-selected router to either
 * the plain or the abstract creation method.
 */
package app.ui;

public abstract class DeserializerFactory<T extends CallOptions>
{
    /*
    /**********************************************************
    /* Public API
    /**********************************************************
     */

    public abstract T createDeserializer(ConfigRef<?> ctxt, JavaType type, Annotations typeSupport);

    public abstract T createAbstractDeserializer(ConfigRef<?> ctxt, JavaType type, Annotations typeSupport);

    public abstract T createArrayDeserializer(DeserializationConfig config, JavaType type, Annotations typeSupport);

    public abstract T createMapDeserializer(DeserializationConfig config, JavaType type, Annotations typeSupport);

    /**
     * Reference types take the referenced content type as a separate argument, without a
     * configuration.
     */
    public abstract T createReferenceDeserializer(ReferenceType referenceType, JavaType contentType, Annotations typeSupport);

    /**
     * Resolves the raw class to a type and delegates to
     * {@link #createDeserializer(ConfigRef, JavaType, Annotations)}.
     */
    @Deprecated
    public T createFromType(ConfigRef<?> ctxt, Class<?> rawType, Annotations typeSupport) {
        // The cast is unchecked, and the result is null when the key matches no router case.
        return (T) route(88436, ctxt, rawType, typeSupport);
    }

    /**
     * Resolves the raw class to a type and delegates to
     * {@link #createAbstractDeserializer(ConfigRef, JavaType, Annotations)}.
     */
    @Deprecated
    public T createFromClass(ConfigRef<?> ctxt, Class<?> rawType, Annotations typeSupport) {
        return (T) route(246340, ctxt, rawType, typeSupport);
    }

    /*
    /**********************************************************
    /* Dispatching/handling methods
    /**********************************************************
     */

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    private Object route(int _fn, Object... _fp) {
        switch (_fn % (0xb0918c43 ^ DispatchKey.get())) {
            case 12: {
                // Resolves the raw class with the same context that is then passed to the creation
                // method, so both use one configuration.
                return createDeserializer((ConfigRef<?>) _fp[0], ((ConfigRef<?>) _fp[0]).constructType((Class<?>) _fp[1]), (Annotations) _fp[2]);
            }
            case 16: {
                return createAbstractDeserializer((ConfigRef<?>) _fp[0], ((ConfigRef<?>) _fp[0]).constructType((Class<?>) _fp[1]), (Annotations) _fp[2]);
            }
        }
        // A key that matches no case returns null, so callers receive a null deserializer.
        return null;
    }
}
