package app.ui;

/**
 * A listener registered with a client's service: how it is registered (and registered again after
 * a reconnect) and how it is removed.
 */
public final class Registration {
    public final ListenerHolder2<KeepMarker, ?> handle;
    public final UnregisterCall<KeepMarker, ?> unregistrar;

    public Registration(ListenerHolder2<KeepMarker, ?> handle, UnregisterCall<KeepMarker, ?> unregistrar) {
        this.handle = handle;
        this.unregistrar = unregistrar;
    }
}
