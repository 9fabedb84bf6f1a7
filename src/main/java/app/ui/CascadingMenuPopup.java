package app.ui;

import android.content.Context;
import android.view.View;

/** The menu popup used on narrow screens, made for one menu. */
public final class CascadingMenuPopup extends MenuPopup {

    public final MenuBuilder menu;

    public CascadingMenuPopup(Context context, MenuBuilder menu, View anchorView, int popupStyleAttr,
            int popupStyleRes, boolean overflowOnly) {
        super(context, anchorView, popupStyleAttr, popupStyleRes, overflowOnly);
        this.menu = menu;
    }
}
