/*
 * Runnable that carries an action string and a Bundle and, when run, hands both to the receiver
 * through its dispatch method.
 */
package app.ui;

import android.os.Bundle;

public class BundleRunnable implements Runnable {

    public final Session sender;
    public final ActionReceiver receiver;
    public final String action;
    public final Bundle extras;

    public BundleRunnable(final Session sender, final ActionReceiver receiver, final String action, final Bundle extras) {
        this.sender = sender;
        this.receiver = receiver;
        this.action = action;
        this.extras = extras;
    }

    /**
     * Notifies the receiver by invoking its callback with the stored action and extras.
     */
    private Object notifyReceiver(final int n, final Object... array) {
        switch (n % (0xb0918c43 ^ DispatchKey.mask())) {
            default: {
                return null;
            }
            case 2626: {

                // The extras are passed as the stored reference, so any change made to that Bundle
                // before run shows up in this call.
                this.receiver.dispatch(28423, this.action, this.extras);
                return null;
            }
        }
    }

    public Object dispatch(final int n, final Object... array) {
        return this.notifyReceiver(n, array);
    }

    @Override public void run() {
        // run has no arguments to forward, so all the data comes from the fields set in the
        // constructor.
        this.notifyReceiver(192106);
    }
}
