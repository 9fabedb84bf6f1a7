package app.ui;

/**
 * Resolver that holds two class-to-serializer pairs. Adding another pair starts a resolver with
 * only the new pair; a class that drops out is simply resolved again when it next appears.
 */
public final class TwoClassMapping extends ServiceResolver {
    public final Class<?> firstClass;
    public final JsonSerializer<Object> firstValue;
    public final Class<?> secondClass;
    public final JsonSerializer<Object> secondValue;

    public TwoClassMapping(Class<?> firstClass, JsonSerializer<Object> firstValue,
            Class<?> secondClass, JsonSerializer<Object> secondValue) {
        this.firstClass = firstClass;
        this.firstValue = firstValue;
        this.secondClass = secondClass;
        this.secondValue = secondValue;
    }

    @Override
    public JsonSerializer<Object> lookupProvider(Class<?> type) {
        if (type == firstClass) {
            return firstValue;
        }
        if (type == secondClass) {
            return secondValue;
        }
        return null;
    }

    @Override
    public ServiceResolver resolverFor(Class<?> type, JsonSerializer<Object> handler) {
        return new ClassMapping(type, handler);
    }
}
