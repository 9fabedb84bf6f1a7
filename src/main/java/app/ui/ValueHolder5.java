/*
 * A handler whose create asks the ArrayPool for a new array when the reduced code selects that
 * branch. Every other remainder passes to BaseHandler.
 */
package app.ui;

public class ValueHolder5 extends BaseHandler {
    public final ArrayPool source;

    public ValueHolder5(ArrayPool src) {
        this.source = src;
    }

    public Object dispatch(int op, Object... args) {
        int reduced = op % (0xb0918c43 ^ DispatchKey.get());
        switch (reduced) {
            case 2 /*2*/:
                // Requests an array of size 16 from the shared pool on each call.
                return this.source.newArray(16);
            default:
                // Passes the already-reduced code upward, not the original op.
                return super.invoke(reduced, args);
        }
    }

    @Override
    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    @Override
    public Object create() {
        return dispatch(262116, new Object[0]);
    }
}
