/*
 * Resolves app configuration flags. Typed lookups (long, int, double, boolean, string) ask
 * flagStore to translate a key together with a string the flag supplies. They parse the text, pass
 * it through the flag's valueOr, and fall back to the flag's default on a null key, empty text or
 * a parse failure. Other cases read boolean metadata from the application manifest, read a debug
 * system property through reflection, and cache whether this is the app's main process. Every
 * instance method routes an int key through dispatchImpl's modulo-reduced switch; getStaticFlag
 * does the same for static defaults.
 */
package app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.Size;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;

import com.google.android.gms.common.util.VisibleForTesting;

import java.lang.reflect.InvocationTargetException;

public final class FeatureFlags extends DelegatingHost {
    /**
     * Null until first computed. After that it stays cached for the life of this object.
     */
    public Boolean mainProcessFlag;
    /**
     * Null until the app_measurement_lite metadata is first read. A missing entry is stored as
     * false, so the lookup happens once.
     */
    public Boolean liteFlag;
    @NonNull
    public Translator flagStore = DefaultTranslator.INSTANCE;

    public FeatureFlags(ComponentContext host) {
        super(host);
        FlagDefaults.staticDispatch(173692, host);
    }

    @WorkerThread
    public static boolean isEnabled() {
        return ((Boolean) getStaticFlag(202158)).booleanValue();
    }

    /**
     * Returns the current value of one FlagDefaults setting per case. Unlike dispatchImpl,
     * unmatched keys return null here with no superclass fallback.
     */
    public static Object getStaticFlag(int fn, Object... args) {
        fn = fn % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (fn) {
            case 41:
                return (String) FlagDefaults.STRING_SETTING.getValue();
            case 42:
                return FlagDefaults.LONG_SETTING.getValue();
            case 43:
                return FlagDefaults.OTHER_LONG_SETTING.getValue();
            case 44:
                return FlagDefaults.BOOLEAN_SETTING.getValue();
            case 45:
                return FlagDefaults.OTHER_BOOLEAN_SETTING.getValue();
            case 46:
                return FlagDefaults.ENABLED_SETTING.getValue();
            default:
                return null;
        }
    }

