/*
 * Wraps a view that implements CollapsibleActionView in a FrameLayout and passes expand and
 * collapse notifications on to it through step, which dispatch also exposes.
 */
package app.ui;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public class ActionViewContainer extends FrameLayout implements ActionViewListener {
    private Object step(int i, Object... args) {
        // The case is the remainder of i against 0xb0918c43 XOR the next XorShiftRandom value.
        // Codes that match no case return null.
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: {
                // Returns the wrapped object as a View, the same object added as this layout's
                // child in the constructor.
                return (View) actionView;
            }

            case 2151: {
                actionView.onActionViewExpanded();
                break;
            }

            case 2150: {
                actionView.onActionViewCollapsed();
                break;
            }
        }

        return null;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return step(i, args);
    }

    @Override
    public void onActionViewCollapsed() {
        step(11624);
    }

    @Override
    public void onActionViewExpanded() {
        step(191631);
    }

    public final CollapsibleActionView actionView;

    /**
     * The view must implement CollapsibleActionView, or the cast below throws ClassCastException.
     * It becomes the only child added here.
     */
    public ActionViewContainer(View view) {
        super(view.getContext());
        this.actionView = (CollapsibleActionView) view;
        addView(view);
    }
}
