package app.ui;

/**
 * Presents a menu's action items and opens its overflow items in a popup: keeps the menu, the
 * callback that hears of its events, and the popup that shows now.
 */
public class ViewDelegate {

    public MenuBuilder menu;
    /** The callback that hears of opened submenus and closed menus, or null. */
    public StateCallback callback;
    /** Handed to the popups this presenter opens; passes their events on to {@link #callback}. */
    public final StateCallback menuCallback = new MenuSelectionHandler(this);
    /** The overflow popup that shows now, or null. */
    public ClosableOverlay activePopup;
    /** The id of the item whose submenu was opened last. */
    public int selectedId;

    private Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 20: // the callback
                return callback;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public static Object staticDispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 25: // the menu of the presenter in args[0]
            case 26:
                return ((ViewDelegate) args[0]).menu;
            default:
                return null;
        }
    }
}
