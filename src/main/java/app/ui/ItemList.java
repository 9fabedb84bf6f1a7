package app.ui;

/**
 * A list of nodes between a head and a tail marker. newSentinel makes a detached node that the
 * list's helpers link in.
 */
public final class ItemList<E> {
    public final ListNode<E> head = new ListNode<E>();
    public final ListNode<E> tail = new ListNode<E>();

    public ItemList() {
        head.next = tail;
        tail.prev = head;
    }

    /** A new node, not yet linked. */
    public ListNode<E> newSentinel() {
        return new ListNode<E>();
    }

    /**
     * Code 25 gives the tail marker of the list in args[0]. Other codes return null.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 25:
                return ((ItemList) args[0]).tail;
            default:
                return null;
        }
    }
}
