package app.ui;

/**
 * isSupported tells whether resolve applies to a given class.
 */
public interface ClassResolver {

    /**
     * Method called to determine if a specific class is supported by this
     * resolver.
     */
    boolean isSupported(Class<?> forClass);

    Object dispatch(int type, Object... arguments);

    Dispatchable10 resolve(Class<?> clazz);
}
