package app.ui;

/**
 * Holder of the pool of NodeIterator2 instances; case 2 makes a new, empty one.
 */
public final class SentinelDispatcher extends ThreadBoundHolder {

    @Override
    public Object create() {
        return dispatch(3160);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        int reduced = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (reduced) {
            case 2:
                return new NodeIterator2();
        }
        return super.dispatch(reduced, args);
    }
}
