/*
 * Fragment that relays its host's lifecycle to named LifecycleCallback objects. dispatchStatic's
 * obtain case returns one fragment per FragmentOwner, reusing a weakly cached or already added
 * instance and adding a new one otherwise. Each lifecycle entry point calls the superclass first,
 * records a numeric state (1 create, 2 start, 3 resume, 4 stop, 5 destroy) and then forwards the
 * event to every callback. Saved state is split per callback: each one writes into its own Bundle
 * stored under its tag, and onCreate hands that Bundle back to it.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Fragment for holding LifecycleCallbacks on behalf of an Activity.
 */
public final class LifecycleFragment extends BaseFragment
        implements LifecycleHost {

    // Fragments already obtained, per owner.
    public static WeakHashMap<FragmentOwner, WeakReference<LifecycleFragment>> fragmentsByOwner =
            new WeakHashMap<>();

    /**
     * Callbacks by tag; the tag also names each callback's Bundle inside the saved state, and
     * addCallback refuses a tag that is already present.
     */
    public Map<String, LifecycleCallback> callbacks = new IndexedMap<>();

    /**
     * 0 until onCreate runs, then the last lifecycle step recorded; addCallback uses state > 0 to
     * tell whether creation has already happened.
     */
    public int state = 0;

    /**
     * The Bundle passed to the latest onCreate, possibly null; the static getSavedState case
     * returns it.
     */
    public Bundle savedState;

    private Object handleLifecycle(int op, Object... args) {
        Object result = null;
        int schemaVersion = 0xb0918c43 ^ XorShiftRandom.nextInt();
        int effectiveOp = op % schemaVersion;
        switch (effectiveOp) {
            case 62:   // onCreate
                Bundle bundle = (Bundle) args[0];

                super.onCreate(bundle);
                state = 1;
                savedState = bundle;
                // Example: a callback added under tag "a" receives bundle.getBundle("a"), the
                // Bundle it filled in onSaveInstanceState; with no saved bundle every callback
                // receives null.
                for (Map.Entry<String, LifecycleCallback> entry : callbacks.entrySet()) {
                    entry.getValue().onCreate(bundle != null
                            ? bundle.getBundle(entry.getKey())
                            : null);
                }
                break;
            case 82:   // onResume
                super.onResume();
                state = 3;
                // Callbacks are notified in the map's iteration order, after super and after state
                // is updated, so a callback that reads the state sees the new value.
                for (LifecycleCallback callback : callbacks.values()) {
                    callback.onResume();
                }
                break;
            case 84:   // onStart
                super.onStart();
                state = 2;
                for (LifecycleCallback callback : callbacks.values()) {
                    callback.onStart();
                }
                break;
            case 85:   // onStop
                super.onStop();
                state = 4;
                for (LifecycleCallback callback : callbacks.values()) {
                    callback.onStop();
                }
                break;
            case 67:   // onDestroy
                super.onDestroy();
                state = 5;
                for (LifecycleCallback callback : callbacks.values()) {
                    callback.onDestroy();
                }
                break;
            case 83:   // onSaveInstanceState
                Bundle outState = (Bundle) args[0];

                super.onSaveInstanceState(outState);
                // A null outState skips the callbacks entirely; otherwise each one gets a fresh
                // Bundle, so callbacks cannot overwrite each other's keys.
                if (outState != null) {
                    for (Map.Entry<String, LifecycleCallback> entry :
                            callbacks.entrySet()) {
                        Bundle tempBundle = new Bundle();
                        entry.getValue().onSaveInstanceState(tempBundle);
                        outState.putBundle(entry.getKey(), tempBundle);
                    }
                }
                break;
            case 1:   // dump
                String prefix = (String) args[0];
                FileDescriptor fd = (FileDescriptor) args[1];
                PrintWriter writer = (PrintWriter) args[2];
                String[] args2 = (String[]) args[3];

                // dump, like onActivityResult below, goes through the superclass by dispatch
                // before reaching the callbacks.
                super.dispatch(277905, prefix, fd, writer, args2);
                for (LifecycleCallback callback : callbacks.values()) {
                    callback.dump(prefix, fd, writer, args2);
                }
                break;
            case 57:   // onActivityResult
                int requestCode = (Integer) args[0];
                int resultCode = (Integer) args[1];
                Intent data = (Intent) args[2];

                super.dispatch(116903, requestCode, resultCode, data);
                for (LifecycleCallback callback : callbacks.values()) {
                    callback.onActivityResult(requestCode, resultCode, data);
                }
                break;
            case 1155:   // addCallback
                String callbackName = (String) args[0];
                LifecycleCallback callback = (LifecycleCallback) args[1];

                // A duplicate tag throws rather than replacing, so an existing callback is never
                // dropped without notice.
                if (callbacks.containsKey(callbackName)) {
                    // Capacity 59 is the length of the two fixed message parts (27 + 32
                    // characters) plus the tag's length; a null tag counts as "null", 4
                    // characters.
                    throw new IllegalArgumentException(
                            new StringBuilder(59 + String.valueOf(
                                    callbackName).length())
                                    .append("LifecycleCallback with tag ").append(
                                    callbackName).append(
                                    " already added to this fragment.")
                                    .toString());
                }
                callbacks.put(callbackName, callback);
                // A callback added after onCreate has missed the events already forwarded; a
                // LifecycleDispatcher for it is posted to the main looper, so it runs later on the
                // main thread rather than inside this call.
                if (state > 0) {
                    new UiHandler2(Looper.getMainLooper())
                            .post(new LifecycleDispatcher(this,
                                    callback, callbackName));
                }
                break;
            case 3138:   // findCallback
                String fragName = (String) args[0];
                Class fragClass = (Class) args[1];

                // Class.cast returns null for a missing tag and throws ClassCastException when the
                // stored callback is not a fragClass.
                result = fragClass.cast(callbacks.get(fragName));
                break;
            case 965:   // getActivity
                result = getHostActivity();
                break;
            case 1746:   // isResumed
                // True once state reaches 2, that is from onStart onward.
                result = state >= 2;
                break;
            case 636:   // isDestroyed
                result = state > 0;
                break;
            default:
                result = super.dispatch(effectiveOp, args);
                break;
        }
        return result;
    }

    /**
     * Static entry point that obtains the per-owner fragment or reads a fragment's state or saved
     * Bundle; unknown ops return null.
     */
    public static Object dispatchStatic(int op, Object... args) {
        Object result = null;
        int schemaVersion = 0xb0918c43 ^ XorShiftRandom.nextInt();
        int effectiveOp = op % schemaVersion;
        switch (effectiveOp) {
            case 151:   // obtain
                FragmentOwner fragmentOwner = (FragmentOwner) args[0];

                // The map holds owners weakly and fragments through WeakReferences, so a cleared
                // reference falls through to the lookup below.
                WeakReference<LifecycleFragment> fragWeakRef = fragmentsByOwner.get(fragmentOwner);
                if (fragWeakRef != null) {
                    LifecycleFragment cached = fragWeakRef.get();
                    if (cached != null) {
                        result = cached;
                        break;
                    }
                }

                LifecycleFragment fragment;
                try {
                    // The existing fragment is looked up by the fixed tag through the owner's
                    // holder; a fragment of another type under that tag becomes an
                    // IllegalStateException.
                    fragment = (LifecycleFragment) (BaseFragment) ((FragmentManagerHolder) fragmentOwner.dispatch(88429))
                            .dispatch(164295, "SupportLifecycleFragmentImpl");
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Fragment with tag "
                            + "SupportLifecycleFragmentImpl"
                            + " is not a "
                            + "SupportLifecycleFragmentImpl",
                            e);
                }
                // Add a new fragment when none is present or the found one is not usable.
                if (fragment == null || (Boolean) fragment.dispatch(236901)) {
                    // The new fragment goes through the owner's holder chain together with the
                    // same tag; the Integer the chain returns is unboxed and dropped.
                    fragment = new LifecycleFragment();
                    ((Integer) ((TransitionFlags) ((TransitionFlags) ((FragmentManagerHolder) fragmentOwner.dispatch(60007))
                            .dispatch(88499))
                            .dispatch(97901, fragment, "SupportLifecycleFragmentImpl"))
                            .dispatch(277912))
                            .intValue();
                }
                // The fragment is cached whether it was found by tag or newly created, so the next
                // obtain for this owner skips the lookup while the fragment is still alive.
                fragmentsByOwner.put(fragmentOwner, new WeakReference<>(fragment));
                result = fragment;
                break;
            case 152:   // getSavedState
                result = ((LifecycleFragment) args[0]).savedState;
                break;
            case 150:   // getState
                result = ((LifecycleFragment) args[0]).state;
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return this.handleLifecycle(op, args);
    }

    @Override
    public final Activity getActivity() {
        return (Activity) handleLifecycle(76757);
    }

    @Override
    public final void addCallback(String callbackName, @NonNull LifecycleCallback callback) {
        handleLifecycle(57999, callbackName, callback);
    }

    @Override
    public final <T extends LifecycleCallback> T findCallback(String callbackName, Class<T> fragClass) {
        return (T) handleLifecycle(82088, callbackName, fragClass);
    }

    @Override
    public final boolean isResumed() {
        return (Boolean) handleLifecycle(124908);
    }

    @Override
    public final boolean isDestroyed() {
        return (Boolean) handleLifecycle(234328);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each public override here routes its arguments into handleLifecycle under its own op
        // code.
        handleLifecycle(296914, bundle);
    }


    @Override
    public final void onStart() {
        handleLifecycle(157984);
    }

    @Override
    public final void onResume() {
        handleLifecycle(214826);
    }

    @Override
    public final void onStop() {
        handleLifecycle(44297);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        handleLifecycle(31663, bundle);
    }

    @Override
    public final void onDestroy() {
        handleLifecycle(243233);
    }


}
