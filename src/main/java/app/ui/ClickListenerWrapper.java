/*
 * Wraps a click listener so each click runs the wrapped listener first and then calls
 * invoke(78954, 1) on the owning AnimatedView.
 */
package app.ui;

import android.view.View;

public class ClickListenerWrapper implements View.OnClickListener {

    public final View.OnClickListener listener;
    public final AnimatedView owner;

    public ClickListenerWrapper(AnimatedView owner, View.OnClickListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    private Object dispatchPrivate(int code, Object ... args) {
        View view;
        switch(code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2204:
                view = (View)args[0];
                // The wrapped listener runs before the owner is notified, so if it throws, the
                // owner's invoke call is skipped.
                this.listener.onClick(view);
                this.owner.invoke(78954, 1);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object ... objArr) {
        return this.dispatchPrivate(i, objArr);
    }

    @Override
    public void onClick(View view) {
        this.dispatchPrivate(77996, view);
    }
}
