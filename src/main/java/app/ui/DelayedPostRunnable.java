package app.ui;

public class DelayedPostRunnable implements Runnable {
    public final ViewHost2 host;

    public DelayedPostRunnable(ViewHost2 host) {
        this.host = host;
    }

    // Selects the operation from the id reduced modulo the runtime key.
    private Object processTick(int id, Object... args) {
        int keyBase = XorShiftRandom.nextInt();
        long key = 0xb0918c43 ^ keyBase;
        // The remainder is computed in long arithmetic and then truncated to int for the switch.
        switch((int)((long)id % key)) {
            case 2626:
                // Acts only while the host has a target and its check returns true. The target is
                // checked again before it is used.
                if(this.host.target != null && ((Boolean)this.host.dispatch(34755)).booleanValue()) {
                    if(this.host.target != null) {
                        ViewHost2 current = this.host;
                        current.dispatch(277917, new Object[]{current.target});
                    }

                    // The host's pending callback is removed before this runnable and the view
                    // go to Cleaner.
                    this.host.view.removeCallbacks(this.host.pendingRunnable);
                    Cleaner.invoke(230622, this.host.view, this);
                }
                break;
            default:
                break;
        }

        return null;
    }

    public Object dispatch(int id, Object... args) {
        return this.processTick(id, args);
    }

    @Override
    public void run() {
        // run always uses one fixed id and passes no arguments.
        this.processTick(230002);
    }
}
