package app.ui;

import android.content.Context;

/**
 * A {@link TaskOwner} implementation that simply delegates all behavior
 * to a wrapped instance of {@link ComponentContext}.
 *
 */
public class DelegatingHost implements TaskOwner {

    /**
     * Final, so every call below reaches the same host for the object's lifetime.
     */
    public final ComponentContext host;

    public DelegatingHost(ComponentContext host) {
        Preconditions2.checkNotNull(host);
        this.host = host;
    }

    private Object handle(int code, Object... args) {
        // Unmatched keys return null, which the typed getters pass on as a null result.
        switch (code % (XorShiftRandom.nextInt() ^ 0xb0918c43)) {
            case 31:
                // Cases 31 to 34 only forward a call and always return null.
                this.host.getScheduler().dispatch(34769);
                return null;
            case 32:
                this.host.dispatch(205276);
                return null;
            case 33:
                this.host.dispatch(208435);
                return null;
            case 34:
                this.host.getScheduler().dispatch(34772);
                return null;
            case 35:
                // These casts are checked at runtime, so an unexpected host result throws
                // ClassCastException here.
                return (DeviceEnvironment) this.host.dispatch(116861);
            case 36:
                return (HostService) this.host.dispatch(148442);
            case 37:
                return (ConnectionPool) this.host.dispatch(211603);
            case 38:
                return (AnalyticsService) this.host.dispatch(75810);
            case 39:
                return (FeatureFlags) this.host.dispatch(15809);
            case 267:
                return this.host.getClock();
            case 505:
                return this.host.getLogger();
            case 1005:
                return this.host.getScheduler();
            case 1427:
                return this.host.getContext();
            case 2494:
                return this.host.getMainLooperCheck();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.handle(code, args);
    }

    @Override
    public AppLogger getLogger() {
        // Every getter goes through handle, so the case reached also depends on XorShiftRandom's
        // current value.
        Object result = this.handle(272093);
        return (AppLogger) result;
    }

    @Override
    public Clock getClock() {
        return (Clock) this.handle(31847);
    }

    @Override
    public TaskScheduler getScheduler() {
        return (TaskScheduler) this.handle(105219);
    }

    @Override
    public MainLooperCheck getMainLooperCheck() {
        Object result = this.handle(84602);
        return (MainLooperCheck) result;
    }

    @Override
    public Context getContext() {
        return (Context) this.handle(156169);
    }
}
