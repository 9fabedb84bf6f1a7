/*
 * Creates a CharSequenceSource built with true and a null second argument as its created value.
 * Every other id is handed to ThreadBoundHolder's dispatch.
 */
package app.ui;

public final class DefaultConfigProvider
        extends ThreadBoundHolder {

    private Object dispatchDefault(int id, Object... args) {
        int reducedId = id % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (reducedId) {
            case 2:
                return new CharSequenceSource(true, null);
            default:
                // The parent receives the already reduced id, not the original one.
                return (Object) super.dispatch(reducedId, args);
        }
    }

    @Override
    public Object create() {
        return (Object) dispatchDefault(262116);
    }

    @Override
    public Object dispatch(int methodId, Object... arguments) {
        return dispatchDefault(methodId, arguments);
    }
}
