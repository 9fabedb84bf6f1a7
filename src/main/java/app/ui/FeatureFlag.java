package app.ui;

import android.support.annotation.WorkerThread;

import com.google.android.gms.common.util.VisibleForTesting;

/**
 * Wrapper for a feature flag.
 *
 * <p>The value is read from its {@link AbstractEntry} source. When the main thread check reports
 * true, only the cached value (or the default value on a cache miss) is returned.
 *
 * @param <V> type of value for feature flag (long, integer, string, double, boolean)
 */
@VisibleForTesting
public final class FeatureFlag<V> {
  
  /** Source of feature flag value. */
  public AbstractEntry<V> source;

  /** Cache for the flag value, used where the source may not be read. */
  public volatile V cachedValue;

  /** Key for feature flag. */
  public final String key;

  /** Default value for this feature flag. */
  public final V defaultValue;

  /** Fallback value for this feature flag. */
  public final V fallbackValue;

  /**
   * @param key key for the flag
   * @param defaultValue default value for the flag
   * @param fallbackValue fallback value for the flag
   */
  public FeatureFlag(String key, V defaultValue, V fallbackValue) {
    this.key = key;
    this.defaultValue = defaultValue;
    this.fallbackValue = fallbackValue;
  }

  /**
   * Holds the class lock and throws IllegalStateException when the main thread check reports true,
   * so call it only from a worker thread.
   */
  @WorkerThread
  public static void refresh() {
    dispatchStatic(120014);
  }

  public static Object dispatchStatic(int methodId, Object... args) {
    FeatureFlag flag = null;
    // The case depends on methodId reduced by a value derived from XorShiftRandom.nextInt(). Ids
    // with no case return null.
    switch (methodId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
    // Each creation case adds the new flag to its type's registry. Its source stays null until the
    // source-creation case runs, and refresh and off-main-thread reads dereference that source.
    case 5: {
      String key = (String) args[0];
      double defValue = (Double) args[1];
      double defaultCache = (Double) args[2];
      flag = new FeatureFlag<>(key, defValue, defaultCache);
      FlagRegistry.doubleFlags.add(flag);
      break;
    }
    case 6: {
      String key = (String) args[0];
      long defValue = (Long) args[1];
      long defaultCache = (Long) args[2];
      flag = new FeatureFlag<>(key, defValue, defaultCache);
      FlagRegistry.longFlags.add(flag);
      break;
    }
    case 7: {
      String key = (String) args[0];
      boolean defValue = (Boolean) args[1];
      boolean defaultCache = (Boolean) args[2];
      flag = new FeatureFlag<>(key, defValue, defaultCache);
      FlagRegistry.booleanFlags.add(flag);
      break;
    }
    case 8: {
      String key = (String) args[0];
      int defValue = (Integer) args[1];
      int defaultCache = (Integer) args[2];
      flag = new FeatureFlag<>(key, defValue, defaultCache);
      FlagRegistry.intFlags.add(flag);
      break;
    }
    case 9: {
      String key = (String) args[0];
      String defValue = (String) args[1];
      String defaultCache = (String) args[2];
      flag = new FeatureFlag<>(key, defValue, defaultCache);
      FlagRegistry.stringFlags.add(flag);
      break;
    }
    case 10:
      // Re-reads every registered flag into its cache.
      synchronized (FeatureFlag.class) {
        if ((Boolean) MainThreadCheck.dispatchStatic(296854)) {
          throw new IllegalStateException("Tried to refresh flag cache on main thread or on package side.");
        }
        try {
          for (FeatureFlag registered : FlagRegistry.booleanFlags) {
            registered.cachedValue = registered.source.read();
          }
          for (FeatureFlag registered : FlagRegistry.stringFlags) {
            registered.cachedValue = registered.source.read();
          }
          for (FeatureFlag registered : FlagRegistry.longFlags) {
            registered.cachedValue = registered.source.read();
          }
          for (FeatureFlag registered : FlagRegistry.intFlags) {
            registered.cachedValue = registered.source.read();
          }
          for (FeatureFlag registered : FlagRegistry.doubleFlags) {
            registered.cachedValue = registered.source.read();
          }
        } catch (SecurityException e) {
          FlagRegistry.handleException(e);
        }
        break;
      }
    case 11:
      dispatchStatic(22118);
      break;
    case 12:
      // Creates the source of every registered flag.
      synchronized (FeatureFlag.class) {
        // A factory is fetched again for every flag. Each source is built from the flag's
        // defaultValue, never from fallbackValue.
        for (FeatureFlag registered : FlagRegistry.booleanFlags) {
          EntryFactory factory = (EntryFactory) FlagRegistry.dispatchStatic(97903);
          registered.source = factory.booleanEntry(registered.key, (Boolean) registered.defaultValue);
        }
        for (FeatureFlag registered : FlagRegistry.stringFlags) {
          EntryFactory factory = (EntryFactory) FlagRegistry.dispatchStatic(97903);
          registered.source = factory.stringEntry(registered.key, (String) registered.defaultValue);
        }
        for (FeatureFlag registered : FlagRegistry.longFlags) {
          EntryFactory factory = (EntryFactory) FlagRegistry.dispatchStatic(97903);
          registered.source = factory.longEntry(registered.key, (Long) registered.defaultValue);
        }
        for (FeatureFlag registered : FlagRegistry.intFlags) {
          EntryFactory factory = (EntryFactory) FlagRegistry.dispatchStatic(97903);
          registered.source = factory.intEntry(registered.key, (Integer) registered.defaultValue);
        }
        for (FeatureFlag registered : FlagRegistry.doubleFlags) {
          EntryFactory factory = (EntryFactory) FlagRegistry.dispatchStatic(97903);
          registered.source = factory.doubleEntry(registered.key, (Double) registered.defaultValue);
        }
        break;
      }
    default:
      return null;
    }
    return flag;
  }

