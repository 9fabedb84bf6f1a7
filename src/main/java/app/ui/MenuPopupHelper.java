/*
 * Holds a menu, an anchor view and display settings, and builds and shows a popup for that menu on
 * demand. Nearly all work goes through one integer-coded dispatcher, reached from invoke, dismiss,
 * createPopup and getPopup. Its branches read or set the shared fields (anchor, gravity, icon
 * flag, listener, callback) and forward each new value to the cached popup when one exists.
 * Building a popup picks one of two implementations by display size and copies every current
 * setting into it. Clearing the cache after a dismissal makes the next request build a new popup.
 */
package app.ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;
import android.support.annotation.StyleRes;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Presents a menu as a small, simple popup anchored to another view.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MenuPopupHelper implements MenuHelper {
    /**
     * Size in dp that sets the epicenter rectangle around a touch point: multiplied by display
     * density and halved. At density 2.0 this gives 2.0 * 48 / 2 = 48 px on each side of the
     * point.
     */
    public static final int TOUCH_TARGET_SIZE = 48;

  public final Context context;
  public final MenuBuilder menu;

  /**
   * Null when the two-argument constructor is used; the show branches report failure while it
   * stays null.
   */
  public View anchorView;
  /**
   * Cached popup, null until first requested and reset to null by the branch that notifies
   * dismissListener.
   */
  public MenuPopup popup;

  /**
   * A relative gravity, resolved against the anchor's layout direction only when offsets are
   * applied.
   */
  public int gravity = Gravity.START;

  /**
   * One instance per helper, handed to every popup this helper builds.
   */
  public final PopupWindow.OnDismissListener internalDismissListener = new PopupDismissListener(this);

  /**
   * Callback that will be notified when the popup is dismissed.
   */
  public PopupWindow.OnDismissListener dismissListener;

  public final boolean overflowOnly;

  public final int popupStyleAttr;
  public final int popupStyleRes;

  /**
   * Kept so popups built later receive it, as well as being pushed to a popup that already exists.
   */
  public StateCallback presenterCallback;

  /**
   * Copied into each new popup and forwarded to the cached popup whenever it changes.
   */
  public boolean forceShowIcon;

  public MenuPopupHelper(@NonNull Context context, @NonNull MenuBuilder menu) {
    // No anchor is given here, so the popup cannot be shown until one is set.
    this(context, menu, null, false, Attrs.defaultPopupStyle, 0);
  }

  public MenuPopupHelper(@NonNull Context context, @NonNull MenuBuilder menu,
      @NonNull View anchorView) {
    this(context, menu, anchorView, false, Attrs.defaultPopupStyle, 0);
  }

  public MenuPopupHelper(@NonNull Context context, @NonNull MenuBuilder menu,
      @NonNull View anchorView, boolean overflowOnly, @AttrRes int popupStyleAttr) {
    this(context, menu, anchorView, overflowOnly, popupStyleAttr, 0);
  }

  /**
   * Construct a new MenuPopupHelper.
   *
   * @param context The host context
   * @param menu The menu that will provide the content for this popup
   * @param anchorView A View to anchor the popup to
   * @param overflowOnly Passed on to the created popup
   * @param popupStyleAttr A style attribute for the popup
   * @param popupStyleRes A style resource for the popup.
   */
  public MenuPopupHelper(@NonNull Context context, @NonNull MenuBuilder menu,
      @NonNull View anchorView, boolean overflowOnly, @AttrRes int popupStyleAttr,
      @StyleRes int popupStyleRes) {
    this.context = context;
    this.menu = menu;
    this.anchorView = anchorView;
    this.overflowOnly = overflowOnly;
    this.popupStyleAttr = popupStyleAttr;
    this.popupStyleRes = popupStyleRes;
  }

  @Override
  public void dismiss() {
      dispatchPopup(1177);
  }

    @Override
    public Object invoke(int argn, final Object... args) {
        // Codes and arguments pass through unchanged; a code that matches no branch returns null.
        return dispatchPopup(argn, args);
    }

    private Object dispatchPopup(int argn, Object... args) {
        Object result = null;
        // The branch is chosen by the remainder of the code modulo a value computed at runtime,
        // not by the code itself.
        switch (argn % (0xB0918C43 ^ Utils.xorKey())) {
            case 1:
                result = gravity;
                break;
            case 2:
                // Lazy creation: repeated requests return the same instance until the cache is
                // cleared.
                if (this.popup == null) {
                    this.popup = createPopup();
                }
                result = this.popup;
                break;
            case 3: {
                MenuPopup popup = this.popup;
                // Reports false when no popup has been built yet.
                result = popup != null && popup.isShowing();
                break;
            }
            case 4: {
                // Cleared before notifying, so a later request builds a new popup instead of
                // reusing the dismissed one.
                this.popup = null;
                PopupWindow.OnDismissListener listener = this.dismissListener;
                if (listener != null) {
                    listener.onDismiss();
                }
                break;
            }
            case 5:
                anchorView = (View) args[0];
                break;
            case 6: {
                boolean mForceShowIcon = forceShowIcon = (boolean) args[0];
                MenuPopup popup = this.popup;
                if (popup != null) {
                    popup.invoke(211592, mForceShowIcon);
                }
                break;
            }
            case 7:
                gravity = (int) args[0];
                break;
            case 8: {
                PopupWindow.OnDismissListener listener = (PopupWindow.OnDismissListener) args[0];
                this.dismissListener = listener;
                break;
            }
            case 9:
                // Throws when the nested call returns false, which the try-show branches do only
                // when anchorView is null.
                if (!(boolean) invoke(268441)) {
                    throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                }
                break;
            case 10: {
                int x = (int) args[0];
                int y = (int) args[1];
                if (!(boolean) invoke(300022, x, y)) {
                    throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                }
                break;
            }
            case 11: {
                // Starts as true, so an already showing popup counts as success without being
                // shown again.
                boolean z = true;
                if (!((boolean) invoke(3))) {
                    if (anchorView == null) {
                        z = false;
                    } else {
                        // Shows with zero coordinates and offsets off, so the popup's own
                        // placement is used.
                        dispatchPopup(28441, 0, 0, false, false);
                    }
                }
                result = z;
                break;
            }
            case 12: {
                int x = (int) args[0];
                int y = (int) args[1];
                boolean z = true;
                if (!((boolean) invoke(290539))) {
                    if (anchorView == null) {
                        z = false;
                    } else {
                        // Passes the caller's coordinates with offsets on and the always-show flag
                        // set.
                        dispatchPopup(28441, x, y, true, true);
                    }
                }
                result = z;
                break;
            }
            case 18: {
                Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                        .getDefaultDisplay();
                Point point = new Point();
                // getRealSize, available from API 17, includes system decorations; older devices
                // fall back to getSize.
                if (Build.VERSION.SDK_INT >= 17) {
                    display.getRealSize(point);
                } else {
                    display.getSize(point);
                }

                // The popup implementation is chosen by the smallest side of the display.
                MenuPopup menuPopup;
                // For example, on a 1080x1920 display the smaller side, 1080, is compared with the
                // threshold in pixels; at or above it the standard popup is used, below it the
                // cascading one.
                if (Math.min(point.x, point.y) >= context.getResources()
                        .getDimensionPixelSize(Dimens.popupSizeThreshold)) {
                    menuPopup = new StandardMenuPopup(context, anchorView, popupStyleAttr, popupStyleRes,
                            overflowOnly);
                } else {
                    menuPopup = new CascadingMenuPopup(context, menu, anchorView, popupStyleAttr, popupStyleRes,
                            overflowOnly);
                }

                // The standard popup receives no menu in its constructor, so the menu and all
                // other settings are applied here to whichever popup was chosen.
                menuPopup.invoke(25265, menu);
                menuPopup.invoke(268439, internalDismissListener);
                menuPopup.invoke(176852, anchorView);
                menuPopup.setCallback(presenterCallback);
                menuPopup.invoke(37902, forceShowIcon);
                menuPopup.invoke(198961, gravity);

                result = menuPopup;
                break;
            }
            case 19: {
                int x = (int) args[0];
                int y = (int) args[1];
                boolean useOffsets = (boolean) args[2];
                boolean showAlways = (boolean) args[3];
                MenuPopup popup = getPopup();
                // The always-show flag must be set before show is called below.
                popup.invoke(205280, showAlways);

                if (useOffsets) {
                    // The layout direction is needed to turn START or END into LEFT or RIGHT.
                    int layoutDirection = (Integer) Cleaner.invokeStatic(31, anchorView);
                    int absoluteGravity = (Integer) GravityUtils.invokeStatic(252645,
                            Integer.valueOf(gravity), Integer.valueOf(layoutDirection));
                    // Shift left by the anchor width when the resolved horizontal gravity is right.
                    if ((absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                        // Example: x = 300 with an anchor 100 px wide gives x = 200.
                        x -= anchorView.getWidth();
                    }

                    popup.invoke(75800, x);
                    popup.invoke(195807, y);

                    int halfSize = (int) (context.getResources().getDisplayMetrics().density * TOUCH_TARGET_SIZE / 2);
                    // Example: at density 2.0 with x = 200 and y = 50, halfSize is 48 and the
                    // rectangle is (152, 2, 248, 98).
                    Rect epicenterBounds = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
                    popup.invoke(246329, epicenterBounds);
                }

                // Runs whether or not offsets were applied.
                popup.show();
                break;
            }
            case 1177:
                // Dismisses only when the nested check reports the popup as showing, so this.popup
                // is non-null at that point.
                if ((boolean) invoke(164219)) {
                    this.popup.dismiss();
                }
                break;
            case 2892: {
                StateCallback presenterCallback = (StateCallback) args[0];
                // Stored even when no popup exists yet, so the next one built receives it.
                this.presenterCallback = presenterCallback;
                MenuPopup popup = this.popup;
                if (popup != null) {
                    popup.setCallback(presenterCallback);
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

  @NonNull
  private MenuPopup createPopup() {
      // Builds a fresh popup each time, without storing it; getPopup is the cached path.
      return (MenuPopup) dispatchPopup(66336);
  }

  @NonNull
  public MenuPopup getPopup() {
      return (MenuPopup) dispatchPopup(157902);
  }
  }
