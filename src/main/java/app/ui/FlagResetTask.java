/*
 * Runnable that applies deferred work recorded as bits in a MenuPresenter's pendingFeatures mask,
 * then clears that mask and the resetPosted flag.
 */
package app.ui;

public class FlagResetTask implements Runnable {
    public final MenuPresenter state;

    public FlagResetTask(MenuPresenter state) {
        this.state = state;
    }

    private Object resetFlags(int code, Object... params) {

        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {

            case 2626:
                // Run the pending updates, then clear the pending state
                if ((this.state.pendingFeatures & 1) != 0) {
                    state.dispatch(227425, 0);
                }

                // Bit 12 is tested separately from bit 0; a mask of 0x1001, for example, triggers
                // both dispatch calls in this order.
                if ((this.state.pendingFeatures & 1 << 12) != 0) {
                    state.dispatch(88473, 108);
                }

                this.state.resetPosted = false;
                this.state.pendingFeatures = 0;

            default:
                break;
        }
        return null;
    }

    public Object dispatch(int code, Object... params) {
        return resetFlags(code, params);
    }

    @Override
    public void run() {
        resetFlags(144736);
    }

}
