/*
 * Routes menu events to the window callback held by a PanelCallbackHolder. The branch is picked by
 * reducing the tag modulo a key mixed from XorShiftRandom.nextInt(), and each branch casts its
 * arguments from the varargs array.
 */
package app.ui;

import android.view.MenuItem;

public final class PanelCallbackWrapper implements CommandDispatchable {
    public final PanelCallbackHolder delegate;

    public PanelCallbackWrapper(PanelCallbackHolder wrapper) {
        this.delegate = wrapper;
    }

    @Override
    public Object invoke(int tag, Object... args) {
        switch (tag % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 963:
                MenuBuilder menu = (MenuBuilder) args[0];
                MenuItem item = (MenuItem) args[1];
                // This branch returns false whatever menu and item it receives.
                return Boolean.valueOf(false);
            case 2937:
                MenuBuilder menuBuilder = (MenuBuilder) args[0];
                // With no callback set, nothing is forwarded and null is returned.
                if (this.delegate.callback != null) {
                    // When the holder's flag query yields true, the panel is reported closed and
                    // the open path below is skipped.
                    if ((Boolean) this.delegate.flags.dispatch(141034)) {
                        this.delegate.callback.onPanelClosed(108, menuBuilder);
                        return null;
                    }
                    // The menu is reported opened only after the callback accepts it in
                    // onPreparePanel.
                    if (this.delegate.callback.onPreparePanel(0, null, menuBuilder)) {
                        this.delegate.callback.onMenuOpened(108, menuBuilder);
                    }
                }
                return null;
            default:
                return null;
        }
    }
}
