/*
 * Repeats a polling step on the owner's handler while the owner's running flag is set. Each pass
 * first clears a pending refresh and a pending layout, and each is acted on once. It then moves
 * the view state on and hands the state's new index and offset to the owner. It posts itself
 * again, and the loop stops by clearing running once the state or the owner says to halt.
 */
package app.ui;

public class PollRunnable implements Runnable {
    public final ListViewBase2 owner;

    public PollRunnable(ListViewBase2 owner) {
        this.owner = owner;
    }

    private Object dispatchPoll(int operation, Object... args) {
        switch (operation % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626:
                if (((ListViewBase2) owner).running) {
                    // The flag is cleared before the state is told, so one request causes exactly
                    // one refresh.
                    if (owner.refreshPending) {
                        ListViewBase2 target = owner;
                        target.refreshPending = false;
                        target.state.dispatch(265283);
                    }
                    ViewState state = owner.state;
                    // Another pass is scheduled only if the state's check is false and the owner's
                    // check is true. Otherwise running is set to false and the loop ends, because
                    // nothing posts it again.
                    if (!((Boolean) state.dispatch(37902)).booleanValue() && ((Boolean) owner.dispatch(91600)).booleanValue()) {
                        if (owner.layoutPending) {
                            ListViewBase2 target2 = owner;
                            target2.layoutPending = false;
                            target2.dispatch(63163);
                        }
                        state.dispatch(157901);
                        int index = ((Integer) state.dispatch(287380)).intValue();
                        int offset = ((Integer) state.dispatch(56847)).intValue();
                        // Passes the index and offset read from the state after it advanced, so
                        // the owner sees the updated position.
                        owner.dispatch(9480, Integer.valueOf(index), Integer.valueOf(offset));
                        ViewUtils.postDelayed(230622, owner.handler, this);
                    } else {
                        ((ListViewBase2) owner).running = false;
                    }
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int operation, Object... args) {
        return dispatchPoll(operation, args);
    }

    @Override // java.lang.Runnable
    public void run() {
        dispatchPoll(91050);
    }
}
