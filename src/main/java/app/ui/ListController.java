package app.ui;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.CursorAdapter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

/**
 * A search field with a list of suggestions: the typed query or the chosen suggestion is sent as
 * a search to the activity that the searchable info names.
 */
public class ListController extends LinearLayout {

    public final SearchAutoComplete autoComplete;
    public SearchableInfo searchableInfo;
    /** The text as the user typed it, before a suggestion replaced it. */
    public CharSequence userQuery;
    /** The adapter of the suggestions, if any; its cursor is released once the view is detached. */
    public SuggestionsAdapter taskHandler;

    public ListController(Context context) {
        super(context);
        autoComplete = new SearchAutoComplete(context);
        addView(autoComplete, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        autoComplete.setOnKeyListener(new SearchKeyListener(this));
        autoComplete.addTextChangedListener(new TextChangeWatcher(this));
        autoComplete.setOnItemClickListener(new ItemClickListener2(this));
        autoComplete.setOnItemSelectedListener(new SpinnerSelectionListener(this));
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 55: { // send a query: action key, action message, query
                int actionKey = (Integer) args[0];
                String actionMsg = (String) args[1];
                String query = (String) args[2];
                Intent intent = new Intent(Intent.ACTION_SEARCH);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (searchableInfo != null) {
                    intent.setComponent(searchableInfo.getSearchActivity());
                }
                if (query != null) {
                    intent.putExtra(SearchManager.QUERY, query);
                }
                if (actionKey != KeyEvent.KEYCODE_UNKNOWN) {
                    intent.putExtra(SearchManager.ACTION_KEY, actionKey);
                    intent.putExtra(SearchManager.ACTION_MSG, actionMsg);
                }
                getContext().startActivity(intent);
                return null;
            }
            case 57: { // a suggestion was clicked: position, action key, action message
                int position = (Integer) args[0];
                CharSequence suggestion = suggestionAt(position);
                if (suggestion == null) {
                    return false;
                }
                handle(55, args[1], args[2], suggestion.toString());
                autoComplete.dismissDropDown();
                return true;
            }
            case 58: { // a suggestion was selected: it replaces the query text
                CharSequence suggestion = suggestionAt((Integer) args[0]);
                if (suggestion == null) {
                    return false;
                }
                autoComplete.setText(suggestion);
                autoComplete.setSelection(suggestion.length());
                return true;
            }
            case 62: { // a key while a suggestion row is selected: view, key code, event
                int keyCode = (Integer) args[1];
                KeyEvent event = (KeyEvent) args[2];
                if (event.getAction() == KeyEvent.ACTION_UP
                        && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH
                        || keyCode == KeyEvent.KEYCODE_TAB)) {
                    return handle(57, autoComplete.getListSelection(), KeyEvent.KEYCODE_UNKNOWN, null);
                }
                return false;
            }
            case 63: // the query text changed
                userQuery = (CharSequence) args[0];
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    protected void onDetachedFromWindow() {
        post(new ClosingRunnable(this));
        super.onDetachedFromWindow();
    }

    private CharSequence suggestionAt(int position) {
        ListAdapter adapter = autoComplete.getAdapter();
        if (adapter == null || position < 0 || position >= adapter.getCount()) {
            return null;
        }
        Object item = adapter.getItem(position);
        return adapter instanceof Filterable
                ? ((Filterable) adapter).getFilter().convertResultToString(item)
                : String.valueOf(item);
    }

    /** The suggestions: one row per cursor row, showing its first text column. */
    public static class SuggestionsAdapter extends CursorAdapter implements TaskHandler {

        public SuggestionsAdapter(Context context, Cursor cursor) {
            super(context, cursor, 0);
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            return LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            ((TextView) view.findViewById(android.R.id.text1))
                    .setText(cursor.getString(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1)));
        }

        @Override
        public CharSequence convertToString(Cursor cursor) {
            return cursor == null ? "" : cursor.getString(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1));
        }

        @Override
        public Object dispatch(int code, Object... args) {
            switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 368: // the given cursor (null to release) replaces the current one, which is closed
                    changeCursor((Cursor) args[0]);
                    return null;
                default:
                    return null;
            }
        }
    }

    /** The text field of the search view. */
    public static class SearchAutoComplete extends AutoCompleteTextView {

        public SearchAutoComplete(Context context) {
            super(context);
        }

        public static Object dispatchStatic(int code, Object... args) {
            switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 16: // the field holds no text
                    return TextUtils.getTrimmedLength(((SearchAutoComplete) args[0]).getText()) == 0;
                case 17: { // show the soft keyboard for the field
                    SearchAutoComplete field = (SearchAutoComplete) args[0];
                    InputMethodManager imm = (InputMethodManager) field.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(field, 0);
                    }
                    return null;
                }
                default:
                    return null;
            }
        }

        /** The same as {@link #dispatchStatic}. */
        public static Object staticDispatch(int code, Object... args) {
            return dispatchStatic(code, args);
        }
    }
}
