/*
 * Orders IntTask objects by first in ascending order and, when first values are equal, by second
 * in descending order. compare and dispatch share one private switch whose branch depends on the
 * code and XorShiftRandom. One branch casts the raw arguments to IntTask and re-enters the switch,
 * and the other performs the comparison.
 */
package app.ui;

import java.util.Comparator;

public final class IntTaskComparator implements Comparator {

    private Object compareTasks(int code, Object... args) {
        Integer result;
        int op = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (op) {
            case 1078:
                Object lhs = (Object) args[0];
                Object rhs = (Object) args[1];
                // Arguments that are not IntTask throw ClassCastException here.
                result = (int) compareTasks(151585, (IntTask) lhs, (IntTask) rhs);
                break;
            case 1:
                IntTask lhs1 = (IntTask) args[0];
                IntTask rhs1 = (IntTask) args[1];
                int result1;
                // First compare on first component
                if (lhs1.first < rhs1.first) {
                    result1 = -1;
                } else if (lhs1.first > rhs1.first) {
                    result1 = 1;
                } else
                    // First components are the same, so the larger second component comes first
                    if (lhs1.second < rhs1.second) {
                        // Example: for (3, 2) against (3, 5) this gives 1, so (3, 5) sorts before
                        // (3, 2).
                        result1 = 1;
                    } else if (lhs1.second > rhs1.second) {
                        result1 = -1;
                    } else {
                        // Second components are the same, so it's a tie
                        result1 = 0;
                    }
                result = result1;
                break;
            default:
                // compare unboxes this null and would then throw NullPointerException.
                result = null;
                break;
        }
        return result;
    }
    public Object dispatch(int code, Object... args) {
        return compareTasks(code, args);
    }

    @Override
    public int compare(Object lhs, Object rhs) {
       return (int) compareTasks(275824, lhs, rhs);
    }
}
