package app.ui;

import android.view.View;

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
    /** The overflow button that the overflow popup drops down from, or null. */
    public View overflowButton;
    /** The opening of the overflow popup, posted and not yet run, or null. */
    public Runnable pendingOpen;

    private Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 20: // the callback
                return callback;
            case 15: { // showOverflowMenu: posts the opening of a popup of the overflow items
                if (activePopup != null || pendingOpen != null || menu == null || overflowButton == null
                        || menu.getNonActionItems().isEmpty()) {
                    return false;
                }
                final ClosableOverlay popup = new ClosableOverlay(this, overflowButton.getContext(), menu, overflowButton, true);
                pendingOpen = new Runnable() {
                    @Override
                    public void run() {
                        if ((Boolean) popup.invoke(34749)) {
                            activePopup = popup;
                        }
                        pendingOpen = null;
                    }
                };
                overflowButton.post(pendingOpen);
                return true;
            }
            case 3: // hideOverflowMenu: cancels a pending opening, or closes the popup that shows
                if (pendingOpen != null && overflowButton != null) {
                    overflowButton.removeCallbacks(pendingOpen);
                    pendingOpen = null;
                    return true;
                }
                if (activePopup != null) {
                    activePopup.dismiss();
                    return true;
                }
                return false;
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
