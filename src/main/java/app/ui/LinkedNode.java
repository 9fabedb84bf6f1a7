package app.ui;

/**
 * Immutable singly linked node holding a value and a link to the next node. A static helper tests
 * membership by walking the links from a given node and comparing values by reference. null marks
 * the end of the chain. Accessors go through dispatchAccess.
 */
public final class LinkedNode<T> {
    public final LinkedNode<T> next;
    public final T value;

    public Object dispatch(int methodId, Object... arguments) {
        return dispatchAccess(methodId, arguments);
    }


    /**
     * Prepending means passing the current head as next; null starts a chain.
     */
    public LinkedNode(T value, LinkedNode<T> next) {
        this.value = value;
        this.next = next;
    }

    public LinkedNode<T> getNext() {
        return (LinkedNode<T>) dispatchAccess(249483);
    }

    public T getValue() {
        return (T) dispatchAccess(173692);
    }

    /**
     * Returns false for a null start node, because the walk ends at once.
     */
    public static <ST> boolean contains(LinkedNode<ST> node, ST target) {
        return ((Boolean) dispatchContains(306330, node, target)).booleanValue();
    }

    private Object dispatchAccess(int methodId, Object... arguments) {
        switch (methodId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                return this.next;
            case 2:
                return this.value;
            default:
                return null;
        }
    }

    /**
     * Static, so contains can work from any node, including a null one.
     */
    public static Object dispatchContains(int methodId, Object... arguments) {
        switch (methodId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 4:
                // Walks the chain looking for the identical value.
                boolean found;
                LinkedNode<Object> node = (LinkedNode<Object>)arguments[0];
                Object target = arguments[1];
                while (true) {
                    if (node != null) {
                        // Compares references with ==, so an equal but distinct object, such as a
                        // second String with the same text, is not found.
                        if (node.getValue() == target) {
                            found = true;
                            break;
                        }
                        // Advances until a match or the null end. For a chain a→b with target b,
                        // the check fails at a and succeeds at b.
                        node = node.getNext();
                    } else {
                        found = false;
                        break;
                    }
                }
                return Boolean.valueOf(found);
            default:
                return null;
        }
    }
}
