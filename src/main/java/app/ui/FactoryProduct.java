package app.ui;

/**
 * The instance that {@link ObjectFactory} hands out to its pool; no caller reads any member of it.
 */
public final class FactoryProduct {
}
