/*
 * Helpers for checking and performing ListView scrolling, reached through a single static
 * dispatcher that picks a case from the code's remainder. On API 19 and later they call
 * canScrollList and scrollListBy directly. On older versions they derive the answer from the
 * visible children and move the list with setSelectionFromTop.
 */
package app.ui;

import android.os.Build;
import android.view.View;
import android.widget.ListView;

/**
 * Helper for scrolling a {@link ListView} in a backwards compatible fashion.
 */
public final class ListViewCompat {
    /**
     * Checks whether the list can scroll in the given direction, or scrolls it by the given
     * number of pixels.
     */
    public static Object dispatchListScroll(int code, Object... args) {
        ListView list;
        int amount;
        ListView list2;
        int amount2;
        switch (code % (XorShiftRandom.nextInt() ^ 0xb0918c43)) {
            case 2:
                list = (ListView) args[0];
                amount = ((Integer) args[1]).intValue();
                if (Build.VERSION.SDK_INT >= 19) {
                    return Boolean.valueOf(list.canScrollList(amount));
                }
                // With no children there is nothing to scroll, so both directions report false.
                int childCount = list.getChildCount();
                if (childCount == 0) {
                    return false;
                }
                int firstVisible = list.getFirstVisiblePosition();
                // A positive amount checks downward: the list can scroll if items lie past the
                // last visible one or the last child extends below the bottom padding. For
                // example, 10 children starting at position 0 in a 20-item list gives 10 < 20, so
                // true.
                if (amount > 0) {
                    int lastBottom = list.getChildAt(childCount - 1).getBottom();
                    return firstVisible + childCount < list.getCount() || lastBottom > list.getHeight() - list.getListPaddingBottom();
                }
                // A zero or negative amount checks upward: the list can scroll if the first
                // visible position is above 0 or the first child's top sits above the top padding.
                int firstTop = list.getChildAt(0).getTop();
                return firstVisible > 0 || firstTop < list.getListPaddingTop();
            case 3:
                list2 = (ListView) args[0];
                amount2 = ((Integer) args[1]).intValue();
                if (Build.VERSION.SDK_INT >= 19) {
                    list2.scrollListBy(amount2);
                    return null;
                }
                int firstPosition = list2.getFirstVisiblePosition();
                // -1 is AdapterView.INVALID_POSITION, meaning no item is laid out.
                if (firstPosition == -1) {
                    return null;
                }
                View firstView = list2.getChildAt(0);
                if (firstView == null) {
                    return null;
                }
                // Keeps the same first item but offsets its top by -amount2. For example, amount
                // 30 with top 0 gives -30, which shifts the content 30 pixels up.
                list2.setSelectionFromTop(firstPosition, firstView.getTop() - amount2);
                return null;
            default:
                return null;
        }
    }
}
