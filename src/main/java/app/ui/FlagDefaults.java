package app.ui;

/**
 * The measurement flags that {@link FeatureFlags} reads, each with its key, default value and
 * fallback value.
 */
public final class FlagDefaults {
    /** Name of the measurement service to bind. */
    public static final FeatureFlag<String> STRING_SETTING = FeatureFlag.ofString("measurement.service.name", "", "");
    /** Upload interval in milliseconds. */
    public static final FeatureFlag<Long> LONG_SETTING = FeatureFlag.ofLong("measurement.upload.interval", 3600000L, 3600000L);
    /** Wait in milliseconds before a failed upload is retried. */
    public static final FeatureFlag<Long> OTHER_LONG_SETTING = FeatureFlag.ofLong("measurement.upload.retry_time", 1800000L, 1800000L);
    /** Whether a backoff is applied between uploads. */
    public static final FeatureFlag<Boolean> BOOLEAN_SETTING = FeatureFlag.ofBoolean("measurement.upload.backoff", false, false);
    /** Whether the measurement service binds to this package only. */
    public static final FeatureFlag<Boolean> OTHER_BOOLEAN_SETTING = FeatureFlag.ofBoolean("measurement.service.local_only", false, false);
    /** Whether measurement runs at all. */
    public static final FeatureFlag<Boolean> ENABLED_SETTING = FeatureFlag.ofBoolean("measurement.enabled", true, true);
    /** Per app int setting read when no override is given. */
    public static final FeatureFlag<Integer> INT_SETTING = FeatureFlag.ofInt("measurement.app.int_default", 0, 0);
    /** Per app string setting. */
    public static final FeatureFlag<String> STRING_FLAG = FeatureFlag.ofString("measurement.app.string_setting", "", "");

    /** Per app switches, all off unless an app's override turns them on. */
    public static final FeatureFlag<Boolean> SAMPLED_FLAG = FeatureFlag.ofBoolean("measurement.event.sampled", false, false);
    public static final FeatureFlag<Boolean> TIMED_FLAG = FeatureFlag.ofBoolean("measurement.event.timed", false, false);
    public static final FeatureFlag<Boolean> EVENT_FLAG = FeatureFlag.ofBoolean("measurement.event.enabled_flag", false, false);
    public static final FeatureFlag<Boolean> FEATURE_ON_FLAG = FeatureFlag.ofBoolean("measurement.app.feature_on", false, false);
    /** Resume handled by engagement recording alone, with wall clock time. */
    public static final FeatureFlag<Boolean> INTERNAL_FLAG = FeatureFlag.ofBoolean("measurement.session.resume_by_engagement", false, false);
    public static final FeatureFlag<Boolean> STRING_SET_FLAG = FeatureFlag.ofBoolean("measurement.app.string_set", false, false);
    /** Session information reset with the analytics data. */
    public static final FeatureFlag<Boolean> KEY_ENABLED_FLAG = FeatureFlag.ofBoolean("measurement.reset.session", false, false);
    public static final FeatureFlag<Boolean> SET_FLAG = FeatureFlag.ofBoolean("measurement.app.flag_set", false, false);
    public static final FeatureFlag<Boolean> EXPERIMENT_FLAG = FeatureFlag.ofBoolean("measurement.app.experiment", false, false);
    public static final FeatureFlag<Boolean> KEY_FLAG = FeatureFlag.ofBoolean("measurement.app.key_flag", false, false);
    /** Session id (_sid) set on session start. */
    public static final FeatureFlag<Boolean> REMOTE_FLAG = FeatureFlag.ofBoolean("measurement.session.sid", false, false);
    public static final FeatureFlag<Boolean> LOCAL_FLAG = FeatureFlag.ofBoolean("measurement.app.local_flag", false, false);

    private FlagDefaults() {
    }

    public static Object staticDispatch(int methodId, Object... args) {
        switch (methodId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
        case 2:
            // Called when the flag reader of a host is built: the flags above are registered by
            // now, and the sources of all registered flags are created.
            Preconditions2.checkNotNull(args[0]);
            FeatureFlag.dispatchStatic(12);
            return null;
        default:
            return null;
        }
    }
}
