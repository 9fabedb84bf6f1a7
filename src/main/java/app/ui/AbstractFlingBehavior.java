package app.ui;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

/**
 * Implementation of a {@link CoordinatorBehavior} that supports fling gestures.
 *
 * @param <V> The View type that this Behavior operates on
 */
public abstract class AbstractFlingBehavior<V extends View> extends CoordinatorBehavior<V> {

    /**
     * Pointer id meaning no pointer is tracked; real pointer ids are never negative, so -1 cannot
     * clash with one.
     */
    public static final int INVALID_POINTER = -1;

    /**
     * Runnable for the fling in progress; any earlier one is removed from the child and cleared
     * before a new fling starts, so at most one is kept.
     */
    public Runnable pendingFling;
    public VelocityTracker velocityTracker;
    public OverScroller scroller;
    public int activePointerId = INVALID_POINTER;
    /**
     * A negative value means the slop has not been read yet; it is filled in from the parent's
     * context on the first touch event.
     */
    public int touchSlop = -1;
    public int lastTouchY;
    public boolean isBeingDragged;

    public AbstractFlingBehavior() { }

    public AbstractFlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs the operation selected by {@code code}; codes not handled here go to the superclass.
     */
    @SuppressWarnings("unchecked")
    private Object route(int code, Object... args) {
        // Each entry method passes its own code and the remainder picks the case below; keep codes
        // and cases in step.
        int op = code % (0xb0918c43 ^ DispatchKey.value());
        switch (op) {
            case 1:
                // dragging is disabled by default
                return false;
            case 2: {
                CoordinatorLayout parent = (CoordinatorLayout) args[0];
                V child = (V) args[1];
                int minOffset = (Integer) args[2];
                int maxOffset = (Integer) args[3];
                float velocityY = (Float) args[4];
                // Drop a fling still pending so two runnables never move the same child.
                if (pendingFling != null) {
                    child.removeCallbacks(pendingFling);
                    pendingFling = null;
                }

                // Created once from the child's context and reused by every later fling.
                if (scroller == null) {
                    scroller = new OverScroller(child.getContext());
                }

                // Only Y moves: X start, velocity and bounds are all 0, and Y stays within
                // minOffset to maxOffset.
                scroller.fling(
                        0, ((Integer) invoke(214755)).intValue(),
                        0, Math.round(velocityY),
                        0, 0,
                        minOffset, maxOffset);

                // If the scroller reports the fling already finished, no runnable is kept and
                // stopFling runs instead, giving false.
                if (scroller.computeScrollOffset()) {
                    pendingFling = new FlingRunnable(this, parent, child);
                    Cleaner.dispatchStatic(230622, child, pendingFling);
                    return true;
                } else {
                    stopFling(parent, child);
                    return false;
                }
            }
            case 3:
                // With the default bounds a child 200 px tall may move between -200 and 200.
                return -((View) args[0]).getHeight();
            case 4:
                return ((View) args[0]).getHeight();
            case 5:
                // current offset as kept by the superclass
                return ((Integer) invoke(138963)).intValue();
            case 6:
                // nothing to do when a fling stops
                return null;
            case 7: {
                CoordinatorLayout parent = (CoordinatorLayout) args[0];
                V child = (V) args[1];
                int deltaY = (Integer) args[2];
                int minOffset = (Integer) args[3];
                int maxOffset = (Integer) args[4];
                // deltaY is subtracted, so a positive delta lowers the offset: a base of 50 and
                // deltaY 20 give target 30.
                return scrollTo(parent, child, ((Integer) invoke(18953)).intValue() - deltaY, minOffset, maxOffset);
            }
            case 8:
                // Full int range as bounds, so the clamp never limits the offset; any current
                // offset lies inside it and minOffset is not 0.
                return scrollTo((CoordinatorLayout) args[0], (V) args[1], (Integer) args[2],
                        Integer.MIN_VALUE, Integer.MAX_VALUE);
            case 9: {
                int newOffsetY = (Integer) args[2];
                int minOffset = (Integer) args[3];
                int maxOffset = (Integer) args[4];
                final int currentOffsetY = ((Integer) invoke(230545)).intValue();
                if (minOffset != 0 && currentOffsetY >= minOffset && currentOffsetY <= maxOffset) {
                    newOffsetY = (Integer) MathUtil.clamp(60006, newOffsetY, minOffset, maxOffset);
                    if (currentOffsetY != newOffsetY) {
                        // apply the clamped offset
                        ((Boolean) invoke(135808, newOffsetY)).booleanValue();
                        // The delta is current minus new: moving from 10 to 40 returns -30.
                        int deltaY = currentOffsetY - newOffsetY;
                        return deltaY;
                    }
                }
                return 0;
            }
            case 40: {
                CoordinatorLayout parent = (CoordinatorLayout) args[0];
                V child = (V) args[1];
                MotionEvent ev = (MotionEvent) args[2];
                // Read lazily because the context is only available from the parent.
                if (touchSlop < 0) {
                    touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
                }

                // Once a drag has started, further moves are claimed at once without repeating the
                // checks below.
                if (ev.getAction() == MotionEvent.ACTION_MOVE && isBeingDragged) {
                    return true;
                }

                switch (ev.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN: {
                        // A new gesture always starts undragged; tracking begins only if canDrag
                        // and the parent call with the touch point both return true.
                        isBeingDragged = false;
                        final int x = (int) ev.getX();
                        final int y = (int) ev.getY();
                        if (canDrag(child) && parent.isPointInChildBounds(child, x, y)) {
                            lastTouchY = y;
                            activePointerId = ev.getPointerId(0);
                            ensureVelocityTracker();
                        }
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        // The down was not accepted, so moves of this gesture are ignored.
                        if (activePointerId == INVALID_POINTER) {
                            break;
                        }
                        final int pointerIndex = ev.findPointerIndex(activePointerId);
                        // The tracked pointer is not part of this event.
                        if (pointerIndex == -1) {
                            break;
                        }
                        final int y = (int) ev.getY(pointerIndex);
                        // Dragging begins only past the touch slop; lastTouchY is reset here so
                        // onTouchEvent measures from this point.
                        if (Math.abs(y - lastTouchY) > touchSlop) {
                            isBeingDragged = true;
                            lastTouchY = y;
                        }
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        // Tracking ends with the gesture; the tracker is recycled and nulled so it
                        // is never used after recycling.
                        isBeingDragged = false;
                        activePointerId = INVALID_POINTER;
                        if (velocityTracker != null) {
                            velocityTracker.recycle();
                            velocityTracker = null;
                        }
                        break;
                    }
                }

                // After UP or CANCEL the tracker is null, so only DOWN and MOVE events are
                // recorded.
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                }

                // Returning true takes the gesture away from the child views.
                return isBeingDragged;
            }
            case 58: {
                CoordinatorLayout parent = (CoordinatorLayout) args[0];
                V child = (V) args[1];
                MotionEvent ev = (MotionEvent) args[2];
                if (touchSlop < 0) {
                    touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
                }

                switch (ev.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN: {
                        final int x = (int) ev.getX();
                        final int y = (int) ev.getY();
                        // A touch outside the child or a non-draggable child returns false, so
                        // this behavior does not claim the gesture.
                        if (parent.isPointInChildBounds(child, x, y) && canDrag(child)) {
                            lastTouchY = y;
                            activePointerId = ev.getPointerId(0);
                            ensureVelocityTracker();
                            break;
                        } else {
                            return false;
                        }
                    }
                    case MotionEvent.ACTION_MOVE: {
                        // activePointerId may be INVALID_POINTER here, and any missing pointer
                        // declines the event.
                        final int pointerIndex = ev.findPointerIndex(activePointerId);
                        if (pointerIndex == -1) {
                            return false;
                        }
                        final int y = (int) ev.getY(pointerIndex);
                        int dy = lastTouchY - y;
                        // The slop is taken off the first delta so the view does not jump: with
                        // slop 8, a 12 px move scrolls 4 px.
                        if (!isBeingDragged && Math.abs(dy) > touchSlop) {
                            isBeingDragged = true;
                            if (dy > 0) {
                                dy -= touchSlop;
                            } else {
                                dy += touchSlop;
                            }
                        }

                        if (isBeingDragged) {
                            lastTouchY = y;
                            // A drag may only move between the minimum offset and 0.
                            scrollBy(parent, child, dy, getMinScrollOffset(child), 0);
                        }
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        if (velocityTracker != null) {
                            velocityTracker.addMovement(ev);
                            // Units of 1000 give velocity in pixels per second.
                            velocityTracker.computeCurrentVelocity(1000);
                            float yvel = velocityTracker.getYVelocity(activePointerId);
                            // Fling bounds are -max to 0; with the default min and max these equal
                            // the drag bounds.
                            flingWithVelocity(parent, child, -getMaxScrollOffset(child), 0, yvel);
                        }
                        // falls through to the cancel cleanup
                    }
                    case MotionEvent.ACTION_CANCEL: {
                        isBeingDragged = false;
                        activePointerId = INVALID_POINTER;
                        if (velocityTracker != null) {
                            velocityTracker.recycle();
                            velocityTracker = null;
                        }
                        break;
                    }
                }

                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                }

                // Every event after an accepted down is consumed.
                return true;
            }
            case 61:
                // Obtained lazily and recycled at the end of each gesture, so each gesture gets a
                // new tracker.
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                }
                return null;
            default:
                // Unhandled cases pass on the remainder op, not the original code.
                return super.invoke(op, args);
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        return route(code, args);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        return (Boolean) route(151624, parent, child, ev);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        return (Boolean) route(195854, parent, child, ev);
    }

    /**
     * Begins an internal scroll-fling operation.
     *
     * @param parent the parent {@link CoordinatorLayout} to invoke scroll callbacks on
     * @param child the child {@link View} that is being flung
     * @param minOffset the minimum offset allowed for this fling operation
     * @param maxOffset the maximum offset allowed for this fling operation
     * @param velocityY the initial Y velocity
     * @return {@code true} if the scroll operation was started, {@code false} otherwise
     */
    public final boolean flingWithVelocity(CoordinatorLayout parent, V child,
            int minOffset, int maxOffset, float velocityY) {
        return (Boolean) route(249484, parent, child, minOffset, maxOffset, velocityY);
    }

    /**
     * Called when a fling could not continue. Does nothing by default.
     */
    public void stopFling(CoordinatorLayout parent, V child) {
        // Hook for subclasses; the default case does nothing.
        route(25270, parent, child);
    }

    /**
     * Move the current scroll offset by the specified deltaY.
     *
     * @param parent the parent {@link CoordinatorLayout} to invoke scroll callbacks on
     * @param child the child {@link View} that should be scrolled
     * @param deltaY the deltaY
     * @param minOffset the minimum offset allowed for this operation
     * @param maxOffset the maximum offset allowed for this operation
     * @return the actual delta applied to the scroll offset
     */
    public final int scrollBy(CoordinatorLayout parent, V child,
            int deltaY, int minOffset, int maxOffset) {
        return (Integer) route(101063, parent, child, deltaY, minOffset, maxOffset);
    }

    /**
     * Sets the scroll offset without any bounds.
     *
     * @param parent the parent {@link CoordinatorLayout} to invoke scroll callbacks on
     * @param child the child {@link View} that should be scrolled
     * @param newOffsetY the requested scroll offset
     * @return the actual delta applied to the scroll offset
     */
    public int setScrollOffset(CoordinatorLayout parent, V child, int newOffsetY) {
        return (Integer) route(88432, parent, child, newOffsetY);
    }

    /**
     * Set the absolute scroll offset for this Behavior to the specified offset, clamped to
     * {@code minOffset} and {@code maxOffset}. Nothing changes when {@code minOffset} is 0 or the
     * current scroll offset lies outside that range.
     *
     * @param minOffset the minimum allowed scroll offset
     * @param maxOffset the maximum allowed scroll offset
     * @return the actual delta applied to the scroll offset
     */
    public int scrollTo(CoordinatorLayout parent, V child,
            int newOffsetY, int minOffset, int maxOffset) {
        return (Integer) route(69485, parent, child, newOffsetY, minOffset, maxOffset);
    }

    /**
     * Return the minimum scroll offset for the given child. By default this is negative the
     * child's height.
     */
    public int getMinScrollOffset(V child) {
        return (Integer) route(132639, child);
    }

    /**
     * Return the maximum scroll offset for the given child. By default this is the child's height.
     * Note that for the maximum this value should be positive.
     */
    public int getMaxScrollOffset(V child) {
        return (Integer) route(91586, child);
    }

    /**
     * Returns whether the {@link AbstractFlingBehavior} can be dragged. By default just
     * returns {@code false}.
     * <p>Subclasses may override this method to conditionally enable dragging.
     *
     * @param child the scrolling child view
     * @return true if dragging is allowed, false otherwise
     */
    public boolean canDrag(V child) {
        return (Boolean) route(157901, child);
    }

    /**
     * Creates the tracker only if none exists; an existing one keeps its recorded movement.
     */
    private void ensureVelocityTracker() {
        route(176909);
    }

}