  /**
   * Creates and registers a long flag.
   *
   * @param key key for the flag
   * @param defValue default value for type long
   * @param defaultCache fallback value for type long
   */
  public static FeatureFlag<Long> ofLong(String key, long defValue, long defaultCache) {
    // Every call adds another flag to the registry, so repeated calls with one key each take part
    // in refresh.
    return (FeatureFlag) dispatchStatic(281068, key, defValue, defaultCache);
  }

  /**
   * Creates and registers an integer flag.
   *
   * @param key key for the flag
   * @param defValue default value for type integer
   * @param defaultCache fallback value for type integer
   */
  public static FeatureFlag<Integer> ofInt(String key, int defValue, int defaultCache) {
    return (FeatureFlag) dispatchStatic(78958, key, defValue, defaultCache);
  }

  /** Creates and registers a string flag. */
  public static FeatureFlag<String> ofString(String key, String defValue, String defaultCache) {
    return (FeatureFlag) dispatchStatic(300019, key, defValue, defaultCache);
  }

  /** Creates and registers a double flag. */
  public static FeatureFlag<Double> ofDouble(String key, double defValue, double defaultCache) {
    return (FeatureFlag) dispatchStatic(243171, key, defValue, defaultCache);
  }

  /** Creates and registers a boolean flag. */
  public static FeatureFlag<Boolean> ofBoolean(
      String key, boolean defValue, boolean defaultCache) {
    return (FeatureFlag) dispatchStatic(34745, key, defValue, defaultCache);
  }

  /**
   * Returns the value of the feature flag. Without a main thread check the default value is used.
   * Where the main thread check reports true, the cached value is returned, or the default value
   * if nothing is cached. Otherwise the flags are refreshed and the value is read from the source.
   *
   * @return value of the feature flag
   */
  public final V getValue() {
    return (V) dispatch(151585);
  }
  
  public Object dispatch(int methodId, Object... args) {
    Object result = null;
    switch (methodId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
    case 1:
      boolean onMainThread;
      // With no main thread check installed, the default is returned without touching the source
      // or the cache.
      if (FlagRegistry.mainThreadCheck == null) {
        result = defaultValue;
      } else {
        onMainThread = (Boolean) MainThreadCheck.dispatchStatic(296854);
        if (!onMainThread) {
          // Each off-main-thread read first refreshes every registered flag under the class lock,
          // then reads this flag's source directly.
          refresh();

          try {
            return this.source.read();
          } catch (SecurityException e) {
            FlagRegistry.handleException(e);
            // If the source read throws SecurityException, the value comes from the source's own
            // default read instead.
            result = this.source.readDefault();
          }
        } else {
          // On the main thread the source is never read. A flag never refreshed returns
          // defaultValue.
          result = (this.cachedValue != null) ? cachedValue : defaultValue;
        }
      }
      break;
    case 2:
      // A non-null override is returned without any thread check or refresh.
      Object v = (V)args[0];
      if (v != null) {
        result = v;
      } else if (FlagRegistry.mainThreadCheck == null) {
        result = defaultValue;
      } else {
        onMainThread = (Boolean) MainThreadCheck.dispatchStatic(296854);
        if (!onMainThread) {
          refresh();

          try {
            return this.source.read();
          } catch (SecurityException e) {
            FlagRegistry.handleException(e);
            result = this.source.readDefault();
          }
        } else {
          result = (this.cachedValue != null) ? cachedValue : defaultValue;
        }
      }
      break;
    case 3:
      result = key;
      break;
    }
    
    return result;
  }

  /**
   * Returns the value passed in if it is not null, else the value of the feature flag as in
   * {@link #getValue()}.
   *
   * @param overrideValue value returned if not null
   * @return overrideValue or the value of the feature flag
   */
  public final V valueOr(V overrideValue) {
    return (V) dispatch(208430, overrideValue);
  }

  public Object invoke(int methodId, Object... args) {
    return dispatch(methodId, args);
  }
  
}
