package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hands its view to Cleaner once an animation ends. The animator itself is never used.
 */
public class ViewAnimationListener4 extends AnimatorListenerAdapter {

    public final AnimationHost host;
    public final View view;

    /**
     * Constructs a new view animation listener for the given host and view.
     *
     * @param host The host for the given view
     * @param view The view handled when the animation ends
     */
    public ViewAnimationListener4(AnimationHost host, View view) {
        this.host = host;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        route(147446, animation);
    }

    private Object route(int code, Object... v) {
        // The branch is picked by the remainder of code against a divisor from
        // TransactionHandle1.id(). A code with no matching case does nothing and returns null.
        switch (code % (0xb0918c43 ^ TransactionHandle1.id())) {
            case 2178:
            {   
                Animator animator = (Animator) v[0];
                Cleaner.dispatchStatic(34840, view, null);
                return null;
            }


        }
        return null;
    }
    public Object dispatch(int code, Object... v) {
        return route(code, v);
    }
}
