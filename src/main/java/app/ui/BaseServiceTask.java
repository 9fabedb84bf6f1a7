package app.ui;

/**
 * A reply of the remote service waiting to be delivered to its listener on the client's handler.
 * The client keeps every pending task, so that a disconnect can drop their listeners.
 */
public abstract class BaseServiceTask<TListener> {
    public final ServiceClientBase<?> client;
    public TListener listener;
    public boolean delivered = false;

    public BaseServiceTask(ServiceClientBase<?> client, TListener listener) {
        this.client = client;
        this.listener = listener;
        synchronized (client.listeners) {
            client.listeners.add(this);
        }
    }

    public abstract void deliverCallback(TListener listener);

    public abstract void onDeliverCallbackFailed();

    private Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3:
                // Drops the listener; a later delivery finds none.
                synchronized (this) {
                    listener = null;
                }
                return null;
            case 4:
                handle(3);
                synchronized (client.listeners) {
                    client.listeners.remove(this);
                }
                return null;
            case 6:
                onDeliverCallbackFailed();
                return null;
            case 7: {
                TListener current;
                synchronized (this) {
                    current = listener;
                }
                if (current != null) {
                    deliverCallback(current);
                } else {
                    onDeliverCallbackFailed();
                }
                synchronized (this) {
                    delivered = true;
                }
                handle(4);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
