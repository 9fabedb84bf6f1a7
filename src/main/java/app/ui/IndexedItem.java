package app.ui;

/**
 * Something stored under an index; ChecksumStore keeps the index in the high bits of its value.
 */
public interface IndexedItem {

    int getIndex();
}
