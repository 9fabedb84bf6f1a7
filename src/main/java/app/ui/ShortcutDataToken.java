package app.ui;

/** Marks the package-internal way of making shortcut data; it carries nothing. */
public final class ShortcutDataToken {

    private ShortcutDataToken() {
    }
}
