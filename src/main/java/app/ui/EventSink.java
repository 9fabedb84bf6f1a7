package app.ui;

/** Told once the delegate lifecycle has been created. */
public interface EventSink {

    void accept(FragmentLifecycle lifecycle);

    Object dispatch(int code, Object... args);
}
