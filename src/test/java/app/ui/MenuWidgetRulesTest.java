package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.view.menu.MenuBuilder;
import android.view.ActionMode;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.util.ReflectionHelpers;

/** Support-library menus and widgets (parts 10 and 12): navigation, item cache, window callback, frame, field accessibility. */
@RunWith(RobolectricTestRunner.class)
public class MenuWidgetRulesTest {

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Installs a window callback that records each call as "name:arg1", and returns the window. */
    private static Window windowRecordingInto(final List<String> calls) {
        Window window = Robolectric.buildActivity(Activity.class).create().get().getWindow();
        window.setCallback((Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(),
                new Class<?>[] {Window.Callback.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + ":" + (args != null && args.length > 1 ? args[1] : ""));
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                }));
        return window;
    }

    @Test
    public void navigationReselectGoesToTheReselectListenerAndTheSelectAnswerIsInverted() {
        MenuBuilder menu = new MenuBuilder(context());
        MenuItem current = menu.add(0, 7, 0, "current").setCheckable(true).setChecked(true);
        MenuItem other = menu.add(0, 8, 0, "other").setCheckable(true);
        NavigationHost host = new NavigationHost(menu);
        NavigationItemListener listener = new NavigationItemListener(host);
        final List<String> heard = new ArrayList<>();
        final boolean[] accept = {false};
        host.reselectListener = item -> heard.add("reselect " + item.getItemId());
        host.itemSelectedListener = item -> {
            heard.add("select " + item.getItemId());
            return accept[0];
        };

        // The checked item again: only the reselect listener hears of it, and the answer is true.
        assertEquals(Boolean.TRUE, listener.invoke(963, null, current));
        // Another item: the select listener decides, its answer inverted.
        assertEquals(Boolean.TRUE, listener.invoke(963, null, other));
        accept[0] = true;
        assertEquals(Boolean.FALSE, listener.invoke(963, null, other));
        // Without a reselect listener, the checked item goes to the select listener too.
        host.reselectListener = null;
        assertEquals(Boolean.FALSE, listener.invoke(963, null, current));
        // Without either listener, the selection counts as accepted.
        host.itemSelectedListener = null;
        assertEquals(Boolean.FALSE, listener.invoke(963, null, other));
        assertEquals(java.util.Arrays.asList("reselect 7", "select 8", "select 8", "select 7"), heard);
    }

    @Test
    public void menuItemCacheWrapsOnceAndRemovesByGroupOrFirstId() {
        MenuBuilder menu = new MenuBuilder(context());
        MenuItem a = menu.add(1, 10, 0, "a");
        MenuItem b = menu.add(1, 11, 0, "b");
        MenuItem c = menu.add(2, 20, 0, "c");
        MenuItem d = menu.add(3, 20, 0, "d");
        MenuItemCache<?> cache = new MenuItemWrapper(context(), (android.support.v4.internal.view.SupportMenuItem) a);

        // A platform item that is no support item comes back as it is.
        MenuItem plain = new RoboMenuItem(5);
        assertSame(plain, cache.dispatch(4, plain));
        // Case 4: one wrapper per support item, the same on every lookup.
        Object wrappedA = cache.dispatch(4, a);
        assertNotSame(a, wrappedA);
        assertTrue(wrappedA instanceof MenuItem);
        assertSame(wrappedA, cache.dispatch(4, a));
        for (MenuItem item : new MenuItem[] {b, c, d}) {
            assertNotSame(wrappedA, cache.dispatch(4, item));
        }
        assertEquals(4, cache.menuItemMap.size());

        // Case 7 removes every item of group 1, and only those.
        cache.dispatch(7, 1);
        assertEquals(2, cache.menuItemMap.size());
        assertFalse(cache.menuItemMap.containsKey(a));
        assertFalse(cache.menuItemMap.containsKey(b));
        // Case 8 removes only the first of the two items with id 20.
        cache.dispatch(8, 20);
        assertEquals(1, cache.menuItemMap.size());
        assertTrue(cache.menuItemMap.containsKey(c) != cache.menuItemMap.containsKey(d));
        // A removed item gets a new wrapper on its next lookup.
        assertNotSame(wrappedA, cache.dispatch(4, a));
        // Case 6 empties the cache.
        cache.dispatch(6);
        assertEquals(0, cache.menuItemMap.size());
    }

    @Test
    public void windowCallbackStartsOwnModeOnlyForTypeZeroWithTheFlagSet() {
        List<String> calls = new ArrayList<>();
        Window window = windowRecordingInto(calls);
        Api24WindowDelegate delegate = new Api24WindowDelegate(context(), window, null);
        Window.Callback installed = window.getCallback();
        assertTrue(installed instanceof WindowCallbackWrapper);
        ActionMode.Callback mode = new ActionMode.Callback() {
            @Override public boolean onCreateActionMode(ActionMode m, android.view.Menu menu) { return true; }
            @Override public boolean onPrepareActionMode(ActionMode m, android.view.Menu menu) { return false; }
            @Override public boolean onActionItemClicked(ActionMode m, MenuItem item) { return false; }
            @Override public void onDestroyActionMode(ActionMode m) { }
        };

        // The one-argument form never reaches the wrapped callback.
        assertNull(installed.onWindowStartingActionMode(mode));
        assertEquals(0, calls.size());
        // Flag set, type 1 (floating): the wrapped callback gets the type as it is.
        installed.onWindowStartingActionMode(mode, 1);
        // Flag cleared, type 0: the wrapped callback again, with type 0.
        delegate.handleNativeActionModes = false;
        installed.onWindowStartingActionMode(mode, 0);
        assertEquals(java.util.Arrays.asList("onWindowStartingActionMode:1", "onWindowStartingActionMode:0"), calls);
    }

    @Test
    public void interceptFrameAllowsFivePixelsAndClosesPanelZeroOnAnOutsideDown() {
        List<String> calls = new ArrayList<>();
        MenuPresenter presenter = new MenuPresenter(context(), windowRecordingInto(calls), null);
        presenter.dispatch(49, 0);
        DialogHostState panel = (DialogHostState) presenter.dispatch(51, (Object) null);
        panel.isOpen = true;
        InterceptFrameLayout frame = new InterceptFrameLayout(presenter, context());
        frame.layout(0, 0, 100, 50);

        // Case 11: up to 5 pixels beyond each edge still count as inside.
        assertEquals(Boolean.FALSE, frame.Qqj(11, -5, -5));
        assertEquals(Boolean.FALSE, frame.Qqj(11, 105, 55));
        assertEquals(Boolean.TRUE, frame.Qqj(11, -6, 0));
        assertEquals(Boolean.TRUE, frame.Qqj(11, 0, -6));
        assertEquals(Boolean.TRUE, frame.Qqj(11, 106, 0));
        assertEquals(Boolean.TRUE, frame.Qqj(11, 0, 56));

        // A move outside, or a down inside the slack, leaves the panel open and is not intercepted.
        assertFalse(frame.onInterceptTouchEvent(touch(MotionEvent.ACTION_MOVE, 200, 10)));
        assertFalse(frame.onInterceptTouchEvent(touch(MotionEvent.ACTION_DOWN, 104, 10)));
        assertTrue(panel.isOpen);
        assertEquals(0, calls.size());
        // A down outside is intercepted and closes panel 0, telling the window's callback.
        assertTrue(frame.onInterceptTouchEvent(touch(MotionEvent.ACTION_DOWN, 200, 10)));
        assertFalse(panel.isOpen);
        assertEquals(java.util.Arrays.asList("onPanelClosed:null"), calls);
    }

    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void fieldAccessibilityMarksAnErrorOnlyWhenItHasTextAndLabelsOnlyAField() {
        ViewHolder2 empty = new ViewHolder2(context());
        empty.messageView = new TextView(context());
        AccessibilityNodeInfo plain = empty.createAccessibilityNodeInfo();
        // No field and an empty error line: no label target, no error.
        assertEquals(labelForId(AccessibilityNodeInfo.obtain()), labelForId(plain));
        assertFalse(plain.isContentInvalid());
        assertNull(plain.getError());

        ViewHolder2 holder = new ViewHolder2(context());
        EditText field = new EditText(context());
        field.setHint("Name");
        holder.addView(field);
        holder.messageView = new TextView(context());
        holder.messageView.setText("Required");
        AccessibilityNodeInfo info = holder.createAccessibilityNodeInfo();
        assertNotEquals(labelForId(AccessibilityNodeInfo.obtain()), labelForId(info));
        assertTrue(info.isContentInvalid());
        assertEquals("Required", String.valueOf(info.getError()));
        assertEquals("Name", String.valueOf(info.getText()));
    }

    private static Object labelForId(AccessibilityNodeInfo info) {
        return ReflectionHelpers.getField(info, "mLabelForId");
    }

    @Test
    public void sheetDismissActionCancelsOnlyACancelableDialog() {
        Context themed = new android.view.ContextThemeWrapper(context(), android.support.design.R.style.Theme_Design_Light_BottomSheetDialog);
        ModalBottomSheetDialog dialog = new ModalBottomSheetDialog(themed);
        final int[] cancels = {0};
        dialog.setOnCancelListener(d -> cancels[0]++);
        ExitTransitionController controller = new ExitTransitionController(dialog);
        View view = new View(themed);

        dialog.cancelable = false;
        assertEquals(Boolean.FALSE, controller.dispatch(30, view, 1048576, null));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, cancels[0]);

        dialog.cancelable = true;
        // another action goes to the base and cancels nothing
        assertEquals(Boolean.FALSE, controller.dispatch(30, view, 16, null));
        assertEquals(Boolean.TRUE, controller.dispatch(30, view, 1048576, null));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, cancels[0]);
    }
}
