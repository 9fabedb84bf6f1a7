package app.ui;

import android.content.Context;
import android.view.View;

/** The menu popup used on narrow screens, made for one menu. */
public final class CascadingMenuPopup extends MenuPopup {

    public final MenuBuilder menu;
    /** Set while a submenu is closed on hover, so that it closes at once. */
    public boolean busy;

    public CascadingMenuPopup(Context context, MenuBuilder menu, View anchorView, int popupStyleAttr,
            int popupStyleRes, boolean overflowOnly) {
        super(context, anchorView, popupStyleAttr, popupStyleRes, overflowOnly);
        this.menu = menu;
    }
}
