/*
 * Answers scroll questions for a ListView through numbered operations. One case reports whether
 * the list can move in the direction of a signed amount, another scrolls the list by an amount,
 * and one always answers false. Other codes go to the base helper.
 */
package app.ui;

import android.support.annotation.NonNull;
import android.widget.ListView;

/**
 * Scroll checks and scrolling for a ListView.
 */
public class ListViewScrollChecker extends ListScrollHelperBase
{
	public final ListView listView;

	public ListViewScrollChecker(@NonNull ListView listView )
	{
		super( listView );
		this.listView = listView;
	}

	@Override
	public Object invoke(int operation, Object... args) {
		return dispatch(operation, args);
	}

	private Object dispatch(int op, Object... args) {
		int index = op % (0xb0918c43 ^ DispatchKey.value());
		switch( index ) {
			case 1: {
				int i = (Integer) args[0];
				return false;
			}
			case 2: {
				int amount = (Integer) args[0];
				ListView current = this.listView;
				int count = current.getCount();
				// An empty list cannot scroll either way, and the checks below read its children.
				if (count == 0) {
					return false;
				}
				boolean canScroll = false;
				int childCount = current.getChildCount();
				int firstVisible = current.getFirstVisiblePosition();
				if (amount > 0) {
					// A positive amount can scroll if items lie past the visible ones, or if the
					// last child's bottom extends below the list height. For example, 10 items
					// with first position 4 and 5 children give 9 < 10, so the answer is true.
					if ((firstVisible + childCount < count || current.getChildAt(childCount - 1).getBottom() > current.getHeight())) {
						canScroll = true;
					}
				} else if (amount < 0) {
					// A negative amount can scroll if the first visible position is above 0 or the
					// first child starts above the top. An amount of zero gives false.
					if (firstVisible > 0 || current.getChildAt(0).getTop() < 0) {
						canScroll = true;
					}
				}
				return canScroll;
			}
			case 6: {
				int type = (Integer) args[0];
				int amount = (Integer) args[1];
				ListScrollSupport.dispatchListScroll(85269, this.listView, amount);
				return null;
			}
		}
		return super.invoke(index, args);
	}
}
