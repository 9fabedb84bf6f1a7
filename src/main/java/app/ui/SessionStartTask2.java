/*
 * Records a move from one keyed screen entry to another: it may first act on the owner's last
 * tracked screen, logs an event carrying details of the previous entry when the two entries
 * differ, then stores the current entry as the owner's last tracked screen and records it. run
 * goes through route, whose case is picked by the remainder of the code divided by a value derived
 * from TransactionHandle1.id(). The owner's lastTrackedScreen is shared state that this task both
 * reads and overwrites.
 */
package app.ui;

import android.os.Bundle;

public final class SessionStartTask2 implements Runnable {
    public final boolean enabled;
    public final KeyedEntry previous;
    public final KeyedEntry current;
    public final ScreenViewManager owner;

    public SessionStartTask2(ScreenViewManager owner, boolean enabled, KeyedEntry previous,
            KeyedEntry current) {
        this.owner = owner;
        this.enabled = enabled;
        this.previous = previous;
        this.current = current;
    }

    @Override
    public final void run() {
        route(277372);
    }

    private Object route(int code, Object... v) {
        switch (code % (0xb0918c43 ^ TransactionHandle1.id())) {
            case 2626: {

                // Done only when enabled and the owner already holds a tracked screen.
                if (enabled && owner.lastTrackedScreen != null) {
                    ScreenViewManager.dispatchStatic(135808,
                            owner, owner.lastTrackedScreen);
                }

                // True when there is no previous entry, the timestamps differ, or the
                // ConnectionPool call returns false for the value pair or the key pair; a null
                // previous short-circuits before its fields are read. Same timestamp, value and
                // key gives false, so no event is logged.
                boolean instrumentedDeepLink = previous == null
                                || previous.timestamp != current.timestamp
                                || !((Boolean) ConnectionPool.invoke(192702,
                                        previous.value, current.value)).booleanValue()
                                || !((Boolean) ConnectionPool.invoke(192702,
                                        previous.key, current.key)).booleanValue();

                // Only log when the screen differs from the previous one
                if (instrumentedDeepLink) {
                    Bundle bundle = new Bundle();

                    // The bundle is filled for the current entry before the previous entry's
                    // fields are added.
                    ScreenViewManager.dispatchStatic(230547, current, bundle, true);

                    // The previous key is skipped when null, while the previous value is put even
                    // if null, and the timestamp always.
                    if (previous != null) {
                        if (previous.key != null) {
                            bundle.putString("_pn",
                                    previous.key);
                        }

                        bundle.putString("_pc",
                                previous.value);
                        bundle.putLong("_pi",
                                previous.timestamp);
                    }

                    ((ConfigHolder2)owner.invoke
                            (72659)).logEvent(
                            "auto", "_vs", bundle);
                }

                // Store the new screen regardless of whether it was logged above
                owner.lastTrackedScreen =  current;
                ((MeasurementServiceClient)owner.invoke
                        (69503)).recordEvent(
                        current);
                return null;


            }


        }
        return null;
    }
    public Object dispatch(int code, Object... v) {
        return route(code, v);
    }
}
