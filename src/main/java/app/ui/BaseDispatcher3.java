package app.ui;

/**
 * Subclasses must supply dispatch; the constructor adds no state.
 */
public abstract class BaseDispatcher3 implements Dispatcher {
    public BaseDispatcher3() {
    }

    @Override
    public abstract Object dispatch(int id, Object... args);
}
