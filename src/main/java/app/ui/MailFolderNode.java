package app.ui;

/**
 * One mailbox of a LIST reply: its attributes, the hierarchy delimiter and its name.
 */
public class MailFolderNode {
    public final String attributes;
    public final String delimiter;
    public final String name;

    public MailFolderNode(String attributes, String delimiter, String name) {
        this.attributes = attributes;
        this.delimiter = delimiter;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
