/*
 * A drag callback for a BottomSheetBehavior. It pins horizontal movement and clamps vertical
 * movement between sheet offsets. On release it picks a target top and state from the fling
 * velocity and position. It then either settles the view through BottomSheetSettler or applies the
 * state at once. It refuses capture when the sheet's state or flags forbid a drag.
 */
package app.ui;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

public class SheetDragCallback extends ViewDragCallback {
    public final BottomSheetBehavior sheet;

    public SheetDragCallback(BottomSheetBehavior sheet) {
        this.sheet = sheet;
    }

    @Override // app.ui.ViewDragCallback
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        // Returning the view's current left ignores dx, so the view never moves sideways.
        return child.getLeft();
    }

    @Override // app.ui.ViewDragCallback
    public int clampViewPositionVertical(View child, int top, int dy) {
        int minOffset = this.sheet.s;
        int maxOffset = this.sheet.i ? this.sheet.n : this.sheet.t;
        // Clamps top into [s, max]; e.g. with s 100 and max 800, a drag to 900 yields 800 and one
        // to 50 yields 100.
        return ((Integer) MathUtil.clamp(60006, top, minOffset, maxOffset)).intValue();
    }

    @Override // app.ui.ViewDragCallback
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        this.sheet.Qqj(268431, Integer.valueOf(top));
    }

    @Override // app.ui.ViewDragCallback
    public void onViewDragStateChanged(int state) {
        // Only drag state 1 is forwarded to the sheet; idle and settling changes are ignored here.
        if (state == 1) {
            this.sheet.Qqj(138965, 1);
        }
    }

    @Override // app.ui.ViewDragCallback
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        int targetState;
        int top;
        // A negative y velocity, an upward fling, always targets state 3 at top s.
        if (yvel < 0.0F) {
            top = this.sheet.s;
            targetState = 3;
        } else if (this.sheet.i && ((Boolean) this.sheet.Qqj(91596, releasedChild, Float.valueOf(yvel))).booleanValue()) {
            top = this.sheet.n;
            targetState = 5;
        } else if (yvel != 0.0F) {
            top = this.sheet.t;
            targetState = 4;
        } else {
            // With zero velocity the nearer of s and t wins; e.g. top 300, s 100, t 600 gives
            // distances 200 and 300, so state 3; a tie goes to t.
            int currentTop = releasedChild.getTop();
            if (Math.abs(currentTop - this.sheet.s) < Math.abs(currentTop - this.sheet.t)) {
                top = this.sheet.s;
                targetState = 3;
            } else {
                top = this.sheet.t;
                targetState = 4;
            }
        }
        // When K's call with the view's left and the chosen top returns true, the sheet enters
        // state 2 and a settler carrying the target state is handed to Cleaner for the view;
        // otherwise the target state is set directly.
        if (((Boolean) this.sheet.K.Qqj(214769, Integer.valueOf(releasedChild.getLeft()), Integer.valueOf(top))).booleanValue()) {
            this.sheet.Qqj(211599, 2);
            Cleaner.dispatchStatic(230622, releasedChild, new BottomSheetSettler(this.sheet, releasedChild, targetState));
        } else {
            this.sheet.Qqj(50541, Integer.valueOf(targetState));
        }
    }

    @Override // app.ui.ViewDragCallback
    public boolean tryCaptureView(View child, int pointerId) {
        View scrollingChild;
        boolean result = true;
        // No capture while the state is 1 or while E is set.
        if (this.sheet.c == 1 || this.sheet.E) {
            return false;
        }
        // In state 3 a pointer matching M is refused while the view held in q can still scroll up
        // (direction -1).
        if (this.sheet.c == 3 && this.sheet.M == pointerId && (scrollingChild = (View) this.sheet.q.get()) != null && scrollingChild.canScrollVertically(-1)) {
            return false;
        }
        // Otherwise only the exact view held by H is captured; a null H refuses every view.
        if (this.sheet.H == null || this.sheet.H.get() != child) {
            result = false;
        }
        return result;
    }

    // Maps an encoded call code to the member it stands for; other codes go to the base callback.
    @Override // app.ui.ViewDragCallback
    public Object dispatch(int i, Object... objArr) {
        int code = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (code) {
            case 4:
                return clampViewPositionHorizontal((View) objArr[0], (Integer) objArr[1], (Integer) objArr[2]);
            case 5:
                return clampViewPositionVertical((View) objArr[0], (Integer) objArr[1], (Integer) objArr[2]);
            case 8:
                // Vertical drag range of the sheet.
                return this.sheet.i ? this.sheet.n - this.sheet.s : this.sheet.t - this.sheet.s;
            case 13:
                onViewDragStateChanged((Integer) objArr[0]);
                return null;
            case 14:
                onViewPositionChanged((View) objArr[0], (Integer) objArr[1], (Integer) objArr[2], (Integer) objArr[3], (Integer) objArr[4]);
                return null;
            case 15:
                onViewReleased((View) objArr[0], (Float) objArr[1], (Float) objArr[2]);
                return null;
            case 16:
                return tryCaptureView((View) objArr[0], (Integer) objArr[1]);
            default:
                // The reduced code goes on to the base callback.
                return super.dispatch(code, objArr);
        }
    }
}
