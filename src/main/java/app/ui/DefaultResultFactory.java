/*
 * Acts as a ThreadBoundHolder whose create() sends one fixed code to dispatch; case 2 builds a new
 * DebugPrinter with a null argument, and every other code goes to the superclass.
 */
package app.ui;

public final class DefaultResultFactory extends ThreadBoundHolder {
    public Object dispatch(int msgId, Object... params) {
        // Message codes are reduced by a runtime key before dispatch.
        int code = msgId % (XorShiftRandom.nextInt() ^ 0xB0918C43);
        switch (code) {
            case 2:
                return new DebugPrinter(null);
            default:
                return super.invoke(code, params);
        }
    }

    @Override
    public Object create() {
        return dispatch(236852, new Object[0]);
    }

    @Override
    public Object invoke(int msg, Object... params) {
        return dispatch(msg, params);
    }
}
