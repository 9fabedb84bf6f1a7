package app.ui;

/**
 * A position while walking a JSON tree: its kind (0 a single root value, 1 an array, 2 an object)
 * and the cursor it sits in. Case 12 gives that parent cursor; subclasses answer the rest.
 */
public abstract class TreeCursor {
    public final int type;
    public final TreeCursor parent;

    public TreeCursor(int type, TreeCursor parent) {
        this.type = type;
        this.parent = parent;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 12:
                return parent;
            default:
                return null;
        }
    }
}
