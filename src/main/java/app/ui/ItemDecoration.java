/*
 * Base for decorations that report item offsets and draw under or over items of a LayoutHost. Each
 * callback forwards to dispatch with a code, and dispatch picks its branch from that code modulo a
 * value mixed from XorShiftRandom.nextInt(). The branches clear the offset Rect to zero, do
 * nothing, or call back into the overridable methods. The offsets callback reads the item position
 * from the view's ItemLayoutParams.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

public abstract class ItemDecoration {
    // Routes an operation code to the matching decoration callback.
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
        case 1:
            ((Rect) args[0]).set(0, 0, 0, 0);
            return null;
        case 2: {
            View view = (View) args[1];
            // args[1] must be a View whose layout params are ItemLayoutParams, or the cast throws
            // ClassCastException; the position comes from invoke on those params.
            getItemOffsets((Rect) args[0], (Integer) ((ItemLayoutParams) view.getLayoutParams()).invoke(72636), (LayoutHost) args[2]);
            return null;
        }
        case 3:
            return null;
        case 4:
            onDraw((Canvas) args[0], (LayoutHost) args[1]);
            return null;
        case 5:
            return null;
        case 6:
            onDrawOver((Canvas) args[0], (LayoutHost) args[1]);
            return null;
        default:
            return null;
        }
    }

    @Deprecated
    public void onDraw(
            Canvas c, LayoutHost parent) {
        dispatch(265275, c, parent);
    }

    @Deprecated
    public void getItemOffsets(Rect outRect, int itemPosition, LayoutHost parent) {
        dispatch(284221, outRect, itemPosition, parent);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Deprecated
    public void onDrawOver(
            Canvas c, LayoutHost parent) {
        dispatch(258961, c, parent);
    }
}
