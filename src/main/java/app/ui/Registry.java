package app.ui;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shared record of the dismissible views whose timeout is paused while the user drags them. A
 * callback is held weakly, so a view that is gone drops out of the record.
 */
public class Registry {
    public static final Registry instance = new Registry();

    /** Paused callbacks, each with the uptime in milliseconds at which it was paused. */
    public final Map<Object, Long> paused = Collections.synchronizedMap(new WeakHashMap<Object, Long>());

    public static Object staticInvoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 12:
                return instance;
            default:
                return null;
        }
    }

    /**
     * Drops the records of callbacks that are no longer reachable.
     */
    public static void purgeStaleEntries() {
        // Any access to a WeakHashMap expunges the cleared entries.
        instance.paused.size();
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 7: // pauseTimeout: the first pause of a callback is the one that counts
                if (args[0] != null && !paused.containsKey(args[0])) {
                    paused.put(args[0], android.os.SystemClock.uptimeMillis());
                }
                return null;
            case 8: // restoreTimeoutIfPaused: true when the callback had been paused
                return args[0] != null && paused.remove(args[0]) != null;
            default:
                return null;
        }
    }
}
