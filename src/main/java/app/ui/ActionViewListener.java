/*
 * Callbacks for an action view expanding or collapsing, plus integer-coded dispatch.
 */
package app.ui;

public interface ActionViewListener {
    Object dispatch(int func, Object... args);

    void onActionViewCollapsed();

    void onActionViewExpanded();
}
