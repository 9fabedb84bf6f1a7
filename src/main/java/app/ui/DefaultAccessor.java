/*
 * ThreadBoundHolder subclass whose create and dispatch share handleDefault, which builds a
 * PolicyRule from a null argument for one case and passes every other key to the superclass.
 */
package app.ui;

public final class DefaultAccessor extends ThreadBoundHolder {
    private Object handleDefault(int code, Object... args) {
        int key = code % (XorShiftRandom.nextInt() ^ 0xb0918c43);
        switch (key) {
            case 2:
                return new PolicyRule(null);
            default:
                // Passes the reduced key, not the original code, so the superclass receives the
                // remainder.
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object create() {
        return handleDefault(97900);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleDefault(code, args);
    }
}