    private Object dispatchImpl(int fn, Object... args) {
        fn = fn % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (fn) {
            case 1:
                String propName = (String) args[0];
                FeatureFlag<Long> featureFlag = (FeatureFlag) args[1];
                // A null key returns the default without consulting flagStore at all.
                if (propName == null) {
                    return featureFlag.getValue();
                }
                String value = this.flagStore.translate(propName, (String) featureFlag.dispatch(101059));
                if (TextUtils.isEmpty(value)) {
                    return featureFlag.getValue();
                }
                try {
                    // The parsed number goes through valueOr. For example, "250" becomes 250L,
                    // while "abc" throws NumberFormatException and the default is returned.
                    return (Long) featureFlag.valueOr(Long.parseLong(value));
                } catch (NumberFormatException e) {
                    return featureFlag.getValue();
                }
            case 2:
                this.flagStore = (Translator) args[0];
                return null;
            case 3:
                // Delegates with a null key, so the result depends on how the selected case treats
                // a missing key.
                return Boolean.valueOf(getFlagWithDefault(null, (FeatureFlag) args[0]));
            case 4:
                return Integer.valueOf(getIntFlag((String) args[0], FlagDefaults.INT_SETTING));
            case 5:
                String propName2 = (String) args[0];
                // The name is checked as non-empty before the package manager is touched.
                Preconditions2.checkNotEmpty(propName2);
                try {
                    // Each missing step (package manager, ApplicationInfo, metaData bundle) logs
                    // its own message and returns null. Callers can therefore tell "unknown" apart
                    // from false.
                    if (getContext().getPackageManager() == null) {
                        ((ReportRequest) getLogger().dispatch(306330)).dispatch(145269, "Failed to load metadata: PackageManager is null");
                        return null;
                    }
                    // Flag 128 is PackageManager.GET_META_DATA. Without it,
                    // ApplicationInfo.metaData is not filled in.
                    ApplicationInfo applicationInfo = ContextHelperHolder.getHelper(getContext()).getApplicationInfo2(getContext().getPackageName(), 128);
                    if (applicationInfo == null) {
                        ((ReportRequest) getLogger().dispatch(44216)).dispatch(3159, "Failed to load metadata: ApplicationInfo is null");
                        return null;
                    } else if (applicationInfo.metaData == null) {
                        ((ReportRequest) getLogger().dispatch(255802)).dispatch(284221, "Failed to load metadata: Metadata bundle is null");
                        return null;
                    } else if (applicationInfo.metaData.containsKey(propName2)) {
                        return Boolean.valueOf(applicationInfo.metaData.getBoolean(propName2));
                    } else {
                        return null;
                    }
                } catch (PackageManager.NameNotFoundException e2) {
                    ((ReportRequest) getLogger().dispatch(208432)).dispatch(116850, "Failed to load metadata: Package name not found", e2);
                    return null;
                }
            case 6:
                // Only the exact text "1" counts as enabled. "true" or "01" both give false.
                return Boolean.valueOf("1".equals(this.flagStore.translate((String) args[0], "gaia_collection_enabled")));
            case 7:
                return Boolean.valueOf("1".equals(this.flagStore.translate((String) args[0], "measurement.event_sampling_enabled")));
            case 8:
                return Boolean.valueOf(getFlagWithDefault((String) args[0], FlagDefaults.SAMPLED_FLAG));
            case 9:
                return Boolean.valueOf(getFlagWithDefault((String) args[0], FlagDefaults.TIMED_FLAG));
            case 10:
                return Boolean.valueOf(getFlagWithDefault((String) args[0], FlagDefaults.EVENT_FLAG));
            case 11:
                propName2 = (String) args[0];
                FeatureFlag<Integer> f = (FeatureFlag) args[1];
                if (propName2 == null) {
                    return f.getValue();
                }
                // Same pattern as the long lookup, with int parsing. For example, "7" gives
                // valueOr(7), and non-numeric text gives the default.
                String intText = this.flagStore.translate(propName2, (String) f.dispatch(9477));
                if (TextUtils.isEmpty(intText)) {
                    return f.getValue();
                }
                try {
                    return (Integer) f.valueOr(Integer.parseInt(intText));
                } catch (NumberFormatException e3) {
                    return f.getValue();
                }
            case 12:
                return Boolean.valueOf(getFlagWithDefault((String) args[0], FlagDefaults.FEATURE_ON_FLAG));
            case 13:
                propName2 = (String) args[0];
                FeatureFlag<String> flag = FlagDefaults.STRING_FLAG;
                if (propName2 == null) {
                    return flag.getValue();
                }
                // There is no empty-text check here. Whatever text flagStore returns, even empty,
                // goes straight to valueOr.
                return flag.valueOr(this.flagStore.translate(propName2, (String) flag.dispatch(173693)));
            case 14:
                return Boolean.valueOf(getFlagWithDefault((String) args[0], FlagDefaults.INTERNAL_FLAG));
            case 15:
                return Boolean.valueOf(getFlagWithDefault((String) args[0], FlagDefaults.STRING_SET_FLAG));
            case 16:
                return Boolean.valueOf(getFlagWithDefault((String) args[0], FlagDefaults.KEY_ENABLED_FLAG));
            case 17:
                return Boolean.valueOf(getFlagWithDefault((String) args[0], FlagDefaults.SET_FLAG));
            case 18:
                return Boolean.valueOf(getFlagWithDefault((String) args[0], FlagDefaults.EXPERIMENT_FLAG));
            case 19:
                return Boolean.valueOf(getFlagWithDefault((String) args[0], FlagDefaults.KEY_FLAG));
            case 20:
                return Boolean.valueOf(getFlagWithDefault((String) args[0], FlagDefaults.REMOTE_FLAG));
            case 21:
                return Boolean.valueOf(getFlagWithDefault((String) args[0], FlagDefaults.LOCAL_FLAG));
            case 22:
                String propName3 = (String) args[0];
                FeatureFlag<Double> f2 = (FeatureFlag) args[1];
                if (propName3 == null) {
                    return f2.getValue();
                }
                String doubleText = this.flagStore.translate(propName3, (String) f2.dispatch(101059));
                if (TextUtils.isEmpty(doubleText)) {
                    return f2.getValue();
                }
                try {
                    // Uses Double.parseDouble, which also accepts forms such as "1e3". Unparseable
                    // text falls back to the default.
                    return (Double) f2.valueOr(Double.parseDouble(doubleText));
                } catch (NumberFormatException e4) {
                    return f2.getValue();
                }
            case 23:
                propName3 = (String) args[0];
                FeatureFlag<Boolean> f3 = (FeatureFlag) args[1];
                if (propName3 == null) {
                    return f3.getValue();
                }
                String boolText = this.flagStore.translate(propName3, (String) f3.dispatch(135797));
                if (TextUtils.isEmpty(boolText)) {
                    return f3.getValue();
                }
                // Boolean.parseBoolean never throws. Any text other than a case-insensitive
                // "true", such as "yes", becomes valueOr(false).
                return f3.valueOr(Boolean.parseBoolean(boolText));
            case 24:
                boolean z;
                // The value is checked outside the lock and again inside it, so only the first
                // callers synchronize. Later calls read the cached value.
                if (this.mainProcessFlag == null) {
                    synchronized (this) {
                        if (this.mainProcessFlag == null) {
                            ApplicationInfo applicationInfo2 = getContext().getApplicationInfo();
                            String myProcessName = ProcessInfo.getProcessName();
                            if (applicationInfo2 != null) {
                                String processName = applicationInfo2.processName;
                                // This counts as the main process when the manifest's processName
                                // equals the name from ProcessInfo. A null processName counts as
                                // not main.
                                if (processName == null || !processName.equals(myProcessName)) {
                                    z = false;
                                } else {
                                    z = true;
                                }
                                this.mainProcessFlag = Boolean.valueOf(z);
                            }
                            // With no ApplicationInfo, the flag defaults to true and a warning is
                            // logged.
                            if (this.mainProcessFlag == null) {
                                this.mainProcessFlag = Boolean.valueOf(true);
                                ((ReportRequest) getLogger().dispatch(202116)).dispatch(63161, "My process not in the list of running processes");
                            }
                        }
                    }
                }
                return Boolean.valueOf(this.mainProcessFlag.booleanValue());
            case 25:
                return Boolean.valueOf(getFlagWithDefault((String) args[0], (FeatureFlag) args[1]));
            case 26:
                getMainLooperCheck();
                // A fixed value is returned after getMainLooperCheck() is called; any arguments are
                // ignored.
                return 13001L;
            case 27:
                getMainLooperCheck();
                Boolean deactivated = getBooleanFlag("firebase_analytics_collection_deactivated");
                // Absent metadata (null) is treated as not deactivated.
                return Boolean.valueOf(deactivated != null && deactivated.booleanValue());
            case 28:
                getMainLooperCheck();
                // Returns the raw Boolean, so callers see null when the metadata key is absent.
                return getBooleanFlag("firebase_analytics_collection_enabled");
            case 29:
                // Reads a system property through the hidden SystemProperties API
                try {
                    // The receiver is null because SystemProperties.get(key, default) is static.
                    // The empty string is returned when the property is unset.
                    return (String) Class.forName("android.os.SystemProperties")
                            .getMethod("get", String.class, String.class)
                            .invoke(null, "debug.firebase.analytics.app", "");
                } catch (ClassNotFoundException e) {
                    ((ReportRequest) getLogger().dispatch(183168)).dispatch(183168, "Could not find SystemProperties class", e);
                } catch (NoSuchMethodException e) {
                    ((ReportRequest) getLogger().dispatch(91586)).dispatch(3162, "Could not find SystemProperties.get() method", e);
                } catch (IllegalAccessException e) {
                    ((ReportRequest) getLogger().dispatch(25268)).dispatch(183168, "Could not access SystemProperties.get()", e);
                } catch (InvocationTargetException e) {
                    ((ReportRequest) getLogger().dispatch(44216)).dispatch(126324, "SystemProperties.get() threw an exception", e);
                }
                // Each reflection failure logs and then falls through to the same empty string an
                // unset property gives.
                return "";
            case 30:
                if (this.liteFlag == null) {
                    this.liteFlag = getBooleanFlag("app_measurement_lite");
                    if (this.liteFlag == null) {
                        this.liteFlag = Boolean.valueOf(false);
                    }
                }
                // The result is true when the lite metadata is true, or when the host's dispatch
                // reports false. For example, with lite false and host false, the result is true.
                return Boolean.valueOf(this.liteFlag.booleanValue() || !((Boolean) super.host.dispatch(75821)).booleanValue());
            case 31:
                // The cases from here on forward to the superclass dispatch with fixed keys. The
                // first four discard the result and return null.
                super.dispatch(303199);
                return null;
            case 32:
                super.dispatch(198986);
                return null;
            case 33:
                super.dispatch(107405);
                return null;
            case 34:
                super.dispatch(9508);
                return null;
            case 35:
                return super.dispatch(236885);
            case 36:
                return super.dispatch(198990);
            case 37:
                return super.dispatch(44249);
            case 38:
                return super.dispatch(22144);
            case 39:
                return super.dispatch(91621);
            case 267:
                // These call the super getters directly. The public overrides in this class call
                // back into dispatchImpl, so calling them here would re-enter this switch.
                return super.getClock();
            case 505:
                return super.getLogger();
            case 1005:
                return super.getScheduler();
            case 1427:
                return super.getContext();
            case 2494:
                return super.getMainLooperCheck();
            default:
                // Keys not handled above go to the superclass dispatch with the reduced key and
                // the original arguments.
                return super.dispatch(fn, args);
        }
    }

