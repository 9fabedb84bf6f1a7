/*
 * Draws vertical and horizontal scrollbar tracks and thumbs over a RecyclerView and lets the user
 * drag a thumb to scroll the view. Nearly all behavior lives in handleCall, which reduces a
 * command code modulo a divisor made from a constant XOR the next XorShiftRandom value and
 * switches on the remainder; the public methods and dispatch route into it. A three-value state
 * (hidden, visible, dragging) and a four-value animation state drive one ValueAnimator that fades
 * the bars in and out, and a runnable posted with a delay is used for hiding. Separate cases
 * recompute thumb geometry from scroll offsets, paint the bars onto a Canvas, and start, move and
 * end drags from touch events.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.VisibleForTesting;
import android.view.MotionEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Default implementation for {@link ItemDecoration} and {@link TouchHandler} that adds
 * a fast scroller to the RecyclerView.
 */
@VisibleForTesting
public class FastScroller extends ItemDecoration implements TouchHandler {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Visibility {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface DragState {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AnimationState {
    }

    /**
     * Values of state; changes go through the state case, which adjusts the vertical thumb's
     * pressed state and the fade and delay handling.
     */
    public static final int STATE_HIDDEN = 0;
    public static final int STATE_VISIBLE = 1;
    public static final int STATE_DRAGGING = 2;

    /**
     * Drawable state sets for the vertical thumb: pressed when a drag begins, empty when it ends.
     */
    public static final int[] EMPTY_STATE_SET = new int[0];
    public static final int[] PRESSED_STATE_SET = new int[]{android.R.attr.state_pressed};

    /**
     * Which thumb a drag moves; set on ACTION_DOWN over a thumb and reset to none on ACTION_UP.
     */
    public static final int DRAG_AXIS_NONE = 0;
    public static final int DRAG_AXIS_VERTICAL = 2;
    public static final int DRAG_AXIS_HORIZONTAL = 1;

    /**
     * Values of animationState; the draw case paints nothing while it is OUT, and each fade case
     * starts only from particular states.
     */
    public static final int ANIMATION_STATE_OUT = 0;
    public static final int ANIMATION_STATE_FADING_IN = 1;
    public static final int ANIMATION_STATE_IN = 2;
    public static final int ANIMATION_STATE_FADING_OUT = 3;

    /**
     * Times in milliseconds; SHOW_DURATION_MS is the fade-in length, and the two delays are passed
     * when bars become visible and when a drag ends.
     */
    public static final int SHOW_DURATION_MS = 500;
    public static final int HIDE_DURATION_MS = 500;
    public static final int SHOW_DELAY_MS = 1500;
    public static final int HIDE_DELAY_MS = 1200;

    public static final int OPAQUE_ALPHA = 255;

    /**
     * Each drawn size is the larger of the constructor's defaultWidth and the drawable's intrinsic
     * width.
     */
    public final int verticalThumbWidth;
    public final int verticalTrackWidth;

    public final int horizontalThumbHeight;
    public final int horizontalTrackHeight;

    public final StateListDrawable verticalThumbDrawable;
    public final StateListDrawable horizontalThumbDrawable;

    public final int margin;

    /**
     * Length of the vertical thumb in pixels, recomputed whenever the geometry case runs for a
     * scrollable vertical axis.
     */
    @VisibleForTesting
    public int thumbHeight;

    public RecyclerView recyclerView;
    public final BaseDispatcher4 scrollListener = new ScrollListener(this);

    public final Drawable verticalTrackDrawable;
    public final Drawable horizontalTrackDrawable;

    /**
     * Last seen size of the RecyclerView; the draw case compares it with the live size to detect a
     * resize.
     */
    public int viewWidth = 0;
    public int viewHeight = 0;
    /**
     * Set by the geometry case; only a scrollable axis is drawn.
     */
    public boolean verticalScrollable = false;
    public boolean horizontalScrollable = false;

    /**
     * Thumb centers along their axes, in view pixels.
     */
    @VisibleForTesting
    public int verticalThumbCenter;
    @VisibleForTesting
    public int horizontalThumbCenter;
    @VisibleForTesting
    public int horizontalThumbLength;

    public int state = STATE_HIDDEN;
    public int dragAxis = DRAG_AXIS_NONE;
    /**
     * Last finger position along the drag axis; each move scrolls by the distance from this value
     * and then stores the new position.
     */
    @VisibleForTesting
    public float dragStartY;
    @VisibleForTesting
    public float dragStartX;

