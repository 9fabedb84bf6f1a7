/*
 * On each global layout pass, if a boolean query on the access helper is true, calls dismiss on an
 * ItemOwner from the helper when its view is not shown. Otherwise it calls show on another
 * ItemOwner and tells the optional visibility listener that the view became visible.
 */
package app.ui;

import android.view.ViewTreeObserver;

public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AccessHelper view;

    public LayoutListener(AccessHelper v) {
        this.view = v;
    }

    public Object dispatch(int _fn, Object... _fp) {
        return onLayoutChanged(_fn, _fp);
    }

    private Object onLayoutChanged(int _fn, Object... _fp) {
        switch (_fn % (0xb0918c43 ^ DispatchKey.get())) {
            case 2254: {
                if (((Boolean) this.view.dispatch(94744)).booleanValue()) {
                    if (!this.view.isShown()) {
                        ((ItemOwner) this.view.dispatch(44215)).dismiss();
                    } else {
                        ((ItemOwner) this.view.dispatch(56847)).show();
                        // The listener is optional, and it is notified only on the show path,
                        // never with false when dismissing.
                        if (this.view.visibilityListener != null) {
                            this.view.visibilityListener.onVisibilityChanged(true);
                        }
                    }
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public void onGlobalLayout() {
        onLayoutChanged(40150);
    }
}
