/*
 * Binds cursor rows to checkable list items. Each row's label column fills a CheckedTextView, and
 * its checked column marks that position on the list view. Creating and binding row views both
 * pass through one selector-based handler, which dispatch also exposes to callers.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CursorAdapter;

public class CheckedCursorAdapter extends CursorAdapter {
    public final ScrollDispatcher.RecycleListView listView;
    public final ScrollDispatcher host;
    public final AdapterConfig config;
    public final int textColumnIndex;
    public final int checkedColumnIndex;

    public CheckedCursorAdapter(AdapterConfig config, Context context, Cursor c, boolean autoRequery, ScrollDispatcher.RecycleListView listView, ScrollDispatcher host) {
        super(context, c, autoRequery);
        this.config = config;
        this.listView = listView;
        this.host = host;
        final Cursor cursor = this.getCursor();
        // Column indexes are looked up once, on the cursor the superclass now holds;
        // getColumnIndexOrThrow throws IllegalArgumentException if either configured column is
        // missing, so construction fails before any binding.
        this.textColumnIndex = cursor.getColumnIndexOrThrow(config.labelColumn);
        this.checkedColumnIndex = cursor.getColumnIndexOrThrow(config.checkedColumn);
    }

    // The selector is reduced modulo a runtime key to pick the branch.
    private Object handleCall(int id, Object... args) {
        View view = null;
        // Any remainder other than 2 or 3 returns null, so a call that lands in the default branch
        // binds nothing or yields no view.
        switch (id % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2: {
                View itemView = (View) args[0];
                Cursor cursor = (Cursor) args[2];
                ((CheckedTextView) itemView.findViewById(android.R.id.text1))
                        .setText(cursor.getString(this.textColumnIndex));
                // The cursor's current position is used as the list position, so rows map
                // one-to-one onto list items; only a stored 1 checks the item, and 0 or 2 leave it
                // unchecked.
                this.listView.setItemChecked(
                        cursor.getPosition(),
                        cursor.getInt(this.checkedColumnIndex) == 1
                );
                break;
            }
            case 3: {
                ViewGroup parent = (ViewGroup) args[2];
                // Passing false leaves attaching to the list, which adds the returned row itself;
                // the row layout comes from the host.
                view = this.config.inflater.inflate(host.multiChoiceItemLayout, parent, false);
                break;
            }
            default:
                return null;
        }
        return view;
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        handleCall(252642, view, context, cursor);
    }

    @Override
    public View newView(Context context, Cursor c, ViewGroup parent) {
        return (View) handleCall(145271, context, c, parent);
    }
}
