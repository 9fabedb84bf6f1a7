/*
 * Presents the children of the host's itemContainer as list rows. The BaseAdapter methods forward
 * to one integer-coded dispatch method whose branches count the children, fetch an Item from a
 * child ItemView, use the position as the id, and build or rebind a row view. A new row comes from
 * the host when there is no view to recycle; otherwise the recycled ItemView is given the item.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/** Adapter over the child views held by a {@link ChildHost}. */
public class ItemListAdapter2 extends BaseAdapter {
	public final ChildHost host;

	public ItemListAdapter2(ChildHost host) {
		this.host = host;
	}
	
	private Object dispatchView(int n, Object... args) {
		switch (n % (0xb0918c43 ^ DispatchKey.value())) {
			case 1530: return (long) (Integer) args[0];
			// The child at the position must be an ItemView, or the cast throws
			// ClassCastException.
			case 1528: return (Item) ((ItemView) host.itemContainer.getChildAt((Integer) args[0])).invoke(132638);
			case 1710: {
				int position = (Integer) args[0];
				View convertView = (View) args[1];
				ViewGroup parent = (ViewGroup) args[2];
				Item item = (Item)getItem(position);
				ItemView result;
				if (convertView == null) {
					result = (ItemView) this.host.invoke(9479, item, true);
				} else {
					result = (ItemView)convertView;
					// Reusing convertView rebinds it to the new item instead of asking the host
					// for another view.
					result.invoke(192639, item);
				}
				return result;
			}
			case 1432: return host.itemContainer.getChildCount();
			default: return null;
		}
	}
	
	public Object invoke(int n, Object... args) {
		return dispatchView(n, args);
	}

	@Override
	public int getCount() {
		return (Integer) dispatchView(149858);
	}

	@Override
	public Object getItem(int position) {
		return (Object) dispatchView(29950, position);
	}

	@Override
	public long getItemId(int position) {
		return (Long) dispatchView(96270, position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return (View) dispatchView(289088, position, convertView, parent);
	}
}
