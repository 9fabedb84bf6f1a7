package app.ui;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Live collection view of a pooled collection: reads and removals go through to it.
 */
public final class CollectionView<E> extends AbstractCollection<E> {

    public final AbstractPooledSet<E> owner;

    public CollectionView(AbstractPooledSet<E> owner, ConstructorMarker marker) {
        this.owner = owner;
    }

    @Override
    public Iterator<E> iterator() {
        return owner.iterator();
    }

    @Override
    public int size() {
        return owner.size();
    }
}
