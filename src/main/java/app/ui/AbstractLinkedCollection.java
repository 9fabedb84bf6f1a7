package app.ui;

/**
 * Pooled collection whose nodes are linked entries: the node that the walk hands over is read as
 * the entry it is.
 */
public abstract class AbstractLinkedCollection<E> extends AbstractPooledSet<E> {

    public abstract E elementOf(Dispatchable2 node);

    @Override
    public E elementOf(Node node) {
        return elementOf((Dispatchable2) node);
    }
}
