/*
 * Supplies a 65536-element array from the wrapped ArrayPool each time create() runs; other call
 * codes fall through to ThreadBoundHolder's dispatch.
 */
package app.ui;

public class ForwardingSupplier extends ThreadBoundHolder {
    public final ArrayPool delegate;

    public ForwardingSupplier(ArrayPool arrayPool) {
        this.delegate = arrayPool;
    }

    private Object handleSupply(int i, Object... objArray) {
        // The operation is selected by the call code modulo a runtime key.
        int index = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (index) {
            case 2:
                return this.delegate.newArray(65536);
            default:
                // Forwards the remainder, not the original code, so the parent receives an already
                // reduced index.
                return super.dispatch(index, objArray);
        }
    }

    @Override
    public Object create() {
        return handleSupply(25266);
    }

    @Override
    public Object dispatch(int i, Object... objArray) {
        return handleSupply(i, objArray);
    }
}
