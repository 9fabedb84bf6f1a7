/*
 * Supplies instances through a selector-driven dispatch: create passes a fixed code, and the
 * selected case either builds a fresh ScreenStateHolder or defers to ThreadBoundHolder.
 */
package app.ui;

public final class InstanceProviderFactory extends ThreadBoundHolder {

    @Override
    public Object create() {
        return dispatch(180008);
    }

    public Object dispatch(int case_id, Object... params) {
        Object returnObj;
        // Java's remainder takes the sign of case_id, so positive codes give selectors of zero or
        // more, and a zero divisor throws ArithmeticException.
        int i = case_id % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (i) {
            case 2:
                returnObj = new ScreenStateHolder(null);
                break;
            default:
                returnObj = super.invoke(i, params);
                break;
        }

        return returnObj;
    }

    @Override
    public Object invoke(int case_id, Object... params) {
        return dispatch(case_id, params);
    }
}
