package app.ui;

/**
 * A stored value; ChecksumStore keeps it in the low bits next to an item's index.
 */
public interface Entry {

    int getValue();
}
