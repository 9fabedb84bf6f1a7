/*
 * A comparator over Comparable values with null-safe equivalence and hashing, all routed through
 * one opcode switch. Comparison casts the first value to Comparable and calls compareTo.
 * Equivalence treats two nulls as equal, hashing maps null to 0, and the text form is "Direct".
 * readResolve also goes through the switch.
 */
package app.ui;

import java.io.ObjectStreamException;

@SuppressWarnings("unchecked")
public final class ValueComparator<T> extends ComparatorBase<T> {

    public ValueComparator() {}

    /**
     * The token is ignored; this constructor only delegates to the no-argument one.
     */
    public ValueComparator(ComparatorToken token) {
        this();
    }

    @Override
    public int compare(T t1, T t2) {
        return (int) switchDispatch(45290, t1, t2);
    }

    @Override
    public int hashValue(T t) {
        return (int) switchDispatch(3161, t);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean doEquivalent(T one, T another) {
        return (boolean) switchDispatch(170534, one, another);
    }

    @Override
    public String toString() {
        return (String) switchDispatch(227127, new Object[0]);
    }

    @Override
    public Object invoke(int opCode, Object... args) {
        return switchDispatch(opCode, args);
    }

    public Object readResolve() throws ObjectStreamException {
        return switchDispatch(53687, new Object[0]);
    }

    private Object switchDispatch(int operationId, Object... args) {
        switch (operationId % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
            case 1:
                return descending;

            case 2:
                Object one = args[0];
                Object another = args[1];

                // null is equivalent only to null. For non-null values, reference equality is
                // checked first and equals only when the references differ.
                return one == null ? another == null : one == another || one.equals(another);

            case 3:
                Object o = args[0];

                // null hashes to 0; any other value uses its own hashCode.
                return o == null ? 0 : o.hashCode();

            case 1078:
                // The first value must implement Comparable, or a ClassCastException is thrown; a
                // null first value throws NullPointerException. compare unboxes the returned int,
                // sign included.
                Comparable<Object> first = (Comparable<Object>) args[0];

                return first.compareTo(args[1]);

            case 2909:
                return "Direct";

            default:
                return null;
        }
    }
}
