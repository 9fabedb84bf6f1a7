/*
 * A ThreadBoundHolder whose create() returns delegate.newArray(8192) from the ArrayPool given at
 * construction. Every other reduced id is handed to the superclass dispatch.
 */
package app.ui;

public class WrappedDelegate extends ThreadBoundHolder {
    public final ArrayPool delegate;

    public WrappedDelegate(ArrayPool arrayPool) {
        delegate = arrayPool;
    }

    private Object dispatchDelegate(int operationId, Object... args) {
        Object o = null;
        int reducedId = operationId % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (reducedId) {
            case 2: {//create()
                o = delegate.newArray(8192);
                break;
            }
            default: {
                // The reduced id, not the original operationId, is passed to the superclass.
                o = super.dispatch(reducedId, args);
                break;
            }
        }
        return o;
    }

    @Override
    public Object create() {
        // This calls the private dispatcher directly, so a subclass overriding dispatch does not
        // change what create returns.
        return dispatchDelegate(66320);
    }

    @Override
    public Object dispatch(int operationId, Object... args) {
        return dispatchDelegate(operationId, args);
    }
}
