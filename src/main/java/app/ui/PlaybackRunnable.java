/*
 * A Runnable that, when run, calls its own dispatch with a fixed code. In the one case it handles,
 * it sends code 157911 with the argument 3 to the host's handler.
 */
package app.ui;

public class PlaybackRunnable implements Runnable {
    /**
     * Supplies the handler that the single case writes to; it is fixed at construction.
     */
    public final PlaybackHost host;

    public PlaybackRunnable(PlaybackHost host) {
        this.host = host;
    }

    private Object dispatch(int methodCode, Object... args) {
        switch (methodCode % (XorShiftRandom.nextInt() ^ 0xb0918c43)) {
            case 2626:
                this.host.handler.dispatch(157911, 3);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int methodCode, Object... args) {
        return dispatch(methodCode, args);
    }

    @Override
    public void run() {
        dispatch(176316);
    }
}
