/*
 * Puts a presenter's fragment view into a FrameLayout container, driven by integer operation
 * codes. invoke forwards to dispatch, which reduces the code modulo a divisor derived from
 * DispatchKey.value(). One case reports the number 2. Another clears the container and adds the
 * view from onCreateView of the FragmentLifecycle that the presenter yields. The inflater, parent
 * and saved state fixed at construction are passed to every such onCreateView call.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Replaces the content of a container with the view created by the presenter's fragment.
 */

final public class FragmentViewBinder implements ViewBinder {

    public final ViewPresenter presenter;
    public final FrameLayout container;
    public final LayoutInflater inflater;
    public final ViewGroup parent;
    public final Bundle savedState;

    public FragmentViewBinder(ViewPresenter presenter, FrameLayout container, LayoutInflater inflater,
                              ViewGroup parent, Bundle savedState) {
        this.presenter = presenter;
        this.container = container;
        this.inflater = inflater;
        this.parent = parent;
        this.savedState = savedState;
    }

    @Override
    public Object invoke(int what, Object... params) {
        return dispatch(what, params);
    }

    private Object dispatch(int what, Object... params) {
        // This stays null in the bind case, so a bind returns null.
        Integer result = null;
        switch (what % (0xb0918c43 ^ DispatchKey.value())) {
            case M_USED_STRATEGIES:
                result = 2;
                break;
            case M_BIND_VIEW: {
                FragmentLifecycle lifecycle = (FragmentLifecycle) params[0];
                // Clearing first leaves only the new view in the container; without it each bind
                // would stack another child.
                container.removeAllViews();
                // The presenter's static dispatch must return a FragmentLifecycle for code 167395,
                // or the cast throws ClassCastException.
                container.addView(((FragmentLifecycle) ViewPresenter.dispatchStatic(167395, presenter))
                        .onCreateView(inflater, parent, savedState));
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private static final int M_USED_STRATEGIES = 842;
    private static final int M_BIND_VIEW = 853;
}
