package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Listener entries tied to an activity: once the activity stops, every registered entry is
 * canceled, so no listener reaches an activity that is no longer shown.
 */
public final class LifecycleListeners implements Application.ActivityLifecycleCallbacks {
    public static final WeakHashMap<Activity, LifecycleListeners> byActivity = new WeakHashMap<>();

    public final WeakReference<Activity> activity;
    public final List<WeakReference<CancellableTask<?>>> entries = new ArrayList<>();

    public LifecycleListeners(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    /**
     * Case 3 returns the instance bound to the activity in args[0], creating and registering it
     * with the application on first use.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3: {
                Activity activity = (Activity) args[0];
                synchronized (byActivity) {
                    LifecycleListeners listeners = byActivity.get(activity);
                    if (listeners == null) {
                        listeners = new LifecycleListeners(activity);
                        byActivity.put(activity, listeners);
                        activity.getApplication().registerActivityLifecycleCallbacks(listeners);
                    }
                    return listeners;
                }
            }
            default:
                return null;
        }
    }

    public final <T> void register(CancellableTask<T> entry) {
        synchronized (entries) {
            entries.add(new WeakReference<CancellableTask<?>>(entry));
        }
    }

    @Override
    public void onActivityStopped(Activity stopped) {
        if (stopped != activity.get()) {
            return;
        }
        List<WeakReference<CancellableTask<?>>> copy;
        synchronized (entries) {
            copy = new ArrayList<>(entries);
            entries.clear();
        }
        for (WeakReference<CancellableTask<?>> ref : copy) {
            CancellableTask<?> entry = ref.get();
            if (entry != null) {
                entry.cancel();
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity.get()) {
            synchronized (byActivity) {
                byActivity.remove(destroyed);
            }
            destroyed.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
