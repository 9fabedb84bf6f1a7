/*
 * Forwards menu state changes to a MenuPresenter: onStateChanged and dispatch both go through one
 * reduced-code switch. One case tells the host's window callback that a menu opened and returns
 * true; another hands the menu back to the host.
 */
package app.ui;

import android.view.Window;

public final class MenuListenerAdapter implements StateCallback {
  public final MenuPresenter host;

  public MenuListenerAdapter(MenuPresenter presenter) {
    this.host = presenter;
  }

  @Override
  public void onStateChanged(MenuBuilder menu, boolean closing) {
    this.dispatchInternal(78427, new Object[]{menu, closing});
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return this.dispatchInternal(code, args);
  }

    private Object dispatchInternal(int code, Object... args) {
        Boolean handled;
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            default:
                break;
            case 869: {
                MenuBuilder menu = (MenuBuilder) args[0];
                Window.Callback callback = (Window.Callback) this.host.dispatch(170564);
                if (callback != null) {
                    // Passes feature id 108 with the menu, and is skipped when the host returns no
                    // callback.
                    callback.onMenuOpened(108, menu);
                }
                handled = true;
                return handled;
            }
            case 2635:
                // args[1] must be a Boolean for the cast, but its value does not change what
                // happens.
                MenuBuilder menu = (MenuBuilder) args[0];
                ((Boolean) args[1]).booleanValue();
                this.host.dispatch(161103, new Object[] {menu});
        }
        return null;
    }
}
