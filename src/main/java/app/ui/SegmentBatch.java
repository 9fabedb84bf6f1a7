/*
 * Accumulates EntryRecord objects into a batch bounded by a total size and an item count from
 * FeatureFlags2. Callers go through dispatch, which either sets the listener record or tries to
 * add an entry together with its timestamp. An add reports whether the batch can take more. items
 * and timestamps are parallel lists, created lazily on the first add.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class SegmentBatch implements Invoker2 {
    public ProfileRecord listener;
    /**
     * Running sum of the sizes of accepted entries, as reported by entry.dispatch(9480).
     */
    public long totalLength;
    public List<EntryRecord> items;
    public List<Long> timestamps;
    public final AppServices source;

    private Object addSegment(int i, Object... args) {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2517:
                final ProfileRecord profileRecord = (ProfileRecord) args[0];
                Preconditions2.checkNotNull(profileRecord);
                this.listener = profileRecord;
                return null;
            case 1208:
                final long longValue = (Long) args[0];
                final EntryRecord entry = (EntryRecord) args[1];
                Preconditions2.checkNotNull(entry);
                if (this.items == null) {
                    this.items = new ArrayList();
                }
                if (this.timestamps == null) {
                    this.timestamps = new ArrayList();
                }
                // Only entries from the same hour are batched, within the size and count limits.
                sameHour:
                {
                    if (this.items.size() > 0) {
                        // Compares the whole-hour values that durationHours gives for the first
                        // item and the new entry. For example, 7,200,000 and 10,799,999 ms both
                        // give hour 2, while 10,800,000 gives 3.
                        if (((long)durationHours(230537, this.items.get(0))) != (long)durationHours(230537, entry)) {
                            break sameHour;
                        }
                    }
                    final long n = this.totalLength + ((Integer)entry.dispatch(9480));
                    // The new total must stay strictly below the size limit. A negative limit is
                    // clamped to 0, so nothing is accepted. A rejected entry leaves all state
                    // unchanged.
                    if (n < Math.max(0, FeatureFlags2.MAX_BATCH_SIZE.getValue())) {
                        this.totalLength = n;
                        this.items.add(entry);
                        this.timestamps.add(longValue);
                        // True while room remains for another item. With a count limit of 3, the
                        // third add returns false even though that entry was kept.
                        return this.items.size() < Math.max(1, FeatureFlags2.MAX_BATCH_COUNT.getValue());
                    }
                }
                // Reached when the hour differs or the size limit would be met or exceeded.
                return false;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return this.addSegment(n, args);
    }

    public SegmentBatch(final AppServices source, final DeferredRunnable deferredRunnable) {
        this(source);
    }


    public SegmentBatch(final AppServices source) {
        this.source = source;
    }

    // The entry's millisecond time as whole hours.
    public static Object durationHours(int n, final Object... args) {
        switch (n % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3:
                // Integer division truncates, so 5,399,999 ms gives 1 hour.
                return ((EntryRecord)args[0]).timestamp / 1000L / 60L / 60L;
            default:
                return null;
        }
    }
}
