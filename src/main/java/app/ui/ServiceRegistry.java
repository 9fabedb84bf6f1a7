package app.ui;

/**
 * The browser service as its broadcast tasks see it: the service that holds the table of
 * connected clients and hands an action on to each matching subscription.
 */
public class ServiceRegistry {
    public final ServiceBase holder;

    public ServiceRegistry(ServiceBase holder) {
        this.holder = holder;
    }
}
