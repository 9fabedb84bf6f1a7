package app.ui;

import android.support.annotation.UiThread;

/**
 * Abstract callback for drag and range events on the UI thread: subclasses supply the drag-start,
 * state-change and range-change handlers. expandRange computes a widened range through the private
 * switch in dispatch, which writes into the caller's array and always returns null.
 */
public abstract class DragRangeCallback {
    public static final int STATE_IDLE = 0;

    @UiThread
    public abstract void onDragStarted();

    @UiThread
    public abstract void onStateChanged(int i);

    @UiThread
    public void expandRange(int[] range, int[] expandedRange, int direction) {
        // expandedRange must have at least two slots; both are overwritten in place and range is
        // only read.
        dispatch(170533, range, expandedRange, direction);
    }

    public Object invoke(int key, Object... args) {
        return dispatch(key, args);
    }

    @UiThread
    public abstract void onRangeChanged(int[] range);

    private Object dispatch(int key, Object... objects) {
        int[] range = null;
        int[] expandedRange = null;
        int direction = 0;
        // The case is chosen by the key modulo a value derived from DispatchKey, so the mapping
        // depends on that runtime value; unmatched keys do nothing.
        switch(key % (0xb0918c43 ^ DispatchKey.value())) {
            case 1:
                // Widens the range by its full width toward the given direction and by half a width elsewhere.
                range = (int[]) objects[0];
                expandedRange = (int[]) objects[1];
                direction = (Integer) objects[2];
                // Width counts both ends inclusively, and the integer division rounds down: range
                // [10,19] gives width 10 and half 5.
                int rangeWidth = (range[1] - range[0]) + 1;
                int halfWidth = rangeWidth / 2;
                // With range [10,19], DIRECTION_NEAR gives [0,24], DIRECTION_FAR gives [5,29] and
                // any other direction gives [5,24].
                expandedRange[0] = range[0] - (direction == DIRECTION_NEAR ? rangeWidth : halfWidth);
                expandedRange[1] = range[1] + (direction == DIRECTION_FAR ? rangeWidth : halfWidth);
                break;
        }
        return null;
    }

    public static final int DIRECTION_FAR = 2;
    public static final int DIRECTION_NEAR = 1;
}