    /**
     * Reused arrays filled with the [start, end] span a thumb center may reach: edgeOffset to the
     * view size minus edgeOffset.
     */
    public final int[] verticalBounds = new int[2];
    public final int[] horizontalBounds = new int[2];

    /**
     * Runs from its current value towards 1 for fade-in and towards 0 for fade-out, so an
     * interrupted fade continues from where it stopped.
     */
    public final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
    public int animationState = ANIMATION_STATE_OUT;
    /**
     * Posted on the RecyclerView with a delay by the scheduling case and removed from its queue by
     * another case.
     */
    public final Runnable hideRunnable = new RunnableTask(this);
    public final int edgeOffset;

    public FastScroller(RecyclerView recyclerView, StateListDrawable verticalThumbDrawable,
                 Drawable verticalTrackDrawable, StateListDrawable horizontalThumbDrawable,
                 Drawable horizontalTrackDrawable, int defaultWidth, int margin, int edgeOffset) {
        this.verticalThumbDrawable = verticalThumbDrawable;
        this.verticalTrackDrawable = verticalTrackDrawable;
        this.horizontalThumbDrawable = horizontalThumbDrawable;
        this.horizontalTrackDrawable = horizontalTrackDrawable;
        this.verticalThumbWidth = Math.max(defaultWidth, verticalThumbDrawable.getIntrinsicWidth());
        this.verticalTrackWidth = Math.max(defaultWidth, verticalTrackDrawable.getIntrinsicWidth());
        this.horizontalThumbHeight = Math
                .max(defaultWidth, horizontalThumbDrawable.getIntrinsicWidth());
        this.horizontalTrackHeight = Math
                .max(defaultWidth, horizontalTrackDrawable.getIntrinsicWidth());
        this.margin = margin;
        this.edgeOffset = edgeOffset;
        // Only the vertical drawables are set fully opaque here.
        verticalThumbDrawable.setAlpha(OPAQUE_ALPHA);
        verticalTrackDrawable.setAlpha(OPAQUE_ALPHA);
        animator.addListener(new ScrollAnimatorListener(this, null));
        animator.addUpdateListener(new ScrollAnimatorUpdater(this, null));
        // recyclerView is not assigned directly in the constructor; the view is handed to dispatch
        // with a fixed command instead.
        dispatch(142117, recyclerView);
    }

    @VisibleForTesting
    public boolean isVisible() {
        return (Boolean) handleCall(271606);
    }

