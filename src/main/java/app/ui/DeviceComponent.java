package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Local store of the measurement records that wait for the service: events (case 2), user
 * attributes (case 3) and conditional user properties (case 4). A store call returns whether the
 * record was kept; the store holds at most MAX_RECORDS.
 */
public class DeviceComponent {

    public static final int MAX_RECORDS = 1000;

    public final List<SafeParcelBase> records = new ArrayList<>();

    public synchronized Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
            case 3:
            case 4:
                if (records.size() >= MAX_RECORDS) {
                    return false;
                }
                records.add((SafeParcelBase) args[0]);
                return true;
            default:
                return null;
        }
    }

    /**
     * Removes and returns up to max records, oldest first; null when none are stored.
     */
    public synchronized List<SafeParcelBase> takeBatch(int max) {
        if (records.isEmpty()) {
            return null;
        }
        List<SafeParcelBase> batch = new ArrayList<>(records.subList(0, Math.min(max, records.size())));
        records.subList(0, batch.size()).clear();
        return batch;
    }

    public synchronized void flushPending() {
        records.clear();
    }
}
