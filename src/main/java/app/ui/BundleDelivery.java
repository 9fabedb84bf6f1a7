/*
 * Runnable that hands a stored request id and Bundle to a DeliveryReceiver. run() and dispatch()
 * both go through one private switch. Its single active case calls receiver.dispatch with the id
 * and extras, and every other case does nothing and returns null.
 */
package app.ui;

import android.os.Bundle;

public class BundleDelivery implements Runnable {
    public final Owner connection;
    public final DeliveryReceiver receiver;
    public final String requestId;
    public final Bundle extras;

    public BundleDelivery(Owner owner, DeliveryReceiver deliveryReceiver, String str, Bundle bundle) {
        this.connection = owner;
        this.receiver = deliveryReceiver;
        this.requestId = str;
        this.extras = bundle;
    }

    private Object runDelivery(int i, Object... objArr) {
        // The case is the remainder of the id modulo a fixed constant XORed with
        // XorShiftRandom.nextInt(), so which branch runs depends on that generator's output at
        // call time.
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626:
                this.receiver.dispatch(110531, this.requestId, this.extras);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return runDelivery(i, objArr);
    }

    @Override
    public void run() {
        runDelivery(176316);
    }
}
