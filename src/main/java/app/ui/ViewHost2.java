package app.ui;

import android.view.View;

import java.util.ArrayList;

/**
 * Lets the user drag a list's items to new places and swipe them away: the list, the callback told
 * of moves and swipes, the item being dragged and the animations that bring released items back.
 */
public class ViewHost2 {
    /** The most the list scrolls in one frame while an item is dragged past its edge. */
    public static final int MAX_SCROLL_STEP = 20;

    public final LayoutHost view;
    public final ItemTouchCallback callback;
    /** The item being dragged, or null. */
    public AnimatingItem target;
    /** Scrolls the list, frame by frame, while the dragged item is past its edge. */
    public final Runnable pendingRunnable = new DelayedPostRunnable(this);
    public final ArrayList<TranslateAnimationListener> recoverAnimations = new ArrayList<>();

    public ViewHost2(LayoutHost view, ItemTouchCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 12: // hasRunningRecoverAnim
                for (TranslateAnimationListener animation : recoverAnimations) {
                    if (!animation.ended) {
                        return true;
                    }
                }
                return false;
            case 13: { // moveIfNecessary(item): tells the callback of the item view under its center
                AnimatingItem item = (AnimatingItem) args[0];
                View itemView = item.view;
                float centerX = itemView.getLeft() + itemView.getTranslationX() + itemView.getWidth() / 2f;
                float centerY = itemView.getTop() + itemView.getTranslationY() + itemView.getHeight() / 2f;
                for (int i = 0; i < view.getChildCount(); i++) {
                    View child = view.getChildAt(i);
                    if (child != itemView && centerX >= child.getLeft() && centerX < child.getRight()
                            && centerY >= child.getTop() && centerY < child.getBottom()) {
                        callback.invoke(63190, item, child);
                        return true;
                    }
                }
                return false;
            }
            case 17: { // scrollIfNecessary: scrolls toward the edge the dragged item is past
                if (target == null) {
                    return false;
                }
                View itemView = target.view;
                float top = itemView.getTop() + itemView.getTranslationY();
                float bottom = top + itemView.getHeight();
                int over = 0;
                if (top < view.getPaddingTop()) {
                    over = Math.round(top - view.getPaddingTop());
                } else if (bottom > view.getHeight() - view.getPaddingBottom()) {
                    over = Math.round(bottom - (view.getHeight() - view.getPaddingBottom()));
                }
                int step = Math.max(-MAX_SCROLL_STEP, Math.min(MAX_SCROLL_STEP, over));
                if (step == 0 || !view.canScrollVertically(step)) {
                    return false;
                }
                view.scrollBy(0, step);
                return true;
            }
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
