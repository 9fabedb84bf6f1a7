package app.ui;

import java.util.List;

/**
 * A list of message field values that can be frozen: once it is not modifiable, changes throw
 * UnsupportedOperationException.
 */
public interface FieldList<E> extends List<E> {

    boolean isModifiable();

    void makeImmutable();
}
