/*
 * Lets a view inside a CoordinatorLayout be dragged by touch, with settings for swipe direction,
 * dismiss threshold and alpha fade distances. Touch callbacks and dispatch all go through
 * handleDispatch. It switches on a key reduced by a XorShiftRandom-derived modulus and hands
 * unmatched keys to ViewBehavior. The DragHelper is built lazily from dragCallback.
 * interceptingEvents carries the hit test made at ACTION_DOWN to the later events of the same
 * gesture.
 */
package app.ui;

import android.support.annotation.RestrictTo;
import android.support.design.widget.CoordinatorLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SwipeDismissBehavior<V extends View> extends ViewBehavior<V> {

    public static final int STATE_IDLE = 0;

    public static final int STATE_DRAGGING = 1;

    public static final int STATE_SETTLING = 2;

    public static final int SWIPE_DISMISS_ANY = 2;

    public static final int SWIPE_DISMISS_START = 0;

    public static final int SWIPE_DISMISS_END = 1;

    public static final float DEFAULT_ALPHA_START_DISTANCE = 0.5F;

    public static final float DEFAULT_ALPHA_END_DISTANCE = 0.5F;

    public static final float DEFAULT_DRAG_DISMISS_DISTANCE = 0.0F;

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface SwipeDirection {}

    public DismissListener dismissListener;
    /**
     * Starts at 2, the value of SWIPE_DISMISS_ANY.
     */
    public int swipeDirection = 2;
    public float dragDismissThreshold = DEFAULT_DRAG_DISMISS_DISTANCE;
    public float alphaStartSwipeDistance = DEFAULT_ALPHA_START_DISTANCE;
    public float alphaEndSwipeDistance = DEFAULT_ALPHA_END_DISTANCE;
    /**
     * Built once per behavior and holds a reference back to it.
     */
    public final ViewDragCallback dragCallback = new DragCallbackImpl(this);

    public DragHelper viewDragHelper;
    /**
     * Set at ACTION_DOWN from whether the touch lands inside the child; cleared at ACTION_UP or
     * ACTION_CANCEL.
     */
    public boolean interceptingEvents;

    @Override
    public Object dispatch(int key, Object... args) {
        return handleDispatch(key, args);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return (Boolean) handleDispatch(180046, parent, child, event);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return (Boolean) handleDispatch(47428, parent, child, event);
    }

// Key 14 gives the fraction of the third value between the first two; 11 and 12 clamp the middle value.
public static Object computeClamp(int key, Object... args) {
switch (key % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
case 14:
{
final float f = ((Float) args[0]).floatValue(), start = ((Float) args[1]).floatValue();
// Example: 0, 10 and 5 give 0.5. Equal first two values divide by zero and yield infinity or NaN
// rather than an exception.
return ((((Float) args[2]).floatValue() - f) / (start - f));
}
case 11:
{
// Raises the first value to at least the second, then caps it at the third; 0, 1.5, 1 gives 1 and
// 0, 0.3, 1 gives 0.3.
return Math.min(Math.max(((Float) args[0]).floatValue(), ((Float) args[1]).floatValue()), ((Float) args[2]).floatValue());
}
case 12:
{
return Integer.valueOf(Math.min(Math.max(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue()), ((Integer) args[2]).intValue()));
}
}
return null;
}

private Object handleDispatch(int key, Object... args) {
int reducedKey = key % (0xb0918c43 ^ XorShiftRandom.nextInt());
switch (reducedKey){
case 3:
{
float distance = ((Float) args[0]).floatValue();
// Passes 0 and 1 as bounds around the given distance, and stores the float that computeClamp
// returns.
alphaStartSwipeDistance = (Float) computeClamp(221071, 0f, distance, 1f);
return null;
}
case 4:
{
float fraction = ((Float) args[0]).floatValue();
alphaEndSwipeDistance = (Float) computeClamp(221071, 0f, fraction, 1f);
return null;
}
case 58:
{
CoordinatorLayout parent = (CoordinatorLayout) args[0];
View child = (View) args[1];
MotionEvent event = (MotionEvent) args[2];
boolean ev;
DragHelper viewDragHelper = this.viewDragHelper;
// With no helper yet, the event is not forwarded and false is returned.
if (viewDragHelper != null) {
viewDragHelper.dispatch(126341, event);
ev = true;
} else {
ev = false;
}
return Boolean.valueOf(ev);
}
case 40:
{
CoordinatorLayout parent = (CoordinatorLayout) args[0];
View child = (View) args[1];
MotionEvent event = (MotionEvent) args[2];
boolean z;
// Starts from the stored flag, so move events follow the choice made at ACTION_DOWN, while
// ACTION_DOWN replaces it with a fresh hit test.
boolean dispatchEventToHelper = interceptingEvents;
int action = event.getActionMasked();
boolean intercepted = false;
switch (action) {
case MotionEvent.ACTION_DOWN: {
int touchX = (int) event.getX();
int touchY = (int) event.getY();
z = parent.isPointInChildBounds(child, touchX, touchY);
dispatchEventToHelper = z;
interceptingEvents = z;
break;
}
case MotionEvent.ACTION_CANCEL:
case MotionEvent.ACTION_UP:
// The local copy was read before this reset, so the UP or CANCEL event itself still reaches the
// helper when the gesture was being tracked.
interceptingEvents = false;
}
if (dispatchEventToHelper) {
handleDispatch(3171, parent);
intercepted = ((Boolean) viewDragHelper.dispatch(271614, event)).booleanValue();
}
return Boolean.valueOf(intercepted);
}
case 1:
{
View child = (View) args[0];
// Every child is accepted, whatever its state.
boolean z = true;
return Boolean.valueOf(z);
}
case 2:
{
// Reports 0 until a helper exists.
return Integer.valueOf(viewDragHelper != null ? ((Integer) viewDragHelper.dispatch(120019)).intValue() : 0);
}
case 6:
{
// Only takes effect if set before the helper is built, since creation reads it once.
dragDistance = ((Float) args[0]).floatValue();
dragDistanceSet = true;
return null;
}
case 7:
{
float distance = ((Float) args[0]).floatValue();
dragDismissThreshold = (Float) computeClamp(221071, 0f, distance, 1f);
return null;
}
case 8:
{
swipeDirection = ((Integer) args[0]).intValue();
return null;
}
case 5:
{
dismissListener = (DismissListener) args[0];
return null;
}
case 13:
{
// Creates the drag helper lazily on first use.
ViewGroup parent = (ViewGroup) args[0];
// The null check builds the helper just once. Later changes to dragDistance or dragDistanceSet do
// not reach an existing helper.
if (viewDragHelper == null) {
DragHelper dragHelper;
if (dragDistanceSet) {
dragHelper = (DragHelper) DragHelper.create(274785, parent,
dragDistance, dragCallback);
} else {
dragHelper = (DragHelper) DragHelper.create(97938, parent, dragCallback);
}
viewDragHelper = dragHelper;
}
return null;
}
}
return super.dispatch(reducedKey, args);
}
/**
 * Read only when dragDistanceSet is true; otherwise the helper is built without a distance
 * argument.
 */
public float dragDistance = 0F;
public boolean dragDistanceSet;
}
