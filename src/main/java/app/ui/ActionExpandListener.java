/*
 * Routes a menu item's action view expand and collapse callbacks to the held listener through a
 * code-based dispatch. Each callback passes its item with an integer code, and handleA reduces
 * that code and, on a matching case, returns the boolean from the listener's method of the same
 * name.
 */
package app.ui;

import android.view.MenuItem;

/**
 * Forwards action view expand and collapse events to a {@link MenuActionListener}.
 */
public final class ActionExpandListener implements MenuItem.OnActionExpandListener {

  public ActionExpandListener(MenuActionListener menuActionListener_) {
    this.listener = menuActionListener_;
  }

  @Override
  public boolean onMenuItemActionExpand(MenuItem item) {
    // Casting to a primitive boolean throws NullPointerException if dispatch returns null because
    // no case matched.
    return (boolean) dispatch(128608, item);
  }

  @Override
  public boolean onMenuItemActionCollapse(MenuItem item) {
    return (boolean) dispatch(204399, item);
  }

  public Object dispatch(int code, Object... args) {
    return handleA(code, args);
  }

  private Object handleA(int code, Object... args) {
    // The divisor combines a constant with the value XorShiftRandom.nextInt() returns at this
    // call, so the chosen case depends on both.
    switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 2287:
        // onMenuItemActionCollapse
        MenuItem menuItem = (MenuItem) args[0];
        return listener.onMenuItemActionCollapse(menuItem);
      case 2288:
        // onMenuItemActionExpand
        menuItem = (MenuItem) args[0];
        return listener.onMenuItemActionExpand(menuItem);
      default:
        break;
    }

    return null;
  }

  public final MenuActionListener listener;
}
