/*
 * Relays an Animator's start and end callbacks to a list of AnimationHolder objects fetched from
 * the DrawableWrapper given at construction. Both overrides and the public dispatch go through
 * handle. handle picks a case from the selector reduced by a modulus computed at call time, copies
 * the current holder list and calls dispatch on every holder in list order, passing the same
 * wrapper.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public class AnimationListenerDispatcher extends AnimatorListenerAdapter {

    /**
     * Used twice per event: as the argument that fetches the holder list, and as the argument
     * handed to each holder.
     */
    public final DrawableWrapper listeners;

    public AnimationListenerDispatcher(DrawableWrapper listeners2) {
        super();
        this.listeners = listeners2;
    }

    private Object handle(int selector2, Object... args) {
        Object ret = null;
        // The modulus is recomputed on every call, so the reached case depends on it as well as on
        // the selector; a result that matches no case returns null with no effect.
        switch (selector2 % (0xb0918c43 ^ app.ui.XorShiftRandom.nextInt())) {

            case 2185:// onAnimationStart
                Animator animation = (Animator) args[0];
                ArrayList<AnimationHolder> list = (ArrayList<AnimationHolder>) DrawableWrapper.dispatchStatic(290540,
                        listeners);
                // Iterating a copy lets a holder change the wrapper's list inside its callback
                // without breaking this loop; holders added meanwhile are only called on the next
                // event.
                ArrayList<AnimationHolder> tmpListeners =
                        new ArrayList<AnimationHolder>(list);
                int numListeners = tmpListeners.size();
                for (int i = 0; i < numListeners; ++i) {
                    tmpListeners.get(i).dispatch(126323, listeners);
                }
                break;

            case 2178:// onAnimationEnd
                Animator o = (Animator) args[0];
                ArrayList<AnimationHolder> list1 = (ArrayList<AnimationHolder>) DrawableWrapper.dispatchStatic(290540,
                        listeners);
                ArrayList<AnimationHolder> tmpListeners2 =
                        new ArrayList<AnimationHolder>(list1);
                int numListeners2 = tmpListeners2.size();
                for (int i2 = 0; i2 < numListeners2; ++i2) {
                    tmpListeners2.get(i2).dispatch(60004, listeners);
                }
                break;

        }
        return ret;
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        handle(27442, animation);

    }

    @Override
    public void onAnimationStart(Animator animation) {
        handle(30607, animation);

    }

}
