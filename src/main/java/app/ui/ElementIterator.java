package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a pooled collection's nodes from its start node to its end node. remove() unlinks the
 * node last returned through the collection. Static code 8 gives one for the collection passed.
 */
public final class ElementIterator<E> implements Iterator<E> {

    public final AbstractPooledSet<E> owner;
    public final Node end;
    public Node current;
    public Node next;

    public ElementIterator(AbstractPooledSet<E> owner) {
        this.owner = owner;
        this.current = (Node) owner.invoke(3);
        this.end = (Node) owner.invoke(5);
        this.next = (Node) current.invoke(1971);
        this.current = null;
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 8:
                return new ElementIterator<>((AbstractPooledSet<?>) args[0]);
            default:
                return null;
        }
    }

    @Override
    public boolean hasNext() {
        return next != end;
    }

    @Override
    public E next() {
        if (next == end) {
            throw new NoSuchElementException();
        }
        current = next;
        next = (Node) current.invoke(1971);
        return owner.elementOf(current);
    }

    @Override
    public void remove() {
        if (current == null || current == end) {
            throw new IllegalStateException();
        }
        owner.invoke(1, current);
        current = null;
    }
}
