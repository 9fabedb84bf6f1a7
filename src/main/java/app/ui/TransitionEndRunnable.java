/*
 * Runs when a view transition has finished. It ends the transition for the host's view on the
 * host's container. If the host's target still reports a view, it clears that through dispatch and
 * calls the owner with the target, an int read from it, 0, 0 and false.
 */
package app.ui;

import android.view.View;

public class TransitionEndRunnable implements Runnable {
    public final TransitionHost host;

    public TransitionEndRunnable(TransitionHost host) {
        this.host = host;
    }

    private Object finishTransition(int requestCode, Object... passedArguments) {
        switch (requestCode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626:
                host.container.endViewTransition(host.view);
                View view = (View) host.target.dispatch(205276);

                // When the target reports no view, nothing is cleared and the owner is not called;
                // only the container's transition is ended.
                if (view != null) {
                    host.target.dispatch(195914, (Object) null);
                    host.owner.dispatch(265330, host.target, ((Integer) host.target.dispatch(303199)).intValue(), 0, 0, false);
                }

                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int requestCode, Object... passedArguments) {
        return finishTransition(requestCode, passedArguments);
    }

    @Override
    public void run() {
        finishTransition(248950);
    }
}