    /**
     * Routes a command code, reduced by the runtime key, to the matching operation.
     */
    private Object handleCall(int command, Object... args) {
        Object object = null;
        int reduced = command % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (reduced) {
            case 6: {
                // draws the scrollbars, or resets the state once the view size changed
                Canvas canvas = (Canvas) args[0];
                RecyclerView parent = (RecyclerView) args[1];
                LayoutState layoutState = (LayoutState) args[2];
                // The size check comes first: at the same size the bars are drawn unless fully
                // faded out; after a resize the new size is recorded and the scroller returns to
                // hidden without drawing this frame.
                if (viewWidth == recyclerView.getWidth() && viewHeight == recyclerView.getHeight()) {
                    if (animationState != ANIMATION_STATE_OUT) {
                        if (verticalScrollable) {
                            handleCall(15823, canvas);
                        }
                        if (horizontalScrollable) {
                            handleCall(85298, canvas);
                        }
                    }
                    break;
                }
                viewWidth = recyclerView.getWidth();
                viewHeight = recyclerView.getHeight();
                handleCall(69517, STATE_HIDDEN);
                break;
            }
            case 7: {
                // attaches to a new recycler view, detaching from the old one
                RecyclerView newRecyclerView = (RecyclerView) args[0];
                RecyclerView oldRecyclerView = recyclerView;
                // Passing the current view again changes nothing, so the detach and attach
                // commands do not run twice.
                if (oldRecyclerView == newRecyclerView) {
                    break;
                }
                if (oldRecyclerView != null) {
                    handleCall(208459);
                }
                recyclerView = newRecyclerView;
                if (recyclerView != null) {
                    handleCall(60044);
                }
                break;
            }
            case 8:
                object = horizontalThumbDrawable;
                break;
            case 9:
                object = horizontalTrackDrawable;
                break;
            case 10:
                object = verticalThumbDrawable;
                break;
            case 11:
                object = verticalTrackDrawable;
                break;
            case 12:
                hide(0);
                break;
            case 13: {
                int duration = (Integer) args[0];
                // Fade-out starts only from FADING_IN, which is cancelled first, or from IN; OUT
                // and FADING_OUT return with no change.
                switch (animationState) {
                    case ANIMATION_STATE_FADING_IN:
                        animator.cancel();
                        break;
                    case ANIMATION_STATE_IN:
                        break;
                    default:
                        return object;
                }
                animationState = ANIMATION_STATE_FADING_OUT;
                // Starting from the current animated value means a fade-in stopped at 0.4 fades
                // out from 0.4 over the given duration, not from 1.
                animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0f);
                animator.setDuration(duration);
                animator.start();
                break;
            }
            case 14:
                object = state == STATE_DRAGGING;
                break;
            case 15:
                object = state == STATE_HIDDEN;
                break;
            case 16: {
                float x = (Float) args[0];
                boolean onThumb;
                // The touch must be in the bottom band of height horizontalThumbHeight and within
                // half the thumb length of its center; e.g. center 300 and length 100 accept x
                // from 250 to 350.
                if ((Float) args[1] >= viewHeight - horizontalThumbHeight) {
                    int center = horizontalThumbCenter;
                    int length = horizontalThumbLength;
                    if (x >= center - length / 2 && x <= center + length / 2) {
                        onThumb = true;
                    } else {
                        onThumb = false;
                    }
                } else {
                    onThumb = false;
                }
                object = onThumb;
                break;
            }
            case 17: {
                float x = (Float) args[0];
                float y = (Float) args[1];
                boolean onThumb;
                // The Boolean from the first command selects a left band of half the thumb width
                // instead of the rightmost verticalThumbWidth pixels; y must then lie within half
                // of thumbHeight of verticalThumbCenter.
                if (((Boolean) handleCall(31617)).booleanValue()
                        ? x <= verticalThumbWidth / 2 : x >= viewWidth - verticalThumbWidth) {
                    int center = verticalThumbCenter;
                    int height = thumbHeight;
                    if (y >= center - height / 2 && y <= center + height / 2) {
                        onThumb = true;
                    } else {
                        onThumb = false;
                    }
                } else {
                    onThumb = false;
                }
                object = onThumb;
                break;
            }
            case 18:
                object = state == STATE_VISIBLE;
                break;
            case 19: {
                int currentAnimationState = animationState;
                // Fade-in starts only from OUT or from FADING_OUT, which is cancelled first;
                // FADING_IN and IN are left as they are.
                if (currentAnimationState != ANIMATION_STATE_OUT) {
                    if (currentAnimationState != ANIMATION_STATE_FADING_OUT) {
                        break;
                    }
                    animator.cancel();
                }
                animationState = ANIMATION_STATE_FADING_IN;
                animator.setFloatValues((Float) animator.getAnimatedValue(), 1.0f);
                // Unlike fade-out, which takes its duration as an argument, fade-in always lasts
                // SHOW_DURATION_MS and clears any start delay.
                animator.setDuration(SHOW_DURATION_MS);
                animator.setStartDelay(0L);
                animator.start();
                break;
            }
            case 20: {
                // recomputes thumb positions and sizes from the scroll offsets
                int offsetX = (Integer) args[0];
                int offsetY = (Integer) args[1];
                int verticalRange = recyclerView.computeVerticalScrollRange();
                int height = viewHeight;
                // An axis counts as scrollable only when its content is longer than the view and
                // the view is at least margin pixels long.
                verticalScrollable = verticalRange - height > 0 && height >= margin;
                int horizontalRange = recyclerView.computeHorizontalScrollRange();
                int width = viewWidth;
                horizontalScrollable = horizontalRange - width > 0 && width >= margin;
                if (!verticalScrollable && !horizontalScrollable) {
                    if (state != STATE_HIDDEN) {
                        handleCall(69517, STATE_HIDDEN);
                    }
                    break;
                }
                if (verticalScrollable) {
                    float heightF = height;
                    // The center is proportional to the middle of the visible window: height 1000,
                    // range 4000 and offsetY 1000 give 1000 × 1500 / 4000 = 375.
                    verticalThumbCenter = (int) (heightF * (offsetY + heightF / 2.0f) / verticalRange);
                    // The length scales as view over range, 1000 × 1000 / 4000 = 250 in the same
                    // example, and never exceeds the view height.
                    thumbHeight = Math.min(height, height * height / verticalRange);
                }
                if (horizontalScrollable) {
                    float widthF = width;
                    horizontalThumbCenter = (int) (widthF * (offsetX + widthF / 2.0f) / horizontalRange);
                    horizontalThumbLength = Math.min(width, width * width / horizontalRange);
                }
                int currentState = state;
                // A drag in progress is left as is; only a hidden or visible scroller is moved to
                // visible.
                if (currentState != STATE_HIDDEN && currentState != STATE_VISIBLE) {
                    break;
                }
                handleCall(69517, STATE_VISIBLE);
                break;
            }
            case 30:
                recyclerView.removeCallbacks(hideRunnable);
                break;
            case 31:
                recyclerView.dispatch(50619, this);
                recyclerView.dispatch(101150, this);
                recyclerView.dispatch(240103, scrollListener);
                handleCall(296882);
                break;
            case 32: {
                Canvas canvas = (Canvas) args[0];
                // The track spans the full width along the bottom edge and the thumb is shifted
                // right by its left edge; the final translate undoes both shifts so later drawing
                // is unaffected.
                int trackHeight = horizontalThumbHeight;
                int top = viewHeight - trackHeight;
                int length = horizontalThumbLength;
                int left = horizontalThumbCenter - length / 2;
                horizontalThumbDrawable.setBounds(0, 0, length, trackHeight);
                horizontalTrackDrawable.setBounds(0, 0, viewWidth, horizontalTrackHeight);
                canvas.translate(0.0f, top);
                horizontalTrackDrawable.draw(canvas);
                canvas.translate(left, 0.0f);
                horizontalThumbDrawable.draw(canvas);
                canvas.translate(-left, -top);
                break;
            }
            case 33: {
                Canvas canvas = (Canvas) args[0];
                int thumbWidth = verticalThumbWidth;
                int left = viewWidth - thumbWidth;
                int length = thumbHeight;
                int top = verticalThumbCenter - length / 2;
                verticalThumbDrawable.setBounds(0, 0, thumbWidth, length);
                verticalTrackDrawable.setBounds(0, 0, verticalTrackWidth, viewHeight);
                // In this branch the track is drawn at the left edge and the thumb is translated
                // by its width and flipped with scale(-1, 1) so it lands in the left column; each
                // scale and translate is then undone in reverse order.
                if ((Boolean) handleCall(31617)) {
                    verticalTrackDrawable.draw(canvas);
                    canvas.translate(verticalThumbWidth, top);
                    canvas.scale(-1.0f, 1.0f);
                    verticalThumbDrawable.draw(canvas);
                    canvas.scale(-1.0f, 1.0f);
                    canvas.translate(-verticalThumbWidth, -top);
                    break;
                }
                // Otherwise track and thumb are drawn at x = viewWidth - verticalThumbWidth.
                canvas.translate(left, 0.0f);
                verticalTrackDrawable.draw(canvas);
                canvas.translate(0.0f, top);
                verticalThumbDrawable.draw(canvas);
                canvas.translate(-left, -top);
                break;
            }
            case 34: {
                int[] bounds = horizontalBounds;
                object = bounds;
                // The shared array is filled and returned, so callers see later updates;
                // edgeOffset 20 and width 500 give [20, 480].
                int start = bounds[0] = edgeOffset;
                bounds[1] = viewWidth - start;
                break;
            }
            case 35: {
                int[] bounds = verticalBounds;
                object = bounds;
                int start = bounds[0] = edgeOffset;
                bounds[1] = viewHeight - start;
                break;
            }
            case 36: {
                float x = (Float) args[0];
                int[] bounds = (int[]) handleCall(37930);
                // The finger position is clamped into the bounds; a position less than 2 pixels
                // from the current center scrolls nothing and leaves dragStartX unchanged.
                float position = Math.max(bounds[0], Math.min(bounds[1], x));
                if (Math.abs(horizontalThumbCenter - position) < 2.0f) {
                    break;
                }
                float start = dragStartX;
                int range = recyclerView.computeHorizontalScrollRange();
                int offset = recyclerView.computeHorizontalScrollOffset();
                int width = viewWidth;
                int delta = (Integer) handleCall(113728, start, position, bounds, range, offset, width);
                if (delta != 0) {
                    recyclerView.scrollBy(delta, 0);
                }
                // Stored even when delta is 0, so the next move is measured from this position.
                dragStartX = position;
                break;
            }
            case 37:
                // true for a right-to-left layout direction
                object = ((Integer) ViewUtils.staticDispatch(31, recyclerView)).intValue() == 1;
                break;
            case 38:
                recyclerView.invalidate();
                break;
            case 39: {
                int delay = (Integer) args[0];
                handleCall(296882);
                recyclerView.postDelayed(hideRunnable, delay);
                break;
            }
            case 40: {
                // scroll distance for a thumb move, or 0 when it would leave the scroll range
                float oldPosition = (Float) args[0];
                float newPosition = (Float) args[1];
                int[] bounds = (int[]) args[2];
                int scrollRange = (Integer) args[3];
                int scrollOffset = (Integer) args[4];
                int viewLength = (Integer) args[5];
                int boundsEnd = bounds[1];
                int delta = 0;
                int boundsLength = boundsEnd - bounds[0];
                // With zero-length bounds the division is skipped and delta stays 0.
                if (boundsLength != 0) {
                    int maxScroll = scrollRange - viewLength;
                    // Converts thumb travel into content scroll: moving 46 px across bounds 460
                    // long with maxScroll 3000 gives 300.
                    int scrollDelta = (int) ((newPosition - oldPosition) / boundsLength * maxScroll);
                    int newOffset = scrollOffset + scrollDelta;
                    // A step whose new offset would leave [0, maxScroll) is dropped entirely, not
                    // clamped; offset 2900 plus 300 scrolls nothing.
                    if (newOffset < maxScroll && newOffset >= 0) {
                        delta = scrollDelta;
                    }
                }
                object = delta;
                break;
            }
            case 41: {
                int newState = (Integer) args[0];
                // Entering a drag from another state marks the vertical thumb pressed.
                if (newState == STATE_DRAGGING && state != STATE_DRAGGING) {
                    verticalThumbDrawable.setState(PRESSED_STATE_SET);
                    handleCall(296882);
                }
                if (newState == STATE_HIDDEN) {
                    handleCall(277942);
                } else {
                    dispatch(47389);
                }
                // Leaving a drag clears the pressed state and passes HIDE_DELAY_MS; becoming
                // visible otherwise passes SHOW_DELAY_MS.
                if (state == STATE_DRAGGING && newState != STATE_DRAGGING) {
                    verticalThumbDrawable.setState(EMPTY_STATE_SET);
                    handleCall(205309, HIDE_DELAY_MS);
                } else if (newState == STATE_VISIBLE) {
                    handleCall(205309, SHOW_DELAY_MS);
                }
                // Assigned last so every check above compares against the previous state.
                state = newState;
                break;
            }
            case 42:
                recyclerView.dispatch(28424, this);
                recyclerView.dispatch(161063, this);
                recyclerView.dispatch(12638, scrollListener);
                break;
            case 43: {
                float y = (Float) args[0];
                int[] bounds = (int[]) handleCall(41089);
                float position = Math.max(bounds[0], Math.min(bounds[1], y));
                // Same clamping and 2-pixel threshold as the horizontal drag, applied to y and
                // dragStartY.
                if (Math.abs(verticalThumbCenter - position) < 2.0f) {
                    break;
                }
                float start = dragStartY;
                int range = recyclerView.computeVerticalScrollRange();
                int offset = recyclerView.computeVerticalScrollOffset();
                int height = viewHeight;
                int delta = (Integer) handleCall(113728, start, position, bounds, range, offset, height);
                if (delta != 0) {
                    recyclerView.scrollBy(0, delta);
                }
                dragStartY = position;
                break;
            }
            case 283:
                ((Boolean) args[0]).booleanValue();
                break;
            case 800: {
                RecyclerView parent = (RecyclerView) args[0];
                MotionEvent event = (MotionEvent) args[1];
                int currentState = state;
                boolean handled = false;
                // Only a visible scroller claims an ACTION_DOWN on a thumb and starts a drag;
                // while dragging every event is claimed. When both thumbs are hit, the horizontal
                // one wins.
                if (currentState == STATE_VISIBLE) {
                    boolean onVertical = isPointOnVerticalThumb(event.getX(), event.getY());
                    boolean onHorizontal = isPointOnHorizontalThumb(event.getX(), event.getY());
                    if (event.getAction() == MotionEvent.ACTION_DOWN && (onVertical || onHorizontal)) {
                        if (onHorizontal) {
                            dragAxis = DRAG_AXIS_HORIZONTAL;
                            dragStartX = (int) event.getX();
                        } else if (onVertical) {
                            dragAxis = DRAG_AXIS_VERTICAL;
                            dragStartY = (int) event.getY();
                        }
                        handleCall(69517, STATE_DRAGGING);
                        handled = true;
                    }
                } else if (currentState == STATE_DRAGGING) {
                    handled = true;
                }
                object = handled;
                break;
            }
            case 2502: {
                RecyclerView parent = (RecyclerView) args[0];
                MotionEvent event = (MotionEvent) args[1];
                // A hidden scroller ignores touches; DOWN on a thumb starts a drag, UP while
                // dragging ends it, and MOVE while dragging issues a command with the coordinate
                // for the current dragAxis.
                if (state == STATE_HIDDEN) {
                    break;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    boolean onVertical = isPointOnVerticalThumb(event.getX(), event.getY());
                    boolean onHorizontal = isPointOnHorizontalThumb(event.getX(), event.getY());
                    if (!onVertical && !onHorizontal) {
                        break;
                    }
                    if (onHorizontal) {
                        dragAxis = DRAG_AXIS_HORIZONTAL;
                        dragStartX = (int) event.getX();
                    } else if (onVertical) {
                        dragAxis = DRAG_AXIS_VERTICAL;
                        dragStartY = (int) event.getY();
                    }
                    handleCall(69517, STATE_DRAGGING);
                    break;
                }
                if (event.getAction() == MotionEvent.ACTION_UP && state == STATE_DRAGGING) {
                    // The start positions are cleared before the state returns to visible and
                    // dragAxis to none.
                    dragStartY = 0.0f;
                    dragStartX = 0.0f;
                    handleCall(69517, STATE_VISIBLE);
                    dragAxis = DRAG_AXIS_NONE;
                    break;
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE && state == STATE_DRAGGING) {
                    dispatch(268449);
                    if (dragAxis == DRAG_AXIS_HORIZONTAL) {
                        handleCall(3194, event.getX());
                    }
                    if (dragAxis == DRAG_AXIS_VERTICAL) {
                        handleCall(151627, event.getY());
                    }
                }
                break;
            }
            default:
                return super.dispatch(reduced, args);
        }
        return object;
    }

