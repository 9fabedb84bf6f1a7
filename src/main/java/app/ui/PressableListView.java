/*
 * A ListViewBase that turns touch events into row pressing and clicking. For a move or up, the
 * touch case finds the row under a tracked pointer, marks it pressed with a hotspot, and acts on
 * it on release. It clears the pressed state on cancel, when the pointer is missing, or when no
 * row lies under it. A ListViewScrollChecker is created lazily and given the event only when it
 * was handled. With enabled set, focus and window-focus queries answer true whatever the real
 * state, and touch mode too when inTouchMode is also set.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

public class PressableListView extends ListViewBase {
    /**
     * When true, hasFocus, hasWindowFocus and isFocused all answer true; set from the constructor
     * argument.
     */
    public boolean enabled;
    /**
     * Forces isInTouchMode to true only together with enabled.
     */
    public boolean inTouchMode;
    /**
     * Set when this view presses a row and cleared when the pressed state is reset; also makes the
     * pressed query answer true.
     */
    public boolean pressed;
    /**
     * Invoked and then dropped when the pressed state is cleared, so it runs at most once per
     * press.
     */
    public ViewAnimatorHelper pressCallback;
    /**
     * Created on the first handled event and reused for later ones.
     */
    public ListViewScrollChecker touchHandler;

    private Object handle(int i, Object... objArr) {
        int key = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (key) {
            case 1:
                MotionEvent motionEvent = (MotionEvent) objArr[0];
                // The second argument is a pointer id; it is turned into an index for this event
                // because indices shift as other pointers go down or up.
                int intValue = ((Integer) objArr[1]).intValue();
                boolean clearPressed = false;
                boolean handled = true;
                int actionMasked = motionEvent.getActionMasked();
                // Actions 1 and 2 are ACTION_UP and ACTION_MOVE, and 3 is ACTION_CANCEL; any other
                // action, such as a down, stays handled without touching the pressed state.
                if (actionMasked == 1 || actionMasked == 2) {
                    // An up event only counts as handled when it lands on an item
                    handled = actionMasked == 2;
                    int findPointerIndex = motionEvent.findPointerIndex(intValue);
                    // A negative index means the tracked pointer is not in this event, so the
                    // gesture counts as unhandled and the pressed state is cleared.
                    if (findPointerIndex < 0) {
                        handled = false;
                    } else {
                        int x = (int) motionEvent.getX(findPointerIndex);
                        int y = (int) motionEvent.getY(findPointerIndex);
                        int pointToPosition = pointToPosition(x, y);
                        // pointToPosition gives -1 when the point is over no row. A move stays
                        // handled but still clears the pressed state, while an up ends unhandled.
                        if (pointToPosition == -1) {
                            clearPressed = true;
                        } else {
                            // Positions are adapter positions, while child indices count from the
                            // first visible row; position 12 with first visible position 10 is
                            // child 2.
                            View childAt = getChildAt(pointToPosition - getFirstVisiblePosition());
                            handle(211604, childAt, Integer.valueOf(pointToPosition), Float.valueOf((float) x), Float.valueOf((float) y));
                            if (actionMasked == 1) {
                                // This second call is made only on release, never on a move, so
                                // sliding across rows updates the press without it.
                                handle(236867, childAt, Integer.valueOf(pointToPosition));
                            }
                            handled = true;
                        }
                    }
                } else if (actionMasked == 3) {
                    handled = false;
                }
                // Reached for a cancel, a missing pointer, or a point outside every row, so no row
                // is left highlighted.
                if (!handled || clearPressed) {
                    handle(69492);
                }
                // A handled event passes true to the checker and forwards the raw event to it. An
                // unhandled one passes false only to a checker that already exists and never
                // creates one.
                if (handled) {
                    if (this.touchHandler == null) {
                        this.touchHandler = new ListViewScrollChecker(this);
                    }
                    this.touchHandler.invoke(88433, Boolean.valueOf(true));
                    this.touchHandler.onTouch(this, motionEvent);
                } else if (this.touchHandler != null) {
                    this.touchHandler.invoke(53695, Boolean.valueOf(false));
                }
                return Boolean.valueOf(handled);
            case 2:
                this.inTouchMode = ((Boolean) objArr[0]).booleanValue();
                return null;
            case 11:
                return Boolean.valueOf(this.pressed || ((Boolean) super.dispatch(60013)).booleanValue());
            case 16:
                // Both this view and the child at motionPosition are reset; that row may have
                // scrolled away, so getChildAt can return null.
                this.pressed = false;
                setPressed(false);
                drawableStateChanged();
                View childAt = getChildAt(motionPosition - getFirstVisiblePosition());
                if (childAt != null) {
                    childAt.setPressed(false);
                }
                if (this.pressCallback != null) {
                    this.pressCallback.invoke(170535);
                    this.pressCallback = null;
                }
                return null;
            case 17:
                View view = (View) objArr[0];
                int intValue2 = ((Integer) objArr[1]).intValue();
                performItemClick(view, intValue2, getItemIdAtPosition(intValue2));
                return null;
            case 18:
                View view2 = (View) objArr[0];
                int intValue3 = ((Integer) objArr[1]).intValue();
                float floatValue = ((Float) objArr[2]).floatValue();
                float floatValue2 = ((Float) objArr[3]).floatValue();
                this.pressed = true;
                // Hotspot updates exist only from API 21, so older releases get just the pressed
                // state.
                if (Build.VERSION.SDK_INT >= 21) {
                    drawableHotspotChanged(floatValue, floatValue2);
                }
                if (!isPressed()) {
                    setPressed(true);
                }
                layoutChildren();
                if (motionPosition != -1) {
                    View childAt2 = getChildAt(motionPosition - getFirstVisiblePosition());
                    // A row still pressed from an earlier position is released, so moving from one
                    // row to another unpresses the old one.
                    if (!(childAt2 == null || childAt2 == view2 || !childAt2.isPressed())) {
                        childAt2.setPressed(false);
                    }
                }
                motionPosition = intValue3;
                // The hotspot is moved from list coordinates into the child's; x 150 over a child
                // whose left edge is 100 gives 50.
                float left = floatValue - ((float) view2.getLeft());
                float top = floatValue2 - ((float) view2.getTop());
                if (Build.VERSION.SDK_INT >= 21) {
                    view2.drawableHotspotChanged(left, top);
                }
                if (!view2.isPressed()) {
                    view2.setPressed(true);
                }
                dispatch(3166, Integer.valueOf(intValue3), view2, Float.valueOf(floatValue), Float.valueOf(floatValue2));
                dispatch(240017, Boolean.valueOf(false));
                refreshDrawableState();
                return null;
            case 19:
                // With enabled set, these three focus answers are true regardless of actual focus;
                // otherwise the superclass decides.
                return Boolean.valueOf(this.enabled || super.hasFocus());
            case 20:
                return Boolean.valueOf(this.enabled || super.hasWindowFocus());
            case 21:
                return Boolean.valueOf(this.enabled || super.isFocused());
            case 22:
                // Touch mode is forced only when both enabled and inTouchMode are set; otherwise
                // the real state is reported.
                return Boolean.valueOf((this.enabled && this.inTouchMode) || super.isInTouchMode());
            default:
                return super.dispatch(key, objArr);
        }
    }

    public PressableListView(Context context, boolean enabled) {
        super(context, null, StyleResources.resourceIdMt);
        this.enabled = enabled;
        // A cache color hint of 0 is transparent, which stops the list from using a solid-color
        // cache while scrolling.
        setCacheColorHint(0);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public boolean hasFocus() {
        return ((Boolean) handle(198973)).booleanValue();
    }

    @Override
    public boolean hasWindowFocus() {
        return ((Boolean) handle(290556)).booleanValue();
    }

    @Override
    public boolean isFocused() {
        return ((Boolean) handle(268451)).booleanValue();
    }

    @Override
    public boolean isInTouchMode() {
        return ((Boolean) handle(180028)).booleanValue();
    }
}
