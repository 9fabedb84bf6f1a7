/*
 * Turns an item click in an AdapterView into a call on its ListController, routed through
 * handleItemClick by key.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

public class ItemClickListener2 implements AdapterView.OnItemClickListener {

    public final ListController owner;

    public ItemClickListener2(ListController owner) {
        this.owner = owner;
    }

    private Object handleItemClick(int key, Object... args) {
        switch (key % (0xb0918c43 ^ KeyProvider.key())) {
            case 2264:
                AdapterView parent = (AdapterView) args[0];
                View view = (View) args[1];
                int position = (int) args[2];
                long id = (long) args[3];
                // Only the position reaches the owner, followed by 0 and null; parent, view and id
                // go no further.
                boolean handled = (boolean) owner.dispatch(72691, position, 0, null);
                return null;
        }
        return null;
    }

    public Object dispatch(int key, Object... args) {
        return handleItemClick(key, args);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // All four callback values are boxed into the varargs array, so position arrives as an
        // Integer and id as a Long.
        handleItemClick(153848, parent, view, position, id);

    }
}
