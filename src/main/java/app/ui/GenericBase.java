package app.ui;

/**
 * Base of TestableBase: a client over a service binder of type T with options of type O. Its
 * only users name no member of it.
 */
public abstract class GenericBase<T, O> {
}
