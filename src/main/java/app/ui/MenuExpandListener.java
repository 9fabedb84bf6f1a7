/*
 * Adapts an OnActionExpandListener held by ListenerWrapper. Each expand or collapse event goes to
 * that delegate after the owning MenuItemWrapper converts the incoming item through its own
 * dispatch. Remainders this class does not handle go to ListenerWrapper's dispatch.
 */
package app.ui;

import android.view.MenuItem;

public class MenuExpandListener extends ListenerWrapper<MenuItem.OnActionExpandListener> implements MenuItem.OnActionExpandListener {
	public final MenuItemWrapper owner;

	public MenuExpandListener(MenuItemWrapper owner, MenuItem.OnActionExpandListener listener) {
		super(listener);
		this.owner = owner;
	}

	private Object dispatchMenuEvent2(int code, Object... args) {
		int opcode = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
		switch (opcode) {
			case 2287:
				MenuItem item = (MenuItem) args[0];
				MenuItem.OnActionExpandListener listener = super.delegate;
				// The delegate sees the item returned by the owner's dispatch, not the one the
				// framework passed. Its boolean becomes the result.
				return listener.onMenuItemActionCollapse((MenuItem) owner.dispatch(78954, item));
			case 2288:
				item = (MenuItem) args[0];
				listener = super.delegate;
				return listener.onMenuItemActionExpand((MenuItem) owner.dispatch(243170, item));
		}
		return super.dispatch(opcode, args);
	}

	@Override
	public Object dispatch(int op, Object... args) {
		return dispatchMenuEvent2(op, args);
	}

	@Override
	public boolean onMenuItemActionCollapse(MenuItem item) {
		return (boolean) dispatchMenuEvent2(220189, item);
	}

	@Override
	public boolean onMenuItemActionExpand(MenuItem item) {
		return (boolean) dispatchMenuEvent2(112818, item);
	}
}
