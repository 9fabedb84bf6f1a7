/*
 * Tracks which screen each Activity shows and which one is current, for app measurement. Its cases
 * restore and save a per-activity KeyedEntry through the activity's Bundle, move the current entry
 * to previous, and install a new current entry, either the activity's cached one or one built from
 * a name and class given by hand. Each change posts a task to the scheduler instead of doing the
 * work inline. Every method passes a fixed code to dispatch, whose selector is that code modulo a
 * constant XORed with XorShiftRandom.nextInt(); unhandled selectors go to InitializableComponent,
 * and dispatchStatic handles bundle tagging and class-name shortening.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.Map;

public final class ScreenViewManager extends InitializableComponent {
    /**
     * Volatile because methods marked WorkerThread read it while main-thread cases replace it;
     * case 3 sets it to null and case 6 refuses to run while it is null.
     */
    public volatile KeyedEntry currentScreen;
    /**
     * Holds the entry that was current before the last change; case 11 falls back to it while
     * currentScreen is null, as it is right after case 3.
     */
    public KeyedEntry previousScreen;
    @VisibleForTesting
    public KeyedEntry lastTrackedScreen;
    /**
     * currentScreenName and screenInfo are written together under this object's lock in case 7.
     */
    public String currentScreenName;
    public KeyedEntry screenInfo;
    /**
     * One cached entry per Activity: created lazily by case 16, restored by case 1, replaced by
     * case 6 and removed by case 2; case 6 requires the activity to be present here.
     */
    public final Map<Activity, KeyedEntry> screensByActivity = new IndexedMap<>();

    public ScreenViewManager(ComponentContext componentContext) {
        super(componentContext);
    }

    /**
     * Like every wrapper in this class, the result is whatever the selected case returns, and the
     * cast throws ClassCastException if that case returns another type.
     */
    @MainThread
    private final KeyedEntry getActivityScreen(@NonNull Activity activity) {
        return (KeyedEntry) dispatch(170548, activity);
    }

    @MainThread
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        dispatch(217903, activity, bundle);
    }

    @MainThread
    public final void onActivityResumed(Activity activity) {
        dispatch(9476, activity);
    }

    @MainThread
    public final void onActivityPaused(Activity activity) {
        dispatch(252643, activity);
    }

    @MainThread
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        dispatch(15795, activity, bundle);
    }

    @MainThread
    public final void onActivityDestroyed(Activity activity) {
        dispatch(101060, activity);
    }

    @VisibleForTesting
    public static String getSimpleClassName(String fullName) {
        return (String) dispatchStatic(154757, fullName);
    }

    @MainThread
    private final void updateScreen(Activity activity, KeyedEntry screen, boolean manual) {
        dispatch(176859, activity, screen, manual);
    }

    @WorkerThread
    private final void sendScreenInfo(@NonNull KeyedEntry screen) {
        dispatch(107384, screen);
    }

    @WorkerThread
    public final void setCurrentScreenInfo(String name, KeyedEntry screenInfo) {
        dispatch(236857, name, screenInfo);
    }

    @WorkerThread
    public final KeyedEntry getCurrentScreen() {
        return (KeyedEntry) dispatch(63168);
    }

    public Object dispatch(int case_id, Object... params) {
        Object ret = null;
        // The XOR is recomputed from XorShiftRandom.nextInt() on every call, so which case a code
        // reaches follows that generator.
        int i = case_id % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (i) {
            case 1: {
                Activity activity = (Activity) params[0];
                Bundle bundle = (Bundle) params[1];
                // State lives under one fixed key in the saved Bundle; with no bundle or no entry
                // under that key nothing is restored, and case 16 later creates a fresh entry.
                if (bundle != null) {
                    Bundle screenState = bundle.getBundle("com.google.app_measurement.screen_service");
                    if (screenState != null) {
                        // name, referrer_name and id become the entry's key, value and timestamp,
                        // mirroring what case 5 writes; a missing id reads as 0.
                        KeyedEntry screen = new KeyedEntry(screenState.getString("name"), screenState.getString("referrer_name"), screenState.getLong("id"));
                        this.screensByActivity.put(activity, screen);
                    }
                }
                break;
            }
            case 2: {
                Activity activity = (Activity) params[0];
                this.screensByActivity.remove(activity);
                break;
            }
            case 3: {
                KeyedEntry screen = getActivityScreen((Activity) params[0]);
                // The lookup comes first, so the activity has a cached entry for the posted
                // ScreenUpdateTask before current is moved to previous and cleared.
                this.previousScreen = this.currentScreen;
                this.currentScreen = null;
                getScheduler().post(new ScreenUpdateTask(this, screen));
                break;
            }
            case 4: {
                Activity activity = (Activity) params[0];
                // A non-manual update with the activity's cached entry, then a timestamped
                // SessionStartTask on the session component's scheduler.
                updateScreen(activity, getActivityScreen(activity), false);
                SessionComponent sessionComponent = (SessionComponent) invoke(303192);
                // The time is read on the calling thread, so the task carries the moment of this
                // call rather than when it runs.
                long currentTimeMillis = sessionComponent.getClock().currentTimeMillis();
                sessionComponent.getScheduler().post(new SessionStartTask(sessionComponent, currentTimeMillis));
                break;
            }
            case 5: {
                Activity activity = (Activity) params[0];
                Bundle outState = (Bundle) params[1];
                // Nothing is saved without an outState or without a cached entry for the activity.
                if (outState == null) {
                    break;
                } else {
                    KeyedEntry screen = this.screensByActivity.get(activity);
                    if (screen == null) {
                        break;
                    }
                    Bundle screenState = new Bundle();
                    screenState.putLong("id", screen.timestamp);
                    screenState.putString("name", screen.key);
                    screenState.putString("referrer_name", screen.value);
                    outState.putBundle("com.google.app_measurement.screen_service", screenState);
                    break;
                }
            }
            case 6: {
                Activity activity = (Activity) params[0];
                String screenName = (String) params[1];
                String className = (String) params[2];
                // Each rejection below logs an error and leaves all state unchanged.
                if (this.currentScreen == null) {
                    ((LogChannel) getLogger().invoke(104221)).invoke(167375, "setCurrentScreen cannot be called while no activity active");
                    break;
                } else if (this.screensByActivity.get(activity) == null) {
                    ((LogChannel) getLogger().invoke(157907)).invoke(78951, "setCurrentScreen must be called with an activity in the activity lifecycle");
                    break;
                } else {
                    if (className == null) {
                        // A null class name defaults to the activity's simple class name, e.g.
                        // app.ui.MainActivity gives MainActivity.
                        className = getSimpleClassName(activity.getClass().getCanonicalName());
                    }
                    boolean sameClass = this.currentScreen.value.equals(className);
                    boolean sameName = (Boolean) ConnectionPool.invokeStatic(192702, this.currentScreen.key, screenName);
                    // Only a repeat of both class and name is rejected; changing either one is
                    // allowed.
                    if (sameClass && sameName) {
                        ((LogChannel) getLogger().invoke(202121)).invoke(113689, "setCurrentScreen cannot be called with the same class and name");
                        break;
                    } else if (screenName == null || (screenName.length() > 0 && screenName.length() <= 100)) {
                        // A null name or class is allowed, but a given one must be 1 to 100
                        // characters: an empty or a 101-character screen name is rejected with its
                        // length logged, and class names get the same check.
                        if (className == null || (className.length() > 0 && className.length() <= 100)) {
                            ((LogChannel) getLogger().invoke(15802)).invoke(135797, "Setting current screen to name, class", screenName == null ? "null" : screenName, className);
                            // The id comes from the ConnectionPool collaborator; the new entry
                            // replaces the activity's cached one and becomes current through a
                            // manual update.
                            KeyedEntry screen = new KeyedEntry(screenName, className, (Long) ((ConnectionPool) invoke(34775)).invoke(309501));
                            this.screensByActivity.put(activity, screen);
                            updateScreen(activity, screen, true);
                            break;
                        } else {
                            ((LogChannel) getLogger().invoke(277911)).invoke(69480, "Invalid class name length in setCurrentScreen. Length", className.length());
                            break;
                        }
                    } else {
                        ((LogChannel) getLogger().invoke(28429)).invoke(66322, "Invalid screen name length in setCurrentScreen. Length", screenName.length());
                        break;
                    }
                }
            }
            case 7: {
                String name = (String) params[0];
                KeyedEntry info = (KeyedEntry) params[1];
                // The preparatory call runs before the lock is taken.
                invoke(18979);
                synchronized (this) {
                    // The stored pair is kept only when a different name is already stored and no
                    // info is given; e.g. with "A" stored, ("B", null) keeps "A", while ("A",
                    // null) or ("B", info) overwrites both fields.
                    if (!(this.currentScreenName == null || this.currentScreenName.equals(name) || info != null)) {
                        break;
                    } else {
                        this.currentScreenName = name;
                        this.screenInfo = info;
                        break;
                    }
                }
            }
            case 8:
                invoke(211605);
                invoke(12663);
                ret = this.lastTrackedScreen;
                break;
            case 9:
                invoke(224251);
                ret = this.currentScreen;
                break;
            case 11: {
                Activity activity = (Activity) params[0];
                KeyedEntry screen = (KeyedEntry) params[1];
                boolean manual = (Boolean) params[2];
                KeyedEntry lastScreen;
                // Right after case 3 clears currentScreen, the entry that was current before the
                // clear is reported as the last screen.
                if (this.currentScreen == null) {
                    lastScreen = this.previousScreen;
                } else {
                    lastScreen = this.currentScreen;
                }
                // An entry without a class gets the activity's simple class name in a new
                // KeyedEntry, leaving the passed entry as it was.
                if (screen.value == null) {
                    screen = new KeyedEntry(screen.key, getSimpleClassName(activity.getClass().getCanonicalName()), screen.timestamp);
                }
                // The shift happens before posting, and the task receives the old and new entries
                // as arguments rather than reading the fields later.
                this.previousScreen = this.currentScreen;
                this.currentScreen = screen;
                getScheduler().post(new SessionStartTask2(this, manual, lastScreen, screen));
                break;
            }
            case 12: {
                // Activity time is marked with this component's clock before the tracker is
                // consulted.
                KeyedEntry screen = (KeyedEntry) params[0];
                ((SessionComponent) invoke(104238)).markActivity(getClock().currentTimeMillis());
                // The used flag is cleared only when the tracker's setActive returns true, so it
                // stays set if the tracker declines.
                if (((SessionTracker) invoke(198984)).setActive(screen.used)) {
                    screen.used = false;
                    break;
                }
                break;
            }
            case 16: {
                Activity activity = (Activity) params[0];
                // A null activity is rejected before the map lookup.
                Checks.checkNotNull(activity);
                KeyedEntry screen = this.screensByActivity.get(activity);
                if (screen == null) {
                    // A first lookup builds an entry with no screen name, the simple class name
                    // and an id from ConnectionPool, then caches it so later lookups return the
                    // same object.
                    screen = new KeyedEntry(null, getSimpleClassName(activity.getClass().getCanonicalName()), (Long) ((ConnectionPool) invoke(240045)).invoke(151601));
                    this.screensByActivity.put(activity, screen);
                }
                ret = screen;
                break;
            }
            case 21:
                // Answers false with no other work.
                ret = false;
                break;
            case 24:
                // Cases 24 to 39 fetch collaborators or run base-class steps through
                // InitializableComponent.invoke with their own codes; the casts fail with
                // ClassCastException if the base returns another type.
                ret = (SessionComponent) super.invoke(167398);
                break;
            case 25:
                ret = (AnalyticsLogger) super.invoke(31605);
                break;
            case 26:
                ret = (FieldAccessor) super.invoke(75818);
                break;
            case 27:
                ret = (MeasurementServiceClient) super.invoke(63187);
                break;
            case 28:
                ret = (ScreenViewManager) super.invoke(63188);
                break;
            case 29:
                ret = (DeviceComponent) super.invoke(69505);
                break;
            case 30:
                ret = (SessionTracker) super.invoke(265302);
                break;
            case 31:
                super.invoke(186353);
                break;
            case 32:
                super.invoke(66350);
                break;
            case 33:
                super.invoke(284253);
                break;
            case 34:
                super.invoke(101090);
                break;
            case 35:
                ret = (DeviceEnvironment) super.invoke(60037);
                break;
            case 36:
                ret = (EventFormatter) super.invoke(265308);
                break;
            case 37:
                ret = (ConnectionPool) super.invoke(176885);
                break;
            case 38:
                ret = (AnalyticsService) super.invoke(290574);
                break;
            case 39:
                ret = (FeatureFlags) super.invoke(271627);
                break;
            case 267:
                // These call the super getters directly, because the overridden getters in this
                // class route back into dispatch.
                ret = super.getClock();
                break;
            case 505:
                ret = super.getLogger();
                break;
            case 1005:
                ret = super.getScheduler();
                break;
            case 1427:
                ret = super.getContext();
                break;
            case 2494:
                ret = super.getMainLooperCheck();
                break;
            default:
                // Unhandled selectors return the base result at once, skipping the shared return
                // below.
                return super.invoke(i, params);
        }
        return ret;
    }

    /**
     * Holds the cases that need no instance; it has no fallback to a base class, so unmatched
     * selectors return null.
     */
    public static Object dispatchStatic(int case_id, Object... params) {
        Object ret = null;
        int i = case_id % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (i) {
            case 13: {
                KeyedEntry screen = (KeyedEntry) params[0];
                Bundle bundle = (Bundle) params[1];
                boolean overwrite = (Boolean) params[2];
                // Screen fields are written only when the bundle has no _sc yet or overwrite is
                // set, so a bundle keeps the screen it was first tagged with unless overwriting is
                // asked for.
                if (bundle != null && screen != null && (!bundle.containsKey("_sc") || overwrite)) {
                    // A null screen name removes _sn instead of storing it, while _sc is written
                    // even when the class is null.
                    if (screen.key != null) {
                        bundle.putString("_sn", screen.key);
                    } else {
                        bundle.remove("_sn");
                    }
                    bundle.putString("_sc", screen.value);
                    bundle.putLong("_si", screen.timestamp);
                    break;
                }
                // With no screen and overwrite set, all three keys are cleared; without overwrite
                // a null screen leaves the bundle as it was.
                if (bundle != null && screen == null && overwrite) {
                    bundle.remove("_sn");
                    bundle.remove("_sc");
                    bundle.remove("_si");
                }
                break;
            }
            // Lets static code reach the private sendScreenInfo on a given manager.
            case 14:
                ((ScreenViewManager) params[0]).sendScreenInfo((KeyedEntry) params[1]);
                break;
            case 15: {
                String[] parts = ((String) params[0]).split("\\.");
                // split drops trailing empty strings, so "..." gives an empty array and the name
                // "", while "a.b.MainActivity" gives "MainActivity".
                String name = parts.length > 0 ? parts[parts.length - 1] : "";
                if (name.length() > 100) {
                    // Longer names keep their first 100 characters, the same limit case 6
                    // enforces.
                    name = name.substring(0, 100);
                }
                ret = name;
                break;
            }
            default:
                break;
        }
        return ret;
    }

    @Override
    public Object invoke(int case_id, Object... params) {
        return dispatch(case_id, params);
    }

    @Override
    public final Clock getClock() {
        // Each getter override reaches its super getter only through the selected case, since the
        // matching cases call super directly.
        return (Clock) dispatch(281329);
    }

    @Override
    public final AppLogger getLogger() {
        return (AppLogger) dispatch(51033);
    }

    @Override
    public final TaskScheduler getScheduler() {
        return (TaskScheduler) dispatch(269435);
    }

    @Override
    public final Context getContext() {
        return (Context) dispatch(39323);
    }

    @Override
    public final MainLooperCheck getMainLooperCheck() {
        return (MainLooperCheck) dispatch(280398);
    }
}
