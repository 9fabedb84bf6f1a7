package app.ui;

/** A kind and four flags, fixed when made; subclasses take calls through dispatch. */
public class FlaggedBase {

    public final int kind;
    public final boolean first;
    public final boolean second;
    public final boolean third;
    public final boolean fourth;

    public FlaggedBase(int kind, boolean first, boolean second, boolean third, boolean fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
