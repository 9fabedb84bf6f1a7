/*
 * Layout parameters that add two values to BehaviorLayoutParams: an index, starting at
 * UNSET_POSITION (-1), and an order, starting at 0. The instance initializer sets both values
 * before any constructor body runs, so every constructor gets these defaults. Cases 8 and 9 return
 * index and order, boxed. Other remainders go to the superclass dispatch.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class PositionedLayoutParams extends BehaviorLayoutParams {
    public static final int UNSET_POSITION = -1;

    public int index;

    public int order;

    {
        index = UNSET_POSITION;
        order = 0;
    }


    public PositionedLayoutParams(int width, int height) {
        super(width, height);
    }

    public PositionedLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public PositionedLayoutParams(ViewGroup.LayoutParams that) {
        super(that);
    }

    public PositionedLayoutParams(ViewGroup.MarginLayoutParams that) {
        super(that);
    }

    public PositionedLayoutParams(BehaviorLayoutParams source) {
        super(source);
    }

    private Object dispatchInternal(int item, Object... ua) {
        int key = item % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (key) {
            case 8:
                return index;
            case 9:
                return order;
        }
        return super.dispatch(key, ua);
    }

    @Override
    public Object dispatch(int item, Object... ua) {
        return dispatchInternal(item, ua);
    }
}
