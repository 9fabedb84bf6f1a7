package app.ui;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Every feature flag created, by value type, and the main thread check that allows their sources
 * to be read. Without a main thread check, flags give their default values.
 */
public final class FlagRegistry {
    public static final List<FeatureFlag> booleanFlags = new CopyOnWriteArrayList<>();
    public static final List<FeatureFlag> stringFlags = new CopyOnWriteArrayList<>();
    public static final List<FeatureFlag> longFlags = new CopyOnWriteArrayList<>();
    public static final List<FeatureFlag> intFlags = new CopyOnWriteArrayList<>();
    public static final List<FeatureFlag> doubleFlags = new CopyOnWriteArrayList<>();

    /** Installed main thread check; null until one is installed. */
    public static volatile MainThreadCheck mainThreadCheck;

    /** A source that may not be read is logged; the caller then falls back to a default. */
    public static void handleException(SecurityException e) {
        Log.e("FeatureFlag", "Unable to read flag source", e);
    }

    public static Object dispatchStatic(int methodId, Object... args) {
        switch (methodId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
        case 5:
            return new EntryFactory();
        default:
            return null;
        }
    }
}
