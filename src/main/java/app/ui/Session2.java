package app.ui;

/**
 * An event of a client's connection, handed to its listeners: the client it comes from, its name
 * and its data.
 */
public class Session2 {
    public final MessageChannel client;
    public final String name;
    public final String data;

    public Session2(MessageChannel client, String name, String data) {
        this.client = client;
        this.name = name;
        this.data = data;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 734:
                return client;
            case 735:
                return name;
            case 736:
                return data;
            default:
                return null;
        }
    }
}
