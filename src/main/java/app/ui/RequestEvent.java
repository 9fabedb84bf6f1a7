package app.ui;

/**
 * The event that a connection listener receives while a client connects or disconnects.
 */
public class RequestEvent extends Session2 {
    public RequestEvent(MessageChannel client, String name, String data) {
        super(client, name, data);
    }
}
