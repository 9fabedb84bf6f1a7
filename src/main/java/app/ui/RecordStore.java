package app.ui;

/**
 * A component of the measurement hub, the one in its slot 18. Its callers only hand it on, so it has
 * no members of its own here.
 */
public class RecordStore {
}
