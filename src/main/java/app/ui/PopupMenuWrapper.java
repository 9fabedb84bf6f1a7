/*
 * Builds a popup menu tied to one anchor view and routes all work through a single tag-driven
 * switch. The constructor must create the MenuBuilder first, register a click delegate on it, then
 * build the MenuPopupHelper around that menu and anchor, and finally set gravity and a dismiss
 * adapter on the popup. The menu, popup, anchor and context never change after construction, while
 * the two callbacks and the touch listener are set later through handle.
 */
package app.ui;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.view.SupportMenuInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/**
 * Wraps one MenuBuilder and one MenuPopupHelper anchored to a single view. Every public call goes
 * through handle, which picks an operation from the remainder of the tag.
 */
public class PopupMenuWrapper {
    public final Context context;
    public final View anchor;
    public final MenuBuilder menu;
    public final MenuPopupHelper popup;

    public PopupListener popupListener;
    public PopupDismissCallback menuCallback;
    /**
     * Created lazily by handle on first request and then reused, so every caller gets the same
     * instance.
     */
    public View.OnTouchListener touchListener;

    public PopupMenuWrapper(
            @NonNull Context context,
            @NonNull View anchor) {
        // Uses gravity 0 and defers to the next constructor for the default style.
        this(
            context,
            anchor,
            0);
    }

    public PopupMenuWrapper(
            @NonNull Context context,
            @NonNull View anchor,
            int gravity) {
        // Takes the popup style attribute from StyleResources and passes 0 as the style resource.
        this(
            context,
            anchor,
            gravity,
            StyleResources.defaultPopupStyle,
            0);
    }

    public PopupMenuWrapper(
            @NonNull Context context,
            @NonNull View anchor,
            int gravity,
            @AttrRes int popupStyleAttr,
            @StyleRes int popupStyleRes) {

        this.context = context;
        this.anchor = anchor;

        // The menu is built before the popup because MenuPopupHelper takes it in its constructor.
        menu = new MenuBuilder(
            context);

        // The click delegate holds a reference to this wrapper, so it is registered before the
        // popup is built around the menu.
        menu.dispatch(
            167416,
            new MenuClickDelegate(
                this));

        popup = new MenuPopupHelper(
            context,
            menu,
            anchor,
            false,
            popupStyleAttr,
            popupStyleRes);

        popup.dispatch(
            69483,
            gravity);

        // Registered last, once the popup exists, with a reference back to this wrapper.
        popup.dispatch(
            170540,
            new PopupDismissAdapter(
                this));
    }

    // Runs the operation selected by the given code.
    private Object handle(int tag, Object... args) {
        Object result = null;
        // The divisor is recomputed on every call from KeyProvider.nextInt(), so the case a given
        // tag reaches depends on that call's value; a remainder outside 1 to 10, including a
        // negative one, falls to default.
        switch(tag % (0xb0918c43 ^ KeyProvider.nextInt())) {
            case 1:
                popup.dismiss();
                break;
            case 2:
                if (touchListener == null)
                    touchListener = new ViewHost(
                        this,
                        anchor);

                result = touchListener;
                break;
            case 3:
                // Unboxing throws NullPointerException if the popup returns null here.
                result = ((Integer) popup.dispatch(312643)).intValue();
                break;
            case 4:
                result = menu;
                break;
            case 5:
                // A new SupportMenuInflater is created on each call and is not cached.
                result = new SupportMenuInflater(context);
                break;
            case 6:
                {
                    // Expects an Integer in args[0]; an empty args array throws
                    // ArrayIndexOutOfBoundsException.
                    int menuRes = (Integer) args[0];
                    // Re-enters handle through getMenuInflater and adds the inflated items to the
                    // same menu the popup shows.
                    getMenuInflater().inflate(
                        menuRes,
                        menu);
                    break;
                }
            case 7:
                {
                    int value = (Integer) args[0];
                    popup.dispatch(
                        18955,
                        value);
                    break;
                }
            case 8:
                // A value of the wrong type throws ClassCastException here.
                menuCallback = (PopupDismissCallback) args[0];
                break;
            case 9:
                popupListener = (PopupListener) args[0];
                break;
            case 10:
                {
                    popup.dispatch(
                        240017);
                    break;
                }
            default:
                // Returns directly, skipping result, so unmatched tags yield null.
                return null;
        }

        return result;
    }

    @NonNull
    public View.OnTouchListener getTouchListener()
    {
        return (View.OnTouchListener) handle(214746);
    }

    @NonNull
    public Menu getMenu()
    {
        return (Menu) handle(186326);
    }

    public Object dispatch(int tag, Object... args) {
        // Passes the tag and arguments through unchanged.
        return handle(tag, args);
    }

    @NonNull
    public MenuInflater getMenuInflater()
    {
        return (MenuInflater) handle(312647);
    }
}
