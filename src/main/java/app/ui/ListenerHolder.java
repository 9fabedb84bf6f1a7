package app.ui;

import android.os.Looper;

/**
 * Holds a listener of type L that notifications are delivered to, on the looper it was created
 * for. Once cleared, notifications are no longer delivered and each notifier hears that it
 * failed.
 */
public final class ListenerHolder<L> {
    private final ResultHandler handler;
    private volatile L listener;
    private final ApiRequest<L> key;

    public ListenerHolder(Looper looper, L listener, String type) {
        this.handler = new ResultHandler(this, looper);
        this.listener = Checks.checkNotNull(listener, "Listener must not be null");
        this.key = new ApiRequest<>(listener, Checks.checkNotEmpty(type));
    }

    /** Posts the notifier to the listener's looper. */
    public final void notifyListener(Event2<? super L> notifier) {
        Checks.checkNotNull(notifier, "Notifier must not be null");
        handler.sendMessage(handler.obtainMessage(1, notifier));
    }

    /** Runs the notifier against the listener now, on the caller's thread. */
    public final void Uu(Event2<? super L> notifier) {
        L current = listener;
        if (current == null) {
            notifier.onNotifyListenerFailed();
            return;
        }
        try {
            notifier.notifyListener(current);
        } catch (RuntimeException e) {
            notifier.onNotifyListenerFailed();
            throw e;
        }
    }

    /** The key that finds this listener again among the registered ones. */
    public final ApiRequest<L> Wu() {
        return key;
    }

    /** Drops the listener, so later notifications are not delivered. */
    public final void Au() {
        listener = null;
    }
}
