package app.ui;

/**
 * Names one registered listener by the listener itself and its type, so that it can be found
 * again to unregister it. Two keys are equal when they hold the same listener under the same type.
 */
public final class ApiRequest<L> {
    private final L listener;
    private final String type;

    public ApiRequest(L listener, String type) {
        this.listener = listener;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiRequest)) {
            return false;
        }
        ApiRequest<?> key = (ApiRequest<?>) other;
        return listener == key.listener && type.equals(key.type);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener) * 31 + type.hashCode();
    }
}
