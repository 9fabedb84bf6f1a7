package app.ui;

/**
 * A notification for the listener of a ListenerHolder: delivered to the listener, or told that it
 * could not be when the holder was cleared first.
 */
public interface Event2<L> {
    void notifyListener(L listener);

    void onNotifyListenerFailed();
}
