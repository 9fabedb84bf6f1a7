/*
 * Keeps a navigation drawer's home indicator in step with the drawer. It picks a delegate that
 * owns the toolbar or action bar icon, tracks whether the arrow or a plain home icon is shown, and
 * feeds the arrow slide offsets and accessibility descriptions as the drawer moves. All behaviour
 * runs through dispatchAction, whose cases call each other by action code. For that reason the
 * constructor must set delegate and drawerArrowDrawable before any case that reads them runs.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

public class DrawerToggle implements Dispatcher26 {
  public final Dispatchable13 delegate;
  public final NavDrawerLayout drawerLayout;

  public final int openDrawerContentRes;
  public final int closeDrawerContentRes;

  public DrawerArrowIcon drawerArrowDrawable;

  public boolean animateIndicator = true;
  public boolean drawerIndicatorEnabled = true;
  public boolean hasCustomIcon;
  public boolean fallbackApplied = false;

  public Drawable homeIcon;

  public View.OnClickListener navigationClickListener;

  public DrawerToggle(Activity activity,
                      NavDrawerLayout drawerLayout,
                      @StringRes int openDrawerContentDescRes,
                      @StringRes int closeDrawerContentDescRes) {
    this(activity, null, drawerLayout, null, openDrawerContentDescRes, closeDrawerContentDescRes);
  }

  public DrawerToggle(Activity activity,
                      NavDrawerLayout drawerLayout,
                      Toolbar toolbar,
                      @StringRes int openDrawerContentDescRes,
                      @StringRes int closeDrawerContentDescRes) {
    this(activity,
        toolbar,
        drawerLayout,
        null,
        openDrawerContentDescRes,
        closeDrawerContentDescRes);
  }

  /**
   * Delegate choice falls through in order: a non-null toolbar wins and also gets a click listener
   * wrapping this toggle, then an activity implementing StateHolder2, then API 18+, then older
   * platforms. The default arrow needs a Context from the delegate, so the delegate is assigned
   * first.
   */
  public DrawerToggle(Activity activity,
               Toolbar toolbar,
               NavDrawerLayout drawerLayout,
               DrawerArrowIcon slider,
               @StringRes int openDrawerContentDescRes,
               @StringRes int closeDrawerContentDescRes) {
    if (toolbar != null) {
      this.delegate = new ToolbarNavigationAdapter(toolbar);
      toolbar.setNavigationOnClickListener(new ClickListenerWrapper2(this));
    } else if (activity instanceof StateHolder2) {
      this.delegate = ((StateHolder2) activity).getSnapshot();
    } else if (Build.VERSION.SDK_INT >= 18) {
      this.delegate = new ActionBarDelegateApi18(activity);
    } else {
      this.delegate = new ActionBarDelegateLegacy(activity);
    }

    this.drawerLayout = drawerLayout;
    this.openDrawerContentRes = openDrawerContentDescRes;
    this.closeDrawerContentRes = closeDrawerContentDescRes;

    if (slider == null) {
      this.drawerArrowDrawable = new DrawerArrowIcon((Context) delegate.dispatch(79341));
    } else {
      this.drawerArrowDrawable = slider;
    }

    // Runs last, so whichever case the dispatcher selects already finds delegate, drawerLayout and
    // drawerArrowDrawable set.
    this.homeIcon = (Drawable) this.dispatch(154744);
  }

  private Object dispatchAction(int action, Object... args) {
    // An action code whose reduced value matches no case falls through and returns null.
    switch (action % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 6: /* Configuration */
        // homeIcon is refreshed only when no custom icon was set, so a caller-supplied up icon
        // survives a configuration change.
        Configuration newConfig = (Configuration) args[0];
        if (!hasCustomIcon) {
          this.homeIcon = (Drawable) this.dispatch(252642);
        }
        this.dispatch(37912);
        break;
      case 7: /* boolean */
        // Returns true only for a non-null item whose id is the home id while the indicator is
        // enabled. Null items, other ids or a disabled indicator give false.
        final MenuItem item = (MenuItem) args[0];
        if (item != null && item.getItemId() == android.R.id.home && drawerIndicatorEnabled) {
          this.dispatch(44229);
          return true;
        }
        return false;
      case 354:
        int newState = (Integer) args[0];
        break;
      case 425: /* void */
        // Passes offset 1f and, with the indicator enabled, the close description. The closed case
        // below mirrors this with 0f and the open description.
        View openedView = (View) args[0];
        this.dispatchAction(60023, 1f);
        if (drawerIndicatorEnabled) {
          this.dispatchAction(135802, closeDrawerContentRes);
        }
        break;
      case 2485: /* void */
        View closedView = (View) args[0];
        this.dispatchAction(60023, 0f);
        if (drawerIndicatorEnabled) {
          this.dispatchAction(101064, openDrawerContentRes);
        }
        break;
      case 13: /* void */
        int themeAttr = (Integer) args[0];
        this.dispatchAction(34752,
            themeAttr != 0 ? drawerLayout.getResources().getDrawable(themeAttr) : null);
        break;
      case 14: /* void */
        // A null drawable restores the default icon and clears hasCustomIcon. The icon reaches the
        // delegate at once only while the indicator is disabled, since otherwise the arrow holds
        // that slot.
        Drawable upDrawable = (Drawable) args[0];
        if (upDrawable == null) {
          this.homeIcon = (Drawable) this.dispatch(246326);
          this.hasCustomIcon = false;
        } else {
          this.homeIcon = upDrawable;
          this.hasCustomIcon = true;
        }
        if (!drawerIndicatorEnabled) {
          this.dispatchAction(9483, homeIcon, 0);
        }
        break;
      case 21: /* float */
        // Exactly 1 and exactly 0 each send a boolean to the arrow first. A value such as 0.5 only
        // forwards the offset.
        float slideOffset = (Float) args[0];
        if (slideOffset == 1) {
          drawerArrowDrawable.dispatch(104234, true);
        } else if (slideOffset == 0) {
          drawerArrowDrawable.dispatch(186342, false);
        }
        drawerArrowDrawable.dispatch(246342, slideOffset);
        break;
      case 1798:
        // Clamps the offset into 0 to 1, so -0.2 becomes 0 and 1.3 becomes 1. With
        // animateIndicator off, the offset stays 0 whatever the slide.
        View drawerView = (View) args[0];
        float slideOffset2 = (Float) args[1];
        if (animateIndicator) {
          this.dispatchAction(60023, Math.min(1f, Math.max(0, slideOffset2)));
        } else {
          this.dispatchAction(60023, 0f);
        }
        break;
      case 1:
        return this.drawerArrowDrawable;
      case 2:
        return (Drawable) this.delegate.dispatch(49867);
      case 3:
        return this.navigationClickListener;
      case 4: /* boolean */
        return this.drawerIndicatorEnabled;
      case 5:
        return this.animateIndicator;
      case 9: /* void */
        // fallbackApplied is set the first time the delegate's boolean query returns false and is
        // never cleared. The icon and description are forwarded either way.
        Drawable upDrawable2 = (Drawable) args[0];
        int contentDescRes2 = (Integer) args[1];
        if (!fallbackApplied && !(Boolean) this.delegate.dispatch(84957)) {
          fallbackApplied = true;
        }
        this.delegate.dispatch(231102, upDrawable2, contentDescRes2);
        break;
      case 11: /* boolean */
        // Does nothing when the value already matches. Enabling shows the arrow with the close or
        // open description, chosen by the start-gravity query. Disabling restores homeIcon with
        // description 0, and the flag changes only after the swap.
        boolean isLockMode = (Boolean) args[0];
        if (isLockMode != drawerIndicatorEnabled) {
          if (isLockMode) {
            this.dispatchAction(214753, drawerArrowDrawable,
                ((Boolean) drawerLayout.dispatch(243190,
                    Gravity.START)).booleanValue() ? closeDrawerContentRes : openDrawerContentRes);
          } else {
            this.dispatchAction(287387, homeIcon, 0);
          }
          drawerIndicatorEnabled = isLockMode;
        }
        break;
      case 12: /* boolean */
        animateIndicator = (Boolean) args[0];
        if (!animateIndicator) {
          this.dispatchAction(60023, 0f);
        }
        break;
      case 16: /* void */
        // Resyncs from the drawer: one start-gravity query picks offset 1 or 0, and another picks
        // the description used when the indicator is enabled.
        if (((Boolean) drawerLayout.dispatch(104238, Gravity.START))) {
          this.dispatchAction(60023, 1f);
        } else {
          this.dispatchAction(60023, 0f);
        }
        if (drawerIndicatorEnabled) {
          this.dispatchAction(296861, drawerArrowDrawable,
              ((Boolean) drawerLayout.dispatch(249506,
                  Gravity.START)).booleanValue() ? closeDrawerContentRes : openDrawerContentRes);
        }
        break;
      case 17: /* void */
        // The first call runs only if the query is true and the lock mode is not 2. Otherwise the
        // second call runs unless the mode is 1, so a true query with mode 2 reaches the second
        // call.
        final int drawerLockMode = (Integer) drawerLayout.dispatch(9491, Gravity.START);
        if (((Boolean) drawerLayout.dispatch(312669, Gravity.START)) && drawerLockMode != 0x2) {
          drawerLayout.dispatch(274750, Gravity.START);
        } else if (drawerLockMode != 0x1) {
          drawerLayout.dispatch(300040, Gravity.START);
        }
        break;
      case 10: /* void */
        // Later cases all use the replacement arrow.
        drawerArrowDrawable = (DrawerArrowIcon) args[0];
        this.dispatch(94756);
        break;
      case 8: /* void */
        int contentDescRes = (Integer) args[0];
        this.delegate.dispatch(205862, contentDescRes);
        break;
      case 15: /* void */
        navigationClickListener = (View.OnClickListener) args[0];
        break;
    }
    return null;
  }

  @Override
  public Object dispatch(int action, Object... args) {
    return dispatchAction(action, args);
  }

  @NonNull
  public DrawerArrowIcon getDrawerArrowDrawable() {
    return (DrawerArrowIcon) this.dispatchAction(268431);
  }
}
