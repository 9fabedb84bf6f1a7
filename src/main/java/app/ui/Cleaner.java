package app.ui;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowInsets;

/**
 * Static view helpers reached through the flattened dispatch: each entry point reduces its code
 * by the runtime key and runs the matching view call. A code that matches no case returns null.
 */
public final class Cleaner {

    private Cleaner() {
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 21: // getBackgroundTintList
                return ((View) args[0]).getBackgroundTintList();
            case 22: // getBackgroundTintMode
                return ((View) args[0]).getBackgroundTintMode();
            case 31: // getLayoutDirection
                return ((View) args[0]).getLayoutDirection();
            case 42: // getParentForAccessibility
                return ((View) args[0]).getParentForAccessibility();
            case 51: // getTransitionName
                return ((View) args[0]).getTransitionName();
            case 66: // isLaidOut
                return ((View) args[0]).isLaidOut();
            case 81: { // onApplyWindowInsets
                View view = (View) args[0];
                InsetsCompat insets = (InsetsCompat) args[1];
                WindowInsets platform = insets == null ? null : (WindowInsets) insets.insets;
                if (platform == null) {
                    return insets;
                }
                WindowInsets applied = view.onApplyWindowInsets(platform);
                return applied == platform ? insets : new InsetsCompat(applied);
            }
            case 86: // postInvalidateOnAnimation
                ((View) args[0]).postInvalidateOnAnimation();
                return null;
            case 87: // postInvalidateOnAnimation of a region
                ((View) args[0]).postInvalidateOnAnimation(((Integer) args[1]).intValue(), ((Integer) args[2]).intValue(),
                        ((Integer) args[3]).intValue(), ((Integer) args[4]).intValue());
                return null;
            case 88: // postOnAnimation
                ((View) args[0]).postOnAnimation((Runnable) args[1]);
                return null;
            case 90: // requestApplyInsets
                ((View) args[0]).requestApplyInsets();
                return null;
            case 93: { // setAccessibilityDelegate
                AccessibilityDelegateCompat delegate = (AccessibilityDelegateCompat) args[1];
                ((View) args[0]).setAccessibilityDelegate(delegate == null ? null : delegate.delegate);
                return null;
            }
            case 98: // setBackground
                ((View) args[0]).setBackground((Drawable) args[1]);
                return null;
            case 99: // setBackgroundTintList
                ((View) args[0]).setBackgroundTintList((ColorStateList) args[1]);
                return null;
            case 100: // setBackgroundTintMode
                ((View) args[0]).setBackgroundTintMode((PorterDuff.Mode) args[1]);
                return null;
            case 102: // setClipBounds
                ((View) args[0]).setClipBounds((Rect) args[1]);
                return null;
            case 103: // setElevation
                ((View) args[0]).setElevation(((Float) args[1]).floatValue());
                return null;
            case 107: // setImportantForAccessibility
                ((View) args[0]).setImportantForAccessibility(((Integer) args[1]).intValue());
                return null;
            case 111: // setLayerPaint
                ((View) args[0]).setLayerPaint((Paint) args[1]);
                return null;
            case 116: { // setOnApplyWindowInsetsListener
                View view = (View) args[0];
                final WindowInsetsListener listener = (WindowInsetsListener) args[1];
                if (listener == null) {
                    view.setOnApplyWindowInsetsListener(null);
                } else {
                    view.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                        @Override
                        public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                            InsetsCompat result = listener.onApplyWindowInsets(v, new InsetsCompat(insets));
                            return result == null ? null : (WindowInsets) result.insets;
                        }
                    });
                }
                return null;
            }
            case 121: { // setPointerIcon
                PointerIconHolder icon = (PointerIconHolder) args[1];
                ((View) args[0]).setPointerIcon(icon == null ? null : icon.icon);
                return null;
            }
            case 131: // setTransitionName
                ((View) args[0]).setTransitionName((String) args[1]);
                return null;
            default:
                return null;
        }
    }

    public static Object staticDispatch(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object invokeStatic(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object invoke(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object dispatch(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object call(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object attach(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object release(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object dispatchCleaner(int code, Object... args) {
        return dispatchStatic(code, args);
    }
}
