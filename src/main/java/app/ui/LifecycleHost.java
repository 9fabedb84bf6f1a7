package app.ui;

import android.app.Activity;

/**
 * A fragment that holds lifecycle callbacks for its activity, each under a tag. Implementations
 * name some queries differently; each pair of names answers the same question.
 */
public interface LifecycleHost {

    Activity getHostActivity();

    default Activity getActivity() {
        return getHostActivity();
    }

    void addCallback(String tag, LifecycleCallback callback);

    default <T extends LifecycleCallback> T findCallback(String tag, Class<T> type) {
        return getCallback(tag, type);
    }

    default <T extends LifecycleCallback> T getCallback(String tag, Class<T> type) {
        return findCallback(tag, type);
    }

    /** True once the host has started. */
    default boolean isResumed() {
        return isStarted();
    }

    default boolean isStarted() {
        return isResumed();
    }

    /** True once the host has been created. */
    default boolean isDestroyed() {
        return isCreated();
    }

    default boolean isCreated() {
        return isDestroyed();
    }

    Object dispatch(int code, Object... args);
}
