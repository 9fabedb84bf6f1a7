/*
 * Shared comparator singleton. It casts both arguments to SortEntry and returns the ordering that
 * a static SortEntries dispatch computes for the pair.
 */
package app.ui;

import java.util.Comparator;

public final class SortEntryComparator implements Comparator {

  public final static Comparator INSTANCE;

  static {
    INSTANCE = new SortEntryComparator();
  }

  @Override
  public final int compare(Object a, Object b) {
    return (Integer)compareDispatch(64238, a, b);
  }

  private Object compareDispatch(int op,  Object... varargs) {
    // The remainder of op against a divisor mixed from XorShiftRandom.nextInt() selects the
    // comparison branch. Any other remainder returns null.
    int n = op % (0xb0918c43 ^ XorShiftRandom.nextInt());
    switch (n) {

      case 1078:
        Object first = (Object) varargs[0];
        Object second = (Object) varargs[1];
        // Arguments that are not SortEntry instances fail the casts with ClassCastException.
        return ((Integer) SortEntries.dispatchStatic(161077, (SortEntry) first, (SortEntry) second)).intValue();
      default:
        break;
    }
    return null;
  }

  public Object dispatch(int op, Object... args) {
    return compareDispatch(op, args);
  }

}
