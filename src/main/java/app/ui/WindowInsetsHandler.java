package app.ui;

/** Takes the window insets that a listener hands on. */
public interface WindowInsetsHandler {

    Object dispatch(int code, Object... args);
}