    @Override
    public final Clock getClock() {
        return (Clock) dispatchImpl(227643);
    }

    @WorkerThread
    public final boolean isFlagForKey(String propName) {
        // The boolean and numeric methods unbox the result of whichever case runs. A null result,
        // such as the metadata case's "unknown", makes the unboxing throw NullPointerException.
        return ((Boolean) dispatchImpl(37915, propName)).booleanValue();
    }

    @WorkerThread
    public final int getIntFlag(String str, @NonNull FeatureFlag<Integer> feature) {
        return ((Integer) dispatchImpl(192649, str, feature)).intValue();
    }

    @WorkerThread
    public final boolean isFlagSet(String flagKey) {
        return ((Boolean) dispatchImpl(15807, flagKey)).booleanValue();
    }

    @Override
    public final AppLogger getLogger() {
        return (AppLogger) dispatchImpl(133141);
    }

    @WorkerThread
    public final boolean isSampled(String key) {
        return ((Boolean) dispatchImpl(82116, key)).booleanValue();
    }

    @Override
    public Object dispatch(int fn, Object... args) {
        return dispatchImpl(fn, args);
    }

    @WorkerThread
    public final boolean isEventFlag(String flagKey) {
        return ((Boolean) dispatchImpl(154752, flagKey)).booleanValue();
    }

