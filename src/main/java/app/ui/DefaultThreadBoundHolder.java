package app.ui;

/**
 * Holder of the pool of TextCursor instances; case 2 makes a new cursor, case 1 resets one that
 * comes back.
 */
public final class DefaultThreadBoundHolder extends ThreadBoundHolder {

    @Override
    public Object create() {
        return dispatch(3160);
    }

    @Override
    public void release(Object instance) {
        dispatch(3159, instance);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        int reduced = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (reduced) {
            case 2:
                return new TextCursor();
            case 1:
                ((TextCursor) args[0]).reset();
                return null;
        }
        return super.dispatch(reduced, args);
    }
}
