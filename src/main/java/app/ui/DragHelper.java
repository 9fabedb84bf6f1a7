package app.ui;

import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Tracks drags of a parent's child views and settles them, handing on to the support library's
 * ViewDragHelper. The {@link ViewDragCallback} decides which views move and where.
 */
public class DragHelper {

    public final ViewDragHelper helper;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    /** Code 40 builds a helper from (parent, callback); 39 from (parent, sensitivity, callback). */
    public static Object create(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 39:
                return new DragHelper(ViewDragHelper.create((ViewGroup) args[0], (Float) args[1],
                        new CallbackAdapter((ViewDragCallback) args[2])));
            case 40:
                return new DragHelper(ViewDragHelper.create((ViewGroup) args[0],
                        new CallbackAdapter((ViewDragCallback) args[1])));
            default:
                return null;
        }
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 4:
                helper.captureChildView((View) args[0], (Integer) args[1]);
                return null;
            case 8:
                return helper.continueSettling((Boolean) args[0]);
            case 12:
                return helper.getEdgeSize();
            case 15:
                return helper.getViewDragState();
            case 21:
                helper.processTouchEvent((MotionEvent) args[0]);
                return null;
            case 25:
                return helper.settleCapturedViewAt((Integer) args[0], (Integer) args[1]);
            case 26:
                return helper.shouldInterceptTouchEvent((MotionEvent) args[0]);
            case 27:
                return helper.smoothSlideViewTo((View) args[0], (Integer) args[1], (Integer) args[2]);
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public View getCapturedView() {
        return helper.getCapturedView();
    }

    /** Hands the support library's callbacks on to a ViewDragCallback. */
    private static final class CallbackAdapter extends ViewDragHelper.Callback {
        private final ViewDragCallback callback;

        CallbackAdapter(ViewDragCallback callback) {
            this.callback = callback;
        }

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return callback.tryCaptureView(child, pointerId);
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return callback.clampViewPositionHorizontal(child, left, dx);
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return callback.clampViewPositionVertical(child, top, dy);
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            callback.onViewCaptured(capturedChild, activePointerId);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            callback.onViewDragStateChanged(state);
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            callback.onViewPositionChanged(changedView, left, top, dx, dy);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            callback.onViewReleased(releasedChild, xvel, yvel);
        }

        @Override
        public int getOrderedChildIndex(int index) {
            return (Integer) callback.dispatch(113694, index);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return (Integer) callback.dispatch(78957, child);
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return (Integer) callback.dispatch(123170, child);
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            callback.dispatch(41063, edgeFlags, pointerId);
        }

        @Override
        public boolean onEdgeLock(int edgeFlags) {
            return (Boolean) callback.dispatch(255808, edgeFlags);
        }

        @Override
        public void onEdgeTouched(int edgeFlags, int pointerId) {
            callback.dispatch(170543, edgeFlags, pointerId);
        }
    }
}
