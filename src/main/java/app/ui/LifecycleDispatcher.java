/*
 * Holds a fragment, a callback and a key, and when run brings the callback up to the lifecycle
 * stage the fragment reports. The stage and the saved state are both read through
 * LifecycleFragment.dispatchStatic. The callbacks fire in a fixed order: onCreate, onStart,
 * onResume, onStop, onDestroy.
 */
package app.ui;

import android.os.Bundle;

public final class LifecycleDispatcher implements Runnable {
    public final LifecycleFragment fragment;
    public final LifecycleCallback callback;
    public final String key;

    public LifecycleDispatcher(LifecycleFragment lifecycleFragment, LifecycleCallback lifecycleCallback, String str) {
        this.fragment = lifecycleFragment;
        this.callback = lifecycleCallback;
        this.key = str;
    }

    @Override
    public final void run() {
        this.dispatch(113156);
    }

    private Object dispatch(int n, Object... objectArray) {
        switch (n % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626: {
                // Replays every lifecycle stage the fragment has already reached
                Bundle bundle = null;
                // Each threshold is checked against a fresh read of the stage: above 0 gives
                // onCreate, 2 or more adds onStart, 3 onResume, 4 onStop and 5 onDestroy. A stage
                // of 3, for example, replays onCreate, onStart and onResume only, and 0 replays
                // nothing.
                if (((Integer) LifecycleFragment.dispatchStatic(53836, this.fragment)).intValue() > 0) {
                    LifecycleCallback lifecycleCallback = this.callback;
                    // onCreate gets null when the fragment has no saved Bundle or that Bundle
                    // holds nothing under the key.
                    if (((Bundle) LifecycleFragment.dispatchStatic(186474, this.fragment)) != null) {
                        bundle = ((Bundle) LifecycleFragment.dispatchStatic(186474, this.fragment)).getBundle(this.key);
                    }
                    lifecycleCallback.onCreate(bundle);
                }
                if (((Integer) LifecycleFragment.dispatchStatic(53836, this.fragment)).intValue() >= 2) {
                    this.callback.onStart();
                }
                if (((Integer) LifecycleFragment.dispatchStatic(53836, this.fragment)).intValue() >= 3) {
                    this.callback.onResume();
                }
                if (((Integer) LifecycleFragment.dispatchStatic(53836, this.fragment)).intValue() >= 4) {
                    this.callback.onStop();
                }
                if (((Integer) LifecycleFragment.dispatchStatic(53836, this.fragment)).intValue() >= 5) {
                    this.callback.onDestroy();
                }
                return null;
            }
        }
        return null;
    }

    public Object invoke(int n, Object... objectArray) {
        return this.dispatch(n, objectArray);
    }
}
