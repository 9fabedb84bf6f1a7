/*
 * Runnable that asks its ConfigHolder2 owner for a MeasurementServiceClient through dispatch and
 * calls getUserProperties with the captured AtomicReference and boolean. The three fields are
 * final and set once in the constructor, so every run repeats the same call with the same
 * arguments.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class DeliveryTask2 implements Runnable {

    public final ConfigHolder2 owner;
    public final AtomicReference result;
    public final boolean success;

    public DeliveryTask2(ConfigHolder2 owner, AtomicReference result, boolean success) {
        this.owner = owner;
        this.result = result;
        this.success = success;

    }

    private Object deliver(int op, Object... args) {
        int schemaVersion = 0xb0918c43 ^ XorShiftRandom.nextInt();
        int effectiveOp = op % schemaVersion;
        switch (effectiveOp) {
            case 2626:   // run
                ((MeasurementServiceClient) this.owner.dispatch(75819)).getUserProperties(result, success);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return deliver(op, args);
    }

    @Override
    public final void run() {
        deliver(18416);
    }
}
