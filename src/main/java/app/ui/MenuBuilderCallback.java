package app.ui;

/** Told when an item of a menu is selected (code 963) and when the menu's mode changes (code 2937). */
public interface MenuBuilderCallback {

    Object invoke(int code, Object... args);
}
