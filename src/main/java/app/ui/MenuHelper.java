package app.ui;

/** Shows a menu in a popup and takes it down again. */
public interface MenuHelper {

    void dismiss();

    Object invoke(int code, Object... args);

    default Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
