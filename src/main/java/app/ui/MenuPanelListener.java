/*
 * Relays menu panel events to the window callback held by the delegate. Both the interface method
 * and external dispatch calls go through one keyed handler. The busy flag is held for the length
 * of the close path, so a nested close that arrives during it returns early instead of notifying a
 * second time.
 */
package app.ui;

public final class MenuPanelListener implements StateCallback {
    public final CallbackHolder2 delegate;
    public boolean busy;

    public MenuPanelListener(CallbackHolder2 delegate) {
        this.delegate = delegate;
    }

    private Object handlePanel(int key, Object... args) {
        // The key is reduced modulo a value built from the constant and a fresh XorShiftRandom
        // draw, and the remainder picks the case; any other remainder returns null.
        switch (key % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2635: {
                // close: forwards the closed menu once, guarding against re-entry
                final MenuBuilder menu = (MenuBuilder) args[0];
                final boolean opening = ((Boolean) args[1]).booleanValue();
                if (busy) {
                    return null;
                }
                // Set before the host and the callback are called, so a re-entrant close from
                // either of them reaches the early return above.
                busy = true;
                delegate.host.dispatch(202598);
                if (delegate.windowCallback != null) {
                    delegate.windowCallback.onPanelClosed(108, menu);
                }
                busy = false;
                return null;
            }
            case 869: {
                // forwards an opened menu to the callback, if there is one
                boolean dispatched = false;
                MenuBuilder menu = (MenuBuilder) args[0];
                if (delegate.windowCallback != null) {
                    delegate.windowCallback.onMenuOpened(108, menu);
                    dispatched = true;
                }
                // This is false when no window callback is set, so the caller can tell whether the
                // opened menu was delivered.
                return Boolean.valueOf(dispatched);
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handlePanel(key, args);
    }

    @Override
    public void onStateChanged(MenuBuilder menu, boolean opening) {
        // The menu is boxed first and the flag second, the order in which the close case unpacks
        // them.
        handlePanel(248959, menu, Boolean.valueOf(opening));
    }
}
