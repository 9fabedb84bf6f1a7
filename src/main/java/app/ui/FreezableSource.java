package app.ui;

/**
 * Something that can give an immutable copy of itself.
 */
public interface FreezableSource<T> {

    T freeze();
}
