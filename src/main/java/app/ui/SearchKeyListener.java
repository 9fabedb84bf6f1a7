/*
 * Key listener for a search field owned by a ListController. It passes keys to the suggestion list
 * while a suggestion is selected, and otherwise submits the typed query on Enter. onKey returns
 * true only when it consumed the event, so every other key goes on to default handling.
 */
package app.ui;

import android.app.SearchableInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

public class SearchKeyListener implements View.OnKeyListener {
    public final ListController searchView;

    public SearchKeyListener(ListController m) {
        searchView = m;
    }

    private Object handleKey(int op, Object... args) {
        int schemaVersion = 0xb0918c43 ^ XorShiftRandom.nextInt();
        int effectiveOp = op % schemaVersion;
        switch (effectiveOp) {
            case 2267:   // onKey
                View v = (View) args[0];
                int keyCode = (Integer) args[1];
                KeyEvent event = (KeyEvent) args[2];
                SearchableInfo info = searchView.searchableInfo;
                boolean consumed = false;
                // Without searchable info nothing is handled, and every key returns false.
                if (info != null) {
                    boolean popupShowing = searchView.autoComplete.isPopupShowing();
                    // An open popup alone is not enough; a row must also be selected, otherwise
                    // Enter submits the typed text instead.
                    if (popupShowing && searchView.autoComplete.getListSelection() != ListView.INVALID_POSITION) {
                        consumed = (Boolean) searchView.dispatch(164278, v, keyCode, event);
                    } else {
                        boolean suppressed = (Boolean) ListController.SearchAutoComplete.dispatchStatic(88440, searchView.autoComplete);
                        if (!suppressed && event.hasNoModifiers()) {
                            // Only the key-up half of Enter submits: the ACTION_DOWN event returns
                            // false and the ACTION_UP event runs the query, while a modified key
                            // such as Shift+Enter is ignored.
                            boolean released = event.getAction() == KeyEvent.ACTION_UP;
                            if (released && keyCode == KeyEvent.KEYCODE_ENTER) {
                                v.cancelLongPress();
                                ListController controller = searchView;
                                String query = controller.autoComplete.getText().toString();
                                controller.dispatch(161113, 0, null, query);
                                consumed = true;
                            }
                        }
                    }
                }
                return consumed;
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return this.handleKey(op, args);
    }

    @Override
    public boolean onKey(View arg0, int arg1, KeyEvent arg2) {
        return (Boolean) handleKey(302277, arg0, arg1, arg2);
    }
}
