/*
 * Drag callback base class whose default behaviours sit in one switch: some cases return 0, one
 * echoes its int argument, one returns false, and the rest only unbox their arguments and return
 * null. Subclasses must supply tryCaptureView. Every other public method boxes its arguments in
 * order and forwards them to dispatchInternal.
 */
package app.ui;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class ViewDragCallback
{
    // Calls are routed by the remainder of their index.
    private Object dispatchInternal(final int n, final Object... p2) {
        Object result = null;
        // There is no base class to delegate to, so indexes that match no case return null.
        switch (n % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 4: {
                final View view = (View) p2[0];
                ((Integer) p2[1]).intValue();
                ((Integer) p2[2]).intValue();
                // The result ignores the view and both ints.
                result = 0;
                break;
            }
            case 5: {
                final View view = (View) p2[0];
                ((Integer) p2[1]).intValue();
                ((Integer) p2[2]).intValue();
                result = 0;
                break;
            }
            case 6:
                // Returns its int argument unchanged.
                result = ((Integer) p2[0]).intValue();
                break;
            case 7: {
                final View view = (View) p2[0];
                result = 0;
                break;
            }
            case 8: {
                final View view = (View) p2[0];
                result = 0;
                break;
            }
            case 9: {
                ((Integer) p2[0]).intValue();
                ((Integer) p2[1]).intValue();
                break;
            }
            case 10: {
                ((Integer) p2[0]).intValue();
                // Reports false whatever int is passed.
                result = false;
                break;
            }
            case 11: {
                ((Integer) p2[0]).intValue();
                ((Integer) p2[1]).intValue();
                break;
            }
            case 12: {
                final View view = (View) p2[0];
                ((Integer) p2[1]).intValue();
                break;
            }
            case 13: {
                ((Integer) p2[0]).intValue();
                break;
            }
            case 14: {
                final View view = (View) p2[0];
                ((Integer) p2[1]).intValue();
                ((Integer) p2[2]).intValue();
                ((Integer) p2[3]).intValue();
                ((Integer) p2[4]).intValue();
                break;
            }
            case 15: {
                final View view = (View) p2[0];
                ((Float) p2[1]).floatValue();
                ((Float) p2[2]).floatValue();
                break;
            }
            default:
                return null;
        }
        return result;
    }
    
    public Object dispatch(final int n, final Object... p2) {
        return dispatchInternal(n, p2);
    }
    
    public int clampViewPositionHorizontal(@NonNull final View view, final int n, final int n2) {
        // The two ints are autoboxed to Integer, which matches the casts inside the switch.
        return (Integer) this.dispatchInternal(157904, view, n, n2);
    }
    
    public int clampViewPositionVertical(@NonNull final View view, final int n, final int n2) {
        return (Integer) this.dispatchInternal(284225, view, n, n2);
    }
    
    public void onViewCaptured(@NonNull final View view, final int n) {
        this.dispatchInternal(60014, view, n);
    }
    
    public void onViewDragStateChanged(final int n) {
        this.dispatchInternal(214757, n);
    }
    
    public void onViewPositionChanged(@NonNull final View view, final int n, final int n2, final int n3, final int n4) {
        this.dispatchInternal(195810, view, n, n2, n3, n4);
    }
    
    public void onViewReleased(@NonNull final View view, final float n, final float n2) {
        // The float velocities are autoboxed to Float, which matches the casts in the switch.
        this.dispatchInternal(31595, view, n, n2);
    }
    
    /**
     * The only abstract member, so each subclass must decide which views may be captured.
     */
    public abstract boolean tryCaptureView(@NonNull final View p0, final int p1);
}
