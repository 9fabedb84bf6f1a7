package app.ui;

import android.app.Application;

import com.google.android.gms.common.api.internal.BackgroundDetector;

/**
 * Tells listeners when the whole process goes to the background or comes back; the services
 * library's background detector does the watching.
 */
public final class ProcessLifecycle {
    private static final ProcessLifecycle INSTANCE = new ProcessLifecycle();

    private ProcessLifecycle() {
    }

    /** Starts watching the application's activities and memory trims; later calls do nothing. */
    public static void init(Application application) {
        BackgroundDetector.initialize(application);
    }

    public static ProcessLifecycle getInstance() {
        return INSTANCE;
    }

    public void addListener(BackgroundListener listener) {
        BackgroundDetector.getInstance().addListener(listener::onBackgroundStateChanged);
    }

    /**
     * Reads the process's current state where the platform allows it, and answers whether the
     * process is in the background.
     */
    public boolean setForeground(boolean readNow) {
        return BackgroundDetector.getInstance().readCurrentStateIfPossible(readNow);
    }
}
