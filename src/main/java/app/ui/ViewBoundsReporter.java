/*
 * Reads a view's edge coordinates relative to its parent and passes them, with a listener, to
 * Cleaner.dispatchStatic. Every call returns null.
 */
package app.ui;

import android.view.View;

public class ViewBoundsReporter implements Dispatchable25 {

    private Object handleViewBounds(int code, Object... args) {
        // Only a remainder of 1133 triggers the report; any other code does nothing.
        switch (code % (0xb0918c43 ^ KeyProvider.value())) {
            case 1133: {
                // Expects the listener at index 0 and the view at index 1; a missing or mistyped
                // argument throws.
                BoundsListener listener = (BoundsListener) args[0];
                View view = (View) args[1];
                int left = view.getLeft();
                int top = view.getTop();
                int right = view.getRight();
                int bottom = view.getBottom();
                Cleaner.dispatchStatic(44299, listener, left, top, right, bottom);
                return null;
            }

        }

        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleViewBounds(code ,args);
    }
}
