package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored state of the measurement service, kept in its own preferences file: session and
 * engagement times, whether a new session is due, upload and collection switches. Case 18 of the
 * static entry returns the preferences.
 */
public class AnalyticsService {

    public static final String PREFERENCES_NAME = "com.google.android.gms.measurement.prefs";

    public final SharedPreferences preferences;

    public final LongPreference lastVisitTime;
    public final LongPreference engagementTime;
    public final LongPreference minSessionDuration;
    public final LongPreference sessionTimeout;
    public final BooleanPreference startNewSession;
    public final SessionRecord sessionTracker;

    public AnalyticsService(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        this.lastVisitTime = new LongPreference("last_pause_time", 0L);
        this.engagementTime = new LongPreference("time_active", 0L);
        this.minSessionDuration = new LongPreference("session_min_duration", 10000L);
        this.sessionTimeout = new LongPreference("session_timeout", 1800000L);
        this.startNewSession = new BooleanPreference("start_new_session", true);
        this.sessionTracker = new SessionRecord("session_start");
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 18:
                return ((AnalyticsService) args[0]).preferences;
            default:
                return null;
        }
    }

    // Null while nothing is stored.
    public Boolean isUploadAllowed() {
        return preferences.contains("use_service") ? preferences.getBoolean("use_service", false) : null;
    }

    public void setUploadAllowed(boolean allowed) {
        preferences.edit().putBoolean("use_service", allowed).apply();
    }

    public void setEnabled(boolean enabled) {
        preferences.edit().putBoolean("measurement_enabled", enabled).apply();
    }

    public final class LongPreference {
        public final String key;
        public final long defaultValue;

        public LongPreference(String key, long defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public long get() {
            return preferences.getLong(key, defaultValue);
        }

        public void set(long value) {
            preferences.edit().putLong(key, value).apply();
        }
    }

    public final class BooleanPreference {
        public final String key;
        public final boolean defaultValue;

        public BooleanPreference(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public boolean get() {
            return preferences.getBoolean(key, defaultValue);
        }

        public void set(boolean value) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    /**
     * Start time of the stored session.
     */
    public final class SessionRecord {
        public final String key;

        public SessionRecord(String key) {
            this.key = key;
        }

        public void resetSession(long timestamp) {
            preferences.edit().putLong(key, timestamp).apply();
        }
    }
}
