/*
 * When run, this asks the parent of the owner's view to stop intercepting touch events. It does so
 * through a single key-reduced case inside dispatchInternal. Any other code does nothing and
 * returns null.
 */
package app.ui;

import android.view.ViewParent;

@SuppressWarnings("unused")
public class TouchInterceptRunnable implements Runnable {

    public final BaseDispatcher6 owner;

    public TouchInterceptRunnable(BaseDispatcher6 owner) {
        this.owner = owner;
    }

    private Object dispatchInternal(int operation, Object... args) {
        switch (operation % (0xb0918c43 ^ DispatchKey.seed())) {
            case 2626: {
                final ViewParent parent = owner.view.getParent();
                // A view that has no parent, for example one not yet attached, returns null here,
                // and the request is skipped.
                if (parent != null) {
                    // Passing true asks that parent and its ancestors to let the child receive the
                    // touch events.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int operation, Object... args) {
        return dispatchInternal(operation, args);
    }

    @Override
    public void run() {
        dispatchInternal(179474);
    }
}
