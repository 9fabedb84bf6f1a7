/*
 * Runs two callbacks for the view held by a pNM holder, acting on that view rather than the view
 * argument. One makes the view visible, sends an accessibility event and, when the parent is a
 * View, hands that parent to Cleaner. The other restores full alpha, dispatches to helperRef with
 * a null argument and then clears helperRef.
 */
package app.ui;

import android.view.View;

import app.ui.pNM;

/**
 * Animation callback: view fade-in. Makes view visible and sends an accessibility event.
 */
public class ViewFadeIn extends AnimatorBase {
    public final pNM holder;

    public ViewFadeIn(pNM holder) {
        this.holder = holder;
    }

    private Object handle(int what, Object... args) {
        int type = what % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (type) {
            case 1948: {
                View view = (View) args[0];
                holder.view.setVisibility(View.VISIBLE);
                holder.view.sendAccessibilityEvent(32); // TYPE_WINDOW_STATE_CHANGED
                if (holder.view.getParent() instanceof View) {
                    View parent = (View) holder.view.getParent();
                    Cleaner.staticDispatch(0x630a, parent);
                }
                return null;
            }
            case 680: {
                View view = (View) args[0];
                holder.view.setAlpha(1.0f);
                // helperRef is cleared right after this call, so this case relies on it being set,
                // and a second run would throw NullPointerException.
                AnimationHandle animation = (AnimationHandle) holder.helperRef.dispatch(202131, new Object[]{null});
                holder.helperRef = null;
                return null;
            }
        }
        return super.dispatch(type, args);
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return handle(what, args);
    }
}
