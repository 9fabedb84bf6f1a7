package app.ui;

import java.io.IOException;

/**
 * One buffered property value in a chain, newest first; writing it sets the value on the bean
 * once the bean exists.
 */
public abstract class Link {
    public final Link next;
    public final Object value;

    public Link(Link next, Object value) {
        this.next = next;
        this.value = value;
    }

    /** Sets this link's value on the bean. */
    public abstract void writeValue(Object bean) throws IOException, ApiException;

    public abstract Object dispatch(int code, Object... args);
}
