package app.ui;

import android.support.v7.widget.Toolbar;
import android.view.Window;

/**
 * A Toolbar used as a window's action bar: it closes the toolbar's popups and says whether its
 * overflow menu shows, and holds the window callback that the toolbar's menus report to.
 */
public class CallbackHolder2 implements CodeDispatcher {
    public final Toolbar toolbar;
    /** The toolbar side of this bar, asked about and told to close its popups. */
    public final CodeDispatcher host;
    /** Receives the toolbar's menu item selections. */
    public final Window.Callback delegate;
    /** Told when the toolbar's menu opens or closes. */
    public final Window.Callback windowCallback;

    public CallbackHolder2(Toolbar toolbar, Window.Callback windowCallback) {
        this.toolbar = toolbar;
        this.host = this;
        this.delegate = windowCallback;
        this.windowCallback = windowCallback;
    }

    // Maps an encoded call code to the member it stands for.
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 486: // dismissPopupMenus
                toolbar.dismissPopupMenus();
                return null;
            case 2082: // isOverflowMenuShowing
                return toolbar.isOverflowMenuShowing();
            default:
                return null;
        }
    }
}
