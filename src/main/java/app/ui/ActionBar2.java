/*
 * Defines an abstract action-bar contract: tab, list-navigation, title and display-option members
 * are abstract for subclasses, while the other public methods forward to one private dispatch with
 * a fixed integer id. Dispatch reduces the id modulo a divisor built from a constant XORed with
 * XorShiftRandom.nextInt(). The remainder then selects a default: false, 0, 0.0F or null for
 * queries, a no-op for setters, or an UnsupportedOperationException when a setter asks for a
 * non-default elevation, hide offset or hide-on-content-scroll. invoke exposes the same routing to
 * other classes.
 */
package app.ui;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;
import android.view.KeyEvent;
import android.widget.SpinnerAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class ActionBar2 {

    /**
     * Navigation modes are distinct values 0, 1 and 2, not single bits: NAVIGATION_MODE_TABS |
     * NAVIGATION_MODE_LIST gives 3, which is none of them, so they cannot be combined like display
     * options.
     */
    @Deprecated
    public static final int NAVIGATION_MODE_STANDARD = 0;
    /**
     * Display options are single bits (1, 2, 4, 8, 16) and can be OR-ed into one int; for example
     * DISPLAY_SHOW_HOME | DISPLAY_SHOW_TITLE is 16 + 4 = 20, and (options & DISPLAY_SHOW_TITLE) !=
     * 0 recovers the title flag.
     */
    public static final int DISPLAY_SHOW_CUSTOM = 8;
    public static final int DISPLAY_USE_LOGO = 1;
    public static final int DISPLAY_SHOW_TITLE = 4;
    @Deprecated
    public static final int NAVIGATION_MODE_LIST = 2;
    public static final int DISPLAY_SHOW_HOME = 16;
    public static final int DISPLAY_HOME_AS_UP = 2;
    @Deprecated
    public static final int NAVIGATION_MODE_TABS = 1;

    // Selects the default behaviour of a call from its id.
    private Object dispatch(int id, Object... array)
    {
        // Starts as null, so a matched case that assigns nothing, such as the setter cases,
        // returns null.
        Object result = null;
        // Java's % keeps the sign of the dividend, so the positive ids used here give a remainder
        // from zero up to one less than the divisor's magnitude. Which case runs depends on the
        // value XorShiftRandom.nextInt() returns, and a zero divisor would throw
        // ArithmeticException.
        int index = id % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (index)
        {
            case 6:
                result = false;
                break;
            case 7:
                result = false;
                break;
            // Boolean-argument cases unbox array[0] and drop the value: a non-Boolean argument
            // fails with ClassCastException and a null one with NullPointerException; otherwise
            // nothing changes.
            case 8:
                ((Boolean) array[0]).booleanValue();
                break;
            case 11:
                result = 0.0F;
                break;
            case 13:
                result = 0;
                break;
            case 21:
                result = null;
                // Only a zero elevation is accepted: 0.0F falls through as a no-op, while 4.0F
                // throws. -0.0F compares equal to zero and passes, but NaN is unequal to
                // everything and throws.
                break;
            case 24:
                result = false;
                break;
            case 25:
                result = false;
                break;
            case 27:
                result = false;
                break;
            case 29:
                {
                    Configuration configuration = (Configuration) array[0];
                    break;
                }
            case 30:
                break;
            case 31:
                {
                    ((Integer) array[0]).intValue();
                    KeyEvent event = (KeyEvent) array[1];
                    result = false;
                    break;
                }
            case 32:
                {
                    KeyEvent event = (KeyEvent) array[0];
                    result = false;
                    break;
                }
            case 33:
                result = false;
                break;
            case 38:
                result = false;
                break;
            case 44:
                ((Boolean) array[0]).booleanValue();
                break;
            case 52:
                if (((Float) array[0]).floatValue() != 0.0F) {
                    throw new UnsupportedOperationException("Setting a non-zero elevation is not supported in this action bar configuration.");
                }
                break;
            case 53:
                // Same rule for the hide offset: 0 is ignored, and any other int, such as 56,
                // throws.
                if (((Integer) array[0]).intValue() != 0) {
                    throw new UnsupportedOperationException("Setting an explicit action bar hide offset " +
                            "is not supported in this action bar configuration.");
                }
                break;
            case 54:
                // Unboxes directly, so false is a no-op, true throws, and a null argument raises
                // NullPointerException before the check.
                if ((Boolean) array[0]) {
                    throw new UnsupportedOperationException("Hide on content scroll is not supported in this action bar configuration.");
                }
                break;
            case 55:
                ((Integer) array[0]).intValue();
                break;
            case 56:
                {
                    CharSequence sequence = (CharSequence) array[0];
                    break;
                }
            case 57:
                ((Integer) array[0]).intValue();
                break;
            case 58:
                {
                    Drawable drawable = (Drawable) array[0];
                    break;
                }
            case 59:
                ((Boolean) array[0]).booleanValue();
                break;
            case 67:
                ((Boolean) array[0]).booleanValue();
                break;
            case 68:
                {
                    Drawable drawable = (Drawable) array[0];
                    break;
                }
            case 69:
                {
                    Drawable drawable = (Drawable) array[0];
                    break;
                }
            case 74:
                {
                    CharSequence sequence = (CharSequence) array[0];
                    break;
                }
            case 76:
                {
                    // The tab source is cast but unused; the base routing creates no tab view and
                    // returns null.
                    TabSource tabSource = (TabSource) array[0];
                    result = null;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Deprecated
    public abstract void removeTabAt(int position);

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public TabView attachTabView(final TabSource tabSource) {
        // The cast accepts the null that dispatch yields for tab views; a Boolean result from
        // another case would raise ClassCastException here.
        return (TabView) dispatch(202188,new Object[]{tabSource});
    }

    @Deprecated
    public abstract DispatchBase5 getTabAt(int index);

    @Deprecated
    @Nullable
    public abstract DispatchBase5 getCurrentTab();

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setHomeAsUpEnabled(boolean homeAsUpEnabled) {
        dispatch(265339,new Object[]{homeAsUpEnabled});
    }

    @Deprecated
    public abstract void setListNavigationCallbacks(SpinnerAdapter adapter, NavigationListener callback);

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public boolean isShowing() {
        // Unboxing needs dispatch to yield a Boolean: the query cases give false, while a null
        // result throws NullPointerException.
        return (Boolean) dispatch(230567);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public boolean openOptionsMenu() {
        return (Boolean) dispatch(198981);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void onConfigurationChanged(Configuration newConfig) {
        dispatch(233721,new Object[]{newConfig});
    }

    /**
     * Lets other classes reach the same private routing with their own ids and arguments; it adds
     * no checks of its own.
     */
    public Object invoke(int id, Object... array)
    {
        return dispatch(id,array);
    }

    @Nullable
    public abstract CharSequence getTitle();

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public boolean hasExpandedActionView() {
        return (Boolean) dispatch(129484);
    }

    @Deprecated
    public abstract void addTab(DispatchBase5 tab);

    @Deprecated
    public abstract void removeTab(DispatchBase5 tab);

    @Deprecated
    public abstract void selectTab(DispatchBase5 tab);

    @Deprecated
    public abstract void addTab(DispatchBase5 tab, boolean setSelected);

    @Deprecated
    public abstract int getTabCount();

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public boolean hasIcon() {
        return (Boolean) dispatch(211593);
    }

    @Deprecated
    public abstract void addTab(DispatchBase5 tab, int position);

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public boolean onKeyUp(KeyEvent event) {
        return (Boolean) dispatch(296884,new Object[]{event});
    }

    @Deprecated
    public abstract void removeAllTabs();

    @Deprecated
    public abstract DispatchBase5 getSelectedTab();

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public boolean hasLogo() {
        return (Boolean) dispatch(224242);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setWindowTitle(CharSequence title) {
        dispatch(192712,new Object[]{title});
    }

    @Deprecated
    public abstract int getNavigationMode();

    @Deprecated
    public abstract void setDisplayOptions(int options);

    @Deprecated
    public abstract void setSelectedNavigationItem(int position);

    @Deprecated
    public abstract int getDisplayOptions();

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setHomeButtonEnabled(boolean enabled) {
        dispatch(9518,new Object[]{enabled});
    }

    @Deprecated
    public abstract int getNavigationItemCount();

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setHideOnContentScrollEnabled(boolean hideOnContentScroll) {
        // Boxes the flag so that the hide-on-content-scroll case can reject true with
        // UnsupportedOperationException.
        dispatch(110538,new Object[]{hideOnContentScroll});
    }

    @Nullable
    public abstract CharSequence getSubtitle();

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public boolean isOverflowMenuShowing() {
        return (Boolean) dispatch(69514);
    }

    public abstract void setTitle(int resId);

    @Deprecated
    public abstract void addTab(DispatchBase5 tab, int position, boolean setSelected);

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public boolean performKeyShortcut(int keyCode, KeyEvent event) {
        // Argument order matters: keyCode goes first as an Integer and the KeyEvent second,
        // matching the case that reads array[0] as Integer and array[1] as KeyEvent.
        return (Boolean) dispatch(268461,new Object[]{keyCode,event});
    }

    /**
     * SOURCE retention drops this annotation from compiled classes, so it only marks int
     * parameters at source level and declares no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface DisplayOptions {
    }

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface NavigationMode {
    }
}