    /**
     * Lets callers reach an instance's animator, animation state and vertical drawables, and run
     * two of its handleCall commands; a remainder matching no case returns null.
     */
    public static Object staticDispatch(int command, Object... args) {
        Object object = null;
        switch (command % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 24:
                object = ((FastScroller) args[0]).animator;
                break;
            case 25:
                // The assignment expression yields the new state, which is returned boxed.
                object = ((FastScroller) args[0]).animationState = (Integer) args[1];
                break;
            case 26:
                ((FastScroller) args[0]).handleCall(69517, ((Integer) args[1]).intValue());
                break;
            case 27:
                ((FastScroller) args[0]).handleCall(277942);
                break;
            case 28:
                object = ((FastScroller) args[0]).verticalThumbDrawable;
                break;
            case 29:
                object = ((FastScroller) args[0]).verticalTrackDrawable;
                break;
            default:
                return null;
        }
        return object;
    }

    @Override
    public Object dispatch(int command, Object... args) {
        return handleCall(command, args);
    }

    @VisibleForTesting
    public Drawable getHorizontalThumbDrawable() {
        return (Drawable) handleCall(154750);
    }

    @VisibleForTesting
    public Drawable getHorizontalTrackDrawable() {
        return (Drawable) handleCall(60011);
    }

    @VisibleForTesting
    public Drawable getVerticalTrackDrawable() {
        return (Drawable) handleCall(154753);
    }

    @VisibleForTesting
    public Drawable getVerticalThumbDrawable() {
        return (Drawable) handleCall(183174);
    }

    /**
     * Fades the scrollbars out over the given duration.
     */
    @VisibleForTesting
    public void hide(int duration) {
        handleCall(3171, duration);
    }

    /**
     * Returns whether the given (x, y) coordinates are on a vertical thumb
     */
    @VisibleForTesting
    public boolean isPointOnVerticalThumb(float x, float y) {
        return (Boolean) handleCall(287395, x, y);
    }

    /**
     * Returns whether the given (x, y) coordinates are on a horizontal thumb
     */
    @VisibleForTesting
    public boolean isPointOnHorizontalThumb(float x, float y) {
        return (Boolean) handleCall(236866, x, y);
    }

    @VisibleForTesting
    public boolean isHidden() {
        return (Boolean) handleCall(306341);
    }
}
