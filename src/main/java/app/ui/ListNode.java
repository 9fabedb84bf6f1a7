package app.ui;

import java.io.Serializable;

/**
 * A node with public prev, next and value fields. Nothing here keeps the links of neighbouring
 * nodes in step.
 */
public class ListNode<E> implements Dispatchable2, Serializable {

    /**
     * Default serialization follows prev and next, so serializing one node writes every node
     * reachable from it.
     */
    public ListNode<E> prev;
    public ListNode<E> next;
    public E value;

    /**
     * Reads or writes a link or the value of the given node, selected by the tag
     * taken modulo the dispatch key.
     * @param tag operation selector
     * @param values the node, followed by the new link or value for writes
     * @return the read or written link or value, or {@code null} for an unknown tag
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static Object dispatchStatic(int tag, Object... values) {
        Object result;
        ListNode node;
        switch (tag % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 5:
                result = ((ListNode) values[0]).prev;
                break;
            case 6:
                {
                    ListNode target = (ListNode) values[0];
                    node = (ListNode) values[1];
                    // Link writes return the value written, not the previous one.
                    result = node;
                    // Only this node's link changes. The other node's reverse link is left for the
                    // caller to set.
                    target.prev = node;
                    break;
                }
            case 7:
                result = ((ListNode) values[0]).next;
                break;
            case 8:
                {
                    ListNode target = (ListNode) values[0];
                    node = (ListNode) values[1];
                    result = node;
                    target.next = node;
                    break;
                }
            case 9:
                result = ((ListNode) values[0]).value;
                break;
            case 10:
                {
                    ListNode target = (ListNode) values[0];
                    result = values[1];
                    // The value is not checked against E here. A wrong type surfaces as
                    // ClassCastException where the result of getValue is used.
                    target.value = result;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Runs the operation selected by the tag, taken modulo the dispatch key.
     * @param tag operation selector
     * @param values operation arguments
     * @return operation result, or {@code null} for an unknown tag
     */
    private Object dispatchCase(int tag, Object... values) {
        Object result;
        switch (tag % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                result = prev;
                break;
            case 2:
                result = next;
                break;
            case 3:
                result = value;
                break;
            case 1971:
                result = getPrev();
                break;
            case 2837:
                result = getNext();
                break;
            default:
                return null;
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public final ListNode<E> getPrev() {
        return (ListNode<E>) dispatchCase(221061);
    }

    @Override
    public Object dispatch(int tag, Object... values) {
        return dispatchCase(tag, values);
    }

    @SuppressWarnings("unchecked")
    public final ListNode<E> getNext() {
        return (ListNode<E>) dispatchCase(91584);
    }

    @SuppressWarnings("unchecked")
    public final E getValue() {
        return (E) dispatchCase(107375);
    }
}
