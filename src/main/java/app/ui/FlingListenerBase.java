package app.ui;

/**
 * Told of a fling on a {@link LayoutHost}: invoke gets the two velocities and answers whether
 * the fling was handled.
 */
public abstract class FlingListenerBase {

    public abstract Object invoke(int code, Object... args);
}
