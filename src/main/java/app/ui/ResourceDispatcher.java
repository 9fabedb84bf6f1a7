package app.ui;

/**
 * Holder of the pool of EntryIterator2 instances; case 2 makes a new one, whose fields the caller
 * sets before use.
 */
public final class ResourceDispatcher extends ThreadBoundHolder {

    @Override
    public Object create() {
        return dispatch(3160);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        int reduced = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (reduced) {
            case 2:
                return new EntryIterator2();
        }
        return super.dispatch(reduced, args);
    }
}
