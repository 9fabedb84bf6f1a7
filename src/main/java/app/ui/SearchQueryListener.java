/*
 * Callbacks for search text edits and submits, plus numeric-key dispatch.
 */
package app.ui;

public interface SearchQueryListener {
    Object dispatch(int i, Object... objArr);

    boolean onQueryTextChange(String str);

    boolean onQueryTextSubmit(String str);
}
