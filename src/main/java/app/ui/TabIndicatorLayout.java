package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A horizontal strip of tab views that paints a selection bar along its bottom edge and can slide
 * that bar between tabs.
 */
public class TabIndicatorLayout extends LinearLayout {

    public final Controller owner;

    public int selectedIndex = -1;
    public float positionOffset;
    public int lastRtlDirection = -1;
    public final Paint indicatorPaint;
    public ValueAnimator animator;
    /**
     * indicatorLeft and indicatorRight are -1 while no bar is shown; draw() paints only when left
     * >= 0 and right > left.
     */
    public int indicatorLeft = -1;
    public int indicatorRight = -1;
    public int indicatorThickness;

    public TabIndicatorLayout(Controller ccController, Context context) {
        super(context);
        this.owner = ccController;
        // LinearLayout skips its own drawing by default; without this, draw() would not paint the
        // bar.
        setWillNotDraw(false);
        indicatorPaint = new Paint();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (indicatorLeft >= 0 && indicatorRight > indicatorLeft) {
            // draw indicator line
            canvas.drawRect(indicatorLeft, getHeight() - indicatorThickness, indicatorRight,
                    getHeight(), indicatorPaint);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // A layout pass can move the tabs, so a running slide restarts toward the selected tab's
        // new bounds using only the time left. For example, 300 ms at fraction 0.4 leaves 180 ms.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            final long duration = animator.getDuration();
            animateIndicatorToPosition(selectedIndex,
                Math.round((1 - animator.getAnimatedFraction()) * duration));
        } else {
            updateIndicatorPosition();
        }
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);

