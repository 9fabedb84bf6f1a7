package app.ui;

/** A view that shows one menu item; it is bound to the item through dispatch. */
public interface ItemViewHolder {

    void setChecked(boolean checked);

    void setEnabled(boolean enabled);

    Object dispatch(int code, Object... args);
}
