package app.ui;

/**
 * One link of a chain; the first link has no parent.
 */
public final class LinkedChain extends LockKey {
    public final LinkedChain parent;

    public LinkedChain(LinkedChain parent) {
        this.parent = parent;
    }
}
