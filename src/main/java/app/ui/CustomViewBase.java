package app.ui;

/** Makes the path a view moves along between two points; a subclass answers through invoke. */
public abstract class CustomViewBase {

    public abstract Object invoke(int code, Object... args);
}
