package app.ui;

/** Key of one registered query, typed by the result it gives; its index is the registration order. */
public final class TypedKey<R extends Result> {

    public final int index;

    public TypedKey(int index) {
        this.index = index;
    }
}
