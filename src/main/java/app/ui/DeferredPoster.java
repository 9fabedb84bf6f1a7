/*
 * Runnable posted to a view that, when run, either posts itself onto the owner's view again or
 * passes the holder and token to the owner's callback. It does nothing once the view is gone or
 * detached, the state is cancelled, or the holder's query returns -1, so the repost cycle ends
 * there.
 */
package app.ui;

public class DeferredPoster implements Runnable {
    public final ViewHost2 owner;
    public final TranslateAnimationListener state;
    /**
     * Handed unchanged to the callback along with the holder.
     */
    public final int token;

    public DeferredPoster(ViewHost2 owner, TranslateAnimationListener state, int token) {
        this.owner = owner;
        this.state = state;
        this.token = token;
    }

    private Object dispatch(int code, Object... args) {
        // The code is reduced by a modulus built from XorShiftRandom.nextInt(); any result without
        // a case returns null with no effect.
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626:
                if (owner.view != null && owner.view.isAttachedToWindow() && !state.cancelled)
                    if (((Integer) state.holder.invoke(205278)).intValue() != -1) {
                        AnimationHost2 on = ((AnimationHost2) owner.view.invoke(44262));
                        // Retry later while an animation is still running, otherwise hand the item over.
                        if (on != null
                                && (Boolean) on
                                .invoke(221077, new Object[] { null })
                                || (Boolean) owner.invoke(113700))
                            owner.view.post(this);
                        else
                            owner.callback.invoke(78979, state.holder, token);
                    }
                break;
        }
        return null;
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public void run() {
        dispatch(53154);
    }
}
