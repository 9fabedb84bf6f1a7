package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * A short message view that is shown over its parent and dismissed again, by code, by a swipe or
 * on a timeout. Dismissal goes through one main-thread handler (see MessageCallback), so it runs
 * on the UI thread and in order.
 */
public class AnimatedView {
    /** What 0 shows the view in obj; what 1 hides it, with arg1 as the dismiss event. */
    public static final Handler handler = new Handler(Looper.getMainLooper(), new MessageCallback());

    public static final int ANIMATION_DURATION = 250;

    public final ViewGroup parent;
    public final View view;
    public final AnimationHost contentViewCallback;
    /** The key under which the shared Registry records this view while a drag pauses its timeout. */
    public final Object managerCallback = new Object();

    public AnimatedView(ViewGroup parent, View view, AnimationHost contentViewCallback) {
        this.parent = parent;
        this.view = view;
        this.contentViewCallback = contentViewCallback;
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 27: // the content callback of the view in args[0]
                return ((AnimatedView) args[0]).contentViewCallback;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 8: { // hideView(event): slides a shown view out, else drops it at once
                int event = (Integer) args[0];
                if (view.getVisibility() == View.VISIBLE && view.getParent() != null) {
                    view.animate().translationY(view.getHeight()).setDuration(ANIMATION_DURATION)
                            .setListener(new DrawerAnimatorListener(this, event));
                } else {
                    dispatch(47381, event);
                }
                return null;
            }
            case 11: { // onViewHidden(event): forgets any paused timeout and leaves the parent
                Registry.instance.paused.remove(managerCallback);
                ViewParent current = view.getParent();
                if (current instanceof ViewGroup) {
                    ((ViewGroup) current).removeView(view);
                }
                return null;
            }
            case 17: // showView: adds the view to its parent, in place and visible
                if (view.getParent() == null) {
                    parent.addView(view);
                }
                view.setTranslationY(0f);
                view.setVisibility(View.VISIBLE);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 4: // dispatchDismiss(event): hides the view on the handler's thread
                handler.obtainMessage(1, (Integer) args[0], 0, this).sendToTarget();
                return null;
            default:
                return null;
        }
    }
}
