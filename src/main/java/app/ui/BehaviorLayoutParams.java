/*
 * Margin layout params that also carry a behavior object, an insets rectangle and enabled/anchored
 * flags. The constructors only hand their argument to MarginLayoutParams. Calls to dispatch and
 * getAnchorId pass an integer code to a private switch that reads from behavior and returns the
 * result boxed.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class BehaviorLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * Read by every non-default case of dispatchBehavior, so a null behavior makes those cases
     * throw NullPointerException.
     */
    public AnimationNode behavior;
    public final Rect insets = new Rect();
    public boolean enabled = true;
    public boolean anchored = false;

    public BehaviorLayoutParams(int width, int height) {
        super(width, height);
    }

    public BehaviorLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public BehaviorLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }

    public BehaviorLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    /**
     * The source is passed as MarginLayoutParams, so width, height and margins are copied;
     * behavior, insets and flags keep their defaults.
     */
    public BehaviorLayoutParams(BehaviorLayoutParams source) {
        super((ViewGroup.MarginLayoutParams) source);
    }

    private Object dispatchBehavior(int code, Object... args) {
        // The case is the code modulo (XorShiftRandom.nextInt() ^ 0xb0918c43); a remainder outside
        // 1–7, including a negative one, returns null, and args is never read.
        switch (code % (XorShiftRandom.nextInt() ^ 0xb0918c43)) {
            case 1:
                // Casting to Integer and unboxing throws ClassCastException if behavior returns
                // another type, and NullPointerException if it returns null.
                return Integer.valueOf(((Integer) this.behavior.dispatch(303176)).intValue());
            case 2:
                return Integer.valueOf(((Integer) this.behavior.dispatch(63171)).intValue());
            case 3:
                // Returned as is, with no cast, unlike the other cases.
                return this.behavior.getValue();
            case 4:
                return Boolean.valueOf(((Boolean) this.behavior.dispatch(224241)).booleanValue());
            case 5:
                return Boolean.valueOf(((Boolean) this.behavior.dispatch(217922)).booleanValue());
            case 6:
                return Boolean.valueOf(((Boolean) this.behavior.dispatch(312660)).booleanValue());
            case 7:
                return Boolean.valueOf(((Boolean) this.behavior.dispatch(227400)).booleanValue());
            default:
                return null;
        }
    }

    @Deprecated
    public int getAnchorId() {
        // If the switch falls to default, unboxing the null result throws NullPointerException.
        return ((Integer) dispatchBehavior(281065)).intValue();
    }

    /**
     * Forwards code and args unchanged to the private switch.
     */
    public Object dispatch(int code, Object... args) {
        return dispatchBehavior(code, args);
    }
}
