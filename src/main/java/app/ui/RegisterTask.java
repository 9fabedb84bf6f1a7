package app.ui;

import android.os.Bundle;

/**
 * Brings a lifecycle callback that was added late up to the fragment's current state: it gets
 * onCreate with its saved state, then onStart, onResume, onStop and onDestroy as far as the
 * fragment has gone (states 1 to 5).
 */
public final class RegisterTask implements Runnable {
    public final LifecycleFragment2 fragment;
    public final LifecycleCallback callback;
    public final String tag;

    public RegisterTask(LifecycleFragment2 fragment, LifecycleCallback callback, String tag) {
        this.fragment = fragment;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void run() {
        int state = fragment.state;
        if (state > 0) {
            Bundle saved = fragment.savedState;
            callback.onCreate(saved != null ? saved.getBundle(tag) : null);
        }
        if (state >= 2) {
            callback.onStart();
        }
        if (state >= 3) {
            callback.onResume();
        }
        if (state >= 4) {
            callback.onStop();
        }
        if (state >= 5) {
            callback.onDestroy();
        }
    }
}
