package app.ui;

/**
 * Creates instances from arguments of the given parameter types.
 */
public abstract class BaseInstantiator {
    public final Class<?>[] parameterTypes;

    public BaseInstantiator(Class<?>[] parameterTypes) {
        this.parameterTypes = parameterTypes;
    }

    /** Codes that no subclass handles give null. */
    public Object invoke(int code, Object... args) {
        return null;
    }
}
