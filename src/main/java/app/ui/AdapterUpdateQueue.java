package app.ui;

/**
 * Whether a LayoutHost has been told of data changes it has not yet applied. Each change that
 * touches at least one item answers whether it is the first one waiting: the first change asks for
 * an update, later ones ride on it.
 */
public class AdapterUpdateQueue extends BaseDispatcher {

    /** Set by the first change that touches an item. */
    public boolean pending;

    private boolean add() {
        boolean first = !pending;
        pending = true;
        return first;
    }

    @Override
    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 9: // hasPendingUpdates
                return pending;
            case 11: { // onItemRangeChanged(start, count, payload)
                int count = (Integer) args[1];
                return count >= 1 && add();
            }
            case 12: { // onItemRangeInserted(start, count)
                int count = (Integer) args[1];
                return count >= 1 && add();
            }
            case 13: { // onItemRangeMoved(from, to, count): a move to the same place changes nothing
                return !args[0].equals(args[1]) && add();
            }
            case 14: { // onItemRangeRemoved(start, count)
                int count = (Integer) args[1];
                return count >= 1 && add();
            }
            default:
                return super.invoke(code, args);
        }
    }
}
