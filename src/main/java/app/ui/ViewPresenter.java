package app.ui;

import android.os.Bundle;

import java.util.LinkedList;

/**
 * Defers lifecycle steps until the delegate lifecycle exists: steps wait in a queue and run, in
 * order, once the lifecycle is set. Saved state is kept for the delegate's creation.
 */
public abstract class ViewPresenter {

    public FragmentLifecycle lifecycle;
    public Bundle savedState;
    public LinkedList<ViewBinder> pending = new LinkedList<>();

    public static Object route(int code, Object... args) {
        ViewPresenter presenter = (ViewPresenter) args[0];
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 17: // set the saved state, giving back the new value
                presenter.savedState = (Bundle) args[1];
                return presenter.savedState;
            case 18: // set the lifecycle, giving back the new value
                presenter.lifecycle = (FragmentLifecycle) args[1];
                return presenter.lifecycle;
            case 19: // queued steps
                return presenter.pending;
            case 21: // current lifecycle
                return presenter.lifecycle;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        return route(code, args);
    }
}
