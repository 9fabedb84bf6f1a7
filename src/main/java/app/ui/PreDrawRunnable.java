/*
 * Runs a Runnable from a view's pre-draw callback and registers itself as both a pre-draw listener
 * and an attach-state listener on that view. The static factory creates and registers an instance;
 * handle then runs the action and returns true, refreshes the cached observer, or removes both
 * listeners. Removal falls back to the view's current observer when the cached one is no longer
 * alive.
 */
package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;

public class PreDrawRunnable implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public ViewTreeObserver observer;
    public final Runnable action;
    public final View view;

    /**
     * The observer is captured at construction and replaced whenever the attach-refresh case runs.
     */
    public PreDrawRunnable(View v, Runnable r) {
        this.view = v;
        this.observer = v.getViewTreeObserver();
        this.action = r;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public boolean onPreDraw() {
        return (Boolean) handle(93894, new Object[0]);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewAttachedToWindow(View view) {
        handle(43424, view);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewDetachedFromWindow(View view) {
        handle(128691, view);
    }

    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

    /**
     * Creates an instance for the view and Runnable in args and registers it both on the view's
     * current tree observer and as an attach-state listener, returning the new instance.
     */
    public static Object dispatchStatic(int key, Object... args) {
        // The key is reduced to the index of the operation to run
        switch (key % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3:
                View view = (View) args[0];
                Runnable r = (Runnable) args[1];
                PreDrawRunnable attachListener = new PreDrawRunnable(view, r);
                ViewTreeObserver v = view.getViewTreeObserver();
                v.addOnPreDrawListener(attachListener);
                view.addOnAttachStateChangeListener(attachListener);
                return attachListener;
            default:
                return null;
        }
    }

    /**
     * Keys are reduced the same way as in the static dispatcher; any unmatched result returns
     * null.
     */
    private Object handle(int key, Object... args) {
        Object obj;
        // The key is reduced to the index of the operation to run
        switch (key % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            // A dead observer can no longer have listeners removed, so the view's current observer
            // is used instead; the attach-state listener is always removed.
            case 1:
                if (this.observer.isAlive()) {
                    this.observer.removeOnPreDrawListener(this);
                } else {
                    View target = this.view;
                    target.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                this.view.removeOnAttachStateChangeListener(this);
                obj = null;
                break;
            // Performs a dispatch before running the action, and returns true so the pending draw
            // goes ahead.
            case 2312:
                dispatch(47371, new Object[0]);
                this.action.run();
                obj = true;
                break;
            // Caches the attached view's current observer, because an observer obtained before
            // attachment may stop being alive.
            case 2370:
                this.observer = ((View) args[0]).getViewTreeObserver();
                obj = null;
                break;
            // The detached view argument is not used; only a dispatch is performed.
            case 2371:
                View argumentView = (View) args[0];
                dispatch(126321, new Object[0]);
                obj = null;
                break;
            default:
                obj = null;
                break;
        }
        return obj;
    }
}
