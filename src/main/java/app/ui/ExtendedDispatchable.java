package app.ui;

/**
 * Redeclares dispatch from Dispatcher17 with the same signature.
 */
public interface ExtendedDispatchable extends Dispatcher17 {
    @Override
    Object dispatch(int op, Object... args);
}
