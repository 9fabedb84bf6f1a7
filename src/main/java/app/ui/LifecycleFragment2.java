/*
 * Keeps one headless Fragment per Activity that passes its lifecycle callbacks on to
 * LifecycleCallback objects registered under string tags. getOrCreate first checks a weak cache,
 * then the fragment manager under a fixed tag, and adds a new instance only when neither gives a
 * live one. Each overridden method reaches closeStreams with a selector. The chosen case calls the
 * Fragment superclass first, records the stage in state and then forwards to every registered
 * callback. isCreated and isStarted are derived from state.
 */
package app.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public final class LifecycleFragment2 extends Fragment implements LifecycleHost {
    /**
     * Callbacks are keyed by tag, and the same tag names each callback's nested Bundle in saved
     * state. Registering a tag that is already present throws.
     */
    public Map<String, LifecycleCallback> callbacks = new IndexedMap<>();
    /**
     * Lifecycle stage: 0 before onCreate, then 1 created, 2 started, 3 resumed, 4 stopped and 5
     * destroyed. No case here sets it on pause.
     */
    public int state = 0;
    /**
     * Static cache from an Activity to its fragment. Keys and values are both weak, so the cache
     * keeps neither an activity nor a fragment alive.
     */
    public static WeakHashMap<Activity, WeakReference<LifecycleFragment2>> fragmentsByActivity = new WeakHashMap<>();

    /**
     * Keeps the Bundle handed to onCreate so getOrCreate can return it later; it is null on a
     * fresh start.
     */
    public Bundle savedState;

    private Object closeStreams(int selector, Object... args) {
        Object result = null;
        switch (selector % (0XB0918C43 ^ XorShiftRandom.nextInt())) {
            case 6:
            {
                String prefix = (String) args[0];
                FileDescriptor descriptor = (FileDescriptor) args[1];
                PrintWriter writer = (PrintWriter) args[2];
                String[] dumpArgs = (String[]) args[3];
                super.dump(prefix, descriptor, writer, dumpArgs);
                // The fragment's own state is dumped before each callback's state.
                for (LifecycleCallback callback : this.callbacks.values()) {
                    callback.dump(prefix, descriptor, writer, dumpArgs);
                }
                break;
            }
            case 7:
            {
                int requestCode = (Integer) args[0];
                int resultCode = (Integer) args[1];
                Intent data = (Intent) args[2];
                super.onActivityResult(requestCode, resultCode, data);
                for (LifecycleCallback callback : this.callbacks.values()) {
                    callback.onActivityResult(requestCode, resultCode, data);
                }
                break;
            }
            case 8:
            {
                Bundle bundle = (Bundle) args[0];
                // The superclass runs first, and state and savedState are set before any callback
                // sees onCreate.
                super.onCreate(bundle);
                this.state = 1;
                this.savedState = bundle;
                for (Map.Entry<String, LifecycleCallback> entry : this.callbacks.entrySet()) {
                    // Each callback gets only the sub-bundle stored under its own tag by the save
                    // case. With no saved bundle, every callback gets null.
                    entry.getValue().onCreate(bundle != null ? bundle.getBundle(entry.getKey()) : null);
                }
                break;
            }
            case 9:
                super.onDestroy();
                state = 5;
                for (LifecycleCallback callback : this.callbacks.values()) {
                    callback.onDestroy();
                }
                break;
            case 10:
                super.onResume();
                state = 3;
                for (LifecycleCallback callback : this.callbacks.values()) {
                    callback.onResume();
                }
                break;
            case 11:
            {
                Bundle bundle = (Bundle) args[0];
                super.onSaveInstanceState(bundle);
                // The superclass is always called, but a null bundle skips the per-callback save.
                if (bundle == null) {
                    break;
                }
                for (Map.Entry<String, LifecycleCallback> entry : this.callbacks.entrySet()) {
                    // Every callback gets a fresh Bundle, so an entry is stored under each tag
                    // even when the callback writes nothing.
                    Bundle callbackState = new Bundle();
                    entry.getValue().onSaveInstanceState(callbackState);
                    bundle.putBundle(entry.getKey(), callbackState);
                }
                break;
            }
            case 12:
                super.onStart();
                state = 2;
                for (LifecycleCallback callback : this.callbacks.values()) {
                    callback.onStart();
                }
                break;
            case 13:
                super.onStop();
                state = 4;
                for (LifecycleCallback callback : this.callbacks.values()) {
                    callback.onStop();
                }
                break;
            case 636:
                // Returns true from onCreate onward, including after onDestroy, because state 5 is
                // still positive.
                result = Boolean.valueOf(this.state > 0);
                break;
            case 965:
                result = getActivity();
                break;
            case 1155:
            {
                String tag = (String) args[0];
                LifecycleCallback callback = (LifecycleCallback) args[1];
                // An existing tag throws before anything changes, so a registered callback is
                // never replaced.
                if (this.callbacks.containsKey(tag)) {
                    // The two fixed phrases total 59 characters. String.valueOf counts a null tag
                    // as the four characters of "null".
                    int capacity = String.valueOf(tag).length() + 59;
                    StringBuilder message = new StringBuilder(capacity);
                    message.append("LifecycleCallback with tag ");
                    message.append(tag);
                    message.append(" already added to this fragment.");
                    throw new IllegalArgumentException(message.toString());
                }

                this.callbacks.put(tag, callback);
                // A callback added after onCreate gets a RegisterTask posted to the main looper
                // instead of being run inline. One added earlier waits for the fragment's own
                // onCreate.
                if (this.state > 0) {
                    new UiHandler2(Looper.getMainLooper()).post(new RegisterTask(this, callback, tag));
                }
                break;
            }
            case 1746:
                // Returns true while started, resumed, stopped or destroyed, since it only checks
                // that state is at least 2.
                result = Boolean.valueOf(this.state >= 2);
                break;
            case 3138:
            {
                String tag = (String) args[0];
                Class type = (Class) args[1];
                // Class.cast throws ClassCastException when the stored callback has another type.
                // A missing tag gives null.
                result = (LifecycleCallback) type.cast(callbacks.get(tag));
                break;
            }
            default:
                return null;
        }

        return result;
    }

    /**
     * Static entry point that reads state or savedState from a fragment, or finds the fragment for
     * an Activity, depending on the reduced selector. Unmatched selectors return null.
     */
    public static Object getOrCreate(int selector, Object... args) {
        switch (selector % (0XB0918C43 ^ XorShiftRandom.nextInt())) {
            case 3:
                return ((LifecycleFragment2) args[0]).state;
            case 4:
            {
                Activity activity = (Activity) args[0];
                WeakReference<LifecycleFragment2> reference = fragmentsByActivity.get(activity);
                // A cleared weak reference falls through to the fragment manager lookup.
                if (reference != null) {
                    LifecycleFragment2 cached = reference.get();
                    if (cached != null) {
                        return cached;
                    }
                }

                LifecycleFragment2 fragment;
                // Another class stored under the same tag fails the cast and is reported as an
                // IllegalStateException that carries the cast error.
                try {
                    fragment = (LifecycleFragment2) activity.getFragmentManager().findFragmentByTag("LifecycleFragmentImpl");
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Fragment with tag LifecycleFragmentImpl is not a LifecycleFragmentImpl", e);
                }

                // A fragment that is being removed is replaced rather than reused.
                // commitAllowingStateLoss lets this run even after the activity has saved its
                // state, and the commit is scheduled rather than immediate, so the fragment is
                // returned before it is attached.
                if (fragment == null || fragment.isRemoving()) {
                    fragment = new LifecycleFragment2();
                    activity.getFragmentManager().beginTransaction().add(fragment, "LifecycleFragmentImpl").commitAllowingStateLoss();
                }
                // Caches whichever fragment was found or created, so the next call for this
                // activity skips the fragment manager.
                fragmentsByActivity.put(activity, new WeakReference<>(fragment));
                return fragment;
            }
            case 5:
                return ((LifecycleFragment2) args[0]).savedState;
        }

        return null;
    }

    @Override
    public final boolean isCreated() {
        return (Boolean) dispatch(202748);
    }

    @Override
    public final Activity getHostActivity() {
        return (Activity) dispatch(228341);
    }

    @Override
    public final void addCallback(String tag, @NonNull LifecycleCallback callback) {
        dispatch(231689, tag, callback);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return closeStreams(selector, args);
    }

    @Override
    public final void onStop() {
        dispatch(6329);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        dispatch(72642, bundle);
    }

    @Override
    public final <T extends LifecycleCallback> T getCallback(String tag, Class<T> type) {
        return (T) dispatch(15770, tag, type);
    }

    @Override
    public final void dump(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] dumpArgs) {
        // Calls closeStreams directly instead of dispatch; both paths reach the same method.
        closeStreams(224224, prefix, descriptor, writer, dumpArgs);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatch(91589, requestCode, resultCode, data);
    }

    @Override
    public final void onResume() {
        dispatch(262124);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        dispatch(180017, bundle);
    }

    @Override
    public final void onStart() {
        dispatch(281074);
    }

    @Override
    public final boolean isStarted() {
        return (Boolean) dispatch(254386);
    }

    @Override
    public final void onDestroy() {
        dispatch(205279);
    }
}
