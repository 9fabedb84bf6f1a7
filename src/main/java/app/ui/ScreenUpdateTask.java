package app.ui;

/**
 * Runnable that reports a screen the user left, on the worker: the owner's screen info case.
 */
public final class ScreenUpdateTask implements Runnable {
    public final ScreenViewManager owner;
    public final KeyedEntry screen;

    public ScreenUpdateTask(ScreenViewManager owner, KeyedEntry screen) {
        this.owner = owner;
        this.screen = screen;
    }

    @Override
    public final void run() {
        dispatch(277372);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626:
                ScreenViewManager.dispatchStatic(135808, owner, screen);
                return null;
            default:
                return null;
        }
    }
}
