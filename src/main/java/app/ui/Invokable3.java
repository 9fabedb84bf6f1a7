package app.ui;

/**
 * A view group that takes part in nested scrolling and reports the axes it scrolls on.
 */
public interface Invokable3 {
    Object invoke(int n, Object... args);

    int getNestedScrollAxes();
}
