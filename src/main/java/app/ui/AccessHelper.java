package app.ui;

import android.content.Context;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * A view that opens a list of choices in a popup below itself, and keeps the popup in place while
 * the layout changes.
 */
public class AccessHelper extends FrameLayout {

    /** Hears when the popup of choices is shown. */
    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    public final ItemOwner listPopup;
    public final LayoutListener layoutListener = new LayoutListener(this);
    public VisibilityListener visibilityListener;

    public AccessHelper(Context context) {
        super(context);
        listPopup = new ItemOwner(context);
        listPopup.anchorView = this;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: { // dismiss the popup; false when it did not show
                if (!listPopup.popup.isShowing()) {
                    return false;
                }
                listPopup.dismiss();
                ViewTreeObserver observer = getViewTreeObserver();
                if (observer.isAlive()) {
                    observer.removeOnGlobalLayoutListener(layoutListener);
                }
                return true;
            }
            case 3: // the popup
                return listPopup;
            case 4: // the popup shows
                return listPopup.popup.isShowing();
            case 11: { // show the popup; false when it already shows or the view is detached
                if (listPopup.popup.isShowing() || !isAttachedToWindow()) {
                    return false;
                }
                getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                listPopup.show();
                if (visibilityListener != null) {
                    visibilityListener.onVisibilityChanged(true);
                }
                return true;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
