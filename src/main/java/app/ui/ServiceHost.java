package app.ui;

/**
 * The browser service as its posted tasks see it: one service, read as hub, callbacks or service.
 */
public class ServiceHost {
    public final ServiceBase service;
    public final ServiceBase hub;
    public final ServiceBase callbacks;

    public ServiceHost(ServiceBase service) {
        this.service = service;
        this.hub = service;
        this.callbacks = service;
    }
}
