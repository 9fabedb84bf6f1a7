package app.ui;

import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewParent;

/**
 * Drag callback of a SwipeDismissBehavior: the view moves sideways only, in the allowed swipe
 * direction, fading between the alpha start and end distances. On release it settles either back
 * where it was captured or a full width away, and in that case it is dismissed.
 */
public class DragCallbackImpl extends ViewDragCallback {

    public final SwipeDismissBehavior<?> behavior;

    /** Left edge of the view when it was captured. */
    public int originalCapturedViewLeft;

    /** Pointer that holds the view, or -1 when none does. */
    public int activePointerId = -1;

    public DragCallbackImpl(SwipeDismissBehavior<?> behavior) {
        this.behavior = behavior;
    }

    private boolean isRtl(View child) {
        return child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    private Object handle(int code, Object... args) {
        int key = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (key) {
            case 4: {
                View child = (View) args[0];
                int left = (Integer) args[1];
                int width = child.getWidth();
                int min;
                int max;
                // Start and end swap sides in a right-to-left layout.
                boolean towardLeft = behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DISMISS_START
                        ? !isRtl(child) : isRtl(child);
                if (behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DISMISS_ANY) {
                    min = originalCapturedViewLeft - width;
                    max = originalCapturedViewLeft + width;
                } else if (towardLeft) {
                    min = originalCapturedViewLeft - width;
                    max = originalCapturedViewLeft;
                } else {
                    min = originalCapturedViewLeft;
                    max = originalCapturedViewLeft + width;
                }
                return SwipeDismissBehavior.computeClamp(258968, min, left, max);
            }
            case 5:
                return ((View) args[0]).getTop();
            case 7:
                return ((View) args[0]).getWidth();
            case 12: {
                View child = (View) args[0];
                activePointerId = (Integer) args[1];
                originalCapturedViewLeft = child.getLeft();
                // The parent must not take the gesture away while the view is dragged.
                ViewParent parent = child.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return null;
            }
            case 13:
                if (behavior.dismissListener != null) {
                    behavior.dismissListener.invoke(295768, args[0]);
                }
                return null;
            case 14: {
                View child = (View) args[0];
                int left = (Integer) args[1];
                float alphaStart = originalCapturedViewLeft + child.getWidth() * behavior.alphaStartSwipeDistance;
                float alphaEnd = originalCapturedViewLeft + child.getWidth() * behavior.alphaEndSwipeDistance;
                if (left <= alphaStart) {
                    child.setAlpha(1.0f);
                } else if (left >= alphaEnd) {
                    child.setAlpha(0.0f);
                } else {
                    float fraction = (Float) SwipeDismissBehavior.computeClamp(192652, alphaStart, alphaEnd, (float) left);
                    child.setAlpha((Float) SwipeDismissBehavior.computeClamp(47381, 0.0f, 1.0f - fraction, 1.0f));
                }
                return null;
            }
            case 15: {
                View child = (View) args[0];
                float xvel = (Float) args[1];
                activePointerId = -1;
                int width = child.getWidth();
                int targetLeft;
                boolean dismiss;
                if ((Boolean) handle(281079, child, xvel)) {
                    targetLeft = child.getLeft() < originalCapturedViewLeft
                            ? originalCapturedViewLeft - width : originalCapturedViewLeft + width;
                    dismiss = true;
                } else {
                    targetLeft = originalCapturedViewLeft;
                    dismiss = false;
                }
                if ((Boolean) behavior.viewDragHelper.invoke(217927, targetLeft, child.getTop())) {
                    ViewCompat.postOnAnimation(child, new Settle(child, dismiss));
                } else if (dismiss && behavior.dismissListener != null) {
                    behavior.dismissListener.invoke(136337, child);
                }
                return null;
            }
            case 17: {
                // Whether a release dismisses the view: a fling toward an allowed side, or with no
                // fling, a drag of at least the threshold share of the width.
                View child = (View) args[0];
                float xvel = (Float) args[1];
                if (xvel != 0.0f) {
                    boolean rtl = isRtl(child);
                    switch (behavior.swipeDirection) {
                        case SwipeDismissBehavior.SWIPE_DISMISS_ANY:
                            return true;
                        case SwipeDismissBehavior.SWIPE_DISMISS_START:
                            return rtl ? xvel > 0.0f : xvel < 0.0f;
                        case SwipeDismissBehavior.SWIPE_DISMISS_END:
                            return rtl ? xvel < 0.0f : xvel > 0.0f;
                        default:
                            return false;
                    }
                }
                int distance = child.getLeft() - originalCapturedViewLeft;
                int threshold = Math.round(child.getWidth() * behavior.dragDismissThreshold);
                return Math.abs(distance) >= threshold;
            }
            case 16: {
                View child = (View) args[0];
                // Only one pointer holds the view, and only a view the behavior may swipe.
                return activePointerId == -1 && (Boolean) behavior.dispatch(300011, child);
            }
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        return (Integer) handle(284224, child, left, dx);
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        return (Integer) handle(129483, child, top, dy);
    }

    @Override
    public void onViewCaptured(View capturedChild, int activePointerId) {
        handle(195808, capturedChild, activePointerId);
    }

    @Override
    public void onViewDragStateChanged(int state) {
        handle(230547, state);
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        handle(274760, changedView, left, top, dx, dy);
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        handle(47385, releasedChild, xvel, yvel);
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        return (Boolean) handle(94756, child, pointerId);
    }

    /** Moves the released view on each frame until it has settled, then dismisses it if asked. */
    private final class Settle implements Runnable {
        private final View view;
        private final boolean dismiss;

        Settle(View view, boolean dismiss) {
            this.view = view;
            this.dismiss = dismiss;
        }

        @Override
        public void run() {
            if (behavior.viewDragHelper != null && (Boolean) behavior.viewDragHelper.invoke(281070, true)) {
                ViewCompat.postOnAnimation(view, this);
            } else if (dismiss && behavior.dismissListener != null) {
                behavior.dismissListener.invoke(136337, view);
            }
        }
    }
}
