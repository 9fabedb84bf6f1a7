/*
 * Static array helpers chosen by an opcode remainder. They cover binary search over a sorted
 * prefix of an int or long array, equality that tolerates null, and rounding of a byte size up to
 * the next value of the form 2^i − 12. Two size variants reuse that rounding for 4-byte and 8-byte
 * elements. Unmatched remainders return null.
 */
package app.ui;

public class ArrayUtils {

    public static final int[] EMPTY_INTS = new int[0];

    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public static final long[] EMPTY_LONGS = new long[0];

    public static Object dispatchArrayOp(int code, Object... args) {
        switch (code % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
            case 3: {
                // Binary search; returns the index, or the complement of the insertion point
                int[] array = (int[]) args[0];
                int size = (Integer) args[1];
                int key = (Integer) args[2];

                // Only the first size elements are searched, and they must be sorted ascending.
                // With duplicate keys any one of the matching indices may be returned.
                int low = 0;
                int high = size - 1;

                while (low <= high) {
                    // + binds tighter than >>>, so this is (low + high) >>> 1. The unsigned shift
                    // keeps the midpoint correct even when the sum overflows int.
                    int mid = low + high >>> 1;
                    int midVal = array[mid];

                    if (midVal < key) {
                        low = mid + 1;
                    } else if (midVal > key) {
                        high = mid - 1;
                    } else {
                        return mid;
                    }
                }

                // A miss returns -(insertion point) - 1, which is always negative. Example: {1, 3,
                // 5}, size 3, key 4: mid 1 (3 < 4) sets low 2, mid 2 (5 > 4) sets high 1, and the
                // result is ~2 = -3.
                return ~low;
            }

            case 4: {
                long[] array = (long[]) args[0];
                int size = (Integer) args[1];
                long key = (Long) args[2];

                int low = 0;
                int high = size - 1;

                while (low <= high) {
                    int mid = low + high >>> 1;
                    long midVal = array[mid];

                    if (midVal < key) {
                        low = mid + 1;
                    } else if (midVal > key) {
                        high = mid - 1;
                    } else {
                        return mid;
                    }
                }

                return ~low;
            }

            case 5: {
                Object first = (Object) args[0];

                Object second = (Object) args[1];

                // True when both are null, both are the same reference, or first.equals(second)
                // holds.
                return first == second || first != null && first.equals(second);
            }

            case 6: {
                // Smallest size of the form 2^i - 12 that holds the requested number of bytes
                int number = (Integer) args[0];

                // Example: 100 fails at i = 6 (52) and matches at i = 7, returning 116. At i = 31
                // the shift gives Integer.MIN_VALUE and subtracting 12 wraps to 2147483636.
                // Requests above that are returned unchanged.
                for (int i = 4; i < 32; ++i) {

                    if (number <= (1 << i) - 12) {

                        return (1 << i) - 12;
                    }
                }

                return number;
            }

            case 7: {
                int number = (Integer) args[0];

                // number * 4 turns the element count into bytes, and dividing the rounded byte
                // size by 4 turns it back into elements. Very large counts overflow in the
                // multiplication.
                return ((Integer) dispatchArrayOp(50534, number * 4)).intValue() / 4;
            }

            case 8: {
                int number = (Integer) args[0];

                return ((Integer) dispatchArrayOp(50534, number * 8)).intValue() / 8;
            }

            default:
                return null;
        }
    }

}
