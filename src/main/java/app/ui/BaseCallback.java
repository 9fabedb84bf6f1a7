package app.ui;

import android.media.browse.MediaBrowser;

/**
 * A platform subscription callback that hands its results to a wrapped callback; codes that a
 * subclass doesn't handle end here and give null.
 */
public class BaseCallback<T> extends MediaBrowser.SubscriptionCallback {
    public final T callback;

    public BaseCallback(T callback) {
        this.callback = callback;
    }

    public Object invoke(int code, Object... args) {
        return null;
    }
}
