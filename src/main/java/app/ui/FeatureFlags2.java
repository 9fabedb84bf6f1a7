package app.ui;

/**
 * Flags of the measurement upload: how large and how many entries one batch may hold, how long a
 * cached setting stays valid, the per-app int setting read for each app, and whether the
 * measurement service runs a task inline on its worker.
 */
public final class FeatureFlags2 {
    /** Largest total size in bytes of the entries in one batch. */
    public static final FeatureFlag<Integer> MAX_BATCH_SIZE = FeatureFlag.ofInt("measurement.upload.max_batch_size", 65536, 65536);
    /** Most entries in one batch. */
    public static final FeatureFlag<Integer> MAX_BATCH_COUNT = FeatureFlag.ofInt("measurement.upload.max_batch_count", 1000, 1000);
    /** How long, in milliseconds, a cached setting stays valid. */
    public static final FeatureFlag<Long> DEFAULT_VALUE = FeatureFlag.ofLong("measurement.config.cache_time", 86400000L, 3600000L);
    /** The int setting read for each app. */
    public static final FeatureFlag<Integer> flag = FeatureFlag.ofInt("measurement.app.int_setting", 0, 0);
    /** Whether the service runs a task at once when it is already on the scheduler's worker. */
    public static final FeatureFlag<Boolean> RUN_INLINE_ON_WORKER = FeatureFlag.ofBoolean("measurement.service.run_inline_on_worker", false, false);

    private FeatureFlags2() {
    }
}
