package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AndroidRuntimeException;
import android.util.AttributeSet;

import java.util.ArrayList;

/**
 * A transition made of steps that run together (ordering 0) or one after another in the order
 * they were added (ordering 1).
 */
public class CustomView2 extends AnimatorSetHost {
    public static final int ORDERING_TOGETHER = 0;
    public static final int ORDERING_SEQUENTIAL = 1;

    public final ArrayList<AnimatorSetHost> steps = new ArrayList<>();
    public int ordering = ORDERING_TOGETHER;

    public CustomView2() {
    }

    /** Takes the ordering from the transitionOrdering attribute, together when it is unset. */
    public CustomView2(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.transitionOrdering});
        setOrdering(a.getInt(0, ORDERING_TOGETHER));
        a.recycle();
    }

    public CustomView2 setOrdering(int ordering) {
        if (ordering != ORDERING_TOGETHER && ordering != ORDERING_SEQUENTIAL) {
            throw new AndroidRuntimeException("Invalid parameter for transition ordering: " + ordering);
        }
        this.ordering = ordering;
        return this;
    }

    public CustomView2 addStep(AnimatorSetHost step) {
        steps.add(step);
        return this;
    }

    // Codes that a subclass leaves unhandled arrive here; the set has none of its own.
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