    @WorkerThread
    public final boolean isTimedFlag(String key) {
        return ((Boolean) dispatchImpl(211595, key)).booleanValue();
    }

    @WorkerThread
    public final String getStringFlag(String key) {
        return (String) dispatchImpl(180019, key);
    }

    @WorkerThread
    public final boolean isFeatureOn(String flagKey) {
        return ((Boolean) dispatchImpl(284232, flagKey)).booleanValue();
    }

    @Nullable
    @VisibleForTesting
    public final Boolean getBooleanFlag(@Size(min = 1) String key) {
        // Returns the Boolean as is. Callers must handle null separately from false.
        return (Boolean) dispatchImpl(145273, key);
    }

    public final boolean isDefaultFlag(FeatureFlag<Boolean> feature) {
        return ((Boolean) dispatchImpl(44215, feature)).booleanValue();
    }

    @WorkerThread
    public final boolean isKeyEnabled(String key) {
        return ((Boolean) dispatchImpl(15806, key)).booleanValue();
    }

    @WorkerThread
    public final boolean isHelperEnabled() {
        return ((Boolean) dispatchImpl(164246)).booleanValue();
    }

    @Override
    public final TaskScheduler getScheduler() {
        return (TaskScheduler) dispatchImpl(313647);
    }

    @Override
    public final Context getContext() {
        return (Context) dispatchImpl(310911);
    }

    @WorkerThread
    public final boolean isExperimentFlag(String flagKey) {
        return ((Boolean) dispatchImpl(236868, flagKey)).booleanValue();
    }

    @WorkerThread
    public final long getLongFlag(String key, @NonNull FeatureFlag<Long> feature) {
        // The key is passed as given. The FeatureFlag supplies both the translation string and the
        // fallback value.
        return ((Long) dispatchImpl(75793, key, feature)).longValue();
    }

    @WorkerThread
    public final boolean isRemoteFlag(String key) {
        return ((Boolean) dispatchImpl(198974, key)).booleanValue();
    }

    public final boolean getBooleanWithDefault(String str, FeatureFlag<Boolean> flag) {
        return ((Boolean) dispatchImpl(296877, str, flag)).booleanValue();
    }

    @WorkerThread
    public final boolean isLocalFlag(String flagKey) {
        return ((Boolean) dispatchImpl(142131, flagKey)).booleanValue();
    }

    @WorkerThread
    public final double getDoubleFlag(String str, @NonNull FeatureFlag<Double> feature) {
        return ((Double) dispatchImpl(15812, str, feature)).doubleValue();
    }

    @Override
    public final MainLooperCheck getMainLooperCheck() {
        return (MainLooperCheck) dispatchImpl(78286);
    }

    @WorkerThread
    public final int getIntFlagForKey(@Size(min = 1) String key) {
        return ((Integer) dispatchImpl(18952, key)).intValue();
    }

    @WorkerThread
    public final boolean getFlagWithDefault(String flagName, @NonNull FeatureFlag<Boolean> feature) {
        return ((Boolean) dispatchImpl(224241, flagName, feature)).booleanValue();
    }

    @WorkerThread
    public final boolean isResumeSessionFlag(String appId) {
        return ((Boolean) dispatchImpl(3172, appId)).booleanValue();
    }

    @WorkerThread
    public final boolean isStringFlagSet(String key) {
        return ((Boolean) dispatchImpl(3173, key)).booleanValue();
    }
}
