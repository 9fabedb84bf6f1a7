/*
 * Maps exactly one class to a JsonSerializer. Lookup matches the class by identity. Adding a
 * mapping returns a new TwoClassMapping that holds both pairs, and this object stays unchanged.
 * Unmatched dispatch codes go to ServiceResolver.
 */
package app.ui;

public final class ClassMapping extends ServiceResolver {
    public final Class<?> mappedClass;
    public final JsonSerializer<Object> mappedValue;

    public ClassMapping(Class<?> key, JsonSerializer<Object> value) {
        mappedClass = key;
        mappedValue = value;
    }

    @Override
    public ServiceResolver resolverFor(Class<?> type, JsonSerializer<Object> provider) {
        return (ServiceResolver)dispatchInternal(12635, type, provider);
    }

    @Override
    public JsonSerializer<Object> lookupProvider(final Class<?> type) {
        return (JsonSerializer)dispatchInternal(135798, type);
    }

    private Object dispatchInternal(int cooperation, Object... arguments) {
        int marker = DispatchKey.get();
        Object ret = null;
        marker = cooperation % (0xb0918c43 ^ marker);
        switch(marker) {
            case 3: {
                Class type = (Class)arguments[0];
                JsonSerializer provider = (JsonSerializer)arguments[1];
                // The existing pair comes first, followed by the new one.
                ret = new TwoClassMapping(this.mappedClass, this.mappedValue, type, provider);
                break;
            }
            case 4: {
                // Identity comparison means subclasses do not match: with Number mapped, looking
                // up Integer returns null.
                ret = (Class)arguments[0] == mappedClass ? mappedValue : null;
                break;
            }
            default:
                return super.dispatch(marker, arguments);
        }
        return ret;
    }

    @Override
    public Object dispatch(int type, Object... arguments) {
        return dispatchInternal(type, arguments);
    }
}
