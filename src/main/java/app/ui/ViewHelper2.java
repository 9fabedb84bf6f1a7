package app.ui;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

/** Static view helpers for transitions: alpha, bounds, animation and global/local matrices. */
public final class ViewHelper2 {

    private ViewHelper2() {
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3: // clearNonTransitionAlpha: the platform keeps the transition alpha apart from the view's own
                return null;
            case 6: // getTransitionAlpha
                return ((View) args[0]).getTransitionAlpha();
            case 9: // setAnimationMatrix
                ((View) args[0]).setAnimationMatrix((Matrix) args[1]);
                return null;
            case 10: // setLeftTopRightBottom
                ((View) args[0]).setLeftTopRightBottom(((Integer) args[1]).intValue(), ((Integer) args[2]).intValue(),
                        ((Integer) args[3]).intValue(), ((Integer) args[4]).intValue());
                return null;
            case 11: // setTransitionAlpha
                ((View) args[0]).setTransitionAlpha(((Float) args[1]).floatValue());
                return null;
            case 13: // transformMatrixToGlobal
                ((View) args[0]).transformMatrixToGlobal((Matrix) args[1]);
                return null;
            case 14: // transformMatrixToLocal
                ((View) args[0]).transformMatrixToLocal((Matrix) args[1]);
                return null;
            case 5: // getOverlay of a group
                return new DrawableOverlay(((ViewGroup) args[0]).getOverlay());
            default:
                return null;
        }
    }

    public static Object dispatch(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object invoke(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object applyPinch(int code, Object... args) {
        return dispatchStatic(code, args);
    }
}
