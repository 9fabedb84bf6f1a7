package app.ui;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Copy of a collection's elements, in its iteration order, taken when it is made.
 */
public final class SnapshotCollection<E> extends ArrayList<E> {

    public SnapshotCollection(Collection<? extends E> source) {
        super(source);
    }
}
