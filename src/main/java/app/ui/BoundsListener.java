package app.ui;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Container of panes laid one over another from its padded top left corner. A pane whose
 * WeightedLayoutParams ask for dimming and carry a dim paint counts as dimmed: accessibility skips
 * it, and its region is redrawn through the layer paint where the platform has one. Layer resets
 * that are still queued for a pane wait in pendingTasks.
 */
public class BoundsListener extends ViewGroup {
    public final ArrayList<LayerResetTask> pendingTasks = new ArrayList<LayerResetTask>();

    public BoundsListener(Context context) {
        super(context);
    }

    public BoundsListener(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 10: { // redraw a pane's region
                View child = (View) args[0];
                Dispatchable25 reporter = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                        ? new ViewLayoutBinder() : new ViewBoundsReporter();
                reporter.dispatch(95873, this, child);
                return null;
            }
            case 11: { // is the pane dimmed
                View child = (View) args[0];
                LayoutParams params = child.getLayoutParams();
                return params instanceof WeightedLayoutParams
                        && ((WeightedLayoutParams) params).inked
                        && ((WeightedLayoutParams) params).paint != null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof WeightedLayoutParams && super.checkLayoutParams(p);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new WeightedLayoutParams();
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new WeightedLayoutParams((MarginLayoutParams) p)
                : new WeightedLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new WeightedLayoutParams(getContext(), attrs);
    }
}
