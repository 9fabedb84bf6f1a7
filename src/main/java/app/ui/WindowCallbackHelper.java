/*
 * Reacts to menu changes for a MenuPresenter by querying and updating it through its dispatch.
 * Given a menu, one case resolves its parent, looks up a panel state and either makes two owner
 * calls for a submenu or passes the caller's flag on. For a null menu while the owner is enabled,
 * another case calls onMenuOpened on the window callback unless the owner's check returns true.
 */
package app.ui;

import android.view.Window;

public final class WindowCallbackHelper implements StateCallback {
  public final MenuPresenter owner;

  public WindowCallbackHelper(MenuPresenter bannerJsBridge) {
    owner = bannerJsBridge;
  }

  private Object replaceCallbackIfNeeded(int i, Object... varArgs) {
    switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 869:
        MenuBuilder subMenu = (MenuBuilder) varArgs[0];
        // The owner is cast to ContextProvider to read its enabled flag, so the owner has to be
        // one.
        if (subMenu == null && ((ContextProvider) owner).enabled) {
          Window.Callback bppCallback = (Window.Callback) owner.dispatch(31612, new Object[0]);
          if (bppCallback != null && !(Boolean) owner.dispatch(18982, new Object[0])) {
            bppCallback.onMenuOpened(108, subMenu);
          }
        }
        // Returns true whether or not the callback was called.
        return true;
      case 2635:
        subMenu = (MenuBuilder) varArgs[0];
        boolean visible = (Boolean) varArgs[1];
        MenuBuilder parentMenu = (MenuBuilder) subMenu.dispatch(91609, new Object[0]);
        // A menu whose parent lookup returns the menu itself counts as top level; otherwise the
        // panel is looked up by the parent.
        boolean subMenuExists = parentMenu != subMenu;
        DialogHostState panelState = (DialogHostState) owner.dispatch(25315, subMenuExists ? parentMenu : subMenu);
        // No panel state means nothing more is done.
        if (panelState != null) {
          if (subMenuExists) {
            // For a submenu the owner gets two calls: first the panel's containerId, the panel and
            // the parent, then the panel and true.
            owner.dispatch(202156, panelState.containerId, panelState, parentMenu);
            owner.dispatch(284267, panelState, true);
          } else {
            // For a top-level menu the caller's flag is passed straight through.
            owner.dispatch(44259, panelState, visible);
          }
        }
        return null;
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int s, Object... varArgs) {
    return replaceCallbackIfNeeded(s, varArgs);
  }

  @Override
  public void onStateChanged(MenuBuilder menu, boolean allMenusAreClosing) {
    replaceCallbackIfNeeded(132113, menu, allMenusAreClosing);
  }
}
