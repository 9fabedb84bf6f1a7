package app.ui;

/**
 * Scroll listener of a FlingHelper: once a scroll that moved the content comes to rest, the
 * helper snaps to its target view. A rest with no movement before it snaps nothing.
 */
public class GuardedWrapper extends BaseDispatcher4 {

    public final FlingHelper helper;

    public boolean scrolled = false;

    public GuardedWrapper(FlingHelper helper) {
        this.helper = helper;
    }

    private Object route(int code, Object... args) {
        int key = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (key) {
            case 1: {
                LayoutHost host = (LayoutHost) args[0];
                int state = (Integer) args[1];
                // State 0 is idle.
                if (state == 0 && scrolled) {
                    scrolled = false;
                    helper.invoke(300019);
                }
                return null;
            }
            case 2: {
                LayoutHost host = (LayoutHost) args[0];
                int dx = (Integer) args[1];
                int dy = (Integer) args[2];
                if (dx != 0 || dy != 0) {
                    scrolled = true;
                }
                return null;
            }
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
