package app.ui;

/** The source of the items that a {@link LayoutHost} shows. */
public abstract class ItemSource {
}
