package app.ui;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListPopupWindow;

/**
 * Compat helper to provide drag to open behavior for {@link ListPopupWindow ListPopupWindows}.
 */
public final class DragToOpenHelper {

    public static Object dispatch(int op, Object... args) {
        // The operation code is reduced by a runtime key before dispatch.
        switch (op % ((0xb0918c43 ^ XorShiftRandom.nextInt()))) {
            case 2: {
                ListPopupWindow lp = (ListPopupWindow) args[0];
                View view = (View) args[1];
                // ListPopupWindow.createDragToOpenListener exists from API 19 (KITKAT). On older
                // releases no listener is made and null is returned.
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                        ? lp.createDragToOpenListener(view)
                        : null;
            }
            case 3: {
                ListPopupWindow lp = (ListPopupWindow) args[0];
                View view = (View) args[1];
                // Routes through the public method, so this path gets the same API check.
                return createDragListener(lp, view);
            }
        }

        // A code with no matching case yields null rather than throwing.
        return null;
    }

    /**
     * Returns the platform's drag-to-open listener for the given popup and anchor view.
     *
     * @param lp   The instance of {@link ListPopupWindow} to watch.
     * @param view The anchor view.
     * @return The listener, or {@code null} before API 19.
     */
    @Nullable
    public static View.OnTouchListener createDragListener(@NonNull ListPopupWindow lp, @NonNull View view) {
        return (View.OnTouchListener) dispatch(183166, lp, view);
    }

    /**
     * Same as {@link #createDragListener(ListPopupWindow, View)}, taking the popup as an object.
     *
     * @param lp   The instance of {@link ListPopupWindow} to watch.
     * @param view The anchor view.
     * @return The listener, or {@code null} before API 19.
     */
    @Deprecated
    public static View.OnTouchListener createLegacyDragListener(Object lp, View view) {
        // The popup is cast to ListPopupWindow only inside the dispatch; any other type fails
        // there with ClassCastException.
        return (View.OnTouchListener) dispatch(3, lp, view);
    }

}