        // Below API 23, a direction change forces a new layout so onLayout recomputes the bar from
        // the new child positions. lastRtlDirection keeps the same direction from requesting
        // layout twice.
        if (Build.VERSION.SDK_INT < 23) {
            if (lastRtlDirection != layoutDirection) {
                requestLayout();
                lastRtlDirection = layoutDirection;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.EXACTLY) {
            // We only want to evenly split the tabs if we have an exact width
            return;
        }
        // Equal tab widths apply only when the owner's orientation and distribution are both 1.
        if (!(owner.orientation == 1 && owner.distribution == 1)) {
            return;
        }

        final int count = getChildCount();

        // First we'll find the widest tab
        int largestTabWidth = 0;
        for (int i = 0, z = count; i < z; i++) {
            View child = getChildAt(i);
            // Tabs that are not visible do not set the shared width.
            if (child.getVisibility() == View.VISIBLE) {
                largestTabWidth = Math.max(largestTabWidth, child.getMeasuredWidth());
            }
        }

        if (largestTabWidth <= 0) {
            // If we don't have a largest child yet, skip until the next measure pass
            return;
        }

        // The usable width excludes a margin, taken from the owner, on each side.
        int availWidth = getMeasuredWidth() - ((Integer) owner.invoke(167381, 16) * 2);

        boolean remeasure = false;

        // For example, 3 tabs with the widest at 100 fit only if availWidth is at least 300. The
        // count here includes tabs that are not visible.
        if (largestTabWidth * count <= availWidth) {
            // If the tabs fit within our width then we just use the tab width
            for (int i = 0, z = count; i < z; i++) {
                View child = getChildAt(i);
                LinearLayout.LayoutParams lp =
                    (LinearLayout.LayoutParams) child.getLayoutParams();
                // Params change only when they differ, so a settled pass leaves remeasure false
                // and does not measure again.
                if (lp.width != largestTabWidth || lp.weight != 0) {
                    lp.width = largestTabWidth;
                    lp.weight = 0;
                    remeasure = true;
                }
            }
        } else {
            // The tabs don't fit: reset the owner's distribution and let it refresh
            owner.distribution = 0;
            owner.invoke(287415, false);
            remeasure = true;
        }

        // The children were measured with their old params, so this pass measures them again with
        // the new widths.
        if (remeasure) {
            // Now re-measure after our changes
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * When the selected tab is missing or has no width yet, the result is -1 and -1, which hides
     * the bar.
     */
    void updateIndicatorPosition() {
        int left, right;

        View selectedTitle = getChildAt(selectedIndex);

        if (selectedTitle == null || selectedTitle.getWidth() <= 0) {
            left = right = -1;
        } else {
            left = selectedTitle.getLeft();
            right = selectedTitle.getRight();

            // Linear blend toward the next tab. With offset 0.25, a left of 0 and a next left of
            // 200 give 50. The last tab never blends.
            if (positionOffset > 0.f && selectedIndex < getChildCount() - 1) {
                // Draw the selection partway between the tabs
                View nextTitle = getChildAt(selectedIndex + 1);
                left = (int) (positionOffset * nextTitle.getLeft() +
                        (1.0f - positionOffset) * left);
                right = (int) (positionOffset * nextTitle.getRight() +
                        (1.0f - positionOffset) * right);
            }
        }

        setIndicatorPosition(left, right);
    }

    /**
     * The running slide stops first, so the position set here is applied directly.
     */
    void setTabPosition(int position, float positionOffset) {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        selectedIndex = position;
        this.positionOffset = positionOffset;
        updateIndicatorPosition();
    }

    void setSelectedIndicatorColor(int color) {
        if (indicatorPaint.getColor() != color) {
            indicatorPaint.setColor(color);
            Cleaner.invoke(164302, this);
        }
    }

    void setSelectedIndicatorThickness(int thickness) {
        if (indicatorThickness != thickness) {
            indicatorThickness = thickness;
            Cleaner.invoke(164302, this);
        }
    }

    /**
     * True while any tab has not yet been laid out with a positive width.
     */
    boolean childrenNeedLayout() {
        for (int i = 0, z = getChildCount(); i < z; i++) {
            final View child = getChildAt(i);
            if (child.getWidth() <= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The whole part is the tab and the fraction is progress toward the next one. For example, 2
     * with 0.5 gives 2.5.
     */
    float getIndicatorPosition() {
        return selectedIndex + positionOffset;
    }

    void animateIndicatorToPosition(final int position, int duration) {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }

        final boolean isRtl = (Integer) Cleaner.invoke(31, this) ==
                View.LAYOUT_DIRECTION_RTL;

        final View targetView = getChildAt(position);
        if (targetView == null) {
            // If we don't have a view, just update the position now and return
            updateIndicatorPosition();
            return;
        }

        int targetLeft = targetView.getLeft();
        int targetRight = targetView.getRight();
        final int startLeft;
        final int startRight;

        // Moving from tab 2 to 3 starts at the current bounds. Moving from 0 to 3 starts as a
        // zero-width bar placed offset pixels past the target edge that faces the old tab.
        if (Math.abs(position - selectedIndex) <= 1) {
            // If the views are adjacent, we'll animate from edge-to-edge
            startLeft = indicatorLeft;
            startRight = indicatorRight;
        } else {
            // Else, we'll just grow from the nearest edge
            final int offset = (Integer) owner.invoke(306333, 24);
            if (position < selectedIndex) {
                // We're going end-to-start
                if (isRtl) {
                    startLeft = startRight = targetLeft - offset;
                } else {
                    startLeft = startRight = targetRight + offset;
                }
            } else {
                // We're going start-to-end
                if (isRtl) {
                    startLeft = startRight = targetRight + offset;
                } else {
                    startLeft = startRight = targetLeft - offset;
                }
            }
        }

        // The bar is already at the target, so no animator is created.
        if (startLeft == targetLeft && startRight == targetRight) {
            return;
        }

        // Create & setup new ValueAnimator
        animator = new ValueAnimator();
        animator.setInterpolator(Interpolators.DECELERATE);

        animator.setDuration(duration);
        // The update listener receives the 0..1 fraction together with the start and target
        // bounds.
        animator.setFloatValues(0, 1);
        animator.addUpdateListener(new AnimationUpdater3(this,
                        startLeft, targetLeft, startRight, targetRight));
        animator.addListener(new SelectionAnimationListener(this, position));
        animator.start();
    }

    private void setIndicatorPosition(int left, int right) {
        if (left != indicatorLeft || right != indicatorRight) {
            // If the indicator's left/right has changed, invalidate
            indicatorLeft = left;
            indicatorRight = right;
            Cleaner.invoke(164302, this);
        }
    }

    // Routes a numeric key to the matching member
    private Object dispatch(final int id, Object... args) {
        Object p1 = null;
        // Each case casts its args by position. A wrong type or too few args throws, and a key
        // with no case returns null.
        switch (id % (0XB0918C43 ^ KeySeed.nextInt())) {
            case 1:
                animateIndicatorToPosition((Integer) args[0], (Integer) args[1]);
                break;

            case 2:
                p1 = childrenNeedLayout();
                break;

            case 3:
                p1 = getIndicatorPosition();
                break;

            case 4:
                setIndicatorPosition((Integer) args[0], (Integer) args[1]);
                break;

            case 5:
                setTabPosition((Integer) args[0], (Float) args[1]);
                break;

            case 6:
                setSelectedIndicatorColor((Integer) args[0]);
                break;

            case 7:
                setSelectedIndicatorThickness((Integer) args[0]);
                break;

            case 9:
                updateIndicatorPosition();
                break;

            case 10:
                draw((Canvas) args[0]);
                break;

            case 11:
                onLayout((Boolean) args[0], (Integer) args[1], (Integer) args[2],
                        (Integer) args[3], (Integer) args[4]);
                break;

            case 12:
                onMeasure((Integer) args[0], (Integer) args[1]);
                break;

            case 13:
                onRtlPropertiesChanged((Integer) args[0]);
                break;

            default:
                return null;
        }
        return p1;
    }

public Object invoke(int no, Object... args)
{
return dispatch(no, args);
}
}
