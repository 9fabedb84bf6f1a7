/*
 * Click listener that gets the menu item from the clicked MenuItemView and asks the handler's
 * MenuBuilder to act on it with the handler's MenuPresenter and flag 0. It checks the item when
 * that call returns false.
 */
package app.ui;

import android.view.MenuItem;
import android.view.View;

/**
 * Click listener that checks the clicked menu item unless the menu handles it
 */
public class MenuItemClickListener implements View.OnClickListener {
  public final ListenerHolder3 handler;

  public MenuItemClickListener(ListenerHolder3 handler) {
    this.handler = handler;
  }

  private Object handleClick(int id, Object... args) {
    switch (id % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 2204: {
        // args[0] is the clicked View; a view that is not a MenuItemView throws ClassCastException
        // here.
        final MenuItem item = (ListItem) ((MenuItemView) args[0]).dispatch(39851);
        if (!(Boolean) ((MenuBuilder) ListenerHolder3.staticDispatch(72649, handler)).dispatch(183199,
                item, (android.support.v7.view.menu.MenuPresenter) ListenerHolder3.staticDispatch(145282, handler), 0)) {
          item.setChecked(true);
        }
        return null;
      }
      default:
        return null;
    }
  }

  public Object dispatch(int id, Object... args) {
    return handleClick(id, args);
  }

  @Override
  public void onClick(View v) {
    handleClick(229580, v);
  }
}
