package app.ui;

/**
 * A named block of data; its name is the key it is stored under.
 */
public class Payload {

    public final String name;

    public Payload(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
