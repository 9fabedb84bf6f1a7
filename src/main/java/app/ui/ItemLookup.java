package app.ui;

/**
 * Lays out the item views of a {@link LayoutHost} and answers questions about them (child count,
 * positions, decorated bounds, padding, scroll directions) through dispatch. invoke and Qqj are
 * the same entry under the names some callers use.
 */
public abstract class ItemLookup {

    /** The list this layout serves, or null while it is not attached. */
    public LayoutHost parent;

    public abstract Object dispatch(int code, Object... args);

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public Object Qqj(int code, Object... args) {
        return dispatch(code, args);
    }
}
