/*
 * Adapts the owner's listHost item list for a list view, starting at owner.offset and hiding one
 * item that listHost reports as pending removal. The constructor and every adapter method route
 * through dispatchAdapter by reduced code. For example, getCount's 156174 reduces to 1432, and the
 * constructor's 75793 reduces to 1, which finds the pending item's index.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public class ItemListAdapter extends BaseAdapter {

    // Operation codes are reduced modulo this value to select a handler
    private static final int OPCODE_MODULUS = 3158;

    public final ItemListOwner owner;
    /**
     * Index of the hidden item in the full list, or -1 when there is none. Case 1 recomputes it on
     * construction and on every notifyDataSetChanged.
     */
    public int pendingRemovalIndex = -1;

    public ItemListAdapter(ItemListOwner owner) {
	this.owner = owner;
	dispatch(75793);
    }

    private Object dispatchAdapter(int sig, Object... args) {
	switch (sig % OPCODE_MODULUS) {
	   
	    case 1432:
		// With 10 items, offset 2 and a pending item at index 5, the count is 10 - 2 - 1 = 7.
		return owner.listHost.getItems().size() - owner.offset
			- (pendingRemovalIndex >= 0 ? 1 : 0);

	    case 1528:
		return (ListItem) dispatch(290538, (Integer) args[0]);

	    case 1530:
		return (Long) (long) ((Integer) args[0]).intValue();

	    case 1710:
		int position = (Integer) args[0];

		View convertView = (View) args[1];
		ViewGroup parent = (ViewGroup) args[2];

		// A recycled view is reused; otherwise the row is inflated without attaching it to the
		// parent. The view itself is then used as the ItemViewHolder that binds the item.
		if (convertView == null) {
		    convertView = owner.inflater.inflate(owner.layoutId, parent, false);
		}

		((ItemViewHolder) convertView).dispatch(54038, (ListItem) dispatch(293696, position), 0);

		return convertView;

	    case 1:
		ListItem mPendingRemovalItem = (ListItem) owner.listHost.dispatch(66338);
		if (mPendingRemovalItem != null) {

		    ArrayList<ListItem> dataSet = owner.listHost.getItems();
		    int size = dataSet.size();
		    for (int i = 0; i < size; i++) {
			ListItem item = dataSet.get(i);
			// Matching is by identity, so an equal but distinct item is not hidden.
			if (item == mPendingRemovalItem) {
			    pendingRemovalIndex = i;
			    return null;
			}
		    }
		}
		pendingRemovalIndex = -1;
		break;

	    case 2:
		int pos = (Integer) args[0];
		ArrayList<ListItem> items = owner.listHost.getItems();
		pos += owner.offset;
		// The position skips the offset, then steps past the hidden item. In the example above,
		// position 4 becomes 6, which is at or beyond 5, so index 7 is returned.
		if (pendingRemovalIndex >= 0 && pos >= pendingRemovalIndex) {
		    pos++;
		}
		return (ListItem) items.get(pos);

	    case 4:
		// 192639 reduces to case 1, so the hidden index is refreshed before observers are
		// notified.
		dispatch(192639);
		super.notifyDataSetChanged();
		break;

	    
	}
	return null;
    }

    public Object dispatch(int sig, Object... args) {
	return dispatchAdapter(sig, args);
    }

    @Override
    public int getCount() {
	return (Integer) dispatchAdapter(156174);
    }

    @Override
    public Object getItem(int position) {
	return dispatchAdapter(45740, position);
    }

    @Override
    public long getItemId(int position) {
	return (Long) dispatchAdapter(200484, position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
	return (View) dispatchAdapter(137504, position, convertView, parent);
    }

    @Override
    public void notifyDataSetChanged() {
	dispatchAdapter(113692);
    }

}
