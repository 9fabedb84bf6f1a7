/*
 * Copies the edges of an AnimatingItem's view into this object's left, top, right and bottom
 * fields and returns this object; index is not touched here. After reduction, remainder 1 forwards
 * to the two-argument path with 0, and remainder 2 does the copying.
 */
package app.ui;

import android.view.View;

public class ViewBounds {
    public int index;
    public int left;
    public int top;
    public int right;
    public int bottom;

    private Object dispatchBounds(int n, Object... array){
        ViewBounds bounds;
        switch (n % (0xb0918c43 ^ DispatchKey.value())) {
            case 1:
                // The int passed along is read but has no effect on which edges are copied.
                bounds = ((ViewBounds)dispatch(3160, (AnimatingItem) array[0], 0));
                break;
            case 2:
                final AnimatingItem animatingItem = (AnimatingItem) array[0];
                final int intValue = (int) array[1];
                bounds = this;
                final View view = animatingItem.view;
                // Edges are in the parent's coordinates: a view at left 10 that is 50 wide records
                // right 60.
                this.left = view.getLeft();
                this.top = view.getTop();
                this.right = view.getRight();
                this.bottom = view.getBottom();
                break;
            default:
                bounds = null;
                break;
        }
        // Handled paths return this object so callers can chain; any other remainder returns null.
        return bounds;
    }

    public Object dispatch(int n, Object... array){
        return dispatchBounds(n, array);
    }
}
