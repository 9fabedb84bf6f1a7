package app.ui;

/**
 * The event of a connection that failed, with the failure's text as its data.
 */
public class ErrorReport extends Session2 {
    public ErrorReport(MessageChannel client, String name, String data) {
        super(client, name, data);
    }
}
