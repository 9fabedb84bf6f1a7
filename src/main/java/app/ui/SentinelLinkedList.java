package app.ui;

import java.util.Collection;
import java.util.LinkedList;

/**
 * Doubly linked list, as the list-valued settings and session callbacks keep their elements.
 */
public class SentinelLinkedList<E> extends LinkedList<E> {
    public SentinelLinkedList() {
    }

    public SentinelLinkedList(Collection<? extends E> elements) {
        super(elements);
    }
}
