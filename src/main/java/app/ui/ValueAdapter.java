/*
 * Abstract base for JSON value readers: subclasses implement readFrom, and the other methods
 * supply defaults through invoke. Merging into an existing value is unsupported and throws
 * UnsupportedOperationException. Typed reading delegates to the given BaseDispatcher5's readTyped.
 * Other cases return resolveFallback(), null, or this adapter itself, and unmatched ids return
 * null.
 */
package app.ui;

import java.io.IOException;

public abstract class ValueAdapter<T> {
    private Object invoke(int i, Object... objArr) {
        try {
            switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 54:
                    {
                        JsonParser jsonParser = (JsonParser) objArr[0];
                        DeserializerContext deserializerContext = (DeserializerContext) objArr[1];
                        Object intoValue = objArr[2];
                        throw new UnsupportedOperationException();
                    }
                case 55:
                    {
                        JsonParser jsonParser = (JsonParser) objArr[0];
                        DeserializerContext deserializerContext = (DeserializerContext) objArr[1];
                        // The third argument drives type handling, and this adapter's own readFrom
                        // is not called on this path.
                        return ((BaseDispatcher5) objArr[2]).readTyped(jsonParser, deserializerContext);
                    }
                case 56:
                    // This case calls the public resolveFallback, which re-enters invoke with its
                    // own id, so overriding resolveFallback changes what this case returns.
                    return resolveFallback();
                case 57:
                    return null;
                case 58:
                    return this;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return invoke(i, objArr);
    }

    public T getDefault() {
        return (T) invoke(44268, new Object[0]);
    }

    public ValueAdapter<T> getDelegate() {
        return (ValueAdapter<T>) invoke(268488, new Object[0]);
    }

    public T mergeValue(JsonParser jsonParser, DeserializerContext deserializerContext, T t) throws IOException, ApiException {
        return (T) invoke(132690, jsonParser, deserializerContext, t);
    }

    public T resolveFallback() {
        return (T) invoke(110587, new Object[0]);
    }

    public abstract T readFrom(JsonParser jsonParser, DeserializerContext deserializerContext) throws IOException, ApiException;

    public Object readWith(JsonParser jsonParser, DeserializerContext deserializerContext, BaseDispatcher5 baseDispatcher5) throws IOException, ApiException {
        return invoke(157955, jsonParser, deserializerContext, baseDispatcher5);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
