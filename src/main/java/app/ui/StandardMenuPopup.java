package app.ui;

import android.content.Context;
import android.view.View;

/** The menu popup used on wide screens; its menus are added after it is made. */
public final class StandardMenuPopup extends MenuPopup {

    public StandardMenuPopup(Context context, View anchorView, int popupStyleAttr, int popupStyleRes,
            boolean overflowOnly) {
        super(context, anchorView, popupStyleAttr, popupStyleRes, overflowOnly);
    }
}
