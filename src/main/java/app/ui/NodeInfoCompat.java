package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/** Compat wrapper of a platform accessibility node; each call reaches the wrapped node. */
public class NodeInfoCompat {

    public final AccessibilityNodeInfo info;

    public NodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 121: // obtain a copy of another node
                return new NodeInfoCompat(AccessibilityNodeInfo.obtain(((NodeInfoCompat) args[0]).info));
            case 124: // wrap
                return new NodeInfoCompat((AccessibilityNodeInfo) args[0]);
            case 125: // wrap, keeping null as null
                return args[0] == null ? null : new NodeInfoCompat((AccessibilityNodeInfo) args[0]);
            default:
                return null;
        }
    }

    public static Object invokeStatic(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object copy(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object dispatch(int code, AccessibilityNodeInfo node) {
        return dispatchStatic(code, node);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: info.addAction(((Integer) args[0]).intValue()); return null;
            case 3: info.addChild((View) args[0]); return null;
            case 11: return info.getActions();
            case 12: info.getBoundsInParent((Rect) args[0]); return null;
            case 13: info.getBoundsInScreen((Rect) args[0]); return null;
            case 16: return info.getClassName();
            case 19: return info.getContentDescription();
            case 29: return info.getMovementGranularities();
            case 30: return info.getPackageName();
            case 42: return info.isAccessibilityFocused();
            case 45: return info.isClickable();
            case 50: return info.isEnabled();
            case 51: return info.isFocusable();
            case 52: return info.isFocused();
            case 54: return info.isLongClickable();
            case 58: return info.isSelected();
            case 59: return info.isVisibleToUser();
            case 62: info.recycle(); return null;
            case 67: info.setAccessibilityFocused((Boolean) args[0]); return null;
            case 68: info.setBoundsInParent((Rect) args[0]); return null;
            case 69: info.setBoundsInScreen((Rect) args[0]); return null;
            case 70: info.setCheckable((Boolean) args[0]); return null;
            case 73: info.setClassName((CharSequence) args[0]); return null;
            case 74: info.setClickable((Boolean) args[0]); return null;
            case 77: info.setContentDescription((CharSequence) args[0]); return null;
            case 78: info.setContentInvalid((Boolean) args[0]); return null;
            case 80: info.setDismissable((Boolean) args[0]); return null;
            case 83: info.setEnabled((Boolean) args[0]); return null;
            case 84: info.setError((CharSequence) args[0]); return null;
            case 85: info.setFocusable((Boolean) args[0]); return null;
            case 86: info.setFocused((Boolean) args[0]); return null;
            case 89: info.setLabelFor((View) args[0]); return null;
            case 94: info.setLongClickable((Boolean) args[0]); return null;
            case 96: info.setMovementGranularities((Integer) args[0]); return null;
            case 98: info.setPackageName((CharSequence) args[0]); return null;
            case 99: info.setParent((View) args[0]); return null;
            case 105: info.setSelected((Boolean) args[0]); return null;
            case 106: info.setSource((View) args[0]); return null;
            case 108: info.setText((CharSequence) args[0]); return null;
            case 115: info.setVisibleToUser((Boolean) args[0]); return null;
            case 116: return info;
            default: return null;
        }
    }
}
