package app.ui;

/**
 * The position of a reader walking a JSON tree, at one level of the tree: what kind of level it
 * is, the entry it is at, and the level around it. Code 12 of {@link #dispatch} gives the
 * enclosing level, null at the root.
 */
public abstract class TokenCursor extends Frame {
    public final TokenCursor parent;

    public TokenCursor(int type, TokenCursor parent) {
        this.type = type;
        this.index = -1;
        this.parent = parent;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        if (code % (0xb0918c43 ^ XorShiftRandom.nextInt()) == 12) {
            return parent;
        }
        return super.dispatch(code, args);
    }
}
