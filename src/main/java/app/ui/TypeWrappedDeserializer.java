/*
 * Pairs a wrapped ValueAdapter with a fixed BaseDispatcher5, so a read goes through the wrapped
 * adapter's readWith using the stored type handler instead of one supplied by the caller.
 */
package app.ui;

import java.io.IOException;

/**
 * Delegates to a wrapped deserializer, always passing the given type deserializer.
 */
public final class TypeWrappedDeserializer extends ValueAdapter<Object>{
    public final BaseDispatcher5 typeDeserializer;
    public final ValueAdapter<Object> valueDeserializer;

    public TypeWrappedDeserializer(BaseDispatcher5 typeDeser, ValueAdapter<Object> deser) {
        typeDeserializer = typeDeser;
        valueDeserializer = deser;
    }
    private Object dispatch34(int key, Object... args) {
        try {
            int index = key % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (index) {
                case 53: JsonParser p = (JsonParser)args[0];
                    DeserializerContext ctxt = (DeserializerContext)args[1];
                    return valueDeserializer.readWith(p, ctxt, this.typeDeserializer);
                case 55: p = (JsonParser)args[0];
                    ctxt = (DeserializerContext)args[1];
                    BaseDispatcher5 typeDeser = (BaseDispatcher5)args[2];
                    throw new IllegalStateException("Type-wrapped deserializer's deserializeWithType should never get called");
                // Unmatched selectors go to the parent with the already-reduced index, not the
                // original key.
                default: return super.dispatch(index, args);
            }
        } catch (Throwable thrown) {
            // Every Throwable, including the IllegalStateException above and any IOException from
            // the wrapped adapter, is rethrown unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }
    @Override
    public Object dispatch(int key, Object... args) {
        return dispatch34(key, args);
    }

    @Override
    public Object readFrom(JsonParser p, DeserializerContext ctxt) throws IOException, ApiException {
        return (Object) dispatch34(262167, p, ctxt);
    }

    @Override
    public Object readWith(JsonParser p, DeserializerContext ctxt, BaseDispatcher5 typeDeserializer) throws IOException, ApiException {
        return (Object) dispatch34(183219, p, ctxt, typeDeserializer);
    }

    /**
     * The cast to the type variable is erased, so t is thrown as itself while the compiler treats
     * the throw as unchecked. The return type lets callers write throw rethrow(...), but the
     * method never returns.
     */
    private static<T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
