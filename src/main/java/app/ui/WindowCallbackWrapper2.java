/*
 * Wraps a non-null Window.Callback and forwards each callback method to it with the same
 * arguments. Every override boxes its arguments and passes them to dispatchCallback with an id.
 * That id is reduced by a modulus derived from XorShiftRandom.nextInt(), and a switch calls the
 * matching method on the wrapped callback. Methods returning boolean unbox the result, while void
 * callbacks ignore it. Subclasses can override single methods to intercept events while the rest
 * keep reaching the wrapped callback.
 */
package app.ui;

import android.support.annotation.RequiresApi;
import android.support.annotation.RestrictTo;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

/**
 * A {@link android.view.Window.Callback} that wraps another {@link android.view.Window.Callback}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class WindowCallbackWrapper2 implements Window.Callback {
    /**
     * Final and null-checked in the constructor, so every forwarded call has a non-null target.
     */
    public final Window.Callback callback;

    public WindowCallbackWrapper2(Window.Callback callback) {
        // Rejecting null here makes the failure appear at construction rather than at the first
        // forwarded event.
        if (callback == null) {
            throw new IllegalArgumentException("Window callback may not be null");
        }
        this.callback = callback;
    }

    private Object dispatchCallback(int operationId, Object... args) {
        // Stays null for void callbacks and for any reduced id that matches no case. The boolean
        // overrides would then fail when unboxing.
        Object o = null;
        switch (operationId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1179: {//dispatchGenericMotionEvent(MotionEvent event)
                MotionEvent overflier = (MotionEvent) args[0];
                // The boolean result is autoboxed into o, which is why the overrides cast to
                // Boolean and call booleanValue.
                o = callback.dispatchGenericMotionEvent(overflier);
                break;
            }
            case 1181: {//dispatchKeyEvent(KeyEvent event)
                KeyEvent overflier = (KeyEvent) args[0];
                o = callback.dispatchKeyEvent(overflier);
                break;
            }
            case 1182: {//dispatchKeyShortcutEvent(KeyEvent event)
                KeyEvent overflier = (KeyEvent) args[0];
                o = callback.dispatchKeyShortcutEvent(overflier);
                break;
            }
            case  1187: {//dispatchPopulateAccessibilityEvent(AccessibilityEvent event)
                AccessibilityEvent overflier = (AccessibilityEvent) args[0];
                o = callback.dispatchPopulateAccessibilityEvent(overflier);
                break;
            }
            case 1188: {//dispatchTouchEvent(MotionEvent event)
                MotionEvent overflier = (MotionEvent) args[0];
                o = callback.dispatchTouchEvent(overflier);
                break;
            }
            case 1190: {//dispatchTrackballEvent(MotionEvent event)
                MotionEvent overflier = (MotionEvent) args[0];
                o = callback.dispatchTrackballEvent(overflier);
                break;
            }
            case 2147: {//onActionModeFinished(ActionMode mode)
                ActionMode overflier = (ActionMode) args[0];
                callback.onActionModeFinished(overflier);
                break;
            }
            case 2148: {//onActionModeStarted(ActionMode mode)
                ActionMode overflier = (ActionMode) args[0];
                callback.onActionModeStarted(overflier);
                break;
            }
            case 2191: {//onAttachedToWindow()
                callback.onAttachedToWindow();
                break;
            }
            case 2210: {//onContentChanged()
                callback.onContentChanged();
                break;
            }
            case 2215: {//onCreatePanelMenu(int featureId, Menu menu)
                // featureId arrives as a boxed Integer and is unboxed here; a null element in args
                // would throw NullPointerException.
                int id = (Integer) args[0];
                Menu overflier = (Menu) args[1];
                o = callback.onCreatePanelMenu(id, overflier);
                break;
            }
            case 2216: {//onCreatePanelView(int featureId)
                int id = (Integer) args[0];
                o = callback.onCreatePanelView(id);
                break;
            }
            case 2223: {//onDetachedFromWindow()
                callback.onDetachedFromWindow();
                break;
            }
            case 2290: {//onMenuItemSelected(int featureId, MenuItem item)
                int id = (Integer) args[0];
                MenuItem overflier = (MenuItem) args[1];
                o = callback.onMenuItemSelected(id, overflier);
                break;
            }
            case 2291: {//onMenuOpened(int featureId, Menu menu)
                int id = (Integer) args[0];
                Menu overflier = (Menu) args[1];
                o = callback.onMenuOpened(id, overflier);
                break;
            }
            case 2309: {//onPanelClosed(int featureId, Menu menu)
                int id = (Integer) args[0];
                Menu overflier = (Menu) args[1];
                callback.onPanelClosed(id, overflier);
                break;
            }
            case 2311: {//onPointerCaptureChanged(boolean hasCapture)
                boolean boolEater = (Boolean) args[0];
                callback.onPointerCaptureChanged(boolEater);
                break;
            }
            case 2318: {//onPreparePanel(int featureId, View v, Menu menu)
                int id = (Integer) args[0];
                View overflier = (View) args[1];
                Menu overflier1 = (Menu) args[2];
                o = callback.onPreparePanel(id, overflier, overflier1);
                break;
            }
            case 2321: {//onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId)
                // A raw List cast, so the element type is not checked at runtime.
                List<KeyboardShortcutGroup> overflier = (List) args[0];
                Menu overflier1 = (Menu) args[1];
                int id = (Integer) args[2];
                callback.onProvideKeyboardShortcuts(overflier, overflier1, id);
                break;
            }
            case 2337: {//onSearchRequested()
                o = callback.onSearchRequested();
                break;
            }
            case 2338: {//onSearchRequested(SearchEvent searchEvent)
                SearchEvent overflier = (SearchEvent) args[0];
                o = callback.onSearchRequested(overflier);
                break;
            }
            case 2372: {//onWindowAttributesChanged(WindowManager.LayoutParams attrs)
                WindowManager.LayoutParams overflier = (WindowManager.LayoutParams) args[0];
                callback.onWindowAttributesChanged(overflier);
                break;
            }
            case 2373: {//onWindowFocusChanged(boolean hasFocus)
                boolean boolEater = (Boolean) args[0];
                callback.onWindowFocusChanged(boolEater);
                break;
            }
            case 2374: {//onWindowStartingActionMode(ActionMode.Callback callback)
                ActionMode.Callback overflier = (ActionMode.Callback) args[0];
                // Inside this method, callback always means the wrapped field, because the
                // ActionMode.Callback argument comes from args.
                o = callback.onWindowStartingActionMode(overflier);
                break;
            }
            case 2375: {//onWindowStartingActionMode(ActionMode.Callback callback, int type)
                ActionMode.Callback overflier = (ActionMode.Callback) args[0];
                int id = (Integer) args[1];
                o = callback.onWindowStartingActionMode(overflier, id);
                break;
            }
        }
        return o;
    }

    public Object dispatch(int operationId, Object... args) {
        return dispatchCallback(operationId, args);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        Boolean overflier = (Boolean) dispatchCallback(238029, event);
        // booleanValue throws NullPointerException if the dispatch returned null.
        return overflier.booleanValue();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Boolean overflier = (Boolean) dispatchCallback(222241, event);
        return overflier.booleanValue();
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        Boolean overflier = (Boolean) dispatchCallback(260138, event);
        return overflier.booleanValue();
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        Boolean overflier = (Boolean) dispatchCallback(89611, event);
        return overflier.booleanValue();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        Boolean overflier = (Boolean) dispatchCallback(64348, event);
        return overflier.booleanValue();
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        Boolean overflier = (Boolean) dispatchCallback(108562, event);
        return overflier.booleanValue();
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        dispatchCallback(308473, mode);
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        dispatchCallback(289526, mode);
    }

    @Override
    public void onAttachedToWindow() {
        // No arguments are passed, so args is an empty array and the case reads none of it.
        dispatchCallback(68509);
    }

    @Override
    public void onContentChanged() {
        dispatchCallback(201164);
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        // featureId is boxed to Integer and menu placed second, matching the case that reads
        // args[0] and args[1].
        Boolean overflier = (Boolean) dispatchCallback(213801, featureId, menu);
        return overflier.booleanValue();
    }

    @Override
    public View onCreatePanelView(int featureId) {
        // The cast passes null through, so a null view from the wrapped callback is returned
        // unchanged.
        return (View) dispatchCallback(33796, featureId);
    }

    @Override
    public void onDetachedFromWindow() {
        dispatchCallback(194861);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        Boolean overflier = (Boolean) dispatchCallback(11764, featureId, item);
        return overflier.booleanValue();
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        Boolean overflier = (Boolean) dispatchCallback(254931, featureId, menu);
        return overflier.booleanValue();
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        // A void callback, so the null result of the dispatch is ignored.
        dispatchCallback(153893, featureId, menu);
    }

    @RequiresApi(26)
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        // @RequiresApi only records the minimum platform level for lint; the forwarding itself
        // does no version check.
        dispatchCallback(251793, hasCapture);
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        // Arguments go in the order featureId, view, menu, which the case reads back as args[0],
        // args[1] and args[2].
        Boolean overflier = (Boolean) dispatchCallback(84426, featureId, view, menu);
        return overflier.booleanValue();
    }

    @RequiresApi(24)
    @Override
    public void onProvideKeyboardShortcuts(
            List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {
        // Arguments go in the order list, menu, deviceId, which is the order the matching case
        // reads them.
        dispatchCallback(283383, data, menu, deviceId);
    }

    @Override
    public boolean onSearchRequested() {
        // This overload and the SearchEvent overload use separate ids and separate cases, so each
        // reaches the matching overload on the wrapped callback.
        Boolean overflier = (Boolean) dispatchCallback(220239);
        return overflier.booleanValue();
    }

    @RequiresApi(23)
    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        Boolean overflier = (Boolean) dispatchCallback(163396, searchEvent);
        return overflier.booleanValue();
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        dispatchCallback(33952, attrs);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The boolean is boxed to Boolean and unboxed again in the case before reaching the
        // wrapped callback.
        dispatchCallback(277119, hasFocus);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        // The parameter named callback shadows the field here, but it is only passed along as an
        // argument. The forwarding target is still the wrapped field.
        return (ActionMode) dispatchCallback(270804, callback);
    }

    @RequiresApi(23)
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        // type is boxed to Integer and read back as args[1] before both values go to the
        // two-argument overload.
        return (ActionMode) dispatchCallback(305543, callback, type);
    }
}
