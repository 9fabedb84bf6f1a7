package app.ui;

/**
 * Supplies a text on request. Codes a subclass does not handle reach route here and give null.
 */
public abstract class AbstractTextSource {
    public final boolean cached;
    public final Object name;
    public final Object owner;

    public AbstractTextSource(boolean cached, Object name, Object owner) {
        this.cached = cached;
        this.name = name;
        this.owner = owner;
    }

    public abstract String getText();

    public Object route(int code, Object... args) {
        return null;
    }
}
