/*
 * Comparator that orders SortKey objects by priority, then by order, both ascending. compare
 * routes through dispatch, whose reduced token selects either a cast-and-forward step or the
 * comparison itself.
 */
package app.ui;

import java.util.Comparator;

/**
 * {@link SortKey}比较器
 */
public final class SortKeyComparator implements Comparator {

    @Override
    public int compare(Object d0, Object d1) {
        return (int) dispatch(165294, d0, d1);
    }

    private Object dispatch(int klass, Object... args) {
        switch (klass%(KeyProvider.nextInt()^0xB0918C43)) {
            case 1078:
                Object first = args[0];
                Object second = args[1];
                return ((Integer) invoke(9475, (SortKey)first, (SortKey)second)).intValue();
            case 1:
                SortKey key0 = (SortKey)args[0];
                SortKey key1 = (SortKey)args[1];
                // Example: priorities 2 and 5 give -3. Equal priorities with orders 7 and 3 give
                // 4, so the second key sorts first.
                final int priorityDiff = key0.priority - key1.priority;
                return priorityDiff != 0 ?
                        priorityDiff : key0.order - key1.order;
        }
        return null;
    }

    public Object invoke(int d0, Object... d1) {
        return dispatch(d0, d1);
    }
}
