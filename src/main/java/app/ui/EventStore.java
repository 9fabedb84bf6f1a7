package app.ui;

/**
 * The analytics library's store of recorded events, as a component of the hub. Its callers only
 * hand it on, so it has no members of its own here.
 */
public class EventStore {
}
