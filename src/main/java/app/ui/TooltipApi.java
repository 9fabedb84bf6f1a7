package app.ui;

/** Sets a view's tooltip text. */
public interface TooltipApi {

    Object dispatch(int code, Object... args);
}
