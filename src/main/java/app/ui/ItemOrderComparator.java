/*
 * Sorts SessionState2 entries as a Comparator. compare passes both arguments to compareEntries,
 * whose code is reduced by a runtime key, and case 1078 re-dispatches them cast to SessionState2.
 */
package app.ui;

import java.util.Comparator;

/**
 * Orders entries with a target first, then active ones, then by descending index
 * and ascending count.
 */
public final class ItemOrderComparator implements Comparator {

    private Object compareEntries(int op, Object... args) {
        // Operation codes are reduced by a runtime key before dispatch.
        switch (op % (0xb0918c43 ^ DispatchKey.seed())) {

            case 1078: {
            Object firstSpanId = (Object) args[0];
            Object secondSpanId = (Object) args[1];

            // The casts throw ClassCastException for any argument that is not a SessionState2.
            return (int) dispatch(12633,(SessionState2) firstSpanId, (SessionState2) secondSpanId);
            }

            case 1: {
            final SessionState2 firstSpanState = (SessionState2) args[0];
            final SessionState2 secondSpanState = (SessionState2) args[1];
            // Each tie falls through to the next key. For two entries with no target, both active,
            // with indexes 3 and 5, the result is 5 - 3 = 2, so the index-5 entry sorts first.
            // Equal indexes with counts 2 and 7 give -5, so the count-2 entry comes first.
            int target = ((firstSpanState.target == null) == (secondSpanState.target == null)) ?
                (firstSpanState.active == secondSpanState.active) ?
                    (secondSpanState.index - firstSpanState.index == 0) ?
                            (firstSpanState.count - secondSpanState.count == 0) ?0
                    :firstSpanState.count - secondSpanState.count
            :secondSpanState.index - firstSpanState.index:firstSpanState.active ? -1 : 1
        :firstSpanState.target == null ? 1 : -1;


            return target;
            }
        }

        return null;

    }

    public Object dispatch(int op, Object... args) {
        return compareEntries(op, args);
    }

    @Override
    public int compare(Object firstSpanId, Object secondSpanId) {
        return (int) compareEntries(108450, firstSpanId, secondSpanId);
    }
}
