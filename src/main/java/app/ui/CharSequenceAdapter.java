/*
 * Array adapter over CharSequence items whose item ids and stable-id answer come from a private
 * dispatcher keyed by a code number, not from the ArrayAdapter defaults.
 */
package app.ui;

import android.content.Context;
import android.widget.ArrayAdapter;

public class CharSequenceAdapter extends ArrayAdapter<CharSequence> {
    public CharSequenceAdapter(Context context, int resource, int textViewResourceId, CharSequence[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    private Object dispatchItem(int code, Object... params) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            // Widens the boxed Integer position to a long, so 7 becomes 7L.
            case 1530:
                return (long) ((Integer) params[0]);
            case 1767:
                return true;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... params) {
        return dispatchItem(code, params);
    }

    @Override
    public long getItemId(int position) {
        // Unboxing to long throws NullPointerException if the dispatcher matched no case and
        // returned null.
        return (Long) dispatchItem(134166, position);
    }

    @Override
    public boolean hasStableIds() {
        // As with getItemId, a null result from the dispatcher fails on unboxing.
        return (Boolean) dispatchItem(251249);
    }
}
