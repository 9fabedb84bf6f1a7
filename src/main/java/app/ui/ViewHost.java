package app.ui;

import android.view.View;

/**
 * The drag-to-open touch listener of a {@link PopupMenuWrapper}: a long press on the anchor shows
 * the wrapper's popup, and the end of the gesture dismisses it.
 */
public class ViewHost extends BaseDispatcher6 {

    public final PopupMenuWrapper wrapper;

    public ViewHost(PopupMenuWrapper wrapper, View anchor) {
        super(anchor);
        this.wrapper = wrapper;
    }

    private Object handle(int code, Object... args) {
        int key = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (key) {
            case 2: // the popup
                return wrapper.popup;
            case 3: // show
                wrapper.dispatch(94750);
                return true;
            case 4: // dismiss
                wrapper.dispatch(94741);
                return true;
            default:
                return super.invoke(key, args);
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }
}
